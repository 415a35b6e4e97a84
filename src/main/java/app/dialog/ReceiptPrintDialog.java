/*
 * Shows a dialog for choosing a receipt label size and a calibrate option, and leaves printing to
 * ReceiptDialogClickListener. onCreate fetches the ShelfTagViewModel that onCreateDialog then
 * reads for the stored size, so it relies on the fragment calling onCreate first. The click
 * listeners read calibrateSwitch, labelSize and printHolder from this instance.
 */
package app.dialog;

import builders.DialogFactory;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;

import com.priverel.TivaApp;
import com.priverel.coremark.R;

import java.util.Arrays;
import java.util.List;

import app.barcode.LabelSize;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.device.AppUtils;
import app.lambdas.WrapperAdapter;
import app.factory.ObjectLocator;
import app.printing.ShelfTagViewModel;

public final class ReceiptPrintDialog extends DialogFragment {
    /**
     * labelSizes and labelSizeNames are parallel arrays: position 0 holds LABEL_SIZE_2 and its
     * label, and position 1 holds LABEL_SIZE_3 and its label.
     */
    public static final LabelSize[] labelSizes;
    public static final String[] labelSizeNames;
    public SwitchCompat calibrateSwitch;
    public LabelSize labelSize;
    public ShelfTagViewModel printController;
    public WrapperAdapter printHolder;

    static {
        LabelSize[] labelSizeArr = new LabelSize[]{LabelSize.LABEL_SIZE_2, LabelSize.LABEL_SIZE_3};
        labelSizes = labelSizeArr;
        // The names are read from the application instance when this class loads, so that instance
        // must already exist by then.
        labelSizeNames = new String[]{TivaApp.instance.getString(R.string.lbl_label_size_2), TivaApp.instance.getString(R.string.lbl_label_size_3)};
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.printController = (ShelfTagViewModel) ObjectLocator.getInstance(ShelfTagViewModel.class);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        View inflate = View.inflate(getContext(), R.layout.dialog_print_receipt, null);
        ArrayAdapter adapter = new SpinnerItemAdapter(R.layout.spinner_item, requireActivity());
        adapter.setDropDownViewResource(R.layout.list_item_spinner_drop_down);
        Spinner spinner = (Spinner) inflate.findViewById(R.id.spinner_receipt_size);
        spinner.setAdapter(adapter);
        List asList = Arrays.asList(labelSizes);
        // The stored value, defaulting to 1, is a LabelSize ordinal. It is turned into a position
        // in labelSizes through indexOf before the spinner is set.
        int i = this.printController.preferences.getInt("receipt_size", 1);
        spinner.setSelection(asList.indexOf(LabelSize.values()[i]));
        spinner.setOnItemSelectedListener(new ItemSelectedListener(3, this));
        inflate.findViewById(R.id.btn_cancel).setOnClickListener(new ReceiptDialogClickListener(this, 0));
        inflate.findViewById(R.id.btn_print_tag).setOnClickListener(new ReceiptDialogClickListener(this, 1));
        this.calibrateSwitch = (SwitchCompat) inflate.findViewById(R.id.switch_calibrate);
        MaterialAlertDialogBuilder builder = DialogFactory.builder(getActivity());
        builder.setTitle(R.string.d_title_print_receipt);
        builder.setView(inflate);
        return builder.create();
    }

    @Override
    public final void onPause() {
        // Dismissing on every pause means the dialog closes whenever the fragment pauses and is
        // not still showing on return.
        super.onPause();
        dismiss();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Resizing happens only in landscape, after super.onStart, when getDialog returns the
        // created dialog.
        if (AppUtils.landscape) {
            DialogFactory.adjustDialogSize(getDialog(), requireActivity());
        }
    }
}

/*
 * Lists the Bluetooth devices passed in the arguments under "EXTRA_BT_DEVICES" and lets the user
 * pick one; a row tap goes to a PrinterSelectionListener holding this fragment. Cancel only
 * closes, and the dialog dismisses itself on pause.
 */
package app.dialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import builders.DialogFactory;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import com.priverel.coremark.R;

import app.dispatch.DelegateHolder;

import java.util.ArrayList;

public class PrinterSelectionDialog extends DialogFragment {

    public DelegateHolder listener;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        ListView listView = new ListView(getContext());
        // The arguments must be set before creation, or this call throws. The adapter reads each
        // entry as a BluetoothDevice.
        ArrayList btDeviceList = getArguments().getParcelableArrayList("EXTRA_BT_DEVICES");

        BluetoothDeviceAdapter adapter = new BluetoothDeviceAdapter(this, requireContext(), btDeviceList);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new PrinterSelectionListener(this));

        MaterialAlertDialogBuilder builder = DialogFactory.builder(getActivity());
        builder.setNegativeButton(R.string.d_btn_cancel, null);
        builder.setView(listView);
        builder.setTitle(R.string.d_title_select_printer);

        // The title is applied last; the builder applies everything together in create.
        return builder.create();
    }

    @Override
    public final void onPause() {
        super.onPause();
        dismiss();
    }
}

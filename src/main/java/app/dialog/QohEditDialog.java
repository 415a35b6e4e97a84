/*
 * Shows a non-cancelable dialog for one inventory entry. onCreateDialog inflates the layout and
 * takes the form state chosen by itemListIndex. In that form it finds the entry whose id equals
 * itemPosition, so both fields must be set before the dialog is created. It fills the description,
 * an as-of date, read-only PAR and QOH pickers, and a current-QOH picker that accepts input only
 * while the form is open or partial. Submit goes to an ActionClickListener given this fragment,
 * onCreateView returns the same inflated view, and any pause dismisses the dialog.
 */
package app.dialog;

import builders.DialogFactory;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.core.content.ContextCompat;
import app.coroutine.EntityHolder;
import app.factory.ObjectLocator;
import app.form.CgoItemEntity;
import app.form.ItemFormState;
import app.inventory2.ActionClickListener;
import app.inventory4.ValueChangeListener;
import app.menu.DateFormats;
import app.ui.DialogShowListener2;
import app.util2.AppHelpers;

import com.priverel.coremark.R;
import com.priverel.numberpicker.SwipeNumberPicker;

/**
 * Class represents a modal dialog fragment for updating the item's current
 * QOH. PAR and QOH values are shown read-only.
 */
public final class QohEditDialog extends DialogFragment {

    /**
     * View that contains main dialog's layout.
     */
    public View dialogView;

    /**
     * Service looked up from the object locator.
     */
    public final EntityHolder inventoryService = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);

    /**
     * Identifier of the edited item. Used for retrieving corresponding CGO item
     * entity.
     */
    public int itemPosition;

    /**
     * Variable contains reference to list index of current item list.
     */
    public int itemListIndex;

    /**
     * Starts at its nullValue, so no updated quantity is chosen until the user changes it.
     */
    public SwipeNumberPicker currentQohPicker;
    public Button actionButton;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        dialogView = inflater.inflate(R.layout.dialog_edit_qoh, null);

        // The form comes from the repository by list index; its entries are then scanned in order
        // and the first one with a matching id is used.
        ItemFormState itemForm = inventoryService.cgoStatusRepository.getFormState(itemListIndex);

        CgoItemEntity item = null;
        for (CgoItemEntity entity : itemForm.entries) {
            if (entity.id == itemPosition) {
                item = entity;
                break;
            }
        }

        // With no matching entry, dismiss is requested but the method still builds and returns the
        // dialog, leaving the views with their layout values.
        if (item == null) {
            dismiss();
        } else {
            TextView itemDescription = dialogView.findViewById(R.id.tv_item_description);

            TextView qohHint = dialogView.findViewById(R.id.tv_values_hint);
            TextView currentQohHint = dialogView.findViewById(R.id.tv_current_qoh_hint);

            TextView parDate = dialogView.findViewById(R.id.tv_par_date);
            TextView qohDate = dialogView.findViewById(R.id.tv_qoh_date);

            SwipeNumberPicker parPicker = dialogView.findViewById(R.id.snp_par);
            SwipeNumberPicker qohPicker = dialogView.findViewById(R.id.snp_qoh);

            TextView qohLabel = dialogView.findViewById(R.id.lbl_qoh);
            TextView parLabel = dialogView.findViewById(R.id.lbl_par);

            currentQohPicker = dialogView.findViewById(R.id.snp_current_qoh);
            currentQohPicker.setNullable(true);
            currentQohPicker.setValue(currentQohPicker.nullValue, false);

            // All four labels take their plural form from item.unitSize.
            qohLabel.setText(AppHelpers.getPluralString(getResources(), R.plurals.lbl_each_ordering_qty_on_hand, item.unitSize));
            parLabel.setText(AppHelpers.getPluralString(getResources(), R.plurals.lbl_each_par, item.unitSize));
            qohHint.setText(AppHelpers.getPluralString(getResources(), R.plurals.hint_cgo_calculation, item.unitSize));
            currentQohHint.setText(AppHelpers.getPluralString(getResources(), R.plurals.hint_updated_qoh, item.unitSize));
            // In any other form state the picker is disabled and given the same gray text as the
            // read-only PAR and QOH pickers.
            if (itemForm.isOpenOrPartial()) {
                currentQohPicker.setOnValueChangeListener(new ValueChangeListener(2, this));
            } else {
                currentQohPicker.setEnabled(false);
                currentQohPicker.setTextColor(ContextCompat.getColor(requireActivity(), R.color.txt_gray_medium));
            }

            itemDescription.setText(item.description);

            // createdDate is parsed with DateFormats.isoDate and formatted with
            // DateFormats.usDate; the one resulting string serves as the as-of date for both PAR
            // and QOH.
            String asOfDate = getString(R.string.fmt_as_of_date,
                    DateFormats.usDate.format(DateFormats.parseDate(itemForm.createdDate, DateFormats.isoDate)));

            parDate.setText(asOfDate);
            qohDate.setText(asOfDate);

            parPicker.setEnabled(false);
            qohPicker.setEnabled(false);

            parPicker.setTextColor(ContextCompat.getColor(requireActivity(), R.color.txt_gray_medium));
            qohPicker.setTextColor(ContextCompat.getColor(requireActivity(), R.color.txt_gray_medium));

            // The PAR and QOH pickers show the entry's stored parLevelQuantity and quantityOnHand;
            // they are disabled above, so these values are only displayed.
            parPicker.setValue(item.parLevelQuantity, false);
            qohPicker.setValue(item.quantityOnHand, false);
        }

        // Back presses and touches outside no longer dismiss the dialog, so it closes only through
        // its buttons or the pause handler below.
        setCancelable(false);

        MaterialAlertDialogBuilder builder = DialogFactory.builder(requireActivity());
        builder.setTitle(R.string.lbl_cgo_item_settings);
        builder.setPositiveButton(R.string.d_btn_submit, new ActionClickListener(10, this));
        // Cancel has no listener, so pressing it just dismisses the dialog.
        builder.setNegativeButton(R.string.d_btn_cancel, null);
        builder.setView(dialogView);

        Dialog dialog = builder.create();
        DialogShowListener2 listener = new DialogShowListener2(this, 1, dialog);
        dialog.setOnShowListener(listener);

        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // DialogFragment calls onCreateDialog before onCreateView, so dialogView is already
        // inflated when it is returned here.
        return dialogView;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Any pause, including one caused by a configuration change, closes the dialog, so it is
        // not restored afterwards.
        dismiss();
    }
}

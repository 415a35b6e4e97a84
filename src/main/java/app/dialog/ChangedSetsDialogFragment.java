/*
 * Shows a list of set names, passed in the fragment arguments, inside the dialog built by
 * DialogFactory.unsavedChangesDialog, and sends button clicks to an ActionClickListener bound to
 * this fragment.
 */
package app.dialog;

import builders.DialogFactory;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.priverel.coremark.R;

import app.inventory2.ActionClickListener;

import java.util.ArrayList;

public final class ChangedSetsDialogFragment extends androidx.fragment.app.DialogFragment {
    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        ArrayList<String> stringArrayList = requireArguments().getStringArrayList("ChangedFlyerItemSetsDialogFragment.EXTRA_SETS_NAMES");
        // The arguments must hold a string list under this exact key; without it no dialog can be
        // built and an IllegalArgumentException is thrown instead.
        if (stringArrayList != null) {
            View inflate = View.inflate(requireActivity(), R.layout.dialog_list_view, null);
            ((ListView) inflate.findViewById(R.id.list_view)).setAdapter((ListAdapter) new ArrayAdapter(requireActivity(), R.layout.list_item_dilalog, stringArrayList));
            androidx.appcompat.app.AlertDialog dialog = DialogFactory.unsavedChangesDialog(requireActivity(), 2, new ActionClickListener(11, this));
            dialog.setView(inflate);
            return dialog;
        }
        throw new IllegalArgumentException();
    }
}

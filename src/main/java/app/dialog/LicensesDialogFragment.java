/*
 * Shows a list of open-source license names from the licenses_array resource. When a name is
 * tapped, it opens a LicenseWebDialogFragment with that license's title and HTML text.
 * onCreateDialog builds six title/text pairs from string resources, maps the first fifteen array
 * names to them in licensesByName, and then builds the list dialog. The item listener installed
 * afterwards reads that map, so it relies on onCreateDialog having filled it first.
 */
package app.dialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import com.priverel.coremark.R;

import java.util.HashMap;

public class LicensesDialogFragment extends DialogFragment {
    /**
     * Holds the array read in onCreateDialog and is null until then.
     */
    public String[] licenseNames;
    /**
     * Keyed by license name and filled anew on each onCreateDialog call, where a put for a
     * repeated name replaces the earlier pair.
     */
    public final HashMap licensesByName = new HashMap<>();

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Context context = requireContext();
        String[] stringArray = getResources().getStringArray(R.array.licenses_array);
        this.licenseNames = stringArray;
        StringPair stringPair = new StringPair(context.getString(R.string.license_apache2_title), context.getString(R.string.license_apache2));
        StringPair stringPair2 = new StringPair(context.getString(R.string.license_protobuf_title), context.getString(R.string.license_bsd));
        StringPair stringPair3 = new StringPair(context.getString(R.string.license_bsd_title), context.getString(R.string.license_bsd_sqlcipher));
        StringPair stringPair4 = new StringPair(context.getString(R.string.license_crashlytics_title), context.getString(R.string.license_crashlytics));
        StringPair stringPair5 = new StringPair(context.getString(R.string.license_mit_title), context.getString(R.string.license_mit));
        StringPair stringPair6 = new StringPair(context.getString(R.string.license_glide_title), context.getString(R.string.license_glide));
        // Indexes 0 to 14 are read directly, so licenses_array needs at least fifteen entries or
        // this throws ArrayIndexOutOfBoundsException. Indexes 0, 4 to 11 and 13 all share the
        // first pair, and the other five indexes each get their own.
        this.licensesByName.put(this.licenseNames[0], stringPair);
        this.licensesByName.put(this.licenseNames[1], stringPair2);
        this.licensesByName.put(this.licenseNames[2], stringPair3);
        this.licensesByName.put(this.licenseNames[3], stringPair4);
        this.licensesByName.put(this.licenseNames[4], stringPair);
        this.licensesByName.put(this.licenseNames[5], stringPair);
        this.licensesByName.put(this.licenseNames[6], stringPair);
        this.licensesByName.put(this.licenseNames[7], stringPair);
        this.licensesByName.put(this.licenseNames[8], stringPair);
        this.licensesByName.put(this.licenseNames[9], stringPair);
        this.licensesByName.put(this.licenseNames[10], stringPair);
        this.licensesByName.put(this.licenseNames[11], stringPair);
        this.licensesByName.put(this.licenseNames[12], stringPair5);
        this.licensesByName.put(this.licenseNames[13], stringPair);
        this.licensesByName.put(this.licenseNames[14], stringPair6);
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(requireActivity());
        dialogBuilder.setTitle(R.string.d_about_libs);
        // setItems gets no listener because the ListView's own item listener is installed below,
        // after create().
        dialogBuilder.setItems(dialogBuilder.getContext().getResources().getTextArray(R.array.licenses_array), null);
        // A null listener on the positive button still closes the dialog, as AlertDialog buttons
        // do by default.
        dialogBuilder.setPositiveButton(R.string.lbl_ok, null);
        androidx.appcompat.app.AlertDialog alertDialog = dialogBuilder.create();
        ListView listView = alertDialog.getListView();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                String title;
                String text;
                Dialog dialog = LicensesDialogFragment.this.getDialog();
                String[] names = dialog.getContext().getResources().getStringArray(R.array.licenses_array);
                // Looks up the name at the tapped position, re-read from the same array resource,
                // so positions line up with the items shown.
                StringPair license = (StringPair) LicensesDialogFragment.this.licensesByName.get(names[position]);
                if (license != null) {
                    text = license.second;
                    title = license.first;
                } else {
                    title = names[position];
                    text = names[position];
                }
                LicenseWebDialogFragment licenseWebDialogFragment = new LicenseWebDialogFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putString("license_html_data", text);
                bundle2.putString("dialog_title", title);
                licenseWebDialogFragment.setArguments(bundle2);
                // Shown through the parent fragment manager, with the class's simple name as its
                // tag, rather than as a child of this dialog.
                licenseWebDialogFragment.show(LicensesDialogFragment.this.getParentFragmentManager(), licenseWebDialogFragment.getClass().getSimpleName());
            }
        });
        return alertDialog;
    }
}

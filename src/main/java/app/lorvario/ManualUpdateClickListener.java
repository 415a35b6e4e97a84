/*
 * Click handler that navigates from ManualUpdatesFragment with no arguments. Kind 0 opens the
 * download manager destination, and every other kind opens the browser download destination.
 */
package app.lorvario;

import android.view.View;

import com.priverel.coremark.R;
import com.priverel.fragments.updates.ManualUpdatesFragment;

import app.util.CommonUtils;

public final class ManualUpdateClickListener implements View.OnClickListener {
    public final ManualUpdatesFragment fragment;
    /**
     * 0 selects the download manager route; any other value, negative ones included, selects the
     * browser route.
     */
    public final int kind;

    public ManualUpdateClickListener(ManualUpdatesFragment manualUpdatesFragment, int i) {
        this.kind = i;
        this.fragment = manualUpdatesFragment;
    }

    @Override
    public final void onClick(View view) {
        ManualUpdatesFragment manualUpdatesFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // The nav controller is looked up from the fragment on each click rather than
                // cached.
                CommonUtils.findNavController(manualUpdatesFragment).navigate(R.id.downloadManagerFragment, null);
                return;
            default:
                CommonUtils.findNavController(manualUpdatesFragment).navigate(R.id.browserDownloadUpdateFragment, null);
                return;
        }
    }
}

package access;

import android.app.Activity;

import java.util.List;

import app.update.ZplLabelBuilder;

import kotlin.jvm.functions.Function0;

/**
 * The runtime permission requester (ZplLabelBuilder, which the price book and the Bluetooth menu
 * ask with) under the name the update download screen (DownloadManagerFragment) uses: the static
 * isGranted check and request, which asks with the rationale dialog where Android wants one.
 */
public final class PermissionHelper extends ZplLabelBuilder {

    public PermissionHelper(int variant) {
        super(variant);
    }

    /** requestWithRationale under the name the update download screen calls. */
    public void request(Activity activity, List list, Function0 callback) {
        requestWithRationale(activity, list, callback);
    }
}

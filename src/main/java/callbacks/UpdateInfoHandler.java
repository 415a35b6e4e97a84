package callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallException;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallErrorCode;
import com.google.android.play.core.install.model.UpdateAvailability;

import kotlin.jvm.functions.Function1;

/**
 * The store's answer to the update check (UpdateCheckJob, kind 7): an update that the store offers
 * as an immediate update starts the store's update flow over the screen; any other answer goes to
 * the check's failure handler as the store's "not available" error (InstallResultHandler 2 shows
 * it as the store update being unavailable right now).
 */
public final class UpdateInfoHandler implements OnSuccessListener<AppUpdateInfo> {
    /** The request code the store's update flow answers the activity with. */
    public static final int REQUEST_CODE = 7;

    public final Object updater;
    public final AppUpdateManager manager;
    public final Context context;
    public final Function1 callback;
    public final int kind;

    public UpdateInfoHandler(Object updater, AppUpdateManager manager, Context context, Function1 callback, int kind) {
        this.updater = updater;
        this.manager = manager;
        this.context = context;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(AppUpdateInfo info) {
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) && context instanceof Activity) {
            try {
                manager.startUpdateFlowForResult(info, (Activity) context,
                        AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE), REQUEST_CODE);
            } catch (IntentSender.SendIntentException e) {
                callback.invoke(e);
            }
        } else {
            callback.invoke(new InstallException(InstallErrorCode.ERROR_API_NOT_AVAILABLE));
        }
    }
}

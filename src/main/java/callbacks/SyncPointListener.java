package callbacks;

import androidx.fragment.app.FragmentActivity;

import app.dialog.SyncPointDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument lambda of an activity (sign-in, splash) that opens the sync point settings, once
 * the sync point authorization passed: the SyncPointDialog on the activity's fragment manager.
 */
public final class SyncPointListener extends Lambda implements Function0 {

    public final int kind;
    public final FragmentActivity activity;

    public SyncPointListener(int kind, FragmentActivity activity) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        new SyncPointDialog().show(activity.getSupportFragmentManager(), "SyncPointDialogFragment");
        return Unit.INSTANCE;
    }
}

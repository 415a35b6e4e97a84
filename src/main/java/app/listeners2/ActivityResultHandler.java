/*
 * Receives an activity result, casts it to ActivityResult and checks it is non-null; nothing else
 * is done with it, so the result only marks that the launched activity returned.
 */
package app.listeners2;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.priverel.activity.PricebookItemDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultHandler implements ActivityResultCallback {
    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        // The cast throws ClassCastException if the result passed in is not an ActivityResult.
        ActivityResult activityResult = (ActivityResult) result;
        int flags = PricebookItemDetailsActivity.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(activityResult, "it");
    }
}

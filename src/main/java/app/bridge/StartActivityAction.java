/*
 * An action whose run() launches an activity for a result with the stored intent, and does nothing
 * when the intent is null.
 */
package app.bridge;

import android.app.Activity;
import android.content.Intent;

public final class StartActivityAction extends SearchHideListener {
    public final Activity activity;
    public final Intent intent;
    public final int requestCode;

    public StartActivityAction(Intent intent, Activity activity) {
        this.intent = intent;
        this.activity = activity;
        // Fixed request code, so the result comes back to onActivityResult with requestCode 2.
        this.requestCode = 2;
    }

    @Override
    public final void run() {
        Intent intent = this.intent;
        if (intent != null) {
            this.activity.startActivityForResult(intent, this.requestCode);
        }
    }
}

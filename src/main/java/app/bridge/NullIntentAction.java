package app.bridge;

import android.content.Intent;

import app.host.ActivityHost;

public final class NullIntentAction extends SearchHideListener {
    public final Intent intent;

    /**
     * The host is not kept; only the intent is stored.
     */
    public NullIntentAction(Intent intent, ActivityHost host) {
        this.intent = intent;
    }

    @Override
    public final void run() {
        // Fails with a NullPointerException whenever an intent is present.
        if (this.intent != null) {
            throw null;
        }
    }
}

/*
 * Connects a dismiss action to the platform's predictive-back system. createBackCallback wraps the
 * dismiss function in a callback. The register and unregister helpers attach that callback to, or
 * detach it from, the dispatcher found from a view at overlay priority.
 */
package app.ui.content;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;
import callbacks.DismissCallback;
import kotlin.jvm.functions.Function0;

public abstract class BackHandlerKt {
    /**
     * Each call builds a new callback object, so the caller must keep that same instance to
     * unregister it later.
     */
    public static final OnBackInvokedCallback createBackCallback(Function0 onDismissRequest) {
        return new DismissCallback(onDismissRequest, 1);
    }

    /**
     * Takes Object so that any value can be passed. A value that is not an OnBackInvokedCallback
     * is ignored, and so is a view with no dispatcher.
     */
    public static final void registerBackCallback(View view, Object callback) {
        OnBackInvokedDispatcher dispatcher;
        if (callback instanceof OnBackInvokedCallback) {
            dispatcher = view.findOnBackInvokedDispatcher();
            // PRIORITY_OVERLAY puts this callback ahead of default-priority callbacks, so back
            // reaches it first.
            if (dispatcher != null)
                dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, (OnBackInvokedCallback) callback);
        }
    }

    /**
     * Mirrors registerBackCallback: the dispatcher is looked up again from the view, and a null
     * dispatcher or a non-callback argument makes this a no-op.
     */
    public static final void unregisterBackCallback(View view, Object callback) {
        OnBackInvokedDispatcher dispatcher;
        if (callback instanceof OnBackInvokedCallback) {
            dispatcher = view.findOnBackInvokedDispatcher();
            if (dispatcher != null)
                dispatcher.unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
        }
    }
}

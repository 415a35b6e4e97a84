package callbacks;

import android.window.OnBackInvokedCallback;
import kotlin.jvm.functions.Function0;

/**
 * A back callback for the system back dispatcher that runs a Kotlin function; kind 1 (the only one
 * in use) is the modal bottom sheet's dismiss request (app.ui.content.BackHandlerKt).
 */
public final class DismissCallback implements OnBackInvokedCallback {
    public final Function0 function;
    public final int kind;

    public DismissCallback(Function0 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final void onBackInvoked() {
        this.function.invoke();
    }
}

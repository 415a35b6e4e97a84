/*
 * Supplies one of three helpers for a PrintTagActivity, chosen by an integer kind fixed at
 * construction. invoke reads activity.binding each time it is called rather than when the provider
 * is built, so the helper wraps whatever views the binding holds at that moment. The default
 * branch attaches a PrintTagCallback of kind 2 to the SRP field through a TextChangeForwarder.
 * That callback runs each finished edit through CurrencyFormat.parseCents and posts a
 * ChangeSrpValue event to the view model.
 */
package app.listeners2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.priverel.activity.PrintTagActivity;
import com.priverel.utils.ui.ClearFocusEditText;

import app.badge.FabScrollTouchListener;
import app.ui.TextChangeWatcher;
import app.ui.binding.PrintTagBinding;

/**
 * Lazily builds print-tag helpers chosen by kind. Kind 0 is a touch listener for the floating
 * button, kind 1 the mix-and-match field's TextChangeWatcher, and any other kind a watcher on the SRP field. Cases 0 and
 * default need activity.binding set before c() runs.
 */
public final class BindingProvider extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke: 0 and 1 have their own cases, and every other value, negative
     * ones included, falls to the default.
     */
    public final int kind;
    public final PrintTagActivity activity;

    public BindingProvider(PrintTagActivity printTagActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = printTagActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PrintTagBinding printTagBinding = this.activity.binding;
                if (printTagBinding != null) {
                    ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) printTagBinding.fab;
                    return new FabScrollTouchListener(extendedFloatingActionButton);
                }
                // A null binding ends in Kotlin's UninitializedPropertyAccessException; the throw
                // null after it is unreachable, because the call always throws.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                // This branch reads no binding, so it is the only case that works before the
                // binding is set.
                return new TextChangeWatcher(3, this.activity);
            default:
                PrintTagActivity printTagActivity = this.activity;
                PrintTagBinding printTagBinding2 = printTagActivity.binding;
                if (printTagBinding2 != null) {
                    ClearFocusEditText clearFocusEditText = (ClearFocusEditText) printTagBinding2.etSrp;
                    // Throws a NullPointerException naming etSrp if the binding holds no such
                    // view, instead of passing null into the forwarder.
                    Intrinsics.checkNotNullExpressionValue(clearFocusEditText, "etSrp");
                    return new TextChangeForwarder(clearFocusEditText, new PrintTagCallback(printTagActivity, 2));
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}

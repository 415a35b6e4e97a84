/*
 * Extends CurrencyTextWatcher so that, once its own handling of each edit is done, the final text
 * is passed to a callback.
 */
package app.listeners2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;

import com.priverel.utils.ui.ClearFocusEditText;

import app.badge.CurrencyTextWatcher;

public final class TextChangeForwarder extends CurrencyTextWatcher {
    public final Function1 callback;

    public TextChangeForwarder(ClearFocusEditText clearFocusEditText, PrintTagCallback printTagCallback) {
        super(clearFocusEditText);
        this.callback = printTagCallback;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
        // The parent runs first, so the callback sees the text after any edits the parent made.
        super.afterTextChanged(editable);
        this.callback.invoke(editable);
    }
}

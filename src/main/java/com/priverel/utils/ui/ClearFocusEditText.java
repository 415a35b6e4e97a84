/*
 * An edit text that drops focus when the keyboard's done action or the back key is used. It also
 * passes caret moves to a currency text watcher and keeps the caret off the first position.
 */
package com.priverel.utils.ui;

public final class ClearFocusEditText extends androidx.appcompat.widget.AppCompatEditText {

    /**
     * Must be a DispatchHandler whose first value is a CurrencyTextWatcher and whose second is a
     * ClearFocusEditText, because onSelectionChanged casts both without checks.
     */
    public app.badge.CursorChangeListener listener;

    public ClearFocusEditText(android.content.Context context, android.util.AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    // Drops focus when the IME "done" action is performed.
    @Override // android.widget.TextView
    public final void onEditorAction(int i) {
        if (i == 6) {
            clearFocus();
        }
        super.onEditorAction(i);
    }

    // Drops focus when the back key closes the keyboard.
    @Override // android.view.View
    public final boolean onKeyPreIme(int keyCode, android.view.KeyEvent event) {
        if (keyCode == 4) {
            clearFocus();
        }
        return super.onKeyPreIme(keyCode, event);
    }

    // Keeps the cursor off position 0 and reports the cursor position to the listener.
    @Override // android.widget.TextView
    public final void onSelectionChanged(int selStart, int selEnd) {
        app.badge.CursorChangeListener cursorChangeListener = this.listener;
        if (cursorChangeListener != null) {
            app.dispatch.DispatchHandler dispatchHandler = (app.dispatch.DispatchHandler) cursorChangeListener;
            app.badge.CurrencyTextWatcher currencyTextWatcher = (app.badge.CurrencyTextWatcher) dispatchHandler.first;
            if (selStart == 0) {
                // A caret at 0 is moved to 1 and recorded as 1. The check below skips position 0,
                // so this value is not overwritten.
                currencyTextWatcher.cursorPosition = 1;
                ((ClearFocusEditText) dispatchHandler.second).setSelection(1);
            }
            // Only a collapsed caret past 0 is recorded. A range such as 2 to 5 leaves
            // cursorPosition at its last value.
            if (selStart == selEnd && selStart != 0) {
                currencyTextWatcher.cursorPosition = selStart;
            } else {
                currencyTextWatcher.getClass();
            }
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    public final void setCursorChangeListener(app.badge.CursorChangeListener cursorChangeListener) {
        this.listener = cursorChangeListener;
    }

    public ClearFocusEditText(android.content.Context context, android.util.AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}

package app.text;

import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Edit text helpers shared by the search and filter fields.
 */
public final class TextFields {
    private TextFields() {
    }

    /**
     * Puts text into the field without the watcher hearing it: the watcher is taken off, the text
     * set, and the watcher put back.
     */
    public static void setTextSilently(EditText editText, TextWatcher watcher, String text) {
        editText.removeTextChangedListener(watcher);
        editText.setText(text);
        editText.addTextChangedListener(watcher);
    }
}

package app.badge;

import android.text.Editable;
import android.text.TextWatcher;

public final class PhoneNumberFormatter implements TextWatcher {
    public boolean isFormatting;

    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }

    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

    }

    //keep only digits and insert a dash after each of the first two groups of three
    public void afterTextChanged(Editable editable) {
        // replace() below fires afterTextChanged again. This flag makes that nested call return at
        // once instead of recursing.
        if (isFormatting)
            return;

        isFormatting = true;
        String numbers = editable.toString().replaceAll("[^0-9]*", "");
        // "5551234567" becomes "555-1234567" after the first pass and "555-123-4567" after the
        // second. Fewer than four digits get no dash.
        String formatted = numbers.replaceFirst("(\\d{3})(\\d+)", "$1-$2")
                .replaceFirst("(\\d{3})(\\d+)", "$1-$2"); // For two dashes
        editable.replace(0, editable.length(), formatted);
        isFormatting = false;
    }
}

/*
 * Keeps a ClearFocusEditText showing a US-dollar amount with minus signs removed, apart from a
 * lone '-' left as typed. onTextChanged tracks where the caret should land and, for
 * multi-character insertions, the text around the decimal point. afterTextChanged then uses that
 * state to rebuild the text into '$' plus digits with one dot, caps the parsed value and formats
 * it with currencyFormat. While rewriting, the watcher detaches itself and the cursor-change hook
 * and then puts both back, so its own edits do not call it again.
 */
package app.badge;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.priverel.utils.ui.ClearFocusEditText;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

import app.db.helpers.AppUtils;
import app.dispatch.DispatchHandler;
import app.menu.CurrencyFormat;

public class CurrencyTextWatcher implements TextWatcher {
    public final ClearFocusEditText editText;
    public final NumberFormat currencyFormat;
    /**
     * Index where the caret goes after reformatting; it is clamped to at least 1 so it never lands
     * before the '$'.
     */
    public int cursorPosition;
    /**
     * Set together with fractionPart by a multi-character change in onTextChanged, and cleared
     * once afterTextChanged uses them.
     */
    public String wholePart;
    public String fractionPart;
    public final DispatchHandler cursorChangeListener;

    public CurrencyTextWatcher(ClearFocusEditText editText) {
        this.editText = editText;
        this.currencyFormat = NumberFormat.getCurrencyInstance(Locale.US);
        // With grouping off, 1234.5 formats as '$1234.50' rather than '$1,234.50'.
        this.currencyFormat.setGroupingUsed(false);
        this.cursorChangeListener = new DispatchHandler(this, 7, editText);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable.toString();
        // A lone minus is left as typed, with no reformatting.
        if (text.equals("-")) {
            this.cursorPosition = 1;
            return;
        }
        if (text.equals("")) {
            // An empty field becomes '0', so the steps below always have a digit to format.
            editable.append(String.valueOf(0));
        }
        // Detach before editing so the replace call below does not re-enter this watcher;
        // editText.listener is cleared here, and setCursorChangeListener installs
        // cursorChangeListener again at the end.
        this.editText.removeTextChangedListener(this);
        this.editText.listener = null;
        text = editable.toString();
        // Minus signs are dropped, so the amount built below has no sign.
        if (text.contains("-")) {
            text = text.replace("-", "");
        }
        if (!text.contains("$")) {
            if (TextUtils.isDigitsOnly(text)) {
                // Plain digits count as whole dollars: "12" becomes "$12.00". More than ten digits
                // are parsed as a BigDecimal, so they do not overflow.
                text = this.currencyFormat.format(new BigDecimal(text));
            } else {
                // Text with a dot or other non-digits only gains the prefix, e.g. '12.5' becomes
                // '$12.5'.
                text = "$".concat(text);
            }
        }
        if (!(this.wholePart == null || this.fractionPart == null)) {
            String[] split = text.split("\\.");
            // Example: saved wholePart '$12' and new text '$123.45' give split[0] '$123', which is
            // longer and different, so a dot goes in at index 3, giving '$12.3.45'; the next step
            // then merges the extra dot.
            if (split.length > 1 && split[0].length() >= this.wholePart.length() && !split[0].equals(this.wholePart)) {
                StringBuilder sb2 = new StringBuilder(text);
                sb2.insert(this.wholePart.length(), ".");
                text = sb2.toString();
                this.cursorPosition++;
                this.wholePart = null;
                this.fractionPart = null;
            }
        }
        String[] split2 = text.split("\\.");
        if (split2.length > 2) {
            // Keeps the first dot and joins the next two pieces, so '$1.2.3' becomes '$1.23'; with
            // three or more dots, the pieces after the third are dropped.
            text = split2[0] + "." + split2[1] + split2[2];
        }
        if (!text.contains(".")) {
            // With no dot, one is inserted at the caret, clamped to just after the '$': '$1234'
            // with cursorPosition 3 becomes '$12.34'.
            int clampInt = AppUtils.clampInt(this.cursorPosition, 1, text.length());
            StringBuilder sb3 = new StringBuilder(text);
            sb3.insert(clampInt, ".");
            text = sb3.toString();
        }
        // The parsed value is capped at 999999 before toDecimal converts it and currencyFormat
        // renders it.
        editable.replace(0, editable.length(), this.currencyFormat.format(CurrencyFormat.toDecimal(Math.min(CurrencyFormat.parseCents(text), 999999))));
        this.cursorPosition = AppUtils.clampInt(this.cursorPosition, 1, editable.length());
        int position = this.cursorPosition;
        // At position 1 the first character after '$' is selected, so the next keystroke replaces
        // it, e.g. the '0' in '$0.00'.
        if (position == 1) {
            this.editText.setSelection(1, 2);
        } else {
            this.editText.setSelection(position);
        }
        this.editText.addTextChangedListener(this);
        this.editText.setCursorChangeListener(this.cursorChangeListener);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (charSequence.equals("-")) {
            this.cursorPosition = 1;
            return;
        }
        // More than two characters at once: remember the parts around the decimal point
        boolean systemChange = count > 2;
        // A paste or programmatic set inserts more than two characters at once; the caret then
        // restarts just after the '$'.
        if (systemChange) {
            String[] split = charSequence.toString().split("\\.");
            if (split.length > 1) {
                this.wholePart = split[0];
                this.fractionPart = split[1];
            }
            this.cursorPosition = 1;
        } else if (count > 0) {
            // If the tracked caret has drifted more than two places from the edit, it is resynced
            // to the edit start.
            if (Math.abs(this.cursorPosition - start) > 2) {
                this.cursorPosition = start;
            }
            // Inserting one or two characters advances the caret by one only when start differs
            // from before.
            if (start != before) {
                this.cursorPosition++;
            } else {
                return;
            }
        } else {
            if (Math.abs(this.cursorPosition - start) > 2) {
                this.cursorPosition = start;
            }
            // A deletion moves the caret back one: cursorPosition 5 with a delete at start 2 is
            // first resynced to 2 and then becomes 1.
            this.cursorPosition--;
        }
    }
}

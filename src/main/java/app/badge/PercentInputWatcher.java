/*
 * Keeps an EditText in the form of a whole percent from -99 to 99. After each edit it strips minus
 * signs, moves any '%' to the end, then parses, clamps and reformats the value, restores a leading
 * minus and places the caret before the last character. It detaches itself around setText so its
 * own edit does not re-enter it.
 */
package app.badge;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.priverel.utils.ui.ClearFocusEditText;

import java.math.RoundingMode;
import java.text.DecimalFormat;

import app.db.helpers.AppUtils;

public final class PercentInputWatcher implements TextWatcher {
    public final EditText editText;

    public PercentInputWatcher(ClearFocusEditText clearFocusEditText) {
        this.editText = clearFocusEditText;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
        String text = editable.length() == 0 ? "" : editable.toString();
        // '-%' is left as is so digits can follow the minus; the caret goes before the '%'.
        if (Intrinsics.areEqual(text, "-%")) {
            this.editText.setSelection(this.editText.length() - 1);
            return;
        }
        this.editText.removeTextChangedListener(this);
        boolean negative = StringsKt.contains(text, "-", false);
        if (negative) {
            text = StringsKt.replace(text, "-", "", false);
        }
        // All '%' signs are removed and one is appended, e.g. '5%0' becomes '50%'.
        int percent = DecimalFormats.parsePercent(StringsKt.endsWith(text, "%", false) ? text : StringsKt.replace(text, "%", "", false).concat("%"));
        // If parsePercent returns 150, the clamp gives 99.
        int clampInt = AppUtils.clampInt(percent, -99, 99);
        DecimalFormat decimalFormat = DecimalFormats.percentFormat;
        // This sets the rounding mode on the shared DecimalFormats.percentFormat, so it stays in
        // effect for every other user of that format.
        decimalFormat.setRoundingMode(RoundingMode.DOWN);
        String format = decimalFormat.format(Integer.valueOf(clampInt));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        if (negative && ! StringsKt.contains(format, "-", false)) {
            format = "-".concat(format);
        }
        this.editText.setText(format);
        // A zero without a minus selects everything before the last character, so typing replaces
        // it; percent here is the value before clamping.
        if (!negative && percent == 0) {
            this.editText.setSelection(0, this.editText.length() - 1);
        } else {
            this.editText.setSelection(this.editText.length() - 1);
        }
        this.editText.addTextChangedListener(this);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }
}

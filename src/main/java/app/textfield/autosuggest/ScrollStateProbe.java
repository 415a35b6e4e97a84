/*
 * Zero-argument probe that reads one property of a ScrollState each time it is called, so callers
 * always see the current value. Kind 0 gives the viewport size, 1 the position and 2 the maximum.
 * Kind 3 reports whether the content can scroll back, and any other kind whether it can scroll
 * further.
 */
package app.textfield.autosuggest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.ScrollState;

public final class ScrollStateProbe extends Lambda implements Function0 {

    public final int kind;

    public final ScrollState scrollState;

    public ScrollStateProbe(ScrollState scrollState, int kind) {
        super(0);
        this.kind = kind;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The viewport size comes back as a boxed Integer, unlike the Float values of
                // kinds 1 and 2.
                return this.scrollState.getViewportSize();
            case 1:
                // The int position is widened to a Float, for example 120 becomes 120.0f.
                return Float.valueOf((float) this.scrollState.getValue());
            case 2:
                return Float.valueOf((float) this.scrollState.getMaxValue());
            case 3:
                // True only when the scroll value is greater than zero.
                return Boolean.valueOf(this.scrollState.getValue() > 0);
            default:
                ScrollState scrollState = this.scrollState;
                // True only when the scroll value is strictly below its maximum.
                return Boolean.valueOf(scrollState.getValue() < scrollState.getMaxValue());
        }
    }
}

/*
 * A no-argument supplier built from one int. Kind 0 returns the number boxed, and kinds 1 and 2
 * both return "Test Item " followed by it, so 3 gives "Test Item 3". Any other kind returns a new
 * ScrollState that starts at that number.
 */
package app.filters.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.ScrollState;

public final class PreviewTextLambda extends Lambda implements Function0 {
    // Selects which lambda body runs.
    public final int kind;
    public final int number;

    public PreviewTextLambda(int number, int kind) {
        super(0);
        this.kind = kind;
        this.number = number;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.number;
            case 1:
                return "Test Item " + this.number;
            case 2:
                return "Test Item " + this.number;
            default:
                return new ScrollState(this.number);
        }
    }
}

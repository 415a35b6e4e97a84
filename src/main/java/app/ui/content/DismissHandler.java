package app.ui.content;

import androidx.compose.material3.SheetState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Both variants behave the same. The cause is cast to Throwable but never read, and onDismissed
 * runs only once the sheet is no longer visible, that is when its hide has finished.
 */
public final class DismissHandler extends Lambda implements Function1 {
    public final int variant;
    public final SheetState sheetState;
    public final Function0 onDismissed;

    public DismissHandler(SheetState sheetState, Function0 onDismissed, int variant) {
        super(1);
        this.variant = variant;
        this.sheetState = sheetState;
        this.onDismissed = onDismissed;
    }

    @Override
    public final Object invoke(Object cause) {
        switch (variant) {
            case 0:
                {
                    Throwable error = (Throwable) cause;
                    if (!sheetState.isVisible()) {
                        onDismissed.invoke();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Throwable error = (Throwable) cause;
                    if (!sheetState.isVisible()) {
                        onDismissed.invoke();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

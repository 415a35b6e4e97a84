package app.ui.content;

import kotlin.Unit;

/**
 * Both variants behave the same. The cause is cast to Throwable but never read, and onDismissed
 * runs only while the sheet is not yet dismissed, so a call after dismissal does nothing.
 */
public final class DismissHandler extends ml.k implements ll.c_2 {
    public final int variant;
    public final SheetState sheetState;
    public final ll.a_2 onDismissed;

    public DismissHandler(SheetState sheetState, ll.a_2 onDismissed, int variant) {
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
                    if (!sheetState.isDismissed()) {
                        onDismissed.c();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Throwable error = (Throwable) cause;
                    if (!sheetState.isDismissed()) {
                        onDismissed.c();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

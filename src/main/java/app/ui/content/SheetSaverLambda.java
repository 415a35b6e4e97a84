/*
 * Holds two shared two-argument functions. stateSaver returns the current SheetValue of the
 * SheetState passed as the second argument and ignores the first. contentLambda is an empty
 * composable body that only handles skipping.
 */
package app.ui.content;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;

public final class SheetSaverLambda extends Lambda implements Function2 {
    public static final SheetSaverLambda stateSaver = new SheetSaverLambda(2, 0);
    public static final SheetSaverLambda contentLambda = new SheetSaverLambda(2, 1);
    public final int caseIndex;

    public SheetSaverLambda(int i, int caseIndex) {
        super(i);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        Composer $composer;
        SheetState anchoredGestureHolder;
        switch (this.caseIndex) {
            case 0:
                anchoredGestureHolder = (SheetState) argument;
                return (SheetValue) anchoredGestureHolder.getCurrentValue();

            default:
                $composer = (Composer) receiver;
                // Masking the changed flags with 11 and getting 2 lets the group be skipped when
                // the composer allows it. For example, flags 2 give 2 and may skip, while flags 3
                // give 3 and fall through. Either way the body adds nothing.
                if ((((Number) argument).intValue() & 11) == 2) {
                    if ($composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}

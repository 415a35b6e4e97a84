/*
 * Supplies a four-argument composable body that draws a styled button labelled with the
 * d_btn_clear string. Clicking it dispatches kind 2 of ActionDispatchLambda with the captured int
 * state and filter view model. The modifier and button style arrive as arguments. Change bits tell
 * Compose whether the whole call can be skipped.
 */
package app.ui2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;


import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import com.priverel.coremark.R;


import app.inventory4.InventoryFilterViewModel2;


import app.util2.AppHelpers;
import app.screens.ActionDispatchLambda;
import ui.CommonButtonStyle;

import modifiers.Modifier;
import strings.CreditCalculator;
import runtime.Composer;






public final class ComposeLambda extends Lambda implements Function4 {
    public final int kind;
    /**
     * Cast to ParcelableSnapshotMutableIntState when the click handler is built.
     */
    public final Object arg1;
    /**
     * Cast to InventoryFilterViewModel2 when the click handler is built.
     */
    public final Object arg2;

    public ComposeLambda(Object arg1, int kind, Object arg2) {
        super(4);
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke(Object scope, Object backStackEntry, Object composer, Object changed) {
        switch (this.kind) {
            default: {
                Modifier modifier = (Modifier) scope;
                CommonButtonStyle buttonStyle = (CommonButtonStyle) backStackEntry;
                Composer composerItem = (Composer) composer;
                int changedInt = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(modifier, "modifier");
                Intrinsics.checkNotNullParameter(buttonStyle, "style");
                // When the caller gave no change bits for the modifier (mask 14), the composer is
                // asked: 4 means changed, 2 means unchanged.
                if ((changedInt & 14) == 0) {
                    changedInt |= composerItem.changed(modifier) ? 4 : 2;
                }
                // Same for the style in the next slot (mask 112): 32 means changed, 16 means
                // unchanged.
                if ((changedInt & 112) == 0) {
                    changedInt |= composerItem.changed(buttonStyle) ? 32 : 16;
                }
                // Skips only when the masked bits equal 146. Example: a caller passing 128 with
                // both arguments unchanged gives 128|2|16 = 146, so the group is skipped while the
                // composer is skipping.
                if ((changedInt & 731) == 146 && composerItem.getSkipping()) {
                    composerItem.skipToGroupEnd();
                } else {
                    int labelRes = R.string.d_btn_clear;
                    String label = CreditCalculator.stringResource(labelRes, composerItem);
                    AppHelpers.styledButton(
                        modifier,
                        new ActionDispatchLambda(
                            (ParcelableSnapshotMutableIntState) this.arg1,
                            2,
                            (InventoryFilterViewModel2) this.arg2
                        ),
                        false,
                        label, false, null, null, null,
                        buttonStyle, null, composerItem,
                        (changedInt & 14) | ((changedInt << 21) & 0x0e000000),
                        756
                    );
                }
                return Unit.INSTANCE;
            }
        }
    }
}

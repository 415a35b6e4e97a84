package app.ui2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;


import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import com.priverel.coremark.R;


import app.inventory4.InventoryFilterViewModel2;

import app.reconciliation.ReconciliationCreditedItem;

import app.view.finder.UiHelpers;
import app.util2.AppHelpers;
import app.screens.ActionDispatchLambda;
import ui.CommonButtonStyle;

import modifiers.Modifier;
import strings.CreditCalculator;
import runtime.Composer;




import java.util.List;

import lazylayout.ItemKey;

/**
 * Four-argument composable callback that picks its behaviour by kind. The meaning of arg1 and
 * arg2, and the types of the four arguments, depend on kind.
 */
public final class ComposeLambda extends Lambda implements Function4 {
    public final int kind;
    public final Object arg1;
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
            case 1: {
                ItemKey itemKey = (ItemKey) scope;
                int index = ((Number) backStackEntry).intValue();
                Composer composerItem = (Composer) composer;
                int changedInt = ((Number) changed).intValue();
                // The low three bits describe the item key and the next three describe the index.
                // A 4 or 32 means changed, and a 2 or 16 means unchanged, and they are computed
                // only when the caller left that slot at 0.
                if ((changedInt & 14) == 0) {
                    changedInt |= composerItem.changed(itemKey) ? 4 : 2;
                }
                if ((changedInt & 112) == 0) {
                    changedInt |= composerItem.changed(index) ? 32 : 16;
                }
                // Composition is skipped only when the combined bits mark every input as unchanged
                // and the composer is able to skip.
                if ((changedInt & 731) == 146 && composerItem.getSkipping()) {
                    composerItem.skipToGroupEnd();
                } else {
                    List items = (List) this.arg1;
                    // The index must be valid for the arg1 list, otherwise get throws. The row is
                    // highlighted only when it equals the selected item in arg2.
                    ReconciliationCreditedItem item = (ReconciliationCreditedItem) items.get(index);
                    composerItem.startReplaceableGroup(645220174);
                    ReconciliationCreditedItem selected = (ReconciliationCreditedItem) this.arg2;
                    UiHelpers.ItemDetailRow(item, Intrinsics.areEqual(selected, item), composerItem, 0);
                    composerItem.end(false);
                }
                return Unit.INSTANCE;
            }
            default: {
                Modifier modifier = (Modifier) scope;
                CommonButtonStyle buttonStyle = (CommonButtonStyle) backStackEntry;
                Composer composerItem = (Composer) composer;
                int changedInt = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(modifier, "modifier");
                Intrinsics.checkNotNullParameter(buttonStyle, "style");
                if ((changedInt & 14) == 0) {
                    changedInt |= composerItem.changed(modifier) ? 4 : 2;
                }
                if ((changedInt & 112) == 0) {
                    changedInt |= composerItem.changed(buttonStyle) ? 32 : 16;
                }
                if ((changedInt & 731) == 146 && composerItem.getSkipping()) {
                    composerItem.skipToGroupEnd();
                } else {
                    int labelRes = R.string.d_btn_clear;
                    String label = CreditCalculator.stringResource(labelRes, composerItem);
                    // The forwarded flags keep the modifier's bits (mask 14) and move the style's
                    // bits from positions 4–6 up to 25–27. Example: a style slot of 0x30 becomes
                    // 0x06000000.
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

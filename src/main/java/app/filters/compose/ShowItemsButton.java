/*
 * Renders a styled button labelled with the show-items string for a bottom-sheet header slot.
 * Pressing it runs a SheetExpandAction over the captured coroutine scope, sheet state and click
 * callback. Variant 0 builds the action with kind 2 and any other variant with kind 4. Apart from
 * that, both branches are identical, including the change-mask handling that SelectButton also
 * uses.
 */
package app.filters.compose;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import com.priverel.coremark.R;

import app.util2.AppHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import resources.ResourceUtils;

import app.ui.content.SheetExpandAction;
import app.ui.content.SheetState;

import ui.BottomSheetHeaderStyle;

public final class ShowItemsButton extends Lambda implements Function4 {
    public final int variant;
    public final CoroutineScope scope;
    public final SheetState filterState;
    public final Function0 onClick;

    /**
     * Variant is the last argument; FilterScreenContent's button row creates variant 0.
     */
    public ShowItemsButton(CoroutineScope scope, SheetState filterState, Function0 onClick, int variant) {
        super(4);
        this.variant = variant;
        this.scope = scope;
        this.filterState = filterState;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0: {
                Modifier modifier = (Modifier) obj;
                BottomSheetHeaderStyle bottomSheetHeaderStyle = (BottomSheetHeaderStyle) obj2;
                ComposerImpl composer = (ComposerImpl) obj3;
                int intValue = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(modifier, "modifier");
                Intrinsics.checkNotNullParameter(bottomSheetHeaderStyle, "style");
                // With bits 1 to 3 clear, the modifier check adds 4 or 2. For example, incoming 0
                // with composer.g(modifier) true and the style check false ends as 4 | 16 = 20.
                if ((intValue & 14) == 0) {
                    intValue |= composer.g(modifier) ? 4 : 2;
                }
                if ((intValue & 112) == 0) {
                    intValue |= composer.g(bottomSheetHeaderStyle) ? 32 : 16;
                }
                // Continuing the example, 20 masked by 731 is 20, not 146, so the button is drawn.
                // Only 146, such as incoming 128 with both checks false, allows the composer.U()
                // path, and only when composer.G() also holds.
                if ((intValue & 731) != 146 || !composer.G()) {
                    // (intValue & 14) keeps the modifier bits, and the shift by 21 moves the style
                    // bits 16 to 64 up to 2^25 to 2^27; for example, 16 becomes 33554432.
                    AppHelpers.styledButton(modifier, new SheetExpandAction(this.scope, this.filterState, this.onClick, 2), false, ResourceUtils.stringResource(R.string.lbl_show_items, composer), false, null, null, null, bottomSheetHeaderStyle, null, composer, (intValue & 14) | ((intValue << 21) & 234881024), 756);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            default: {
                Modifier modifier = (Modifier) obj;
                BottomSheetHeaderStyle bottomSheetHeaderStyle = (BottomSheetHeaderStyle) obj2;
                ComposerImpl composer = (ComposerImpl) obj3;
                int intValue = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(modifier, "modifier");
                Intrinsics.checkNotNullParameter(bottomSheetHeaderStyle, "style");
                if ((intValue & 14) == 0) {
                    intValue |= composer.g(modifier) ? 4 : 2;
                }
                if ((intValue & 112) == 0) {
                    intValue |= composer.g(bottomSheetHeaderStyle) ? 32 : 16;
                }
                if ((intValue & 731) != 146 || !composer.G()) {
                    // This call differs from variant 0 only in the action kind, 4 instead of 2.
                    AppHelpers.styledButton(modifier, new SheetExpandAction(this.scope, this.filterState, this.onClick, 4), false, ResourceUtils.stringResource(R.string.lbl_show_items, composer), false, null, null, null, bottomSheetHeaderStyle, null, composer, (intValue & 14) | ((intValue << 21) & 234881024), 756);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

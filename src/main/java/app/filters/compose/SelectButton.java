/*
 * Renders a styled button labelled with the select string for a bottom-sheet header slot, taking
 * the modifier, header style, composer and change mask from the slot. Pressing it runs a
 * SaveActionLambda over the captured pager state and coroutine scope. Variant 0 uses action kind 2
 * and any other variant uses kind 11; that is the only difference between the branches.
 */
package app.filters.compose;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import com.priverel.coremark.R;

import app.util2.AppHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import resources.ResourceUtils;

import ui.BottomSheetHeaderStyle;

public final class SelectButton extends Lambda implements Function4 {
    public final int variant;
    public final PagerState stateHolder;
    public final CoroutineScope scope;

    public SelectButton(PagerState stateHolder, CoroutineScope scope, int variant) {
        super(4);
        this.variant = variant;
        this.stateHolder = stateHolder;
        this.scope = scope;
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
                // When bits 1 to 3 of the mask are all clear, 4 or 2 is added depending on
                // composer.g(modifier); mask 112 does the same for the style, adding 32 or 16.
                if ((intValue & 14) == 0) {
                    intValue |= composer.g(modifier) ? 4 : 2;
                }
                if ((intValue & 112) == 0) {
                    intValue |= composer.g(bottomSheetHeaderStyle) ? 32 : 16;
                }
                // The button is drawn unless the masked value is 146 (128 + 16 + 2) and
                // composer.G() holds. For example, incoming 0 with both checks false gives 18, so
                // the button is drawn, while incoming 128 with both false gives 146 and may skip.
                if ((intValue & 731) != 146 || !composer.G()) {
                    // The modifier bits stay in place, and bits 4 to 6 shift left 21 into the
                    // range masked by 234881024 (bits 25 to 27); 756 is passed as a fixed value.
                    AppHelpers.styledButton(modifier, new SaveActionLambda(this.stateHolder, this.scope, 2), false, ResourceUtils.stringResource(R.string.lbl_select, composer), false, null, null, null, bottomSheetHeaderStyle, null, composer, (intValue & 14) | ((intValue << 21) & 234881024), 756);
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
                    // This call differs from variant 0 only in the action kind, 11 instead of 2.
                    AppHelpers.styledButton(modifier, new SaveActionLambda(this.stateHolder, this.scope, 11), false, ResourceUtils.stringResource(R.string.lbl_select, composer), false, null, null, null, bottomSheetHeaderStyle, null, composer, (intValue & 14) | ((intValue << 21) & 234881024), 756);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

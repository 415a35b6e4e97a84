/*
 * Compose button content that takes a modifier, a button style, the composer and change flags. It
 * works out whether the first two arguments changed, then either emits a styled clear button wired
 * to a ClearSelectionAction or skips to the end of its group. caseId picks between two variants
 * that differ only in some arguments passed to AppHelpers.styledButton.
 */
package app.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import app.inventory4.InventoryFilterViewModel2;
import app.util2.AppHelpers;
import com.priverel.coremark.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.res.StringResources_androidKt;
import ui.CommonButtonStyle;

public final class ClearSelectionButton extends Lambda implements Function4 {

    public ClearSelectionButton(MutableState config, InventoryFilterViewModel2 viewModel, int caseId) {
        super(4);
        this.caseId = caseId;
        this.config = config;
        this.viewModel = viewModel;
    }

    public final MutableState config;
    public final InventoryFilterViewModel2 viewModel;
    public final int caseId;

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        CommonButtonStyle commonButtonStyle = (CommonButtonStyle) obj1;
        Composer composer = (Composer) obj2;
        int changedArg = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(commonButtonStyle, "style");
        // Change flags: 4/2 for the modifier slot, 32/16 for the style slot
        int flags;
        // When the caller's bits under mask 14 (modifier) or mask 112 (style) are zero, the caller
        // supplied no change information, so composer.changed is asked instead.
        if ((changedArg & 14) == 0) {
            flags = (composer.changed(modifier) ? 4 : 2) | changedArg;
        } else {
            flags = changedArg;
        }
        if ((changedArg & 112) == 0) {
            flags |= composer.changed(commonButtonStyle) ? 32 : 16;
        }
        switch (this.caseId) {
            case 0:
                // The button is emitted unless the masked flags equal 146 while the composer is
                // skipping. In that case skipToGroupEnd keeps the previous output.
                if ((flags & 731) != 146 || !composer.getSkipping()) {
                    Object action = new ClearSelectionAction(this.config, this.viewModel, 0);
                    String label = StringResources_androidKt.stringResource(R.string.d_btn_clear, composer, 0);
                    // The modifier bits stay as they are, and the style bits shift 21 places into
                    // mask 234881024. For example, flags 36 (modifier 4, style 32) give 4 |
                    // 67108864 = 67108868.
                    int buttonFlags = (flags & 14) | (flags << 21 & 234881024);
                    AppHelpers.styledButton(modifier, (Function0) action, false, label, false, null, null, null, commonButtonStyle, null, composer, buttonFlags, 756);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                if ((flags & 731) != 146 || !composer.getSkipping()) {
                    ClearSelectionAction clearSelectionAction = new ClearSelectionAction(this.config, this.viewModel, 1);
                    String label2 = StringResources_androidKt.stringResource(R.string.d_btn_clear, composer, 0);
                    // This layout is the same as case 0 plus the constant 24960. This variant also
                    // passes true where case 0 passes false, and 736 instead of 756 as the last
                    // argument.
                    int buttonFlags2 = ((flags & 14) | 24960) | (flags << 21 & 234881024);
                    AppHelpers.styledButton(modifier, clearSelectionAction, true, label2, false, null, null, null, commonButtonStyle, null, composer, buttonFlags2, 736);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}

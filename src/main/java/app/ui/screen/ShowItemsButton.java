/*
 * Compose button content for a modifier, a button style, a composer of type r0.o_2 and change
 * flags. It first sets up the flags, then in one of four caseId branches either builds a styled
 * button whose click runs a ShowItemsAction wrapping the stored action, or calls U. The wrapper is
 * taken from P and replaced, then passed to k0, only when g(action) is true or P returns r0.k.a.
 * Branches differ in their Z key, label, wrapper caseId, the third and last styledButton arguments
 * and the 24960 constant.
 */
package app.ui.screen;

import androidx.compose.ui.Modifier;
import app.util2.AppHelpers;
import com.priverel.coremark.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.res.StringResources_androidKt;
import ui.CommonButtonStyle;

public final class ShowItemsButton extends Lambda implements Function4 {

    public ShowItemsButton(Function0 action, int caseId) {
        super(4);
        this.caseId = caseId;
        this.action = action;
    }

    public final Function0 action;
    public final int caseId;

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        CommonButtonStyle commonButtonStyle = (CommonButtonStyle) obj1;
        r0.o_2 composer = (r0.o_2) obj2;
        int changedArg = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(commonButtonStyle, "style");
        // Change flags: 4/2 for the modifier slot, 32/16 for the style slot
        int flags;
        // The modifier part is 4 when g(modifier) is true and 2 otherwise. It is computed only
        // when the caller's bits under mask 14 are zero. The style part, under mask 112, follows
        // the same rule.
        if ((changedArg & 14) == 0) {
            flags = (composer.g(modifier) ? 4 : 2) | changedArg;
        } else {
            flags = changedArg;
        }
        if ((changedArg & 112) == 0) {
            flags |= composer.g(commonButtonStyle) ? 32 : 16;
        }
        switch (this.caseId) {
            case 0:
                // The button is built unless the masked flags equal 146 and G() is true, in which
                // case U() is called instead.
                if ((flags & 731) != 146 || !composer.G()) {
                    composer.Z(929341152);
                    Function0 callback = this.action;
                    boolean changed = composer.g(callback);
                    Object remembered = composer.P();
                    // A new ShowItemsAction is made and handed to k0 when g(callback) is true or P
                    // returned r0.k.a. Otherwise the object from P is cast to Function0 and
                    // reused.
                    if (changed || remembered == r0.k.a) {
                        // Wrapper caseId 0 lies within 0 to 15, so the click returns Unit whatever
                        // the action returns.
                        remembered = new ShowItemsAction(callback, 0);
                        composer.k0(remembered);
                    }
                    Function0 callback0 = (Function0) remembered;
                    composer.t(false);
                    String label = StringResources_androidKt.stringResource(R.string.lbl_show_items, composer, 0);
                    // The modifier bits stay, and the style bits shift 21 places into mask
                    // 234881024. For example, flags 18 (modifier 2, style 16) give 2 | 33554432 =
                    // 33554434.
                    int buttonFlags = (flags & 14) | (flags << 21 & 234881024);
                    AppHelpers.styledButton(modifier, callback0, false, label, false, null, null, null, commonButtonStyle, null, composer, buttonFlags, 756);
                    break;
                } else {
                    composer.U();
                    break;
                }
            case 1:
                if ((flags & 731) != 146 || !composer.G()) {
                    composer.Z(-152209629);
                    Function0 callback02 = this.action;
                    boolean changed2 = composer.g(callback02);
                    Object remembered2 = composer.P();
                    if (changed2 || remembered2 == r0.k.a) {
                        // Case 1 differs from case 0 only in its Z key, wrapper caseId 1 and the
                        // d_btn_select label.
                        remembered2 = new ShowItemsAction(callback02, 1);
                        composer.k0(remembered2);
                    }
                    Function0 callback03 = (Function0) remembered2;
                    composer.t(false);
                    String label2 = StringResources_androidKt.stringResource(R.string.d_btn_select, composer, 0);
                    int buttonFlags2 = (flags & 14) | (flags << 21 & 234881024);
                    AppHelpers.styledButton(modifier, callback03, false, label2, false, null, null, null, commonButtonStyle, null, composer, buttonFlags2, 756);
                    break;
                } else {
                    composer.U();
                    break;
                }
            case 2:
                if ((flags & 731) != 146 || !composer.G()) {
                    composer.Z(-33033226);
                    Function0 callback0 = this.action;
                    boolean changed3 = composer.g(callback0);
                    Object remembered3 = composer.P();
                    if (changed3 || remembered3 == r0.k.a) {
                        // Wrapper caseId 14 is still inside 0 to 15, so this click also returns
                        // Unit.
                        remembered3 = new ShowItemsAction(callback0, 14);
                        composer.k0(remembered3);
                    }
                    Function0 callback03 = (Function0) remembered3;
                    composer.t(false);
                    String label3 = StringResources_androidKt.stringResource(R.string.lbl_show_items, composer, 0);
                    // This branch ORs 24960 into the flags, and passes true and 736 to
                    // styledButton where cases 0 and 1 pass false and 756.
                    int buttonFlags3 = ((flags & 14) | 24960) | (flags << 21 & 234881024);
                    AppHelpers.styledButton(modifier, callback03, true, label3, false, null, null, null, commonButtonStyle, null, composer, buttonFlags3, 736);
                    break;
                } else {
                    composer.U();
                    break;
                }
            default:
                if ((flags & 731) != 146 || !composer.G()) {
                    composer.Z(-1636117747);
                    Function0 callback0 = this.action;
                    boolean changed4 = composer.g(callback0);
                    Object remembered4 = composer.P();
                    if (changed4 || remembered4 == r0.k.a) {
                        // Wrapper caseId 15 is the upper end of the Unit-returning range. The
                        // label is d_btn_select, as in case 1, and the other arguments match case
                        // 2.
                        remembered4 = new ShowItemsAction(callback0, 15);
                        composer.k0(remembered4);
                    }
                    Function0 callback04 = (Function0) remembered4;
                    composer.t(false);
                    String label4 = StringResources_androidKt.stringResource(R.string.d_btn_select, composer, 0);
                    int buttonFlags4 = ((flags & 14) | 24960) | (flags << 21 & 234881024);
                    AppHelpers.styledButton(modifier, callback04, true, label4, false, null, null, null, commonButtonStyle, null, composer, buttonFlags4, 736);
                    break;
                } else {
                    composer.U();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}

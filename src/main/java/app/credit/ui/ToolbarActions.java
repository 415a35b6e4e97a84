/*
 * Holds three stateless toolbar pieces as shared singletons of one two-argument composable lambda:
 * a drag handle, a bold upper-case refresh label, and a refresh icon. `kind` picks the piece, and
 * each branch skips when the flags show no change and the composer allows skipping. `ToolbarSlots`
 * and `BottomBarSlots` wrap these instances.
 */
package app.credit.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.priverel.coremark.R;

import common.CreditCalculator;



import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import app.ui.effects.NavigationBar;
import material.TextDefaults;

import modifier.ModifierCompanion;

import runtime.Composer;

import theme.AppTheme;

import ui.DragHandleStyle;

import app.util2.AppHelpers;

import widgets.BadgeUtils;

public final class ToolbarActions extends Lambda implements Function2 {
    /**
     * All three instances are created with arity 2, matching the composer and flags that `invoke`
     * receives.
     */
    public static final ToolbarActions backAction = new ToolbarActions(2, 0);
    public static final ToolbarActions refreshAction = new ToolbarActions(2, 1);
    public static final ToolbarActions iconAction = new ToolbarActions(2, 2);
    public final int kind;

    public ToolbarActions(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // Nothing changed and the composer may skip: leave the group as it is.
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        DragHandleStyle dragHandle = AppTheme.colors(composer).shapes.bottomSheet.handle;
                        // A theme without a handle style draws nothing here, but the call still
                        // returns normally.
                        if (dragHandle != null) {
                            CreditCalculator.dragHandle(null, dragHandle, composer, 0, 1);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // `Locale.ROOT` keeps the upper-casing the same on every device locale, so
                        // language-specific case rules do not alter the label.
                        String upperCase = CreditCalculator.stringResource(R.string.lbl_refresh, composer).toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                        // The final 65534 marks every optional text argument except the first as
                        // defaulted. Only the bold theme text style is given explicitly.
                        TextDefaults.text(upperCase, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppHelpers.withBoldFontWeight(AppTheme.typography(composer).textStyle), composer, 0, 0, 65534);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The icon is sized to the theme's large dimension.
                        NavigationBar.item(BadgeUtils.icon(R.drawable.ic_refresh, composer), null, androidx.compose.foundation.layout.d_2.l(ModifierCompanion.instance, AppTheme.dimens(composer).large), 0L, composer, 56, 8);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

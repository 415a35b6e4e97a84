/*
 * Supplies the button and list-row content for the credit screens as one four-argument composable
 * lambda whose `kind` picks the branch. Kind 0 draws one row of a lazy list, looked up by index.
 * Kind 1 draws a clear button and kind 2 a button labelled "Cancel" or "Secondary". Each branch
 * first merges the caller's change flags with the composer's own change checks, then either skips
 * the group or emits content built from the four captured objects.
 */
package app.credit.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import com.priverel.coremark.R;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import common.CreditCalculator;

import app.ui.util.AppUtils;




import kotlin.jvm.internal.Intrinsics;

import app.inventory4.ItemListViewModel;

import java.util.List;

import lazylist.ItemScope;

import modifier.Modifier;
import modifier.ModifierCompanion;

import app.reconciliation.ReconciliationCreditItem;

import runtime.Composer;
import runtime.Config;
import runtime.ThemeState;

import app.ui.content.SheetState;

import theme.AppTheme;

import ui.CommonButtonStyle;

import app.util2.AppHelpers;

public final class ActionButtons extends Lambda implements Function4 {
    /**
     * Picks the branch in `invoke`: 0 for the list row, 1 for the clear button, and any other
     * value for the "Cancel"/"Secondary" button.
     */
    public final int kind;
    /**
     * Untyped so that one class can serve every kind. `invoke` casts these four fields differently
     * per branch, so each constructor call must pass objects that match the branch its `kind`
     * selects.
     */
    public final Object value;
    public final Object body;
    public final Object callback;
    public final Object title;

    public ActionButtons(Object value, Object body, Object callback, Object title, int kind) {
        super(4);
        this.kind = kind;
        this.value = value;
        this.body = body;
        this.callback = callback;
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                {
                    ItemScope scope = (ItemScope) obj;
                    int index = ((Number) obj2).intValue();
                    Composer composer = (Composer) obj3;
                    int intValue = ((Number) obj4).intValue();
                    int flags;
                    // Bits 1–3 (mask 14) describe the first argument. When the caller left them at
                    // zero, the composer is asked directly, and 4 (changed) or 2 (same) is
                    // recorded.
                    if ((intValue & 14) == 0) {
                        flags = (composer.changed(scope) ? 4 : 2) | intValue;
                    } else {
                        flags = intValue;
                    }
                    // Second-argument bits (mask 112) are filled the same way with 32 or 16.
                    // Example: caller flags 128 with scope and index unchanged give 128|2|16 =
                    // 146, which matches the mask 731, so the row is skipped if the composer
                    // allows it.
                    if ((((intValue & 112) == 0 ? flags | (composer.changed(index) ? 32 : 16) : flags) & 731) == 146 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // `index` must lie inside the captured list, or `get` throws.
                        ReconciliationCreditItem item = (ReconciliationCreditItem) ((List) this.value).get(index);
                        composer.startReplaceableGroup(745506257);
                        ReconciliationCreditItem selected = (ReconciliationCreditItem) this.body;
                        // The Boolean is false only when the row equals the item held in
                        // `callback` and is not also the selected item. Every other row, including
                        // the selected one, gets true.
                        android.support.v4.media.session.a_2.p(item, Intrinsics.areEqual(item, selected) || !Intrinsics.areEqual((ReconciliationCreditItem) this.callback, item),
                                (ItemListViewModel) this.title, composer, 520);
                        composer.startReplaceableGroup(1270982049);
                        // Extra space below the selected item.
                        if (Intrinsics.areEqual(selected, item)) {
                            // Height is five times the theme's medium spacing.
                            AppUtils.ContentBox(androidx.compose.foundation.layout.d_2.f(ModifierCompanion.instance, AppTheme.dimens(composer).medium * 5), composer);
                        }
                        // The two `endGroup` calls close the inner spacer group and then the outer
                        // row group, in reverse order of opening. Removing either would leave the
                        // composer's groups unbalanced.
                        composer.endGroup(false);
                        composer.endGroup(false);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Modifier modifier = (Modifier) obj;
                    CommonButtonStyle style = (CommonButtonStyle) obj2;
                    Composer composer = (Composer) obj3;
                    int intValue = ((Number) obj4).intValue();
                    Intrinsics.checkNotNullParameter(modifier, "modifier");
                    Intrinsics.checkNotNullParameter(style, "style");
                    int flags;
                    if ((intValue & 14) == 0) {
                        flags = (composer.changed(modifier) ? 4 : 2) | intValue;
                    } else {
                        flags = intValue;
                    }
                    if ((intValue & 112) == 0) {
                        flags |= composer.changed(style) ? 32 : 16;
                    }
                    if ((flags & 731) == 146 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ParcelableSnapshotMutableIntState state = (ParcelableSnapshotMutableIntState) this.callback;
                        ItemListViewModel viewModel = (ItemListViewModel) this.title;
                        Config config = (Config) this.body;
                        List items = (List) this.value;
                        // The lambda captures the config, list, int state and view model for the
                        // click action. The final flags keep the modifier bits (mask 14) and move
                        // the style bits 4–6 up by 21 to bits 25–27, the slot of `style` as the
                        // ninth argument.
                        AppHelpers.styledButton(modifier, new androidx.fragment.app.m_2(config, items, state, viewModel, 2), false,
                                CreditCalculator.stringResource(R.string.d_btn_clear, composer), false, null, null, null, style, null, composer,
                                flags & 14 | flags << 21 & 234881024, 756);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Modifier modifier = (Modifier) obj;
                    CommonButtonStyle style = (CommonButtonStyle) obj2;
                    Composer composer = (Composer) obj3;
                    int intValue = ((Number) obj4).intValue();
                    Intrinsics.checkNotNullParameter(modifier, "modifier");
                    Intrinsics.checkNotNullParameter(style, "style");
                    int flags;
                    if ((intValue & 14) == 0) {
                        flags = (composer.changed(modifier) ? 4 : 2) | intValue;
                    } else {
                        flags = intValue;
                    }
                    if ((intValue & 112) == 0) {
                        flags |= composer.changed(style) ? 32 : 16;
                    }
                    if ((flags & 731) == 146 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        CoroutineScope scope = (CoroutineScope) this.body;
                        // `value` is read here as state whose value must be a Boolean. A
                        // non-Boolean value would fail the cast below.
                        ThemeState expanded = (Config) this.value;
                        SheetState sheetState = (SheetState) this.callback;
                        Config config = (Config) this.title;
                        // The label is "Cancel" while the state value is false and "Secondary"
                        // once it is true. The constant 24960 is 384 + 24576, which sets bits 7–8
                        // and 13–14 for the literal `true` and `false` arguments in positions 2
                        // and 4.
                        AppHelpers.styledButton(modifier, new androidx.fragment.app.m_2(expanded, scope, sheetState, config, 4), true,
                                !((Boolean) expanded.getValue()).booleanValue() ? "Cancel" : "Secondary", false, null, null,
                                null, style, null, composer, flags & 14 | 24960 | flags << 21 & 234881024, 736);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds a kind-1 instance directly, storing each argument in the field that branch 1 reads:
     * config in `body`, list in `value`, state in `callback` and view model in `title`.
     */
    public ActionButtons(Config config, List list, ParcelableSnapshotMutableIntState state, ItemListViewModel viewModel) {
        super(4);
        this.kind = 1;
        this.body = config;
        this.value = list;
        this.callback = state;
        this.title = viewModel;
    }
}

/*
 * Fills a bottom sheet that lets the user pick a status. It builds a full-width modifier shaped by
 * the theme's bottom-sheet shape, reads the status label and the selected tag, and passes the
 * captured item list and both callbacks to the sheet composable. Selection goes through a
 * `MultiLambda` built from the view models. Dismissal uses a remembered `PageStateLambda` over the
 * captured int state.
 */
package app.credit.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import com.priverel.coremark.R;

import common.CreditCalculator;


import app.filters.compose.PageStateLambda;

import app.forms.SelectableTag;

import functions.ComposableModifierFn;

import kotlin.jvm.internal.Intrinsics;

import app.inventory4.InventoryFilterViewModel2;
import app.inventory4.ItemListViewModel;

import java.util.List;

import layout.InstallUnavailable;

import modifier.Modifier;
import modifier.ModifierCompanion;

import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.Config;

import selection.MultiLambda;

import theme.AppTheme;

public final class StatusSheet extends Lambda implements ComposableModifierFn {
    /**
     * Holds the currently selected tag, which is read on each composition.
     */
    public final Config body;
    public final List items;
    public final ItemListViewModel onClose;
    public final InventoryFilterViewModel2 value;
    /**
     * The int state that the dismiss callback is built over.
     */
    public final ParcelableSnapshotMutableIntState callback;

    public StatusSheet(Config body, List items, ItemListViewModel onClose, InventoryFilterViewModel2 value, ParcelableSnapshotMutableIntState callback) {
        super(3);
        this.body = body;
        this.items = items;
        this.onClose = onClose;
        this.value = value;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        InstallUnavailable installUnavailable = (InstallUnavailable) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(installUnavailable, "$this$AppBottomSheet");
        // If the caller set no bits for the receiver, the composer is asked and 4 or 2 is added.
        // Skipping needs the flags masked with 91 to equal 18, meaning receiver "same" (2) and bit
        // 4 set (16), with bits 0, 3 and 6 clear.
        if ((((intValue & 14) == 0 ? intValue | (composer.changed(installUnavailable) ? 4 : 2) : intValue) & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The fraction 1.0F is applied after the theme shape, so the sheet fills the full
            // available width.
            Modifier sheetModifier = com.google.android.material.datepicker.k.F(installUnavailable,
                    androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.a_2.f(ModifierCompanion.instance,
                    AppTheme.colors(composer).shapes.bottomSheet.sheet), 1.0F));
            String stringResource = CreditCalculator.stringResource(R.string.lbl_status, composer);
            SelectableTag status = (SelectableTag) this.body.getValue();
            MultiLambda onSelect = new MultiLambda(this.onClose, 8, this.value);
            composer.startReplaceableGroup(656773924);
            // The dismiss callback is created once and remembered across recompositions.
            Object rememberedValue = composer.rememberedValue();
            // The sentinel means nothing is stored yet, which is the case on the first
            // composition. Later passes reuse the stored lambda. Because of that, a different
            // `callback` captured later would not reach the dismiss handler.
            if (rememberedValue == ComposerCompanion.EMPTY) {
                rememberedValue = new PageStateLambda(this.callback, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onDismiss = (Function0) rememberedValue;
            // Closes the group opened just before `rememberedValue`. The slot read and write must
            // stay inside it so the remembered value keeps a stable position.
            composer.endGroup(false);
            // The constant 1835520 carries the change flags for the listed arguments and 130 marks
            // which trailing arguments use their defaults.
            android.support.v4.media.session.a_2.o(sheetModifier, false, this.items, stringResource, onSelect, status, onDismiss, null, composer, 1835520, 130);
        }
        return Unit.INSTANCE;
    }
}

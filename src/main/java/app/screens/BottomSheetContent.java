/*
 * Renders a bottom sheet's body as a pager. When the composer cannot skip, it builds a modifier
 * from the sheet's column scope and the theme's sheet background. It also keeps one remembered
 * IndexUpdater bound to selectedIndex and wraps a BottomSheetPagerContent that holds the view
 * model, both theme states, the navigator and the scope. All of these go, with the navigator, to
 * AppUtilsKt.composePager, so the page lambda shares its navigator and scope with this sheet.
 */
package app.screens;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import composable.ComposableLambda;
import composable.ComposableLambdas;
import graphics.ColorFactory;
import handlers.IndexUpdater;
import kotlin.jvm.internal.Intrinsics;
import layout.ColumnScope;
import app.inventory4.CategoryViewModel;
import modifier.Modifier;
import app.scroll.CacheLoader;
import pager.DefaultCacheLoader;
import app.core2.AppUtilsKt;
import runtime.Composer;
import runtime.ComposerConstants;
import runtime.Config;
import runtime.ThemeState;
import theme.AppTheme;
import app.ui.util.ViewUtils;

public final class BottomSheetContent extends Lambda implements Function3 {
    public final CacheLoader navigator;
    public final ParcelableSnapshotMutableIntState selectedIndex;
    public final CategoryViewModel sheetState;
    public final ThemeState contentState;
    public final CoroutineScope scope;
    public final ThemeState listState;

    public BottomSheetContent(DefaultCacheLoader defaultCacheLoader, ParcelableSnapshotMutableIntState parcelableSnapshotMutableIntState, CategoryViewModel categoryViewModel, Config config, CoroutineScope coroutineScope, Config config2) {
        super(3);
        this.navigator = defaultCacheLoader;
        this.selectedIndex = parcelableSnapshotMutableIntState;
        this.sheetState = categoryViewModel;
        this.contentState = config;
        this.scope = coroutineScope;
        this.listState = config2;
    }

    @Override
    public final Object invoke(Object p0, Object obj, Object obj2) {
        ColumnScope AppBottomSheet = (ColumnScope) p0;
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(AppBottomSheet, "$this$AppBottomSheet");
        // If the flag bits masked by 14 say nothing about the receiver, composer.changed fills
        // them in: 4 when it changed, 2 when it did not. The body is skipped only when that value
        // masked with 91 equals 18 and the composer allows skipping. Example: flags 16 with an
        // unchanged receiver give 18, so the body is skipped. A changed receiver gives 20, which
        // masks to 16, so the pager is built again.
        if ((((intValue & 14) == 0 ? intValue | (composer.changed(AppBottomSheet) ? 4 : 2) : intValue) & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier a = androidx.compose.foundation.a_2.a(com.google.android.material.datepicker.k.F(AppBottomSheet, androidx.compose.foundation.layout.d_2.c), ViewUtils.getShade(AppTheme.colors(composer).sheetBackground, 0), ColorFactory.DEFAULT);
            composer.startReplaceableGroup(809587850);
            // Remembered callback that writes the selected page index.
            Object remembered = composer.rememberedValue();
            // The updater is built only on the first pass through this group and later passes
            // reuse the stored instance, so it stays bound to the selectedIndex seen on that first
            // pass.
            if (remembered == ComposerConstants.EMPTY) {
                remembered = new IndexUpdater(this.selectedIndex, 1);
                composer.updateRememberedValue(remembered);
            }
            Function1 bindingInflater = (Function1) remembered;
            composer.endGroup(false);
            ComposableLambda pagerContent = ComposableLambdas.composableLambda(composer, 1656597891, new BottomSheetPagerContent(this.sheetState, this.contentState, this.navigator, this.scope, this.listState));
            AppUtilsKt.composePager(a, this.navigator, null, null, 0, 0.0f, null, false, false, null, bindingInflater, pagerContent, composer, 0, 54, 1020);
        }
        return Unit.INSTANCE;
    }

}

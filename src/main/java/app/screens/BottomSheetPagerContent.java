/*
 * Draws one page of the category bottom sheet pager, chosen by the page index passed in. Page 0
 * builds a column with a spacer, a header label and a toggle row that shows the current category
 * name. The row's actions move the pager through the navigator and scope, or reset the category
 * through the view model. Page 1 hands a DeliveryOverviewModelHolder built from listState,
 * categoryState and the view model to another composable. The trailing flags argument is unboxed
 * and ignored.
 */
package app.screens;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import com.priverel.coremark.R;

import composable.ComposableLambda;
import handlers.PagerPageAction;
import helpers.ModifierHelpers;
import input.InputValue;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangements;
import layout.Columns;
import measure.LayoutNodeFactory;
import measure.MeasurePolicy;
import app.inventory4.CategoryViewModel;
import app.inventory4.MockedCategory;
import modifier.Alignment;
import modifier.Modifier;
import modifier.ModifierCompanion;
import node.NodeConstructor;
import node.NodeSetter;
import node.UiNodeSetters;
import painter.Painter;
import app.scroll.CacheLoader;
import pager.PagerScope;
import resources.PainterResources;
import runtime.Applier;
import runtime.Composer;
import runtime.ComposerHelper;
import runtime.CompositionContext;
import runtime.CompositionLocalProvider;
import runtime.GroupHelper;
import runtime.ThemeState;
import strings.StringResources;
import text.AppUtils;
import theme.AppTheme;
import ui.InputComponentStyle;
import util.Spacing;
import app.util2.AppHelpers;

public final class BottomSheetPagerContent extends Lambda implements Function4 {
    public final CategoryViewModel sheetState;
    public final ThemeState categoryState;
    public final CacheLoader navigator;
    public final CoroutineScope scope;
    public final ThemeState listState;

    public BottomSheetPagerContent(CategoryViewModel categoryViewModel, ThemeState themeState, CacheLoader cacheLoader, CoroutineScope coroutineScope, ThemeState themeState2) {
        super(4);
        this.sheetState = categoryViewModel;
        this.categoryState = themeState;
        this.navigator = cacheLoader;
        this.scope = coroutineScope;
        this.listState = themeState2;
    }

    @Override
    public final Object invoke(Object p0, Object obj, Object obj2, Object obj3) {
        PagerScope AppBottomSheetPager = (PagerScope) p0;
        int intValue = ((Number) obj).intValue();
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(AppBottomSheetPager, "$this$AppBottomSheetPager");
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        CategoryViewModel sheetState = this.sheetState;
        ThemeState categoryState = this.categoryState;
        // Page 0 shows the category field, page 1 the list, any other page is empty.
        if (intValue != 0) {
            if (intValue != 1) {
                composer.startReplaceableGroup(1816588132);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1815835452);
                // The modifier takes the theme's screen padding. The holder is built in mode 0 and
                // reads listState, categoryState and the view model.
                com.bumptech.glide.d_2.e(androidx.compose.foundation.layout.a_2.h(modifierCompanion, AppTheme.dimens(composer).screenPadding, 0.0F, 2), null, null, false, null, null, null, false, new DeliveryOverviewModelHolder(this.listState, categoryState, sheetState, 0), composer, 0, 254);
                composer.endGroup(false);
            }
        } else {
            composer.startReplaceableGroup(1814289048);
            Modifier columnModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.d_2.c, AppTheme.dimens(composer).screenPadding, AppTheme.dimens(composer).verticalPadding);
            composer.startReplaceableGroup(-483455358);
            // The column lays its children out from the top, aligned to the start edge. This
            // policy and the current local map are written onto the node below.
            MeasurePolicy measurePolicy = Columns.measurePolicy(Arrangements.TOP, Alignment.START, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            CompositionContext localMap = composer.currentLocalMap();
            NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
            ComposableLambda materializer = LayoutNodeFactory.materializerOf(columnModifier);
            // The layout node is emitted only when the composer's applier is an Applier. With any
            // other applier, the method stops at ComposerHelper.invalidApplier.
            if (!(composer.applier instanceof Applier)) {
                ComposerHelper.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On the first composition the node is created with the UI node constructor. On later
            // passes the existing node is reused and only updated.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerHelper.updateNode(measurePolicy, UiNodeSetters.SET_MEASURE_POLICY, composer);
            ComposerHelper.updateNode(localMap, UiNodeSetters.SET_LOCAL_MAP, composer);
            NodeSetter keyHashSetter = UiNodeSetters.SET_COMPOSITE_KEY_HASH;
            // The composite key hash is written when the node is new or when the remembered value
            // no longer equals the current hash, so an unchanged node skips the write.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                GroupHelper.applyCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            // Everything emitted after the materializer and before endGroups below becomes the
            // column's content: the spacer, the header and the toggle row. New page 0 elements
            // belong between these two calls.
            GroupHelper.invokeMaterializer(0, materializer, new CompositionLocalProvider(composer), composer, 2058660585);
            Spacing.space(androidx.compose.foundation.layout.d_2.f(modifierCompanion, AppTheme.dimens(composer).screenPadding), composer);
            AppUtils.LabelTextFromState(SheetTexts.HEADER, null, composer, 6, 2);
            Modifier fieldModifier = ModifierHelpers.spaceThenFillWidth(modifierCompanion, AppTheme.dimens(composer).screenPadding, composer, modifierCompanion, 1.0F);
            // The field shows the name of the current category, so categoryState must hold a
            // MockedCategory or the cast fails.
            InputValue fieldValue = new InputValue(6, 0L, ((MockedCategory) categoryState.getValue()).categoryName);
            InputComponentStyle inputStyle = AppTheme.styles(composer).inputs.textField;
            composer.startReplaceableGroup(-943795688);
            // The clear icon is hidden while the "all categories" entry is selected.
            Painter clearIcon = Intrinsics.areEqual((MockedCategory) categoryState.getValue(), sheetState.allCategories) ? null : PainterResources.painterResource(R.drawable.ic_clear_vector, composer);
            composer.endGroup(false);
            Painter arrowIcon = PainterResources.painterResource(R.drawable.ic_arrow_right, composer);
            String label = StringResources.stringResource(R.string.lbl_nacs_categories, composer);
            // In order, the row's callbacks are a PagerPageAction in mode 4, a CategoryResetAction
            // on the view model and a PagerPageAction in mode 5. Both page actions share this
            // navigator and scope.
            AppHelpers.ToggleRow(fieldModifier, fieldValue, inputStyle, 10, null, new PagerPageAction(this.navigator, this.scope, 4), new CategoryResetAction(sheetState, 0), new PagerPageAction(this.navigator, this.scope, 5), true, true, true, label, null, clearIcon, arrowIcon, false, null, null, null, false, 0, 0, null, composer, 905972742, 233862, 0, 8323088);
            GroupHelper.endGroups(composer, false, true, false, false);
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }

}

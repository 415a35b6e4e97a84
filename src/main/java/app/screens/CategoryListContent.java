/*
 * Renders one row of a lazily built category list: from an item scope, an index, a composer and a
 * change mask it reads the category at that index, draws it through MergedStatics.d, marks it
 * selected when its categoryId matches the selected category's, and attaches a CategoryClickAction
 * that writes the category to the view model. CategoryListLambda creates it with its own variant
 * and wraps it in a ComposableLambda. Variant 0 adds theme-spaced spacers before the first row and
 * after the last; any other variant draws bare rows.
 */
package app.screens;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

import app.inventory4.CategoryViewModel;
import app.inventory4.MockedCategory;


import lazylist.ItemScope;

import runtime.GroupComposer;
import runtime.ValueState;

import kotlin.jvm.internal.Intrinsics;

import theme.AppTheme;

import uicore.ModifierCompanion;

import widgets.Spacers;

import java.util.List;

public final class CategoryListContent extends Lambda implements Function4 {
   // Selects whether spacers are drawn around the first and last rows.
   public final int variant;
   /**
    * State holding the List of categories; it is read on every call, so the row lookup and the
    * last-index test both see the current list.
    */
   public final ValueState categories;
   /**
    * State holding the currently selected MockedCategory; rows compare against it by categoryId,
    * not by object identity.
    */
   public final ValueState selectedCategory;
   public final CategoryViewModel viewModel;

   public CategoryListContent(ValueState categories, ValueState selectedCategory, CategoryViewModel viewModel, int variant) {
      super(4);
      this.variant = variant;
      this.categories = categories;
      this.selectedCategory = selectedCategory;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
      switch (this.variant) {
      case 0: {
         ItemScope itemScope = (ItemScope) arg1;
         // Arguments arrive in Function4 order: item scope, index, composer, change mask.
         int index = ((Number) arg2).intValue();
         GroupComposer composer = (GroupComposer) arg3;
         int changed = ((Number) arg4).intValue();
         Intrinsics.checkNotNullParameter(itemScope, "$this$items");
         // If the 0x70 bits of changed are clear, composer.changedInt(index) decides whether 32 or
         // 16 is ORed in; the row is skipped only when the masked result equals 144 and the
         // composer is skipping. Example: changed = 128 with an unchanged index gives 128 | 16 =
         // 144, so a skipping composer jumps to the group end; a changed index gives 160, which
         // masks to 128, so the row is redrawn.
         if ((((changed & 0x70) == 0 ? changed | (composer.changedInt(index) ? 32 : 16) : changed) & 0x2d1) == 144
               && composer.isSkipping()) {
            composer.skipToGroupEnd();
         } else {
            ValueState categories = this.categories;
            // index must lie within the list's current size, otherwise List.get throws
            // IndexOutOfBoundsException.
            MockedCategory category = (MockedCategory) ((List) categories.getValue()).get(index);
            // startGroup and endGroup bracket the conditional first-row spacer; endGroup sits
            // outside the if so the pair stays balanced whether or not the spacer is emitted.
            composer.startGroup(-565192582);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            if (index == 0) {
               Spacers.spacer(androidx.compose.foundation.layout.d_2.f(modifierCompanion, AppTheme.dimens(composer).spacing), composer);
            }
            composer.endGroup(false);
            com.bumptech.glide.MergedStatics.d(androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0F), null, true,
                  ((MockedCategory) this.selectedCategory.getValue()).categoryId == category.categoryId, new CategoryClickAction(this.viewModel, category, 0),
                  category.categoryName, null, null, composer, 390, 194);
            // Example: with three categories index 0 gets a leading spacer and index 2 a trailing
            // one; with a single category index 0 is both first and last and gets both.
            if (index == ((List) categories.getValue()).size() - 1) {
               Spacers.spacer(androidx.compose.foundation.layout.d_2.f(modifierCompanion, AppTheme.dimens(composer).spacing), composer);
            }
         }
         return Unit.INSTANCE;
      }
      // Same skip test and row as variant 0, but with no spacers and no extra group, and the click
      // callback is built with variant 1.
      default: {
         ItemScope itemScope = (ItemScope) arg1;
         int index = ((Number) arg2).intValue();
         GroupComposer composer = (GroupComposer) arg3;
         int changed = ((Number) arg4).intValue();
         Intrinsics.checkNotNullParameter(itemScope, "$this$items");
         if ((((changed & 0x70) == 0 ? changed | (composer.changedInt(index) ? 32 : 16) : changed) & 0x2d1) == 144
               && composer.isSkipping()) {
            composer.skipToGroupEnd();
         } else {
            MockedCategory category = (MockedCategory) ((List) this.categories.getValue()).get(index);
            com.bumptech.glide.MergedStatics.d(androidx.compose.foundation.layout.d_2.d(ModifierCompanion.INSTANCE, 1.0F), null, true,
                  ((MockedCategory) this.selectedCategory.getValue()).categoryId == category.categoryId, new CategoryClickAction(this.viewModel, category, 1),
                  category.categoryName, null, null, composer, 390, 194);
         }
         return Unit.INSTANCE;
      }
      }
   }
}

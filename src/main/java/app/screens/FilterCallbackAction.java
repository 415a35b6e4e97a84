/*
 * A no-argument callback that resets the view model's categoriesFlow to its allCategories value
 * and returns Unit; all three branches do the same thing, so the variant passed in does not change
 * the result.
 */
package app.screens;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import app.inventory4.CategoryViewModel;



public final class FilterCallbackAction extends Lambda implements Function0 {
   public final int variant;
   public final CategoryViewModel viewModel;

   public FilterCallbackAction(CategoryViewModel viewModel, int variant) {
      super(0);
      this.variant = variant;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
      case 0: {
         CategoryViewModel viewModel = this.viewModel;
         // Writing allCategories replaces any single category that a CategoryClickAction published
         // to the same flow earlier.
         viewModel.categoriesFlow.setValue(viewModel.allCategories);
         return Unit.INSTANCE;
      }
      case 1: {
         CategoryViewModel viewModel = this.viewModel;
         viewModel.categoriesFlow.setValue(viewModel.allCategories);
         return Unit.INSTANCE;
      }
      default: {
         CategoryViewModel viewModel = this.viewModel;
         viewModel.categoriesFlow.setValue(viewModel.allCategories);
         return Unit.INSTANCE;
      }
      }
   }
}

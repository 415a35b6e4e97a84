package app.screens;

import kotlin.Unit;
import functions.Callback0;

import app.inventory4.CategoryViewModel;


import support.LambdaBase;

/**
 * Reset action for category filters. Every variant resets the selection to the view model's
 * default category, so the variant value has no effect on the outcome.
 */
public final class FilterCallbackAction extends LambdaBase implements Callback0 {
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
         viewModel.categoriesFlow.update(viewModel.defaultCategory);
         return Unit.INSTANCE;
      }
      case 1: {
         CategoryViewModel viewModel = this.viewModel;
         viewModel.categoriesFlow.update(viewModel.defaultCategory);
         return Unit.INSTANCE;
      }
      default: {
         CategoryViewModel viewModel = this.viewModel;
         viewModel.categoriesFlow.update(viewModel.defaultCategory);
         return Unit.INSTANCE;
      }
      }
   }
}

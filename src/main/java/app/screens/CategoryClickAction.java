/*
 * A no-argument callback that, when invoked, publishes the captured category as the new value of
 * the view model's categoriesFlow and returns Unit.
 */
package app.screens;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import app.inventory4.CategoryViewModel;
import app.inventory4.MockedCategory;


import kotlin.jvm.internal.Intrinsics;

public final class CategoryClickAction extends Lambda implements Function0 {
   public final int variant;
   public final CategoryViewModel viewModel;
   public final MockedCategory category;

   public CategoryClickAction(CategoryViewModel viewModel, MockedCategory category, int variant) {
      super(0);
      this.variant = variant;
      this.viewModel = viewModel;
      this.category = category;
   }

   @Override
   public final Object invoke() {
      // Both branches do the same work; CategoryListContent passes 0 or 1 here to match its own
      // variant, and the result is identical either way.
      switch (this.variant) {
      case 0: {
         CategoryViewModel viewModel = this.viewModel;
         // getClass() throws NullPointerException on a null view model, before the flow is
         // touched.
         viewModel.getClass();
         MockedCategory category = this.category;
         // checkNotNullParameter throws if the captured category is null, so a null is never
         // written to the flow.
         Intrinsics.checkNotNullParameter(category, "category");
         viewModel.categoriesFlow.setValue(category);
         return Unit.INSTANCE;
      }
      default: {
         CategoryViewModel viewModel = this.viewModel;
         viewModel.getClass();
         MockedCategory category = this.category;
         Intrinsics.checkNotNullParameter(category, "category");
         viewModel.categoriesFlow.setValue(category);
         return Unit.INSTANCE;
      }
      }
   }
}

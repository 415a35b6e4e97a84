/*
 * Builds the body of a lazy column of categories: invoked with the list scope, it reads the size
 * of the current categories list once, creates a CategoryListContent carrying the same two states,
 * view model and variant, wraps it in a ComposableLambda, and hands the scope, the size and that
 * wrapper to k.h. The item count therefore reflects the list as it stands when this lambda runs,
 * while each row reads the list again when it is drawn.
 */
package app.screens;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import composable.ComposableLambda;


import app.inventory4.CategoryViewModel;


import lazylist.ListScope;

import runtime.ValueState;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CategoryListLambda extends Lambda implements Function1 {
   public final int variant;
   public final ValueState categories;
   public final ValueState selectedCategory;
   public final CategoryViewModel viewModel;

   public CategoryListLambda(ValueState categories, ValueState selectedCategory, CategoryViewModel viewModel, int variant) {
      super(1);
      this.variant = variant;
      this.categories = categories;
      this.selectedCategory = selectedCategory;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.variant) {
      case 0: {
         ListScope listScope = (ListScope) arg;
         Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
         ValueState categories = this.categories;
         int size = ((List) categories.getValue()).size();
         // The row content receives the same variant, so variant 0 here yields rows with edge
         // spacers and any other value yields plain rows.
         CategoryListContent content = new CategoryListContent(categories, this.selectedCategory, this.viewModel, 0);
         // The wrapper is created with true as its second argument, unlike the static preview
         // wrappers, and with a key that differs from the other branch's.
         com.google.android.material.datepicker.k.h(listScope, size, new ComposableLambda(1585155585, true, content));
         return Unit.INSTANCE;
      }
      default: {
         ListScope listScope = (ListScope) arg;
         Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
         ValueState categories = this.categories;
         // An empty list gives size 0; the content lambda is still created but is handed a count
         // of zero.
         int size = ((List) categories.getValue()).size();
         CategoryListContent content = new CategoryListContent(categories, this.selectedCategory, this.viewModel, 1);
         com.google.android.material.datepicker.k.h(listScope, size, new ComposableLambda(-818878796, true, content));
         return Unit.INSTANCE;
      }
      }
   }
}

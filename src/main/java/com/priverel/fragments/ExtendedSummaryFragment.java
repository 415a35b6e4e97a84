/*
 * Shows a summary screen for the picking flow: a titled toolbar, plus data from the inventory
 * store mapped through the same PickingViewModel action that the check-in details screen uses. The
 * view model comes lazily from this fragment's own suppliers, and the binding comes from a
 * delegate keyed on the static property metadata. BaseListFragment drives the screen through
 * setupViews and observeData.
 */
package com.priverel.fragments;

import app.ui.viewbinding.FragmentBindingDelegate;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import androidx.lifecycle.ViewModelLazy;

import app.livedata.FunctionObserver;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.ui.ScreenClickListener;
import com.priverel.coremark.R;

import app.ui.BaseListFragment;
import app.ui.ExtendedSummaryBindingFactory;

import app.ui.binding.ExtendedSummaryBinding;

import app.inventory4.PickingViewModel;

import app.core2.DialogManager;

import app.adapters.SummaryAdapter;

import app.lambdas.DispatchLambda;

import app.ui.FragmentViewModelSupplier;

import app.ui2.ActionLambda;


import kotlin.reflect.KProperty;

public final class ExtendedSummaryFragment extends BaseListFragment {
   public static final KProperty[] $$delegatedProperties;
   public final FragmentBindingDelegate binding$delegate;
   public final SummaryAdapter stateHolder;
   public final ViewModelLazy viewModel$delegate;


   static {
      // Property metadata used by the view binding delegate
      MutablePropertyReference1Impl bindingProperty = new MutablePropertyReference1Impl(ExtendedSummaryFragment.class, "binding", "getBinding()Lcom/priverel/databinding/FragmentExtendedSummaryBinding;", 0);
      $$delegatedProperties = new KProperty[]{bindingProperty};
   }

   public ExtendedSummaryFragment() {
      super(R.layout.fragment_extended_summary);
      KClass kClass = Reflection.getOrCreateKotlinClass(PickingViewModel.class);
      FragmentViewModelSupplier storeSupplier = new FragmentViewModelSupplier(this, 14);
      FragmentViewModelSupplier extrasSupplier = new FragmentViewModelSupplier(this, 15);
      FragmentViewModelSupplier factorySupplier = new FragmentViewModelSupplier(this, 16);
      this.viewModel$delegate = new ViewModelLazy(kClass, storeSupplier, factorySupplier, extrasSupplier);
      // The binding is resolved through the delegate using slot 0 of $$delegatedProperties, the
      // only entry.
      this.binding$delegate = new app.ui.viewbinding.FragmentBindingDelegate(this, ExtendedSummaryBindingFactory.BINDER);
      this.stateHolder = new SummaryAdapter(2);
   }

   public final ExtendedSummaryBinding getBinding() {
      return (ExtendedSummaryBinding) this.binding$delegate.getValue(this, $$delegatedProperties[0]);
   }

   @Override
   public final void observeData() {
      PickingViewModel viewModel = (PickingViewModel) this.viewModel$delegate.getValue();
      ActionLambda func = new ActionLambda(7, viewModel);
      // Each mapped value is passed to DispatchLambda 21, bound to this fragment, and only while
      // the view lifecycle owner is active.
      LiveData resultData = androidx.lifecycle.Transformations.map(viewModel.repository.inventoryStore.getInventoriesData(), func);
      LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
      DispatchLambda summaryCallback = new DispatchLambda(21, this);
      resultData.observe(lifecycleOwner, new FunctionObserver(13, summaryCallback));
   }

   @Override
   public final void setupViews() {
      Toolbar toolbar = this.getBinding().toolbar;
      // The navigation listener is given the toolbar itself.
      toolbar.setNavigationOnClickListener(new ScreenClickListener(8, toolbar));
      toolbar.setTitle(this.getString(R.string.title_fragment_extended_summary));
   }
}

/*
 * Full-screen, non-cancelable dialog that shows the delivery check-in filter panel as Compose
 * content over an InventoryFilterViewModel. The view model is created lazily from store, extras
 * and factory producers that share one owner. onCreate checks the filter repository and then
 * either restarts the main activity or loads the delivery check-in filters. Any pause closes the
 * dialog, and its resume and dismissal are reported to the app's UI state tracker.
 */
package com.priverel.fragments.filters;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.priverel.TivaApp;
import com.priverel.activity.MainActivity;
import com.priverel.coremark.R;

import app.inventory4.FilterType;
import app.inventory4.LoadInitialDataContinuation;
import viewmodels.InventoryFilterViewModel;

import app.dialog.LazyViewModelStore;
import app.dialog.OwnerStoreLambda;
import app.dialog.ViewModelFactoryProvider;

import app.filters.compose.ActivityViewModelSource;
import app.filters.compose.FilterFragmentContent;



import app.util2.AppHelpers;


import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class DeliveryCheckInFilterFragment extends DialogFragment {
    public final ViewModelLazy viewModel;
    /** viewModel under the name the panel's compose content reads. */
    public final ViewModelLazy viewModelLazy;

    public DeliveryCheckInFilterFragment() {
        ActivityViewModelSource ownerSource = new ActivityViewModelSource(this, 0);
        // One lazy owner is shared by all three producers, so the store, the extras and the
        // factory come from the same owner, which is resolved once on first use.
        Lazy ownerLazy = LazyKt.lazy(new OwnerStoreLambda(ownerSource, 20));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(InventoryFilterViewModel.class);
        LazyViewModelStore storeProducer = new LazyViewModelStore(ownerLazy, 16);
        LazyViewModelStore extrasProducer = new LazyViewModelStore(ownerLazy, 17);
        ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(this, ownerLazy, 8);
        // ViewModelLazy creates or fetches the view model on its first getValue, not here, so
        // nothing is resolved while the fragment is still unattached.
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        viewModelLazy = viewModel;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is the normal dialog style and the theme makes it full screen. Because it is not
        // cancelable, back presses and outside touches don't close it.
        setStyle(0, R.style.FullScreenDialog);
        setCancelable(false);
        ViewModelLazy viewModel = this.viewModel;
        // Without loaded filter data the panel has nothing to show, so the main activity is
        // restarted and onCreate returns before any filter is loaded.
        if (!((InventoryFilterViewModel) viewModel.getValue()).filterRepository.isLoaded.get()) {
            int companion = MainActivity.companion;
            FragmentActivity activity = requireActivity();
            AppHelpers.restartMainActivity(activity);
            return;
        }
        ((InventoryFilterViewModel) viewModel.getValue()).loadFilters(FilterType.FILTER_TYPE_DELIVERY_CHECK_IN);
        InventoryFilterViewModel filterViewModel = (InventoryFilterViewModel) viewModel.getValue();
        // As the other filter panels do: the check-in's categories are loaded when none are chosen yet.
        if (filterViewModel.selectedKeys.isEmpty()) {
            // Launched in the view model's scope, so the load keeps running if the dialog goes
            // away and is canceled only when the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(filterViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadInitialDataContinuation(filterViewModel, null));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Context context = requireContext();
        ComposeView view = new ComposeView(context);
        FilterFragmentContent content = new FilterFragmentContent(this, 1);
        // The ComposeView is the dialog's whole view; the panel's UI comes from
        // FilterFragmentContent wrapped as a composable lambda.
        view.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(987873191, true, content));
        return view;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Reported on every dismissal, including the one onPause triggers; onResume reports the
        // other side.
        TivaApp.instance.getUiStateTracker().onScreenDismissed();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Any pause, such as the app going to the background, dismisses the dialog, and that
        // dismissal runs onDismiss.
        dismiss();
    }

    @Override
    public final void onResume() {
        super.onResume();
        TivaApp.instance.getUiStateTracker().onScreenResumed();
    }
}

/*
 * Shows a full-screen dialog with an order-details filter panel drawn in Jetpack Compose, backed
 * by an InventoryFilterViewModel2 obtained through a lazily resolved owner. onCreate first checks
 * that the view model's services are initialised and restarts the activity if they are not.
 * Otherwise it sets the filter type, the order id from the activity intent and the tote options,
 * and starts the initial load when no keys are selected. onCreateView only hosts the composable
 * content, and onPause dismisses the dialog.
 */
package com.priverel.fragments;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.util2.AppHelpers;
import app.inventory4.FilterType;
import app.inventory4.InventoryFilterViewModel2;
import app.inventory4.LoadInitialDataContinuation;
import app.ui.layout.LazyInitializer;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelLazy;
import app.ui.FragmentViewModelProviderLambda;
import app.ui.OrderFilterPanelLambda;
import app.dialog.ViewModelFactoryProvider;
import app.ui.ViewModelStoreSupplier;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import com.priverel.activity.MainActivity;
import com.priverel.coremark.R;

public final class OrderFilterPanelDialogFragment extends DialogFragment {
    public final ViewModelLazy viewModel;
    public final FilterType filterType;

    public OrderFilterPanelDialogFragment() {
        FragmentViewModelProviderLambda ownerProducer =
                new FragmentViewModelProviderLambda(this, 1);
        LazyInitializer ownerLazy = new LazyInitializer(ownerProducer, 26);
        // The owner is resolved on first use rather than here, while the fragment is still being
        // constructed.
        Lazy owner$delegate = LazyKt.lazy(ownerLazy);
        KClass vmClass = Reflection.getOrCreateKotlinClass(InventoryFilterViewModel2.class);
        ViewModelStoreSupplier storeProducer = new ViewModelStoreSupplier(owner$delegate, 16);
        ViewModelStoreSupplier extrasProducer = new ViewModelStoreSupplier(owner$delegate, 17);
        ViewModelFactoryProvider factoryProducer =
                new ViewModelFactoryProvider(this, owner$delegate, 23);
        // Created on the first getViewModel call and cached by ViewModelLazy for later calls.
        this.viewModel =
                new ViewModelLazy(vmClass, storeProducer, factoryProducer, extrasProducer);
        this.filterType = FilterType.FILTER_TYPE_ORDER_DETAILS;
    }

    public final InventoryFilterViewModel2 getViewModel() {
        return (InventoryFilterViewModel2) viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!getViewModel().services.initialized.get()) {
            int zeroValue = MainActivity.ZERO_VALUE;
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            // On this path none of the setup in the else branch runs, so the view model is left
            // unconfigured.
            AppHelpers.restartActivity(activity);
        } else {
            // setStyle must be called before the dialog is created, which happens after onCreate;
            // 0 is DialogFragment.STYLE_NORMAL.
            setStyle(0, R.style.FullScreenDialog);
            getViewModel().setFilterType(this.filterType);
            // Falls back to -1 when the activity's intent has no ORDER_ID_EXTRA.
            getViewModel().orderId = requireActivity().getIntent().getLongExtra("ORDER_ID_EXTRA", -1L);
            getViewModel().loadToteOptions();
            InventoryFilterViewModel2 filterViewModel = getViewModel();
            if (filterViewModel.selectedKeys.isEmpty()) {
                LoadInitialDataContinuation loadBlock = new LoadInitialDataContinuation(filterViewModel, null);
                // The coroutine runs in viewModelScope, so it keeps going if the dialog closes and
                // is cancelled only when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(filterViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, loadBlock);
            }
        }
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        ComposeView composeView = new ComposeView(context);
        OrderFilterPanelLambda content = new OrderFilterPanelLambda(this, 1);
        composeView.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(2120162036, true, content));
        return composeView;
    }

    @Override
    public final void onPause() {
        // Any pause, such as the app moving to the background, closes the dialog, so it does not
        // come back when the screen resumes.
        dismiss();
        super.onPause();
    }
}

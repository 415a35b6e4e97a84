/*
 * Full-screen dialog that shows a Compose pricebook filter backed by InventoryFilterViewModel2,
 * with the filter type fixed to pricebook. onCreate configures the view model: filter type, order
 * id from the host activity's intent, and tote options. It starts an initial data load only when
 * no keys are selected yet. Background work in the data manager is paused in onResume and resumed
 * in onDismiss. Because onPause dismisses the dialog, leaving the screen always closes it and
 * triggers that resume.
 */
package app.ui;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelKt;

import com.priverel.TivaApp;
import com.priverel.coremark.R;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.db.helpers.AppUtils;
import app.inventory4.FilterType;
import app.inventory4.InventoryFilterViewModel2;
import app.inventory4.LoadInitialDataContinuation;
import app.util2.AppHelpers;
import androidx.lifecycle.ViewModelLazy;

public final class PricebookDialogFragment extends DialogFragment {
    public final FilterType filterType;
    public final ViewModelLazy viewModelDelegate;

    public PricebookDialogFragment() {
        FragmentViewModelProviderLambda delegateFactory = new FragmentViewModelProviderLambda(this, 6);
        Lazy lazyViewModel = AppUtils.createSheetDelegate(new ProviderAdapter(delegateFactory, 1));
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(InventoryFilterViewModel2.class), new ViewModelStoreSupplier(lazyViewModel, 26), new DefaultFactoryProvider(this, lazyViewModel, 28), new ViewModelStoreSupplier(lazyViewModel, 27));
        // The filter type is fixed at construction; onCreate passes it to the view model before
        // anything is loaded.
        this.filterType = FilterType.FILTER_TYPE_PRICEBOOK;
    }

    public final InventoryFilterViewModel2 getViewModel() {
        return (InventoryFilterViewModel2) this.viewModelDelegate.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When services are not initialized, the main activity is opened and the method returns
        // before the style or any view model state is set.
        if (!getViewModel().services.initialized.get()) {
            AppHelpers.openMainActivity(requireActivity());
            return;
        }
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog);
        getViewModel().setFilterType(this.filterType);
        // If the host activity's intent has no "ORDER_ID_EXTRA", orderId becomes -1.
        getViewModel().orderId = requireActivity().getIntent().getLongExtra("ORDER_ID_EXTRA", -1L);
        getViewModel().loadToteOptions();
        InventoryFilterViewModel2 viewModel = getViewModel();
        // The initial load runs in the view model's coroutine scope, so clearing the view model
        // cancels it. It is skipped when selectedKeys already has entries.
        if (viewModel.selectedKeys.isEmpty()) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadInitialDataContinuation(viewModel, null));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context requireContext = requireContext();
        ComposeView composeView = new ComposeView(requireContext, null, 0);
        // The composable lambda receives both this fragment and the ComposeView it fills.
        composeView.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-1560544140, true, new ComposeContentLambda2(this, composeView, 1)));
        return composeView;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // This pairs with pauseBackgroundWork in onResume, and it also runs after the dismiss
        // called from onPause.
        TivaApp.instance.getDataManager().resumeBackgroundWork();
    }

    @Override
    public final void onPause() {
        // dismiss is called before super.onPause, so the dialog never stays open across a pause.
        dismiss();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        TivaApp.instance.getDataManager().pauseBackgroundWork();
    }
}

/*
 * Full-screen dialog that shows the inventory filter sheet through Compose, backed by an
 * InventoryFilterViewModel2 that a ViewModelLazy built in the constructor resolves. When the view
 * model's services flag is off, onCreate calls AppHelpers.openMainActivity. Otherwise it sets the
 * full-screen style, pushes the fixed filter type into the view model and may start the initial
 * load. onCreateView hosts FilterDialogContent in a ComposeView, onResume and onDismiss notify the
 * app's data manager, and onPause dismisses the dialog.
 */
package app.ui.sheet;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import app.dialog.LazyViewModelStore;
import app.dialog.ViewModelStoreSupplier;
import app.dialog.OwnerStoreLambda;
import app.ui.DefaultFactoryProvider;
import app.filters.compose.ActivityViewModelSource;
import app.inventory4.FilterType;
import app.inventory4.InventoryFilterViewModel2;
import app.inventory4.LoadInitialDataContinuation;
import app.db.helpers.AppUtils;
import app.util2.AppHelpers;
import androidx.lifecycle.ViewModelLazy;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import com.priverel.TivaApp;
import com.priverel.activity.MainActivity;
import com.priverel.coremark.R;

import kotlin.Lazy;



public final class FilterDialogFragment extends DialogFragment {

    /**
     * Resolves the view model on the first getValue() and caches it; every lifecycle method here
     * reads the view model through this field.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Always FILTER_TYPE_CGO; onCreate copies it into the view model, and the sheet composable
     * receives it as well.
     */
    public final FilterType filterType;

    public FilterDialogFragment() {
        super();
        ActivityViewModelSource viewModelSource = new ActivityViewModelSource(this, 1);
        // One delegate feeds the store producer, the extras producer and the factory provider
        // below, so all three draw on the same source.
        Lazy delegate = AppUtils.createSheetDelegate(new OwnerStoreLambda(viewModelSource, 29));
        KClass inventoryViewModelType = Reflection.getOrCreateKotlinClass(InventoryFilterViewModel2.class);
        LazyViewModelStore storeFactory = new LazyViewModelStore(delegate, 18);
        LazyViewModelStore extrasProducer = new LazyViewModelStore(delegate, 19);
        DefaultFactoryProvider factoryProvider = new DefaultFactoryProvider(this, delegate, 9);
        this.viewModelLazy = new ViewModelLazy(inventoryViewModelType, storeFactory, factoryProvider, extrasProducer);
        this.filterType = FilterType.FILTER_TYPE_CGO;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelLazy lazy = this.viewModelLazy;
        InventoryFilterViewModel2 inventoryViewModel = (InventoryFilterViewModel2) lazy.getValue();
        // When the flag is off, the style, the filter type and the data load below are all
        // skipped.
        if (!inventoryViewModel.services.enabledFlag.get()) {
            int mainActivityRequestCode = MainActivity.ZERO_VALUE;
            FragmentActivity context = requireActivity();
            Intrinsics.checkNotNullExpressionValue(context, "requireActivity(...)");
            AppHelpers.openMainActivity(context);
        } else {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog);
            InventoryFilterViewModel2 inventoryViewModel2 = (InventoryFilterViewModel2) lazy.getValue();
            FilterType newFilterType = this.filterType;
            inventoryViewModel2.setFilterType(newFilterType);
            InventoryFilterViewModel2 inventoryViewModel3 = (InventoryFilterViewModel2) lazy.getValue();
            // Load the filter data only when nothing has been loaded yet
            if (inventoryViewModel3.selectedKeys.isEmpty()) {
                // Runs in viewModelScope, so the load is tied to the view model's lifetime rather
                // than the dialog's and is cancelled when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(inventoryViewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadInitialDataContinuation(inventoryViewModel3, null));
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        ComposeView composeView = new ComposeView(requireContext);
		// Sets mode 1, the themed wrapper, which builds the mode-0 sheet content itself.
		composeView.setContent((kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-201895249, true, new FilterDialogContent(this, 1)));
        return composeView;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // Runs after super.onDismiss and pairs with the onFilterResumed call in onResume.
        TivaApp.instance.getDataManager().onFilterDismissed();
    }

    @Override
    public final void onPause() {
        // Calling dismiss before super.onPause closes the dialog whenever the host pauses, which
        // in turn runs onDismiss and its data manager notification.
        dismiss();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        TivaApp.instance.getDataManager().onFilterResumed();
    }
}

/*
 * Lists retail price changes from ReportSummaryViewModel in a list with pull-to-refresh. The
 * constructor builds the view model and the selection helper, and onCreate builds the list adapter
 * and the activity-result launcher. onCreateView sets up the binding, the EventBus registration
 * and the list, and onDestroyView undoes the registration and the binding. Pulling down starts a
 * retail price pull sync, and an ItemIdHolder event ends any open action mode on the main thread.
 * onPause resets the print manager.
 */
package app.ui;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.RetailPriceChangesAdapter;
import app.badge.SpacingItemDecoration;
import app.dialog.state.ItemIdHolder;
import app.dispatch.DispatchHandler;
import app.dispatch2.SwitchingCallback;
import app.factory.ObjectLocator;
import app.inventory4.ReportSummaryViewModel;
import app.lambdas.DispatchLambda;
import app.printing.BluetoothPrintManager;
import app.sync2.SyncType;
import app.ui.binding.ProgressListBinding;
import app.update.ErrorReporter;
import com.priverel.coremark.R;
import com.tonicartos.superslim.LayoutManager;
import app.db.helpers.AppUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class RetailPriceChangesFragment extends Fragment {
    public static final RetailPriceChangesPage PAGE = new RetailPriceChangesPage();
    /**
     * Non-null only between onCreateView and onDestroyView; onResume relies on that.
     */
    public ProgressListBinding binding;
    /**
     * The current action mode, if any; an ItemIdHolder event finishes it.
     */
    public androidx.appcompat.view.ActionMode pendingCallback;
    public androidx.activity.result.ActivityResultLauncher resultLauncher;
    public RetailPriceChangesAdapter retailPriceChangesAdapter;
    /**
     * Selection state passed to the adapter when the adapter is built in onCreate.
     */
    public final selection.ItemSelection adapterDelegate;
    public final BluetoothPrintManager sessionTracker;
    public final androidx.lifecycle.ViewModelLazy viewModel;

    public RetailPriceChangesFragment() {

        FragmentViewModelProviderLambda lambda = new FragmentViewModelProviderLambda(this, 12);
        // The view model is created on its first getValue, in onViewCreated. Its store owner comes
        // from a lazy built by AppUtils.createSheetDelegate.
        Lazy lazy = AppUtils.createSheetDelegate(new ProviderAdapter(lambda, 4));
        KClass vmClass = Reflection.getOrCreateKotlinClass(ReportSummaryViewModel.class);
        ViewModelStoreLambda store = new ViewModelStoreLambda(lazy, 2);
        ViewModelStoreLambda store1 = new ViewModelStoreLambda(lazy, 3);
        DefaultFactoryProvider factory = new DefaultFactoryProvider(this, lazy, 1);
        this.viewModel = new androidx.lifecycle.ViewModelLazy(vmClass, store, factory, store1);

        this.adapterDelegate = new selection.ItemSelection(new SwitchingCallback(19, this));

        this.sessionTracker = (BluetoothPrintManager) ObjectLocator.getInstance(BluetoothPrintManager.class);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.retailPriceChangesAdapter = new RetailPriceChangesAdapter(this.adapterDelegate);
        // Registered in onCreate because registerForActivityResult throws IllegalStateException
        // once the fragment has moved past the created state.
        this.resultLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new ResultHandler(2, this));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Registered once per view and unregistered in onDestroyView. EventBus throws if the same
        // subscriber registers twice, so the two calls must stay paired.
        EventBus.getDefault().register(this);
        View inflate = layoutInflater.inflate(R.layout.fragment_recycler_view, viewGroup, false);
        this.binding = ProgressListBinding.bind(inflate);

        setHasOptionsMenu(true);
        ProgressListBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        SwipeRefreshLayout swipeRefreshLayout = binding.refreshLayout;
        // The spinner starts visible. With state saving off, the layout does not restore its own
        // state when it is recreated.
        swipeRefreshLayout.setSaveEnabled(false);
        swipeRefreshLayout.setRefreshing(true);
        // A pull-down hands RETAIL_PRICE_PULL_SYNC to DispatchHandler together with the layout.
        swipeRefreshLayout.setOnRefreshListener(new DispatchHandler(swipeRefreshLayout, 8, SyncType.RETAIL_PRICE_PULL_SYNC));
        ErrorReporter.attach(swipeRefreshLayout);
        ProgressListBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        RecyclerView recyclerView = binding2.recyclerView;
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new SpacingItemDecoration(recyclerView.getResources().getDimensionPixelSize(R.dimen.margin_standard_half), 3));
        recyclerView.setLayoutManager(new LayoutManager(requireContext()));
        RetailPriceChangesAdapter retailPriceChangesAdapter = this.retailPriceChangesAdapter;
        // The adapter is created in onCreate, which precedes onCreateView, so it is set here. A
        // null value raises Kotlin's uninitialized-property error instead.
        if (retailPriceChangesAdapter != null) {
            recyclerView.setAdapter(retailPriceChangesAdapter);
            ProgressListBinding binding3 = this.binding;
            Intrinsics.checkNotNull(binding3);
            RelativeLayout relativeLayout = binding3.root;
            Intrinsics.checkNotNullExpressionValue(relativeLayout, "getRoot(...)");
            return relativeLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("retailPriceChangesAdapter");
        throw null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        this.binding = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(ItemIdHolder itemIdHolder) {
        // A null event is ignored; otherwise any open action mode is finished on the main thread,
        // as the subscription requests.
        if (itemIdHolder == null) {
            return;
        }

        androidx.appcompat.view.ActionMode pendingAction = this.pendingCallback;
        if (pendingAction != null) {
            pendingAction.finish();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The print manager is reset each time the screen leaves the foreground.
        this.sessionTracker.reset();
    }

    @Override
    public final void onResume() {
        super.onResume();

        ProgressListBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        SwipeRefreshLayout swipeRefreshLayout = binding.refreshLayout;
        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "refreshLayout");
        // The binding is assumed present, which holds because onResume comes after onCreateView.
        ErrorReporter.resume(swipeRefreshLayout);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        androidx.lifecycle.LiveData summaryData = ((ReportSummaryViewModel) this.viewModel.getValue()).summaryData;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Summary updates reach the fragment through a forwarding observer tied to the view
        // lifecycle, so observation stops when the view is destroyed.
        summaryData.observe(viewLifecycleOwner, new ForwardingObserver(2, new DispatchLambda(26, this)));
    }
}

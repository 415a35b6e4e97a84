/*
 * Non-cancelable dialog that lists invoices for selection. onCreateDialog inflates the layout,
 * binds each required view by hand and wires the list, pull-to-refresh and empty view. It then
 * sets the view model's config to INVOICE, starts load, and observes its state and event stream
 * for the fragment's lifecycle. refresh enables the begin button only while the adapter has a
 * selection, and onStart2 and onReset push SyncStarting and SyncSuccess events for the invoices
 * pull sync. Pausing always dismisses the dialog and notifies the host through injector.
 */
package app.dialog;

import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import builders.DialogFactory;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.InvoiceSelectionAdapter;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.badge.BadgeUtils;
import app.db.helpers.AppUtils;
import app.delivery2.ProgressCallback;
import inventoryflow.InventoryDialogHost;
import app.inventory2.ActionClickListener;
import app.inventory4.BaseEventViewModel;
import app.inventory4.PrinterViewModel;
import app.invoice.InvoiceType;
import app.menu.Refreshable;
import app.pricebook.ViewModelLookupFunction;
import kotlin.jvm.internal.Intrinsics;
import app.splash.DelegatingHandler;
import app.sync2.SyncStarting;
import app.sync2.SyncSuccess;
import app.sync2.SyncType;
import app.ui.DefaultFactoryProvider;
import app.ui.DialogShowListener;
import app.ui.ForwardingObserver;
import app.ui.ProviderAdapter;
import app.ui.UiEventCollector;
import app.ui.binding.FlyerViewBindings;
import app.ui.binding.PagerTabsBinding;
import app.update.ErrorReporter;
import androidx.lifecycle.ViewModelLazy;

import com.priverel.coremark.R;
import com.priverel.custom_views.AppSwipeRefreshLayout;
import com.priverel.utils.ui.DotProgressBar;

import dialogs.ItemAction;


public final class InvoicesDialogFragment2 extends DialogFragment implements Refreshable, ProgressCallback {

    /**
     * onPause reaches the host through this field: wrapped must be an ItemAction whose host is an
     * InventoryDialogHost, or the casts throw.
     */
    public final DelegatingHandler injector;
    /**
     * Built with this fragment as its second argument. Its selectedItems set decides whether the
     * begin button is enabled.
     */
    public final InvoiceSelectionAdapter adapter;
    /**
     * Stays null until it is assigned, and refresh skips the update while it is null.
     */
    public Button beginButton;
    /**
     * Set in onCreateDialog together with binding. Every reader throws
     * UninitializedPropertyAccessException if called before that.
     */
    public FlyerViewBindings recyclerBinding;
    public PagerTabsBinding binding;
    public final ViewModelLazy viewModel;

    public InvoicesDialogFragment2(DelegatingHandler injector) {
        this.injector = injector;
        this.adapter = new InvoiceSelectionAdapter(true, this);
        ViewModelLookupFunction lookup = new ViewModelLookupFunction(this, 9);
        Lazy lazy = AppUtils.createSheetDelegate(new ProviderAdapter(lookup, 24));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(PrinterViewModel.class);
        ViewModelStoreSupplier storeSupplier = new ViewModelStoreSupplier(lazy, 2);
        ViewModelStoreSupplier extrasSupplier = new ViewModelStoreSupplier(lazy, 3);
        DefaultFactoryProvider factoryProvider = new DefaultFactoryProvider(this, lazy, 16);
        // Lazy: the PrinterViewModel is obtained through the store, factory and extras suppliers
        // on the first getViewModel call, then reused.
        this.viewModel = new ViewModelLazy(viewModelClass, storeSupplier, factoryProvider, extrasSupplier);
    }

    @Override
    public final void onStart2() {
        BaseEventViewModel viewModel = this.getViewModel();
        SyncType syncType = SyncType.INVOICES_PULL_SYNC;
        // getClass() only forces a null check on the view model.
        viewModel.getClass();
        // The starting event is published before post is called, so it is already the value of
        // events when post runs.
        SyncStarting event = new SyncStarting(false, syncType);
        viewModel.events.setValue(event);
        this.getViewModel().post(syncType);
    }

    @Override
    public final void refresh() {
        View view = beginButton;
        if (view != null) {
            // For example, selecting one invoice enables Begin, and clearing the selection
            // disables it again.
            view.setEnabled(!adapter.selectedItems.isEmpty());
        }
    }

    @Override
    public final void onReset() {
        BaseEventViewModel viewModel = this.getViewModel();
        SyncType syncType = SyncType.INVOICES_PULL_SYNC;
        // Marks the invoices pull sync as finished for observers of events, without calling post.
        SyncSuccess event = new SyncSuccess(syncType);
        viewModel.events.setValue(event);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialAlertDialogBuilder builder = DialogFactory.builder(this.getActivity());
        // Inflated with no parent, because the builder attaches the view to the dialog later.
        View inflateHelper = this.getLayoutInflater().inflate(R.layout.dialog_delivery_checkin, null, false);
        View contentBinding = ViewBindings.findChildViewById(inflateHelper, R.id.dialog_recycler_view);
        if (contentBinding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflateHelper.getResources().getResourceName(R.id.dialog_recycler_view)));
        }
        // inputHint tracks the id being looked up inside the nested block, so the final throw
        // names the first missing view. For example, if progress_bar is absent, inputHint already
        // holds R.id.progress_bar when the checks fall through.
        int inputHint = R.id.fl_progress;
        FrameLayout flProgress = (FrameLayout) ViewBindings.findChildViewById(contentBinding, R.id.fl_progress);
        if (flProgress != null) {
            inputHint = R.id.progress_bar;
            DotProgressBar progressBar = (DotProgressBar) ViewBindings.findChildViewById(contentBinding, R.id.progress_bar);
            if (progressBar != null) {
                inputHint = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(contentBinding, R.id.recycler_view);
                if (recyclerView != null) {
                    inputHint = R.id.tv_no_data;
                    TextView tvNoData = (TextView) ViewBindings.findChildViewById(contentBinding, R.id.tv_no_data);
                    if (tvNoData != null) {
                        RelativeLayout recyclerRoot = (RelativeLayout) contentBinding;
                        // The no-data TextView is later read back as tabLayout, the progress frame
                        // and bar as switchLeft and switchRight, and the list as pager.
                        FlyerViewBindings recyclerViewBinding = new FlyerViewBindings(flProgress, progressBar, recyclerView, tvNoData);
                        AppSwipeRefreshLayout refreshLayout = (AppSwipeRefreshLayout) ViewBindings.findChildViewById(inflateHelper, R.id.refresh_layout_invoices);
                        if (refreshLayout == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(inflateHelper.getResources().getResourceName(R.id.refresh_layout_invoices)));
                        }
                        View contentLoading = ViewBindings.findChildViewById(inflateHelper, R.id.view_clickable_area);
                        if (contentLoading == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(inflateHelper.getResources().getResourceName(R.id.view_clickable_area)));
                        }
                        FrameLayout contentInteraction = (FrameLayout) inflateHelper;
                        this.binding = new PagerTabsBinding(contentInteraction, recyclerViewBinding, refreshLayout, contentLoading);
                        this.recyclerBinding = recyclerViewBinding;
                        builder.setTitle(R.string.lbl_select_invoices);
                        // Back presses and outside touches cannot close the dialog.
                        builder.setCancelable(false);
                        builder.setPositiveButton(R.string.d_btn_begin, null);
                        // Cancel runs an ActionClickListener tagged 13 with this fragment.
                        builder.setNegativeButton(R.string.d_btn_cancel, new ActionClickListener(13, this));
                        PagerTabsBinding rootBinding = binding;
                        if (rootBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        builder.setView((FrameLayout) rootBinding.layout);
                        Dialog dialog = builder.create();
                        dialog.setOnShowListener(new DialogShowListener(this, 2));
                        FlyerViewBindings emptyTextBinding = recyclerBinding;
                        if (emptyTextBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("recyclerViewBinding");
                            throw null;
                        }
                        ((TextView) emptyTextBinding.tabLayout).setText(R.string.lbl_no_invoices_available);
                        FlyerViewBindings recyclerViewBinding2 = recyclerBinding;
                        if (recyclerViewBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("recyclerViewBinding");
                            throw null;
                        }
                        RecyclerView rv = (RecyclerView) recyclerViewBinding2.pager;
                        // A fixed size lets RecyclerView skip re-measuring itself when the
                        // adapter's contents change.
                        rv.setHasFixedSize(true);
                        // Throws IllegalStateException if the fragment is not attached, before the
                        // layout manager is created.
                        requireContext();
                        rv.setLayoutManager(new LinearLayoutManager(requireContext()));
                        InvoiceSelectionAdapter adapter = this.adapter;
                        rv.setAdapter(adapter);
                        PagerTabsBinding refreshBinding = binding;
                        if (refreshBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        AppSwipeRefreshLayout refreshLayout2 = (AppSwipeRefreshLayout) refreshBinding.refreshLayout;
                        // Saving is off, so the refresh layout's state is not restored when the
                        // view is recreated.
                        refreshLayout2.setSaveEnabled(false);
                        // Pulling down calls back into this fragment, which implements
                        // Refreshable.
                        refreshLayout2.setPullToRefreshListener(this);
                        ErrorReporter.setUpRefreshLayout(refreshLayout2);
                        FlyerViewBindings emptyViewBinding = recyclerBinding;
                        if (emptyViewBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("recyclerViewBinding");
                            throw null;
                        }
                        // Ties the empty-state TextView to the adapter's contents.
                        BadgeUtils.bindEmptyView(adapter, (TextView) emptyViewBinding.tabLayout);
                        PrinterViewModel viewModel = this.getViewModel();
                        // config must be set before load, so that load reads INVOICE.
                        viewModel.config = InvoiceType.INVOICE;
                        viewModel.load();
                        LiveData state = this.getViewModel().state;
                        UiEventCollector uiEvent = new UiEventCollector(1, this, InvoicesDialogFragment2.class, "onInvoicesLoaded", "onInvoicesLoaded(Ljava/util/List;)V", 0, 27);
                        // Observing with this fragment as owner removes the observer when its
                        // lifecycle is destroyed. The collector refers to the method named
                        // onInvoicesLoaded.
                        state.observe(this, new ForwardingObserver(29, uiEvent));
                        BaseEventViewModel viewModel2 = this.getViewModel();
                        UiEventCollector uiEvent2 = new UiEventCollector(1, this, InvoicesDialogFragment2.class, "onSyncStateChanged", "onSyncStateChanged(Lcom/priverel/synchronization/service/SyncState;)V", 0, 28);
                        ForwardingObserver uiObserver = new ForwardingObserver(29, uiEvent2);
                        // Same wiring for eventsFlow, with the collector referring to
                        // onSyncStateChanged.
                        viewModel2.eventsFlow.observe(this, uiObserver);
                        // The progress overlay is visible from the moment the dialog is created.
                        setProgressVisible(true);
                        return dialog;
                    }
                }
            }
        }
        // Reached only when one of the four views inside dialog_recycler_view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(contentBinding.getResources().getResourceName(inputHint)));
    }

    @Override
    public final void onPause() {
        // The dialog is closed on every pause, so it does not outlive the fragment being paused.
        // The host is notified afterwards.
        super.onPause();
        this.dismiss();
        ((InventoryDialogHost) ((ItemAction) injector.wrapped).host).onDialogClosed();
    }

    @Override
    public final void onResume() {
        super.onResume();
        PagerTabsBinding resumeBinding = binding;
        if (resumeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppSwipeRefreshLayout refreshLayoutInvoices = (AppSwipeRefreshLayout) resumeBinding.refreshLayout;
        Intrinsics.checkNotNullExpressionValue(refreshLayoutInvoices, "refreshLayoutInvoices");
        // Resets the pull-to-refresh layout each time the fragment resumes.
        ErrorReporter.resetRefreshLayout(refreshLayoutInvoices);
    }

    public final PrinterViewModel getViewModel() {
        return (PrinterViewModel) viewModel.getValue();
    }

    public final void setProgressVisible(boolean visible) {
        FlyerViewBindings progressBinding = recyclerBinding;
        if (progressBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerViewBinding");
            throw null;
        }
        FrameLayout flProgress = (FrameLayout) progressBinding.switchLeft;
        Intrinsics.checkNotNullExpressionValue(flProgress, "flProgress");
        // 0 is View.VISIBLE and 8 is View.GONE, so hiding also frees the layout space.
        flProgress.setVisibility(visible ? 0 : 8);
        DotProgressBar progressBar = (DotProgressBar) progressBinding.switchRight;
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
        progressBar.setVisibility(visible ? 0 : 8);
    }
}

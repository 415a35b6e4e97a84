/*
 * Lets the user pick the original invoice for a return inside a bottom sheet, either from a list
 * or, when the preference allows, by typing its code. onCreate sets PrinterViewModel to the credit
 * invoice type and starts loading. Its state feeds onInvoiceDataReceived, which fills the
 * InvoiceSelectionAdapter and reselects whatever code the text field holds. refresh commits the
 * adapter's selection, writes the chosen code into the field, enables Select and posts follow-up
 * work with that code. OrderDetailViewModel holds the shared return state and its events are
 * observed here too. Between onResume and onPause the sheet cannot be cancelled and the fragment
 * is registered on the default EventBus, where a sync result reloads the list.
 */
package app.order2;

import app.compose.support.ScrollListener;
import app.compose.support.TaskRunnable;

import androidx.lifecycle.ViewModelLazy;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import selection.ItemSelection;
import com.google.android.material.textfield.TextInputEditText;
import com.priverel.coremark.R;

import app.ui.BaseListFragment;

import app.badge.SpacingItemDecoration;

import app.ui.binding.FragmentSelectOriginalInvoiceBinding;

import app.inventory4.OrderDetailViewModel;
import app.inventory4.PrinterViewModel;

import java.util.ArrayList;

import app.dialog.CallbackObserver;
import app.dialog.FieldTextWatcher;
import app.dialog.LazyViewModelStore;
import app.dialog.OwnerStoreLambda;
import app.dialog.UiStateHandler;
import app.dialog.ViewModelFactoryProvider;

import app.ui2.ActionLambda;
import app.dbsetup.CipherSetup;
import app.ui.viewbinding.FragmentBindingDelegate;
import app.order.DispatchLambda;
import cgo.CgoSyncResultEvent;
import app.invoice.Invoice;
import app.invoice.InvoiceType;
import app.menu.Refreshable;
import app.entity.ItemTypeInfo;
import app.pricebook.ViewModelLookupFunction;
import app.update.ErrorReporter;
import app.sheet.BaseBottomSheetDialogFragment;
import app.ui.badge.AdapterBadgeUtilsKt;
import app.db.helpers.AppUtils;

import kotlin.Lazy;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.adapters.InvoiceSelectionAdapter;

public final class SelectOriginalInvoiceFragment extends BaseListFragment implements Refreshable {
    public static final /* synthetic */ KProperty<?>[] $$delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(SelectOriginalInvoiceFragment.class, "binding", "getBinding()Lcom/priverel/databinding/FragmentSelectOriginalInvoiceBinding;", 0))};
    public static final CipherSetup companion = new CipherSetup(22);
    public final InvoiceSelectionAdapter adapter;
    /**
     * The binding is produced by SelectOriginalInvoiceBindingFactory.INSTANCE through the
     * delegate.
     */
    public final FragmentBindingDelegate binding = new FragmentBindingDelegate(this, SelectOriginalInvoiceBindingFactory.INSTANCE);
    public final ViewModelLazy invoiceViewModel$delegate;
    public final ViewModelLazy returnViewModel$delegate;
    /** The same lazy view model, under the name OriginalInvoiceClickListener reads it by. */
    public final ViewModelLazy returnViewModel;
    /**
     * Assigned in startSync; until then refresh commits the selection and hides the keyboard but
     * stops before touching the field.
     */
    public FieldTextWatcher textWatcher;

    public SelectOriginalInvoiceFragment() {
        super(R.layout.fragment_select_original_invoice);
        final ViewModelLookupFunction ownerLambda = new ViewModelLookupFunction(this, 28);
        final Lazy createSheetDelegate = AppUtils.createSheetDelegate(new OwnerStoreLambda(ownerLambda, 12));
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(PrinterViewModel.class);
        LazyViewModelStore lazyViewModelStore = new LazyViewModelStore(createSheetDelegate, 8);
        LazyViewModelStore lazyViewModelStore2 = new LazyViewModelStore(createSheetDelegate, 9);
        ViewModelFactoryProvider viewModelFactoryProvider = new ViewModelFactoryProvider(this, createSheetDelegate, 4);
        // ViewModelLazy defers creation, so PrinterViewModel is only built on the first getValue,
        // which happens in onCreate.
        this.invoiceViewModel$delegate = new ViewModelLazy(orCreateKotlinClass, lazyViewModelStore, viewModelFactoryProvider, lazyViewModelStore2);
        final DispatchLambda dispatchLambda = new DispatchLambda(18, this);
        final Lazy createSheetDelegate2 = AppUtils.createSheetDelegate(new OwnerStoreLambda(dispatchLambda, 13));
        KClass orCreateKotlinClass2 = Reflection.getOrCreateKotlinClass(OrderDetailViewModel.class);
        LazyViewModelStore lazyViewModelStore3 = new LazyViewModelStore(createSheetDelegate2, 10);
        LazyViewModelStore lazyViewModelStore4 = new LazyViewModelStore(createSheetDelegate2, 11);
        ViewModelFactoryProvider viewModelFactoryProvider2 = new ViewModelFactoryProvider(this, createSheetDelegate2, 5);
        this.returnViewModel$delegate = new ViewModelLazy(orCreateKotlinClass2, lazyViewModelStore3, viewModelFactoryProvider2, lazyViewModelStore4);
        // Both fields refer to the same ViewModelLazy, so either name yields the same
        // OrderDetailViewModel instance.
        this.returnViewModel = this.returnViewModel$delegate;
        // The adapter is created with this fragment, which implements Refreshable.
        this.adapter = new InvoiceSelectionAdapter(false, this);
    }

    public final FragmentSelectOriginalInvoiceBinding getBinding() {
        KProperty<?> kProperty = $$delegatedProperties[0];
        return (FragmentSelectOriginalInvoiceBinding) this.binding.getValue(this, kProperty);
    }

    @Override
    public final void refresh() {
        Object invoice;
        // The pending selection is committed before selectedItems is read, so the check below sees
        // the latest choice.
        this.adapter.commitSelection();
        final ItemSelection selection = this.adapter.selectedItems;
        // With nothing selected, the field, the button and the keyboard stay as they are.
        if (((ArrayList) selection.s).isEmpty()) {
            return;
        }
        final FragmentActivity requireActivity = requireActivity();
        ConstraintLayout constraintLayout = getBinding().root;
        // The keyboard is hidden for the root view once a choice exists, even if the code below
        // returns early.
        AppUtils.hideKeyboardForView(requireActivity, constraintLayout);
        final FieldTextWatcher fieldTextWatcher = this.textWatcher;
        if (fieldTextWatcher == null) {
            return;
        }
        // Only element 0 is used, and it is cast to Invoice.
        invoice = ((ArrayList) selection.s).get(0);
        String invoiceCode = ((Invoice) invoice).code;
        TextInputEditText etOriginalInvoice = getBinding().etOriginalInvoice;
        // Puts the selected invoice code into the field without triggering the watcher
        etOriginalInvoice.removeTextChangedListener(fieldTextWatcher);
        etOriginalInvoice.setText(invoiceCode);
        etOriginalInvoice.addTextChangedListener(fieldTextWatcher);
        // Select is enabled as soon as a code is in the field, whether it was typed or filled in
        // from the list.
        getBinding().btnSelect.setEnabled(true);
        // Selecting the whole code, for example 0 to 8 for an eight-character code, lets the next
        // keystroke replace it entirely.
        getBinding().etOriginalInvoice.setSelection(0, invoiceCode.length());
        // The task is posted to the main looper, so it runs after the current call finishes and
        // receives the invoice code.
        new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, 19, invoiceCode));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        PrinterViewModel invoiceViewModel = (PrinterViewModel) this.invoiceViewModel$delegate.getValue();
        // config is set before load so that this load runs with the credit type.
        invoiceViewModel.config = InvoiceType.CREDIT;
        // Loading starts before any view exists; its result reaches onInvoiceDataReceived once
        // observeData subscribes to state.
        invoiceViewModel.load();
    }

    /**
     * Delivered only between onResume and onPause, while this fragment is registered.
     */
    @Subscribe
    public final void onEvent(CgoSyncResultEvent event) {
        // A null event does nothing; otherwise the invoices are reloaded before the view is reset.
        if (event == null) {
            return;
        }
        ((PrinterViewModel) this.invoiceViewModel$delegate.getValue()).load();
        FragmentSelectOriginalInvoiceBinding binding = getBinding();
        // Stops the refresh indicator; setupViews disables the swipe gesture itself.
        binding.srlInvoices.setRefreshing(false);
        // Clearing the field here leaves the text watcher attached, so it sees the change, unlike
        // the write in refresh.
        binding.etOriginalInvoice.setText(null);
    }

    @Override
    public final void onPause() {
        super.onPause();
        Fragment parentFragment = this.getParentFragment();
        DialogFragment dialogFragment = parentFragment instanceof BaseBottomSheetDialogFragment ? (BaseBottomSheetDialogFragment) parentFragment : null;
        if (dialogFragment != null) {
            dialogFragment.setCancelable(true);
        }
        // Pairs with register in onResume; EventBus refuses to register the same subscriber twice,
        // so these calls must stay balanced.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The surrounding sheet must not be dismissed while this page is shown
        Fragment parentFragment = this.getParentFragment();
        DialogFragment dialogFragment = parentFragment instanceof BaseBottomSheetDialogFragment ? (BaseBottomSheetDialogFragment) parentFragment : null;
        if (dialogFragment != null) {
            dialogFragment.setCancelable(false);
        }
        // Sync results are received only while the page is in the foreground.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void startSync() {
        FragmentSelectOriginalInvoiceBinding binding = getBinding();
        // The back icon gets id 0, Select gets 1 and Clear gets 2, and each listener also receives
        // the binding.
        binding.ivBack.setOnClickListener(new OriginalInvoiceClickListener(this, binding, 0));
        final TextView etOriginalInvoice = binding.etOriginalInvoice;
        final FieldTextWatcher fieldTextWatcher = new FieldTextWatcher(this, 2, binding);
        etOriginalInvoice.addTextChangedListener(fieldTextWatcher);
        // The watcher is stored so refresh can detach it while writing the code and reattach it
        // afterwards.
        this.textWatcher = fieldTextWatcher;
        binding.btnSelect.setOnClickListener(new OriginalInvoiceClickListener(this, binding, 1));
        binding.btnClear.setOnClickListener(new OriginalInvoiceClickListener(this, binding, 2));
        // A single ScrollListener instance handles both scroll changes and attach-state changes of
        // the list.
        ScrollListener scrollListener = new ScrollListener(8, this);
        binding.rvInvoices.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
        // The scroll listener lives only while the list is attached to a window.
        binding.rvInvoices.addOnAttachStateChangeListener(scrollListener);
    }

    @Override
    public final void observeData() {
        final TextView tvTitle = getBinding().tvTitle;
        // The title badge is bound to the adapter. State is observed for the invoice rows, and
        // events from the shared OrderDetailViewModel reach an ActionLambda bound to this
        // fragment.
        AdapterBadgeUtilsKt.bindBadge(this.adapter, tvTitle);
        ((PrinterViewModel) this.invoiceViewModel$delegate.getValue()).state.observe(getViewLifecycleOwner(), new CallbackObserver(14, new UiStateHandler(1, this, SelectOriginalInvoiceFragment.class, "onInvoiceDataReceived", "onInvoiceDataReceived(Ljava/util/List;)V", 0, 4)));
        ((OrderDetailViewModel) this.returnViewModel$delegate.getValue()).events.observe(getViewLifecycleOwner(), new CallbackObserver(14, new ActionLambda(28, this)));
    }

    public final void updateDividers() {
        FragmentSelectOriginalInvoiceBinding binding = getBinding();
        View svBottomListDivider = binding.svBottomListDivider;
        svBottomListDivider.setVisibility(binding.rvInvoices.canScrollVertically(1) ? 0 : 8);
        View svTopListDivider = binding.svTopListDivider;
        svTopListDivider.setVisibility(binding.rvInvoices.canScrollVertically(-1) ? 0 : 8);
    }

    @Override
    public final void setupViews() {
        String p1 = "ProhibitOriginalInvoiceManualEntryForCustomerUser";
        final PrinterViewModel invoiceViewModel = (PrinterViewModel) this.invoiceViewModel$delegate.getValue();
        // The preference is checked for the repository's current item type; the cast expects
        // typeInfo to hold an ItemTypeInfo.
        final boolean result = invoiceViewModel.repository.preferenceStore.isEnabledFor(p1, (ItemTypeInfo) invoiceViewModel.repository.typeInfo.value);
        // When manual entry is prohibited, only the hint about a missing invoice is shown
        final FragmentSelectOriginalInvoiceBinding binding = getBinding();
        View tvLblMissingInvoice = binding.tvLblMissingInvoice;
        // When the preference is true, the label is VISIBLE (0) and the input GONE (8), and the
        // reverse when it is false, so exactly one of them shows.
        tvLblMissingInvoice.setVisibility(result ? 0 : 8);
        View tilOriginalInvoice = binding.tilOriginalInvoice;
        tilOriginalInvoice.setVisibility(result ? 8 : 0);
        FragmentSelectOriginalInvoiceBinding binding2 = getBinding();
        // setSaveEnabled(false) stops the swipe layout from saving and restoring its own state.
        binding2.srlInvoices.setSaveEnabled(false);
        SwipeRefreshLayout srlInvoices = binding2.srlInvoices;
        // The pull gesture is disabled; the refresh state changes only through code.
        srlInvoices.setEnabled(false);
        ErrorReporter.styleRefreshLayout(srlInvoices);
        RecyclerView rvInvoices = binding2.rvInvoices;
        rvInvoices.setAdapter(this.adapter);
        // Adds spacing between rows equal to half the standard margin, in pixels taken from
        // resources.
        rvInvoices.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelOffset(R.dimen.margin_standard_half), 1));
    }

    // the state handler that observeData's observer looks up by name (UiStateHandler).

    /**
     * The invoices to choose from (the view model's rows: each date's header, then its invoices),
     * as the check-in's invoice dialog shows its list: they replace the rows, the no-data text
     * shows when there is none, and the original invoice already entered is selected again.
     */
    public final void onInvoiceDataReceived(java.util.List rows) {
        FragmentSelectOriginalInvoiceBinding binding = getBinding();
        // The new rows replace the list before the empty check and the reselection below.
        this.adapter.submitList(rows);
        // The no-data text is VISIBLE only for an empty list, for example when loading finds no
        // credit invoices, and GONE otherwise.
        binding.tvNoData.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        CharSequence entered = binding.etOriginalInvoice.getText();
        // A non-empty field, typed or filled by refresh, reselects the matching invoice after each
        // reload; an empty field leaves the selection to the adapter.
        if (entered != null && entered.length() > 0) {
            this.adapter.selectInvoiceByNumber(entered.toString());
        }
        // The dividers are recomputed because the row count and the scroll range may have changed.
        updateDividers();
    }
}

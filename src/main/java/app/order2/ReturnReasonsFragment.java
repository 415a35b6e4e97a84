/*
 * Shows the return reasons in a list inside a bottom sheet and lets the user pick one. It lazily
 * resolves two view models: ReturnReasonViewModel2 supplies rows through returnReasonsLiveData,
 * and OrderDetailViewModel holds the shared return state that ReturnReasonClickListener writes the
 * chosen reason into. The BaseListFragment hooks setupViews, startSync and observeData attach the
 * adapter, click and scroll listeners, and observers. New rows pass through onReturnReasonsUpdated
 * into the SelectionListAdapter, and refresh mirrors that adapter's selection onto the Select
 * button. While the page is resumed, the surrounding sheet cannot be cancelled.
 */
package app.order2;

import app.compose.support.ScrollListener;

import androidx.lifecycle.ViewModelLazy;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import selection.ItemSelection;
import com.priverel.coremark.R;

import app.ui.BaseListFragment;

import app.ui.binding.FragmentReturnReasonsListBinding;

import app.inventory4.OrderDetailViewModel;
import app.inventory4.ReturnReasonViewModel2;

import app.dialog.CallbackObserver;
import app.dialog.LazyViewModelStore;
import app.dialog.OwnerStoreLambda;
import app.dialog.UiStateHandler;
import app.dialog.ViewModelFactoryProvider;

import app.ui2.ActionLambda;
import app.bridge.AppCallbacks;
import app.ui.viewbinding.FragmentBindingDelegate;
import app.order.DispatchLambda;
import app.menu.Refreshable;
import app.pricebook.ViewModelLookupFunction;
import app.sheet.BaseBottomSheetDialogFragment;
import app.db.helpers.AppUtils;

import kotlin.Lazy;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

import app.adapters.SelectionListAdapter;

public final class ReturnReasonsFragment extends BaseListFragment implements Refreshable {
    /**
     * Property reference for the binding delegate; getBinding passes element 0 to the delegate's
     * getValue.
     */
    public static final /* synthetic */ KProperty<?>[] $$delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(ReturnReasonsFragment.class, "binding", "getBinding()Lcom/priverel/databinding/FragmentReturnReasonsListBinding;", 0))};
    public static final AppCallbacks companion = new AppCallbacks();
    public final SelectionListAdapter adapter;
    /**
     * The binding is created through ReturnReasonsBinder.INSTANCE; code that runs later from a
     * callback checks getView before using it.
     */
    public final FragmentBindingDelegate binding = new FragmentBindingDelegate(this, ReturnReasonsBinder.INSTANCE);
    public final ViewModelLazy reasonsViewModel$delegate;
    public final ViewModelLazy returnViewModel$delegate;

    public ReturnReasonsFragment() {
        super(R.layout.fragment_return_reasons_list);
        final ViewModelLookupFunction ownerLambda = new ViewModelLookupFunction(this, 29);
        final Lazy createSheetDelegate = AppUtils.createSheetDelegate(new OwnerStoreLambda(ownerLambda, 14));
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(ReturnReasonViewModel2.class);
        LazyViewModelStore lazyViewModelStore = new LazyViewModelStore(createSheetDelegate, 12);
        LazyViewModelStore lazyViewModelStore2 = new LazyViewModelStore(createSheetDelegate, 13);
        ViewModelFactoryProvider viewModelFactoryProvider = new ViewModelFactoryProvider(this, createSheetDelegate, 6);
        // ViewModelLazy takes the class, a store producer, a factory producer and an extras
        // producer. The view model is fetched or created from that store on the first getValue and
        // cached after that, so nothing is built while the constructor runs.
        this.reasonsViewModel$delegate = new ViewModelLazy(orCreateKotlinClass, lazyViewModelStore, viewModelFactoryProvider, lazyViewModelStore2);
        final DispatchLambda dispatchLambda = new DispatchLambda(19, this);
        final Lazy createSheetDelegate2 = AppUtils.createSheetDelegate(new OwnerStoreLambda(dispatchLambda, 15));
        KClass orCreateKotlinClass2 = Reflection.getOrCreateKotlinClass(OrderDetailViewModel.class);
        LazyViewModelStore lazyViewModelStore3 = new LazyViewModelStore(createSheetDelegate2, 14);
        LazyViewModelStore lazyViewModelStore4 = new LazyViewModelStore(createSheetDelegate2, 15);
        ViewModelFactoryProvider viewModelFactoryProvider2 = new ViewModelFactoryProvider(this, createSheetDelegate2, 7);
        this.returnViewModel$delegate = new ViewModelLazy(orCreateKotlinClass2, lazyViewModelStore3, viewModelFactoryProvider2, lazyViewModelStore4);
        // The adapter is created with this fragment, which implements Refreshable; refresh reads
        // the adapter's selection.
        this.adapter = new SelectionListAdapter(this);
    }

    public final FragmentReturnReasonsListBinding getBinding() {
        KProperty<?> kProperty = $$delegatedProperties[0];
        return (FragmentReturnReasonsListBinding) this.binding.getValue(this, kProperty);
    }

    public final OrderDetailViewModel getReturnViewModel() {
        // The same instance that ReturnReasonClickListener reads when Select or back is pressed.
        return (OrderDetailViewModel) this.returnViewModel$delegate.getValue();
    }

    @Override
    public final void refresh() {
        // Selecting is only possible once a reason is chosen
        getBinding().btnSelect.setEnabled(!((ItemSelection) this.adapter.selection).s.isEmpty());
    }

    @Override
    public final void onPause() {
        super.onPause();
        Fragment parentFragment = this.getParentFragment();
        // Only a BaseBottomSheetDialogFragment parent is changed; any other parent, or none, is
        // left alone.
        DialogFragment dialogFragment = parentFragment instanceof BaseBottomSheetDialogFragment ? (BaseBottomSheetDialogFragment) parentFragment : null;
        if (dialogFragment != null) {
            // Makes the sheet cancellable again once the page leaves the foreground, undoing
            // onResume.
            dialogFragment.setCancelable(true);
        }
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
    }

    @Override
    public final void startSync() {
        // Id 0 selects the Select branch of ReturnReasonClickListener, and id 1 its back branch.
        getBinding().btnSelect.setOnClickListener(new ReturnReasonClickListener(this, 0));
        getBinding().ivBack.setOnClickListener(new ReturnReasonClickListener(this, 1));
        // One ScrollListener instance is registered both for scroll changes on the view tree and
        // for the list's attach and detach, so both callbacks reach the same object.
        final ScrollListener scrollListener = new ScrollListener(9, this);
        getBinding().rvReturnReasons.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
        getBinding().rvReturnReasons.addOnAttachStateChangeListener(scrollListener);
    }

    @Override
    public final void observeData() {
        // Both observers use the view lifecycle owner, so LiveData stops delivering to them once
        // the fragment's view is destroyed.
        getReturnViewModel().currentTab.observe(getViewLifecycleOwner(), new CallbackObserver(15, new ActionLambda(29, this)));
        ((ReturnReasonViewModel2) this.reasonsViewModel$delegate.getValue()).returnReasonsLiveData.observe(getViewLifecycleOwner(), new CallbackObserver(15, new UiStateHandler(1, this, ReturnReasonsFragment.class, "onReturnReasonsUpdated", "onReturnReasonsUpdated(Lcom/priverel/viewmodels/ReturnReasonsViewModel$ReturnReasonData;)V", 0, 5)));
    }

    @Override
    public final void setupViews() {
        getBinding().rvReturnReasons.setAdapter(this.adapter);
        // The dividers are set once here before any scrolling, so they match the initial list,
        // which may be empty.
        updateDividers();
    }

    public final void updateDividers() {
        final FragmentReturnReasonsListBinding binding = getBinding();
        View svBottomListDivider = binding.svBottomListDivider;
        // canScrollVertically(1) is true when content lies below, giving VISIBLE (0), otherwise
        // GONE (8); a list shorter than the view returns false both ways and hides both dividers.
        svBottomListDivider.setVisibility(binding.rvReturnReasons.canScrollVertically(1) ? 0 : 8);
        View svTopListDivider = binding.svTopListDivider;
        svTopListDivider.setVisibility(binding.rvReturnReasons.canScrollVertically(-1) ? 0 : 8);
    }

    // the state handler that observeData's observer looks up by name (UiStateHandler).

    /**
     * The reasons to choose from (ReturnReasonViewModel2's list), as the return reason sheet shows
     * them (ActionLambda 25): the order's stored reason is selected again, the rows are replaced,
     * and once they are in the list scrolls to that reason; Select follows the selection.
     */
    public final void onReturnReasonsUpdated(app.inventory4.ReturnReasonData data) {
        // A null update leaves the rows and selection unchanged; otherwise the old selection is
        // cleared next, so it cannot carry over into the new rows.
        if (data == null) {
            return;
        }
        ((ItemSelection) this.adapter.selection).clear();
        if (data.selectedItem != null) {
            this.adapter.selectItem(data.selectedItem);
        }
        // The scroll runs in submitList's commit callback, after the new rows are in place, so
        // selectedPosition refers to the new list; getView guards against the view being gone by
        // then.
        this.adapter.submitList(data.items, () -> {
            if (data.selectedPosition != null && getView() != null) {
                getBinding().rvReturnReasons.scrollToPosition(data.selectedPosition.intValue());
            }
        });
        // Re-evaluates Select from the rebuilt selection; it is disabled when no selectedItem was
        // supplied.
        refresh();
    }
}

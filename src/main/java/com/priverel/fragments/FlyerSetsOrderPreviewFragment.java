/*
 * Shows the sets chosen for an order and collects one order per set, received through EventBus
 * events. The fragment is registered on the default bus from onCreate to onDestroy, so events
 * reach it even while it has no view. Each TimestampHolder event stores the preview's current
 * order under the event's set id. Then the preview opens for the id findUnselectedId returns, or,
 * when that is null, all collected orders go to the view model's print settings and the activity
 * finishes. submitOrder copies checked flags from filteredSections into selectedList, posts a
 * SetsLoaded value and pops the navigation back stack.
 */
package com.priverel.fragments;

import androidx.viewbinding.ViewBindings;
import app.adapters.FlyerOrderAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.OnBackPressedDispatcher;
import app.callbacks.BackPressCallback;

import app.ui.binding.PagerTabsBinding;
import app.ui.binding.StickyHeaderBinding;


import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.priverel.coremark.R;
import com.priverel.utils.ui.ShadowView;

import app.util.CommonUtils;

import app.order3.OrderEntity;

import app.clock.TimestampHolder;

import flyer.FlyerAttachment;

import androidx.lifecycle.ViewModelLazy;
import app.livedata.FunctionObserver;

import model.PrintFormat;
import model.PrintSettings;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.ui.FlyerPreviewClickListener;
import app.ui.FragmentViewModelProvider;
import app.ui.ObserverCallback;

import app.inventory4.FlyerSet;
import app.inventory4.FlyerViewModel;
import app.inventory4.SetsLoaded;

import app.workflow.WorkflowManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class FlyerSetsOrderPreviewFragment extends Fragment {
    public PagerTabsBinding binding;
    public final ViewModelLazy viewModelLazy;
    public final FlyerOrderAdapter setsAdapter;
    /**
     * Maps set ids to orders. A LinkedHashMap keeps first-insertion order, so the list sent for
     * printing follows the order in which ids first arrived, and putting an id again keeps its
     * place.
     */
    public final LinkedHashMap selectedItems;

    public FlyerSetsOrderPreviewFragment() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(FlyerViewModel.class);
        FragmentViewModelProvider storeProducer = new FragmentViewModelProvider(this, 9);
        FragmentViewModelProvider factoryProducer = new FragmentViewModelProvider(this, 10);
        FragmentViewModelProvider extrasProducer = new FragmentViewModelProvider(this, 11);
        viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, extrasProducer, factoryProducer);
        setsAdapter = new FlyerOrderAdapter(this);
        selectedItems = new LinkedHashMap<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with unregistering in onDestroy; EventBus throws if the same
        // subscriber registers twice.
        EventBus.getDefault().register(this);
        getViewModel().sectionList();
    }

    /**
     * Looks up each required view in turn, with missingId tracking the first one not found. For
     * example, if the button exists but rv_ordered_sets does not, the exception names
     * rv_ordered_sets. The shadow view is checked but not kept in the binding.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_sets_preview, container, false);
        int missingId = R.id.fab_submit;
        ExtendedFloatingActionButton button =
                (ExtendedFloatingActionButton) ViewBindings.findChildViewById(view, R.id.fab_submit);
        if (button != null) {
            missingId = R.id.rv_ordered_sets;
            View setsView = ViewBindings.findChildViewById(view, R.id.rv_ordered_sets);
            if (setsView != null) {
                StickyHeaderBinding setsBinding = StickyHeaderBinding.bindFlyerItems(setsView);
                if ((ShadowView) ViewBindings.findChildViewById(view, R.id.shadow_recycler) != null) {
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar_order_sets_preview);
                    if (toolbar != null) {
                        ConstraintLayout layout;
                        binding = new PagerTabsBinding(layout = (ConstraintLayout) view, button, setsBinding, toolbar);
                        return layout;
                    }
                    missingId = R.id.toolbar_order_sets_preview;
                } else {
                    missingId = R.id.shadow_recycler;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. The event is ignored unless the preview holds an order whose
     * marketingId equals the current flyer's id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(TimestampHolder message) {
        OrderEntity order = getViewModel().orderPreview.order.d();
        if (order != null && order.marketingId == getViewModel().getCurrentFlyer().id) {
            // The order is recorded under the event's id before the search, so that id no longer
            // counts as pending.
            // The event's one long, TimestampHolder.timestamp, is that set id.
            selectedItems.put(message.timestamp, order);
            Long unselectedId = findUnselectedId();
            if (unselectedId != null) {
                openPreview(unselectedId);
            } else {
                // When nothing is pending, every collected order is handed over, in set order,
                // as a list marked PrintFormat.FLYER. The activity then finishes.
                FlyerViewModel viewModel = getViewModel();
                // Copying the map's values gives the orders in insertion order.
                ArrayList orders = new ArrayList(selectedItems.values());
                PrintSettings pendingOrders = viewModel.printSettings;
                pendingOrders.stateFlow.setValue(orders);
                pendingOrders.format = PrintFormat.FLYER;
                requireActivity().finish();
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LiveData selectedData = getViewModel().selectedData;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ObserverCallback callback = new ObserverCallback(1, this, FlyerSetsOrderPreviewFragment.class, "onDataLoaded",
                "onDataLoaded(Ljava/util/List;)V", 0, 17);
        selectedData.observe(viewLifecycleOwner, new FunctionObserver(18, callback));
        ((RecyclerView) ((StickyHeaderBinding) binding.refreshLayout).secondView).setAdapter(setsAdapter);
        // The submit button is GONE when there are no non-empty sections. With 3 sections it is
        // shown, and the plural text is built for 3.
        int size = getViewModel().getNonEmptySections().size();
        ExtendedFloatingActionButton fabSubmit = (ExtendedFloatingActionButton) binding.fabSubmit;
        fabSubmit.show();
        fabSubmit.setVisibility(size > 0 ? 0 : 8);
        fabSubmit.setIcon(CommonUtils.getDrawable(R.drawable.ic_action_submit_vector));
        fabSubmit.setText(fabSubmit.getResources().getQuantityString(R.plurals.fmt_submit_order, size, Integer.valueOf(size)));
        FlyerPreviewClickListener navigationListener = new FlyerPreviewClickListener(this, 0);
        ((Toolbar) binding.toolbarOrderSetsPreview).setNavigationOnClickListener(navigationListener);
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        // Bound to the view's lifecycle, so each new view adds its own callback and the old one is
        // dropped.
        dispatcher.addCallback(viewLifecycleOwner1, new BackPressCallback(8, this));
        FlyerPreviewClickListener submitListener = new FlyerPreviewClickListener(this, 1);
        ((ExtendedFloatingActionButton) binding.fabSubmit).setOnClickListener(submitListener);
    }

    // First set id whose order has not been received yet, or null when all are in.
    public final Long findUnselectedId() {
        LinkedHashMap map = selectedItems;
        Iterator iterator = ((Iterable) map.keySet()).iterator();
        while (true) {
            Object key;
            if (iterator.hasNext()) {
                key = iterator.next();
                // A key counts as pending only while it is mapped to null, and keys are checked in
                // insertion order.
                if (map.get(((Number) key).longValue()) != null) {
                    continue;
                }
            } else {
                key = null;
            }
            return (Long) key;
        }
    }

    public final FlyerViewModel getViewModel() {
        return (FlyerViewModel) viewModelLazy.getValue();
    }

    /**
     * For each selected set, the first entry in filteredSections with the same id decides its
     * checked flag. A set that is missing there, or unchecked there, ends up unchecked. For
     * example, a selected set 5 that is checked in filteredSections stays checked, and a selected
     * set 7 absent from it is cleared.
     */
    public final void submitOrder() {
        FlyerViewModel viewModel = getViewModel();
        for (FlyerSet set : (List<FlyerSet>) viewModel.selectedList) {
            Iterator iterator = viewModel.filteredSections.iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (((FlyerSet) found).id != set.id);
            FlyerSet checkedSet = (FlyerSet) found;
            boolean checked = false;
            if (checkedSet != null && checkedSet.isChecked) {
                checked = true;
            }
            set.isChecked = checked;
        }
        SetsLoaded setsLoaded = new SetsLoaded(viewModel.selectedList);
        // The updated list is posted as SetsLoaded before the back stack is popped.
        viewModel.flyerLiveData.setValue(setsLoaded);
        CommonUtils.getNavController(this).popBackStack();
    }

    /**
     * Takes the first non-empty section whose id matches. A downloaded flyer gets the offline
     * preview and any other flyer the online one, both built with the current flyer and shown at
     * once.
     */
    public final void openPreview(long id) {
        Iterator iterator = getViewModel().getNonEmptySections().iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (((FlyerSet) found).id != id);
        FlyerSet set = (FlyerSet) found;
        FlyerAttachment flyer = getViewModel().flyer;
        (flyer.isDownloaded
                ? WorkflowManager.offlineSetPreview(requireActivity(), set, getViewModel().getCurrentFlyer())
                : WorkflowManager.onlineSetPreview(requireActivity(), set, getViewModel().getCurrentFlyer())).show();
    }
}

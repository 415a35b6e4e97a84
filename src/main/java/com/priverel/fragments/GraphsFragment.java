/*
 * Shows a pager of graph pages for one order and chooses which pages to include from the order's
 * flags and repository data. onCreate reads the order id from navigation arguments, stores the
 * order in OrderDetailViewModel2, and fills a TabPagerAdapter with page factories. onCreateView
 * relies on onCreate having run first, as the fragment lifecycle ensures, because it puts that
 * adapter on the ViewPager2. onCreateView binds the views by hand and registers
 * pageChangeCallback, and onDestroyView unregisters it before dropping the binding.
 */
package com.priverel.fragments;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.collections.CollectionsKt;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;
import app.ui.PageChangeCallbacks;

import app.adapters.TabPagerAdapter;

import app.ui.binding.PagerTabsBinding;

import app.ui.ScreenClickListener;
import com.google.android.material.search.SearchOrdersController;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;
import com.priverel.activity.MainActivity;
import com.priverel.coremark.R;
import com.priverel.utils.ui.ShadowView;

import app.coroutine.EntityHolder;

import androidx.navigation.NavArgsLazy;

import app.entity.Selection2;

import kotlin.Lazy;

import app.db.helpers.AppUtils;

import app.factory.ObjectLocator;

import app.util2.AppHelpers;

import app.order3.OrderEntity;


import app.ui.layout.LazyInitializer;

import kotlin.jvm.internal.Intrinsics;

import androidx.collection.LongSparseArray;


import androidx.lifecycle.ViewModelLazy;

import app.ui.CreditReasonsViewModel;
import app.ui.CriticalGraphFragment;
import app.ui.EmptyGraphFragment;
import app.ui.FavoritesTab;
import app.ui.FragmentViewModelProvider;
import app.ui.GraphFragmentArgs;
import ui.HistoryGraphFragment;
import app.ui.ParReasonsViewModel;
import app.ui.TopCategoryFragment;
import app.dialog.ViewModelFactoryProvider;
import app.ui.ViewModelStoreSupplier;

import app.inventory4.OrderDetailViewModel2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class GraphsFragment extends Fragment {

    /**
     * The navigation arguments are parsed on the first getValue call, which happens in onCreate to
     * read orderId.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(GraphFragmentArgs.class), new FragmentViewModelProvider(this, 18));

    /**
     * Resolved lazily. Its store and extras producers both draw from the same Lazy built in the
     * constructor.
     */
    public final ViewModelLazy viewModelLazy;

    /**
     * Created once with the fragment and registered on each new pager in onCreateView.
     * onDestroyView unregisters it so it is not left attached to a pager whose view is gone.
     */
    public final PageChangeCallbacks pageChangeCallback;

    /**
     * Non-null only between onCreateView and onDestroyView. The code reads it through
     * checkNotNull, which throws when it is null.
     */
    public PagerTabsBinding binding;

    /**
     * Assigned on both paths of onCreate, so onCreateView always has an adapter to give the pager.
     */
    public TabPagerAdapter adapter;

    public GraphsFragment() {
        LazyInitializer viewModelProviderProvider;
        viewModelProviderProvider = new LazyInitializer(new FragmentViewModelProvider(this, 19), 19);

        Lazy room;
        // The store and extras producers below share this Lazy, so its value is resolved once and
        // used for both.
        room = AppUtils.createSheetDelegate(viewModelProviderProvider);

        KClass viewModelClass = Reflection.getOrCreateKotlinClass(OrderDetailViewModel2.class);
        ViewModelStoreSupplier storeProducer = new ViewModelStoreSupplier(room, 2);
        ViewModelStoreSupplier extrasProducer = new ViewModelStoreSupplier(room, 3);
        ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(this, room, 16);

        viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.pageChangeCallback = new PageChangeCallbacks(6, this);
    }

    public final OrderDetailViewModel2 getViewModel() {
        return (OrderDetailViewModel2)viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        boolean hasRrcTab;

        super.onCreate(savedInstanceState);

        OrderDetailViewModel2 viewModel = getViewModel();

        // The id is stored as selectedId before the lookup, and the check further down loads the
        // order again using that same id.
        long orderId = ((GraphFragmentArgs) navArgs.getValue()).orderId;
        viewModel.selectedId = orderId;
        OrderEntity order = viewModel.repository.orders.k(orderId);
        // If the order is missing, the fragment opens the main activity and returns. this.adapter
        // is then left with no pages.
        if (order == null) {
            int zeroValue = MainActivity.ZERO_VALUE;
            FragmentActivity requireActivity = requireActivity();

            AppHelpers.openMainActivity(requireActivity);

            this.adapter = new TabPagerAdapter(this, 1);
            return;
        }

        viewModel.selected = order;

        TabPagerAdapter tabAdapter;
        // The adapter is created before any page test, so every path below ends by filling this
        // one instance.
        tabAdapter = new TabPagerAdapter(this, 1);
        this.adapter = tabAdapter;

        OrderDetailViewModel2 viewModel2 = getViewModel();

        EntityHolder lookup;
        // The order is fetched again through the service locator. The graphs count as empty when
        // the locator, its orders controller, the order or its item list is missing, or when the
        // list has no items.
        lookup = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);

        boolean isOrderItemsEmpty;
        List tabs;

        SearchOrdersController orderController;
        if (lookup != null && (orderController = lookup.orders) != null) {

            OrderEntity orderEntity;
            orderEntity = orderController.k(viewModel2.selectedId);

            if (orderEntity != null) {
                tabs = orderEntity.items;
            } else {
                tabs = null;
            }
            if (tabs != null) {
                isOrderItemsEmpty = tabs.isEmpty();
            } else {
                isOrderItemsEmpty = true;
            }
        } else {
            isOrderItemsEmpty = true;
        }

        boolean result;

        // Each graph page is added only when the order has data for it
        if (isOrderItemsEmpty) {
            // An order with no items gets a single placeholder page, so the pager has one page and
            // onCreateView hides the dots.
            tabs = CollectionsKt.listOf(EmptyGraphFragment.FACTORY);
        } else {
            boolean z;
            ArrayList list = new ArrayList();

            getViewModel();

            // The divider page always comes first. The other pages follow in the order critical,
            // par, favorites, history, credit reasons, each added only if its test passes.
            list.add(TopCategoryFragment.DIVIDER_FACTORY);

            OrderDetailViewModel2 viewModel3 = getViewModel();
            OrderEntity orderCopy = viewModel3.selected;

            // The critical page needs critical enabled, the order neither locked nor read-only,
            // and at least one entry in the criticalItems set. A null set counts as size 0.
            if (orderCopy != null && orderCopy.isCriticalEnabled()) {
                OrderEntity orderCopy2 = viewModel3.selected;
                Intrinsics.checkNotNull(orderCopy2);
                result = orderCopy2.isLocked();

                if (!result){
                    OrderEntity orderCopy3 = viewModel3.selected;
                    Intrinsics.checkNotNull(orderCopy3);
                    result = orderCopy3.isReadOnly();

                    if (!result) {
                        int size = 0;
                        Set<Integer> criticals = (Set)viewModel3.repository.criticalItems.value;
                        if (criticals != null) {
                            size = criticals.size();
                        }
                        if(size > 0){
                            result = true;
                        }else {
                            result = false;
                        }
                    } else {
                        result = false;
                    }
                } else {
                    result = false;
                }
            } else {
                result = false;
            }

            if (result) {
                list.add(CriticalGraphFragment.FACTORY);
            }

            OrderDetailViewModel2 viewModel4 = getViewModel();
            OrderEntity orderCopy4 = viewModel4.selected;

            // The par page needs par enabled, the order not locked, and at least one parItems
            // value whose cursor is above 0. For example, cursors 0, 2 and 0 give match = 1, so
            // the page is added.
            if(orderCopy4 != null && orderCopy4.isParEnabled()){
                OrderEntity orderCopy5 = viewModel4.selected;
                Intrinsics.checkNotNull(orderCopy5);
                z = !orderCopy5.isLocked();
            }else
                z = false;

            if (z) {
                LongSparseArray items;
                items = (LongSparseArray)viewModel4.repository.parItems.value;
                int count = items.size();

                int match;
                match = 0;

                for (int i2 = 0; i2 < count; i2++) {

                    items.keyAt(i2);

                    if(((Selection2)items.valueAt(i2)).cursor > 0){
                        match = match + 1;
                    }
                }

                if(match > 0) {
                    z = true;
                }else{
                    z = false;
                }
            }

            if (z) {
                list.add(ParReasonsViewModel.FACTORY);
            }

            OrderDetailViewModel2 viewModel5 = getViewModel();
            OrderEntity orderCopy6 = viewModel5.selected;

            // The favorites page needs critical or par enabled and the order neither locked nor
            // read-only. Unlike the pages above, it needs no item count.
            if(orderCopy6 != null) {
                if (!orderCopy6.isCriticalEnabled()) {
                    orderCopy6 = viewModel5.selected;
                    Intrinsics.checkNotNull(orderCopy6);
                    result = orderCopy6.isParEnabled();
                } else {
                    result = true;
                }

                if (result) {
                    orderCopy6 = viewModel5.selected;
                    Intrinsics.checkNotNull(orderCopy6);
                    result = orderCopy6.isLocked();

                    if (!result) {
                        orderCopy6 = viewModel5.selected;
                        Intrinsics.checkNotNull(orderCopy6);
                        z = orderCopy6.isReadOnly();

                        if (!z)
                            z = true;
                        else
                            z = false;
                    } else
                        z = false;
                } else
                    z = false;
            } else
                z = false;

            if (z) {
                list.add(FavoritesTab.FACTORY);
            }

            OrderDetailViewModel2 viewModel6 = getViewModel();
            OrderEntity orderCopy7 = viewModel6.selected;

            // The history page uses the same critical-or-par, unlocked and not read-only tests as
            // favorites, and also needs at least one entry in historyItems.
            if(orderCopy7 != null) {
                if (!orderCopy7.isCriticalEnabled()) {
                    orderCopy7 = viewModel6.selected;
                    Intrinsics.checkNotNull(orderCopy7);
                    result = orderCopy7.isParEnabled();
                } else {
                    result = true;
                }

                if (result) {
                    orderCopy7 = viewModel6.selected;
                    Intrinsics.checkNotNull(orderCopy7);
                    result = orderCopy7.isLocked();

                    if (!result) {
                        orderCopy7 = viewModel6.selected;
                        Intrinsics.checkNotNull(orderCopy7);
                        result = orderCopy7.isReadOnly();

                        if (!result) {

                            int item;

                            item = viewModel6.repository.historyItems.entries.size();

                            if (item != 0)
                                result = true;
                            else
                                result = false;

                            if (result) {

                                z = true;
                            } else
                                z = false;
                        } else
                            z = false;
                    } else
                        z = false;
                } else
                    z = false;
            } else
                z = false;

            if (z) {
                list.add(HistoryGraphFragment.FACTORY);
            }

            OrderDetailViewModel2 viewModel7 = getViewModel();
            OrderEntity orderCopy8 = viewModel7.selected;

            // The credit reasons page needs RRC enabled, the order unlocked, and the EnableEditRRC
            // feature flag on. Worked case: critical enabled with 3 critical items, par off, order
            // unlocked and not read-only, empty history and RRC off gives the pages divider,
            // critical, favorites.
            if(orderCopy8 != null) {
                if(!orderCopy8.isRrcEnabled())
                    hasRrcTab = false;
                else {
                    orderCopy8 = viewModel7.selected;
                    Intrinsics.checkNotNull(orderCopy8);
                    result = orderCopy8.isLocked();

                    if(result)
                        hasRrcTab = false;
                    else{
                        hasRrcTab = viewModel7.repository.features.isEnabled("EnableEditRRC");
                    }
                }
                if(hasRrcTab) {
                    hasRrcTab = true;
                }else
                    hasRrcTab = false;
            }else
                hasRrcTab = false;

            if (hasRrcTab) {
                list.add(CreditReasonsViewModel.FACTORY);
            }

            tabs = list;
        }
        ArrayList pages;
        // The adapter's page list is replaced in place and the adapter is then notified. The cast
        // throws ClassCastException if pages is not an ArrayList.
        pages = (ArrayList)tabAdapter.pages;
        pages.clear();

        pages.addAll(tabs);
        tabAdapter.notifyDataSetChanged();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int VPorderGraphs;

        // Views are bound by hand, and i always holds the id of the lookup in progress, so when a
        // view is missing the exception names that view.
        View view = inflater.inflate(R.layout.fragment_graphs, container, false);
        int i = R.id.dots_indicator;
        WormDotsIndicator dotsIndicator = (WormDotsIndicator) ViewBindings.findChildViewById(view, R.id.dots_indicator);
        if(dotsIndicator != null) {
            i = R.id.shadow_top;
            ShadowView shadowTop = (ShadowView) ViewBindings.findChildViewById(view, R.id.shadow_top);
            if(shadowTop != null) {
                i = R.id.toolbar_graphs;
                Toolbar toolbarGraphs = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar_graphs);
                if(toolbarGraphs != null) {
                    i = R.id.vp_order_graphs;
                    ViewPager2 VPorderGraphs2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.vp_order_graphs);
                    if(VPorderGraphs2 != null){
                        this.binding = new PagerTabsBinding((ConstraintLayout) view, (Object) dotsIndicator, (ViewGroup)toolbarGraphs, (View)VPorderGraphs2);
                        VPorderGraphs = 1;

                        // Keeps one page on each side of the current page alive off screen.
                        VPorderGraphs2.setOffscreenPageLimit(VPorderGraphs);

                        TabPagerAdapter adapter = this.adapter;
                        // This is the adapter onCreate filled, so the pager starts with the chosen
                        // pages.
                        VPorderGraphs2.setAdapter(adapter);
                        dotsIndicator.setViewPager2(VPorderGraphs2);
                        // At this point i holds View.GONE (8) and VPorderGraphs is 1. One page
                        // gives 1 > 1 false and hides the dots, while three pages give 0,
                        // View.VISIBLE.
                        i = 8;

                        // Dots are only shown when there is more than one page
                        adapter = this.adapter;
                        dotsIndicator.setVisibility(((ArrayList)adapter.pages).size() > VPorderGraphs ? 0 : i);
                        // The callback registered here is removed in onDestroyView, because the
                        // same callback object outlives each view.
                        PagerTabsBinding binding = this.binding;
                        Intrinsics.checkNotNull(binding);
                        ((ViewPager2) binding.tabLayout).registerOnPageChangeCallback(this.pageChangeCallback);
                        ScreenClickListener clickListener = new ScreenClickListener(12, this);
                        ((Toolbar) binding.refreshLayout).setOnClickListener(clickListener);

                        PagerTabsBinding tabsBinding = this.binding;
                        Intrinsics.checkNotNull(tabsBinding);

                        ConstraintLayout VPorderGraphs3 = (ConstraintLayout) tabsBinding.layout;

                        return VPorderGraphs3;
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null. getResourceName turns the id
        // held in i into the name used in the message.
        String resourceName = view.getResources().getResourceName(i);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // Unregisters from the pager before the binding is dropped. checkNotNull throws if
        // onCreateView never set the binding.
        PagerTabsBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);

        ((ViewPager2) binding.tabLayout).unregisterOnPageChangeCallback(this.pageChangeCallback);
        // Clearing the field stops the fragment, which lives on after onDestroyView, from holding
        // the destroyed view hierarchy.
        this.binding = null;

        super.onDestroyView();
    }
}

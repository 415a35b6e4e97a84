/*
 * Runs a restocking screen for one product set, letting the user raise each product's count by
 * scanning barcodes or editing rows. onCreate deep-copies the set held by SmartSetViewModel2 into
 * SmartSetItemsViewModel, and the screen then reads products through the items view model.
 * onCreateView binds the layout by hand, and onViewCreated wires the list, header and listeners.
 * Each count change updates the two filter labels, stores the product's id in the adapter's
 * selectedPosition and may switch the filter back to all items before launching a ProductRow job
 * on the IO dispatcher. Barcodes reach onValue only between onResume, which registers this
 * fragment with the app's data manager, and onPause.
 */
package com.priverel.fragments;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelLazy;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleKt;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.priverel.TivaApp;
import com.priverel.activity.MainActivity;
import com.priverel.coremark.R;
import com.priverel.utils.ui.ShadowView;
import com.tonicartos.superslim.LayoutManager;

import app.callback.ValueCallback;

import app.callbacks.BackPressCallback;
import androidx.activity.OnBackPressedDispatcher;

import com.google.android.material.snackbar.Snackbar;

import app.ui.ViewModelStoreLambda;
import app.ui.DefaultFactoryProvider;
import app.ui.ActionClickListener;
import app.ui.RestockSmartSetClickListener;
import app.ui.FragmentViewModelProviderLambda;
import ui.ProductRow;
import app.ui.ProviderAdapter;

import app.badge.SpacingItemDecoration;
import app.badge.VisibilityListener;
import app.badge.MotionScrollListener;

import app.ui.binding.ToolbarTitleBinding;
import app.ui.binding.ChangeFieldValueDialogBinding;

import app.inventory4.SmartSetItemsViewModel;
import app.inventory4.SmartSetViewModel2;

import kotlin.jvm.internal.Intrinsics;

import app.db.helpers.AppUtils;

import kotlin.Lazy;

import app.update.ErrorReporter;

import app.adapters.OrderItemListener;
import app.adapters.RestockSmartSetAdapter;


import catalog.Product;
import catalog.FileEntry;

import androidx.core.content.ContextCompat;

import app.util2.AppHelpers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Receives four kinds of callbacks: quantity edits from the adapter, scanned values, list layout
 * changes, and shown or hidden events that shrink or extend the order button.
 */
public final class RestockSmartSetFragment extends Fragment implements OrderItemListener, ValueCallback, View.OnLayoutChangeListener, VisibilityListener {

    /**
     * Built with this fragment as its VisibilityListener; it is attached to the list in
     * onViewCreated and detached in onDestroyView.
     */
    public final MotionScrollListener scrollListener;
    /**
     * Resolves SmartSetViewModel2, the source of the set, which is read only in onCreate.
     */
    public final ViewModelLazy smartSetViewModelLazy;
    /**
     * Resolves SmartSetItemsViewModel, which holds the working copy; its store and extras come
     * from the lazily produced owner built in the constructor.
     */
    public final ViewModelLazy itemsViewModelLazy;
    /**
     * Stays null until onViewCreated, so every reader checks it before use.
     */
    public RestockSmartSetAdapter adapter;
    /**
     * Assigned in onCreateView; every read of it throws UninitializedPropertyAccessException while
     * it is still null.
     */
    public ChangeFieldValueDialogBinding binding;
    public ToolbarTitleBinding toolbarBinding;

    /**
     * Only builds the lazy delegates; no view model is created until the first getValue, which
     * needs the fragment to be attached.
     */
    public RestockSmartSetFragment() {
        super(R.layout.fragment_restock_smart_set);
        KClass smartSetClass = Reflection.getOrCreateKotlinClass(SmartSetViewModel2.class);
        FragmentViewModelProviderLambda factory = new FragmentViewModelProviderLambda(this, 8);
        FragmentViewModelProviderLambda extras = new FragmentViewModelProviderLambda(this, 9);
        FragmentViewModelProviderLambda factory2 = new FragmentViewModelProviderLambda(this, 10);
        // ViewModelLazy takes the class followed by the store, factory and extras producers, so
        // the lambdas go in by that position and not by their local names.
        smartSetViewModelLazy = new ViewModelLazy(smartSetClass, factory, factory2, extras);
        FragmentViewModelProviderLambda ownerProducer = new FragmentViewModelProviderLambda(this, 11);
        // The items view model's owner is itself lazy, so its store is looked up only when that
        // view model is first read.
        Lazy owner = AppUtils.createSheetDelegate(new ProviderAdapter(ownerProducer, 3));
        KClass itemsClass = Reflection.getOrCreateKotlinClass(SmartSetItemsViewModel.class);
        ViewModelStoreLambda store = new ViewModelStoreLambda(owner, 0);
        ViewModelStoreLambda ownerExtras = new ViewModelStoreLambda(owner, 1);
        DefaultFactoryProvider factory3 = new DefaultFactoryProvider(this, owner, 0);
        // Store and extras come from the lazy owner, while the factory gets both this fragment and
        // that owner.
        itemsViewModelLazy = new ViewModelLazy(itemsClass, store, factory3, ownerExtras);
        scrollListener = new MotionScrollListener(this);
    }

    /**
     * Takes a string resource id and shows it for Snackbar.LENGTH_SHORT, which is duration 0, at
     * full width and wrapped height.
     */
    public final void showMessage(int text) {
        androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams params = new androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams(-1, -2);
        // bottom, horizontally centred
        params.gravity = 81;
        ChangeFieldValueDialogBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = (ConstraintLayout) binding.root;
        Snackbar host = Snackbar.make(view, view.getResources().getText(text), 0);
        // Replaces the snackbar view's own layout params, so the gravity set above takes effect.
        host.getView().setLayoutParams(params);
        host.show();
    }

    /**
     * Rewrites both filter labels and the description from the working copy; call it after every
     * count change so the totals stay current.
     */
    public final void updateHeader() {
        ChangeFieldValueDialogBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        List items = getSmartSetViewModel().getSmartSet().entries;
        // A null entry list counts as 0, so a set with 12 products fills fmt_all_items with 12 and
        // an empty one with 0.
        String string = getString(R.string.fmt_all_items, Integer.valueOf(items != null ? items.size() : 0));
        ((RadioButton) binding.rbAll).setText(string);
        ChangeFieldValueDialogBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RadioButton) binding2.rbMissed).setText(getString(R.string.fmt_items_to_count, Integer.valueOf(getSmartSetViewModel().getMissedItems().size())));
        ChangeFieldValueDialogBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.tvSmartSetDescription.setText(getSmartSetViewModel().getSmartSet().title);
    }

    /**
     * Shows the changed product and starts a ProductRow job, but only when the list first has to
     * be switched back to all items.
     */
    public final void refreshList(Product item) {
        ChangeFieldValueDialogBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // With the all filter already on, the list is only redrawn and no ProductRow job starts.
        if (((RadioButton) binding.rbAll).isChecked()) {
            RecyclerView.Adapter adapter = this.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                return;
            }
            return;
        }
        ChangeFieldValueDialogBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RadioButton) binding2.rbAll).setChecked(true);
        RestockSmartSetAdapter adapter2 = this.adapter;
        if (adapter2 != null) {
            ArrayList allItems = adapter2.allItems;
            // A null allItems becomes an empty list, so items is never set to null.
            if (allItems == null) {
                allItems = new ArrayList();
            }
            adapter2.items = allItems;
            adapter2.notifyDataSetChanged();
        }
        // The job runs in the view lifecycle's scope, so it is cancelled when the view is
        // destroyed.
        BuildersKt.launch(androidx.lifecycle.LifecycleKt.getCoroutineScope(getViewLifecycleOwner().getLifecycle()), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ProductRow(this, item, null));
    }

    /**
     * Returns the items view model that holds the working copy, creating it on the first call.
     */
    public final SmartSetItemsViewModel getSmartSetViewModel() {
        return (SmartSetItemsViewModel) itemsViewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Either seeds the working copy or, when there is nothing to restock, closes this activity
        // and opens the main one.
        super.onCreate(bundle);
        SmartSetViewModel2 smartSetViewModel = (SmartSetViewModel2) smartSetViewModelLazy.getValue();
        // Both the repository's initialized flag and a source set must be present.
        if (smartSetViewModel.repository.initialized.get() && smartSetViewModel.smartSet != null) {
            SmartSetItemsViewModel itemsViewModel = getSmartSetViewModel();
            // A recreated fragment keeps the copy that its view model holds, with the counts.
            if (bundle != null && itemsViewModel.smartSet != null) {
                return;
            }
            // Each product is copied one by one into a new list, so count changes made here stay
            // on the copies; a set with 3 products yields a copy whose list holds 3 new objects.
            FileEntry smartSet = ((SmartSetViewModel2) smartSetViewModelLazy.getValue()).getSmartSet();
            ArrayList newItems = new ArrayList();
            Iterable<Product> oldItems = smartSet.entries;
            if (oldItems != null) {
                for (Product item : oldItems) {
                    Product clone = item.copy();
                    Intrinsics.checkNotNullExpressionValue(clone, "clone(...)");
                    newItems.add(clone);
                }
            }
            // The copy's entries are then replaced with the new list; null source entries become
            // an empty list.
            FileEntry copy = smartSet.copy();
            Intrinsics.checkNotNullExpressionValue(copy, "clone(...)");
            copy.entries = newItems;
            itemsViewModel.smartSet = copy;
            return;
        }
        // Finishes the current activity before starting the main one.
        requireActivity().finish();
        int i = MainActivity.ZERO_VALUE;
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        AppHelpers.openMainActivity(activity);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_restock_smart_set, container, false);
        int i = R.id.fab_order_now;
        ExtendedFloatingActionButton fabOrderNow = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(inflate, R.id.fab_order_now);
        if (fabOrderNow != null) {
            i = R.id.fab_scan;
            FloatingActionButton fabScan = (FloatingActionButton) ViewBindings.findChildViewById(inflate, R.id.fab_scan);
            if (fabScan != null) {
                // The guideline and navigation container are looked up but may be absent; the
                // radio group and both shadow views must exist but are not kept.
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, R.id.gl_center);
                LinearLayout navigationContainer = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_navigation_container);
                // The inflated root must be a ConstraintLayout, or this cast throws.
                ConstraintLayout root = (ConstraintLayout) inflate;
                RadioButton all = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.rb_all);
                if (all != null) {
                    RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.rb_missed);
                    if (radioButton != null) {
                        if (((RadioGroup) ViewBindings.findChildViewById(inflate, R.id.rg_filter)) != null) {
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_restock_smart_set);
                            if (recyclerView != null) {
                                if (((ShadowView) ViewBindings.findChildViewById(inflate, R.id.sv_restock_smart_set_description)) != null) {
                                    if (((ShadowView) ViewBindings.findChildViewById(inflate, R.id.sv_toolbar)) != null) {
                                        View toolbar = ViewBindings.findChildViewById(inflate, R.id.tb_restock_smart_set);
                                        if (toolbar != null) {
                                            // The toolbar binding is kept both inside the main
                                            // binding and in toolbarBinding.
                                            ToolbarTitleBinding bind = ToolbarTitleBinding.bind(toolbar);
                                            TextView description = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_smart_set_description);
                                            if (description != null) {
                                                View headerBackground = ViewBindings.findChildViewById(inflate, R.id.v_header_background);
                                                if (headerBackground != null) {
                                                    this.binding = new ChangeFieldValueDialogBinding(root, fabOrderNow, fabScan, all, radioButton, recyclerView, bind,
                                                            description, headerBackground);
                                                    this.toolbarBinding = bind;
                                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                    return root;
                                                }
                                                i = R.id.v_header_background;
                                            } else {
                                                i = R.id.tv_smart_set_description;
                                            }
                                        } else {
                                            i = R.id.tb_restock_smart_set;
                                        }
                                    } else {
                                        i = R.id.sv_toolbar;
                                    }
                                } else {
                                    i = R.id.sv_restock_smart_set_description;
                                }
                            } else {
                                i = R.id.rv_restock_smart_set;
                            }
                        } else {
                            i = R.id.rg_filter;
                        }
                    } else {
                        i = R.id.rb_missed;
                    }
                } else {
                    i = R.id.rb_all;
                }
            }
        }
        // If rb_missed were absent, i would still hold rb_missed and the message would end with
        // that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        MotionScrollListener motionScrollListener = this.scrollListener;
        // Detaches before the view goes away; onViewCreated attaches the listener again for each
        // new view.
        motionScrollListener.detach();
        super.onDestroyView();
    }

    @Override
    public final void onHidden() {
        // Pairs with onShown: extend() runs only while the button is shrunk, shrink() only while extended.
        ChangeFieldValueDialogBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (!((ExtendedFloatingActionButton) binding.fabOrderNow).isExtended()) {
            ((ExtendedFloatingActionButton) binding.fabOrderNow).extend();
        }
    }

    @Override
    public final void onItemQuantityChanged(Product product, int newQuantity) {
        product.trialCount = newQuantity;
        int i = product.id;
        updateHeader();
        RestockSmartSetAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.selectedPosition = i;
        }
        refreshList(product);
    }

    @Override
    public final void onItemQuantitySet(Product product, int newQuantity) {
        product.tier = newQuantity;
        int i = product.id;
        updateHeader();
        RestockSmartSetAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.selectedPosition = i;
        }
        refreshList(product);
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkNotNullParameter(view, "v");
        ChangeFieldValueDialogBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) binding.rvRestockSmartSet).removeOnLayoutChangeListener(this);
        ChangeFieldValueDialogBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // If content remains below, the list scrolls up by margin_standard_x3 pixels, because
        // scrollBy is given a negative dy.
        if (((RecyclerView) binding2.rvRestockSmartSet).canScrollVertically(1)) {
            ChangeFieldValueDialogBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            int dy = (int) -getResources().getDimension(R.dimen.margin_standard_x3);
            ((RecyclerView) binding3.rvRestockSmartSet).scrollBy(0, dy);
        }
    }

    @Override
    public final void onPause() {
        // Pauses the data manager before the fragment itself pauses.
        TivaApp.instance.getDataManager().pause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The callback is set before resume, so values delivered once the manager resumes reach
        // onValue.
        TivaApp.instance.getDataManager().setCallback(this);
        TivaApp.instance.getDataManager().resume();
    }

    @Override
    public final void onShown() {
        ChangeFieldValueDialogBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (((ExtendedFloatingActionButton) binding.fabOrderNow).isExtended()) {
            ((ExtendedFloatingActionButton) binding.fabOrderNow).shrink();
        }
    }

    @Override
    public final void onValue(String code) {
        Product matchedItem;
        Intrinsics.checkNotNullParameter(code, "barcode");
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The report is sent before the lookup, whether or not the code matches.
            ErrorReporter.report(activity);
        }
        // Find the item whose codes match the scanned barcode
        Iterator it = getSmartSetViewModel().getSmartSet().entries.iterator();
        while (true) {
            if (it.hasNext()) {
                Product item = (Product) it.next();
                // A null entry in the list throws a NullPointerException here.
                if (item == null) {
                    throw null;
                }
                // The first product whose region, currency or sku equals the code wins, and an
                // empty code never matches.
                if (!TextUtils.isEmpty(code) && (code.equals(item.region) || code.equals(item.currency) || code.equals(item.sku))) {
                    matchedItem = item;
                    break;
                }
            } else {
                matchedItem = null;
                break;
            }
        }
        // With no match, the highlight is cleared with -1 and the list is redrawn.
        if (matchedItem == null) {
            showMessage(R.string.error_not_a_smart_set_item);
            RestockSmartSetAdapter adapter = this.adapter;
            if (adapter != null) {
                adapter.selectedPosition = -1;
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                return;
            }
            return;
        }
        Product item2 = matchedItem;
        // With minCount 5 and trialCount 4, this scan brings the count to 5, and a further scan of
        // the same product shows the already available message.
        if (item2.trialCount < item2.minCount) {
            Product item3 = matchedItem;
            item3.trialCount++;
            int i = item3.id;
            updateHeader();
            RestockSmartSetAdapter adapter2 = this.adapter;
            if (adapter2 != null) {
                adapter2.selectedPosition = i;
            }
            ChangeFieldValueDialogBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RadioButton) binding.rbAll).setChecked(true);
            RestockSmartSetAdapter adapter3 = this.adapter;
            if (adapter3 != null) {
                ArrayList allItems2 = adapter3.allItems;
                if (allItems2 == null) {
                    allItems2 = new ArrayList();
                }
                adapter3.items = allItems2;
                adapter3.notifyDataSetChanged();
            }
            BuildersKt.launch(androidx.lifecycle.LifecycleKt.getCoroutineScope(getViewLifecycleOwner().getLifecycle()), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ProductRow(this, matchedItem, null));
            return;
        }
        showMessage(R.string.error_this_item_is_already_available);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // A null working copy means onCreate has already closed the screen, so nothing is set up.
        if (getSmartSetViewModel().smartSet == null) {
            return;
        }
        ToolbarTitleBinding binding = this.toolbarBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbarBinding");
            throw null;
        }
        binding.toolbar.setNavigationIcon(ContextCompat.getDrawable(requireContext(), R.drawable.abc_ic_ab_back_material));
        ToolbarTitleBinding binding2 = this.toolbarBinding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbarBinding");
            throw null;
        }
        View title = binding2.title;
        // If the title view is not a TextView, its text is left unchanged.
        TextView titleView = title instanceof TextView ? (TextView) title : null;
        if (titleView != null) {
            titleView.setAllCaps(false);
            titleView.setText(getString(R.string.title_activity_restocking_smart_set));
        }
        this.adapter = new RestockSmartSetAdapter(this);
        ChangeFieldValueDialogBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LayoutManager layoutManager = new LayoutManager(requireActivity());
        RecyclerView recyclerView = (RecyclerView) binding3.rvRestockSmartSet;
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView recyclerView2 = (RecyclerView) binding3.rvRestockSmartSet;
        int dimensionPixelSize = recyclerView2.getResources().getDimensionPixelSize(R.dimen.margin_standard_half);
        recyclerView2.addItemDecoration(new SpacingItemDecoration(dimensionPixelSize, 3));
        int dimensionPixelOffset = recyclerView.getResources().getDimensionPixelOffset(R.dimen.color_button_height);
        // The second decoration's spacing is four standard margins plus color_button_height; with
        // values of 16 and 48 px that gives 112 px.
        int dimensionPixelSize2 = recyclerView.getResources().getDimensionPixelOffset(R.dimen.margin_standard) * 4;
        recyclerView.addItemDecoration(new SpacingItemDecoration(dimensionPixelSize2 + dimensionPixelOffset, 1));
        // The adapter is attached before updateHeader and before its items are set at the end.
        recyclerView.setAdapter(this.adapter);
        updateHeader();
        ToolbarTitleBinding binding4 = this.toolbarBinding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbarBinding");
            throw null;
        }
        binding4.toolbar.setNavigationOnClickListener(new RestockSmartSetClickListener(this, 0));
        ChangeFieldValueDialogBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ExtendedFloatingActionButton) binding5.fabOrderNow).setOnClickListener(new RestockSmartSetClickListener(this, 1));
        ChangeFieldValueDialogBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((FloatingActionButton) binding6.fabScan).setOnClickListener(new ActionClickListener(3));
        ChangeFieldValueDialogBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RadioButton) binding7.rbAll).setOnClickListener(new RestockSmartSetClickListener(this, 2));
        ChangeFieldValueDialogBinding binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RadioButton) binding8.rbMissed).setOnClickListener(new RestockSmartSetClickListener(this, 3));
        ChangeFieldValueDialogBinding binding9 = this.binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding9.vHeaderBackground.setOnClickListener(new ActionClickListener(4));
        ChangeFieldValueDialogBinding binding10 = this.binding;
        if (binding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.scrollListener.attach((RecyclerView) binding10.rvRestockSmartSet, null);
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // The back callback is tied to the view's lifecycle, so it is removed when the view is
        // destroyed.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, new BackPressCallback(10, this));
        RestockSmartSetAdapter adapter = this.adapter;
        if (adapter != null) {
            List<Product> smartSetItems = getSmartSetViewModel().getSmartSet().entries;
            Intrinsics.checkNotNullExpressionValue(smartSetItems, "getSmartSetItems(...)");
            // Passes the working copy's entries to the adapter once every listener is in place.
            adapter.setItems(smartSetItems);
        }
    }
}

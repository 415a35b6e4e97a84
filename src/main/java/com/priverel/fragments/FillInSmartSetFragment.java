/*
 * Lets the user set per-item quantities on a copy of a smart set before ordering it. onCreate
 * either closes the screen and opens the main activity, or copies the set from the cart view model
 * into a second view model, where all edits happen. onCreate also records each item's starting
 * (tier, promoCount) pair by id. onCreateView builds the view binding, and onViewCreated wires the
 * toolbar, list, order button and back handling onto that view. Quantity callbacks from the list
 * change the copied items and then recompute whether the order button is enabled.
 */
package com.priverel.fragments;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.Lazy;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelLazy;

import app.callbacks.BackPressCallback;
import app.adapters.FillInSmartSetAdapter;
import app.adapters.OrderItemListener;
import app.adapters.RestockSmartSetAdapter;
import app.inventory4.SmartSetViewModel;
import app.inventory4.SmartSetViewModel2;
import app.ui.FillSmartSetClickListener;
import app.ui.FragmentViewModelSupplier;
import app.dialog.ViewModelFactoryProvider;
import app.ui.ViewModelStoreLambda2;
import app.ui.binding.FlyerViewBindings;
import app.ui.binding.ToolbarTitleBinding;
import app.ui.layout.LazyInitializer;
import app.util2.AppHelpers;
import app.badge.MotionScrollListener;
import app.badge.SpacingItemDecoration;
import app.badge.VisibilityListener;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.priverel.activity.MainActivity;
import com.priverel.coremark.R;
import com.priverel.utils.ui.ShadowView;
import com.tonicartos.superslim.LayoutManager;

import catalog.FileEntry;
import catalog.Product;

import androidx.activity.OnBackPressedDispatcher;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;


import kotlin.collections.MapsKt;

/**
 * Passed to FillInSmartSetAdapter as the target of its quantity callbacks, and to
 * MotionScrollListener, whose visibility callbacks onShown and onHidden shrink and extend the
 * order button.
 */
public final class FillInSmartSetFragment extends Fragment implements OrderItemListener, VisibilityListener {
    /**
     * Assigned in onCreateView and read by onViewCreated, onShown, onHidden and updateOrderButton,
     * so all of these need onCreateView to have returned first.
     */
    public FlyerViewBindings binding;
    public ToolbarTitleBinding toolbarBinding;
    /**
     * Rebuilt on each onViewCreated, so a recreated view gets a new adapter over the same copied
     * items.
     */
    public FillInSmartSetAdapter adapter;
    /**
     * Holds the editable copy of the set plus the starting-values map. It is resolved through
     * ownerProvider rather than this fragment's own store.
     */
    public final ViewModelLazy smartSetViewModel;
    /**
     * Holds the source smart set, which this fragment copies but never changes.
     */
    public final ViewModelLazy cartViewModel;
    /**
     * One instance per fragment, attached to the list in onViewCreated and detached in
     * onDestroyView, so it follows each view's lifetime.
     */
    public final MotionScrollListener touchHelper;

    public FillInSmartSetFragment() {
        // The layout id goes to the Fragment constructor, but onCreateView overrides the inflation
        // and inflates the same layout itself.
        super(R.layout.fragment_fill_in_smart_set);

        KClass cartClass = Reflection.getOrCreateKotlinClass(SmartSetViewModel2.class);
        final FragmentViewModelSupplier storeSupplier = new FragmentViewModelSupplier(this, 17);
        final FragmentViewModelSupplier extrasSupplier = new FragmentViewModelSupplier(this, 18);
        final FragmentViewModelSupplier factoryProvider = new FragmentViewModelSupplier(this, 19);

        // ViewModelLazy takes (class, store, factory, extras), so the factory supplier goes third
        // even though it is declared last. Nothing is resolved until the first getValue.
        cartViewModel = new ViewModelLazy(cartClass, storeSupplier, factoryProvider, extrasSupplier);
        FragmentViewModelSupplier viewModelSupplier = new FragmentViewModelSupplier(this, 20);
        // A Lazy, so the owner is looked up once and shared by the store lambda, the extras lambda
        // and the factory provider below.
        final Lazy ownerProvider = LazyKt.lazy(new LazyInitializer(viewModelSupplier, 14));
        KClass smartSetClass = Reflection.getOrCreateKotlinClass(SmartSetViewModel.class);
        ViewModelStoreLambda2 storeLambda = new ViewModelStoreLambda2(ownerProvider, 22);
        ViewModelStoreLambda2 fragmentLambda = new ViewModelStoreLambda2(ownerProvider, 23);
        ViewModelFactoryProvider factoryLambda = new ViewModelFactoryProvider(this, ownerProvider, 11);
        smartSetViewModel = new ViewModelLazy(smartSetClass, storeLambda, factoryLambda, fragmentLambda);
        touchHelper = new MotionScrollListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final SmartSetViewModel2 cartViewModel = (SmartSetViewModel2) this.cartViewModel.getValue();

        // If the repository flag is off or the cart has no set, the screen closes and the copying
        // below is skipped. smartSetViewModel.smartSet then stays null, which makes onViewCreated
        // return early.
        if (!cartViewModel.repository.smartSetManager.get() || cartViewModel.smartSet == null) {
            requireActivity().finish();
            int ignored = MainActivity.ZERO_VALUE;
            FragmentActivity requireActivity2 = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
            AppHelpers.openMainActivity(requireActivity2);
        } else if (savedInstanceState == null || this.getSmartSetViewModel().smartSet == null) {
            final SmartSetViewModel viewModel2 = this.getSmartSetViewModel();
            final FileEntry cartViewModel2 = ((SmartSetViewModel2) this.cartViewModel.getValue()).getSmartSet();
            final ArrayList clonedItems = new ArrayList();
            final Iterable smartSetItems = cartViewModel2.entries;
            Intrinsics.checkNotNullExpressionValue(smartSetItems, "getSmartSetItems(...)");
            // Each item is copied so that quantity edits change the copy and not the cart's set.
            for (Product product : (Iterable<Product>) smartSetItems) {
                final Product itemClone = product.copy();
                Intrinsics.checkNotNullExpressionValue(itemClone, "clone(...)");
                if (product.isValid()) {
                    // Valid items start with promoCount set to their minCount. For example, an
                    // item with minCount 3 enters the list with promoCount 3; items that are not
                    // valid keep the count from the copy.
                    itemClone.promoCount = product.minCount;
                }
                clonedItems.add(itemClone);
            }

            // The set itself is also copied and given the list of item copies, so title and
            // fileCount come from the copy too.
            FileEntry fileClone = cartViewModel2.copy();
            Intrinsics.checkNotNullExpressionValue(fileClone, "clone(...)");
            fileClone.entries = clonedItems;
            viewModel2.smartSet = fileClone;

            Iterable items = viewModel2.getSmartSet().entries;
            Intrinsics.checkNotNullExpressionValue(items, "getSmartSetItems(...)");
            // Sizes the map from the item count, with at least 16 buckets. For 5 items,
            // mapCapacity(5) gives 7, which is raised to 16; for 30 items it gives 41.
            int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(items, 10));
            if (mapCapacity < 16) {
                mapCapacity = 16;
            }
            // LinkedHashMap keeps item order. If two items share an id, the later pair replaces
            // the earlier one.
            final Map attributes = new LinkedHashMap(mapCapacity);
            for (Product it : (Iterable<Product>) items) {
                // Snapshots each item's starting tier and promoCount, after the minCount seeding
                // above.
                attributes.put(it.id, new Pair(it.tier, it.promoCount));
            }

            // Written only on the same path as the copy, so it always describes the current copy's
            // starting values.
            viewModel2.attributes = attributes;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment returns the root itself. The root is the
        // ConstraintLayout.
        View viewInflate = inflater.inflate(R.layout.fragment_fill_in_smart_set, container, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
        // id always holds the view being looked up, so a missing view is reported by its own
        // resource name. lbl_smart_set_item_count and both ShadowViews are required to exist but
        // are not kept in the binding.
        int id = R.id.fab_order_now;
        ExtendedFloatingActionButton fabOrderNow = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(viewInflate, R.id.fab_order_now);
        if (fabOrderNow != null) {
            id = R.id.lbl_smart_set_item_count;
            TextView lblSmartSetItemCount = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.lbl_smart_set_item_count);
            if (lblSmartSetItemCount != null) {
                id = R.id.rv_fill_in_smart_set;
                RecyclerView rvFillInSmartSet = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.rv_fill_in_smart_set);
                if (rvFillInSmartSet != null) {
                    id = R.id.sv_restock_smart_set_description;
                    ShadowView svRestockSmartSetDescription = (ShadowView) ViewBindings.findChildViewById(viewInflate, R.id.sv_restock_smart_set_description);
                    if (svRestockSmartSetDescription != null) {
                        id = R.id.sv_toolbar;
                        ShadowView svToolbar = (ShadowView) ViewBindings.findChildViewById(viewInflate, R.id.sv_toolbar);
                        if (svToolbar != null) {
                            id = R.id.tb_fill_in_smart_set;
                            View tbFillInSmartSet = ViewBindings.findChildViewById(viewInflate, R.id.tb_fill_in_smart_set);
                            if (tbFillInSmartSet != null) {
                                ToolbarTitleBinding toolbarBinding = ToolbarTitleBinding.bind(tbFillInSmartSet);
                                id = R.id.tv_smart_set_description;
                                TextView tvSmartSetDescription = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_smart_set_description);
                                if (tvSmartSetDescription != null) {
                                    id = R.id.tv_smart_set_item_count;
                                    TextView tvSmartSetItemCount = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_smart_set_item_count);
                                    if (tvSmartSetItemCount != null) {
                                        // Field mapping used later: switchLeft is the order
                                        // button, switchRight the list, pager the description text
                                        // and tabLayout the item-count text.
                                        final FlyerViewBindings binding = new FlyerViewBindings(constraintLayout, fabOrderNow, rvFillInSmartSet, toolbarBinding, tvSmartSetDescription, tvSmartSetItemCount);
                                        this.binding = binding;

                                        this.toolbarBinding = toolbarBinding;
                                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                                        return constraintLayout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if tv_smart_set_description is absent, id still holds that id and the
        // exception names it.
        String missingId = viewInflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onDestroyView() {
        // Detached before super so the listener drops the list of the view being destroyed. The
        // next onViewCreated attaches it to the new list.
        touchHelper.detach();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Matches the closing path in onCreate: with no copied set there is nothing to show, and
        // the activity is already finishing.
        if (getSmartSetViewModel().smartSet == null) {
            return;
        }

        ToolbarTitleBinding toolbarBinding = this.toolbarBinding;
        Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.abc_ic_ab_back_material);
        toolbarBinding.toolbar.setNavigationIcon(drawable);

        ToolbarTitleBinding toolbarBinding1 = this.toolbarBinding;
        View title = toolbarBinding1.title;
        // The title view may be some other View type; the text is set only when it is a TextView.
        TextView titleTextView = (title instanceof TextView) ? (TextView) title : null;
        TextView textView = titleTextView;
        if (textView != null) {
            textView.setAllCaps(false);
            textView.setText(getString(R.string.title_activity_fill_in_smart_set));
        }
        adapter = new FillInSmartSetAdapter(this);
        FlyerViewBindings binding = this.binding;
        LayoutManager layoutManager = new LayoutManager(requireActivity());
        // switchRight holds the RecyclerView, by the binding's constructor order.
        RecyclerView recyclerView = (RecyclerView) binding.switchRight;
        recyclerView.setLayoutManager(layoutManager);
        int margin = recyclerView.getResources().getDimensionPixelSize(R.dimen.margin_standard_half);
        recyclerView.addItemDecoration(new SpacingItemDecoration(margin, 3));
        RecyclerView recyclerView1 = (RecyclerView) binding.switchRight;
        int buttonHeight = recyclerView1.getResources().getDimensionPixelOffset(R.dimen.color_button_height);
        RecyclerView recyclerView2 = (RecyclerView) binding.switchRight;
        int dimen = recyclerView2.getResources().getDimensionPixelOffset(R.dimen.margin_standard);
        // Bottom spacing is the button height plus four standard margins. For example, 48px + 4 ×
        // 16px = 112px.
        int offset = buttonHeight + dimen * 4;
        recyclerView1.addItemDecoration(new SpacingItemDecoration(offset, 1));
        recyclerView1.setAdapter(adapter);
        recyclerView1.setHasFixedSize(true);
        // pager holds the description text and tabLayout the item-count text in this binding.
        TextView textView2 = (TextView) binding.pager;
        textView2.setText(getSmartSetViewModel().getSmartSet().title);
        TextView textView3 = (TextView) binding.tabLayout;

        // The count shown is the set's fileCount, not the size of its item list.
        String valueOf = String.valueOf(getSmartSetViewModel().getSmartSet().fileCount);
        textView3.setText(valueOf);
        RestockSmartSetAdapter restockSmartSetAdapter = adapter;
        if (restockSmartSetAdapter != null) {
            List<Product> smartSetItemsList = getSmartSetViewModel().getSmartSet().entries;
            Intrinsics.checkNotNullExpressionValue(smartSetItemsList, "getSmartSetItems(...)");
            // Hands the adapter the copied item list, so the quantity callbacks below change those
            // same Product objects.
            restockSmartSetAdapter.setItems(smartSetItemsList);
        }
        ToolbarTitleBinding toolbarBinding2 = this.toolbarBinding;
        FillSmartSetClickListener backClickListener = new FillSmartSetClickListener(this, 0);
        toolbarBinding2.toolbar.setNavigationOnClickListener(backClickListener);
        FlyerViewBindings fragmentBinding = this.binding;
        ExtendedFloatingActionButton extendedFab = (ExtendedFloatingActionButton) fragmentBinding.switchLeft;
        FillSmartSetClickListener orderClickListener = new FillSmartSetClickListener(this, 1);
        extendedFab.setOnClickListener(orderClickListener);
        FragmentActivity requireActivity = requireActivity();
        OnBackPressedDispatcher backPressedDispatcher = requireActivity.getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        BackPressCallback backPressCallback = new BackPressCallback(3, this);
        // Bound to the view lifecycle, so the callback is removed with the view and not added
        // twice on recreation.
        backPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback);
        FlyerViewBindings fragmentBinding2 = this.binding;
        RecyclerView recyclerView3 = (RecyclerView) fragmentBinding2.switchRight;
        MotionScrollListener helper = this.touchHelper;
        helper.attach(recyclerView3, null);
        // Sets the starting enabled state from the seeded counts before any edit.
        updateOrderButton();
    }

    @Override
    public void onHidden() {
        // Restores the full label.
        ExtendedFloatingActionButton fabOrderNow = (ExtendedFloatingActionButton) this.binding.switchLeft;
        if (!fabOrderNow.isExtended()) {
            fabOrderNow.extend();
        }
    }

    @Override
    public void onShown() {
        // Collapses the button to its icon.
        ExtendedFloatingActionButton fabOrderNow = (ExtendedFloatingActionButton) this.binding.switchLeft;
        if (fabOrderNow.isExtended()) {
            fabOrderNow.shrink();
        }
    }

    @Override
    public void onItemQuantitySet(Product item, int quantity) {
        // Changes the copied item in place; the starting values in attributes stay as they were.
        item.tier = quantity;
        updateOrderButton();
    }

    @Override
    public void onItemQuantityChanged(Product item, int quantity) {
        // Same as onItemQuantitySet, but for promoCount.
        item.promoCount = quantity;
        updateOrderButton();
    }

    // The order button is enabled once any item has a non-zero quantity.
    public void updateOrderButton() {
        FlyerViewBindings binding = this.binding;
        SmartSetViewModel viewModel = getSmartSetViewModel();
        List<Product> items = viewModel.getSmartSet().entries;
        Intrinsics.checkNotNullExpressionValue(items, "getSmartSetItems(...)");
        // isValid here means "every item is zero", and it starts true. With an empty list it stays
        // true, so the button is disabled. For items (0,0) and (0,3), the second item breaks the
        // loop and the button is enabled.
        boolean isValid = true;
        if (!items.isEmpty()) {
            for (Product item : items) {
                if (!(item.tier == 0 && item.promoCount == 0)) {
                    isValid = false;
                    break;
                }
            }
        }

        ExtendedFloatingActionButton fabOrderNow = (ExtendedFloatingActionButton) binding.switchLeft;
        fabOrderNow.setEnabled(!isValid);
    }

    public SmartSetViewModel getSmartSetViewModel() {
        // The first call resolves the view model through the lazy owner set up in the constructor.
        return (SmartSetViewModel) smartSetViewModel.getValue();
    }
}

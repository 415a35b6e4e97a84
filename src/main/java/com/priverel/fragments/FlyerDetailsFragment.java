/*
 * Shows one flyer: a media pager, a details bar with title, dates and ship date, a list of flyer
 * item sets, an order button and a toolbar menu. FlyerViewModel supplies all the data.
 * sectionsData is observed for the fragment's whole life, while flyerData is observed only per
 * view. The pager adapter is created once and attached in onStart and onViewCreated, and detached
 * in onStop. Order-button visibility and back handling both read the first entry of the view
 * model's selectedList, so that list must not be empty when they run.
 */
package com.priverel.fragments;

import builders.DialogFactory;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelLazy;

import app.lambdas.FlyerLazyFactory;

import app.livedata.FunctionObserver;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.dispatch2.SwitchingCallback;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.priverel.coremark.R;
import com.priverel.utils.ui.DotProgressBar;

import app.util.CommonUtils;

import app.menu.DateFormats;

import app.inventory2.ActionClickListener;

import app.callbacks.BackPressCallback;

import app.dispatch.DispatchAdapter;

import app.ui.FlyerClickListener;
import app.ui.FragmentViewModelSupplier;
import app.ui.ObserverCallback;
import app.ui.PagerButtonClickListener;
import app.ui.binding.ChangeFieldValueDialogBinding;
import app.ui.binding.FlyerDetailsBinding;
import app.ui.binding.FlyerViewBindings;
import app.ui.util.ViewUtils;

import app.badge.ExtendedFabScrollListener;
import app.badge.SpacingItemDecoration;

import common.BadgeUtils;

import app.inventory4.FlyerSet;
import app.inventory4.FlyerViewModel;

import flyer.FlyerItemSetEntity;

import app.adapters.FlyerOrderAdapter;
import app.adapters.ProductMediaPagerAdapter;
import app.adapters.Resettable;

import androidx.activity.OnBackPressedDispatcher;

import com.google.android.material.tabs.TabLayoutMediator;

import java.nio.channels.IllegalSelectorException;




/**
 * As a Resettable, reset recomputes the order button's visibility.
 */
public final class FlyerDetailsFragment extends Fragment implements Resettable {
    public FlyerDetailsBinding binding;
    /**
     * Taken from the details binding, or from the data container's switchLeft when the layout has
     * no top-level button.
     */
    public ExtendedFloatingActionButton fabOrder;
    /**
     * In this binding, pager is the media ViewPager2, tabLayout the page tabs, and switchLeft and
     * switchRight the previous and next page buttons.
     */
    public FlyerViewBindings mediaContainerBinding;
    public ChangeFieldValueDialogBinding flyerDetailsBarBinding;
    /**
     * Lazy, so one pager adapter serves every onStart/onStop cycle of this fragment instance.
     */
    public final Lazy pagerAdapter;
    public final ViewModelLazy flyerDetailsViewModel;
    /**
     * Built in the constructor with this fragment and never replaced. It is the same object as
     * flyerAdapter.
     */
    public final FlyerOrderAdapter flyerSetsAdapter;

    public FlyerDetailsFragment() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(FlyerViewModel.class);
        FragmentViewModelSupplier storeProducer = new FragmentViewModelSupplier(this, 22);
        FragmentViewModelSupplier extrasProducer = new FragmentViewModelSupplier(this, 23);
        FragmentViewModelSupplier factoryProducer = new FragmentViewModelSupplier(this, 24);

        // ViewModelLazy takes (class, store, factory, extras); nothing is resolved until the first
        // getValue.
        flyerDetailsViewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        flyerSetsAdapter = new FlyerOrderAdapter(this);
        flyerAdapter = flyerSetsAdapter;
        FlyerLazyFactory pagerAdapterProducer = new FlyerLazyFactory(19, this);
        pagerAdapter = LazyKt.lazy(pagerAdapterProducer);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LiveData sectionsData = getFlyerDetailsViewModel().sectionsData;
        ObserverCallback pdfStateObserver = new ObserverCallback(1, this, FlyerDetailsFragment.class, "onPdfStateChanged", "onPdfStateChanged(Z)V", 0, 12);
        // Observed with the fragment as owner, so this observer survives view recreation, unlike
        // the flyerData observer in onViewCreated.
        sectionsData.observe(this, new FunctionObserver(15, pdfStateObserver));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is kept in a field because every later lifecycle step reads it.
        FlyerDetailsBinding detailsBinding = this.binding = FlyerDetailsBinding.inflate(inflater, container);

        this.mediaContainerBinding = (FlyerViewBindings) detailsBinding.flyerMediaContainer;

        this.flyerDetailsBarBinding = (ChangeFieldValueDialogBinding) detailsBinding.flyerDetailsBar;
        ExtendedFloatingActionButton extendedButton = (ExtendedFloatingActionButton) detailsBinding.fabOrder;
        // Falls back to the button inside the data container when the layout has none at the top
        // level.
        if (extendedButton == null) {
            FlyerViewBindings dataContainer = (FlyerViewBindings) detailsBinding.dataContainer;
            extendedButton = (ExtendedFloatingActionButton) dataContainer.switchLeft;
        }
        if (extendedButton != null) {
            this.fabOrder = extendedButton;
            View root = detailsBinding.root;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        } else {
            // With no order button in either place, view creation fails and none of the setup
            // runs.
            throw new IllegalSelectorException();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        FlyerViewBindings bindings = this.mediaContainerBinding;
        // Reattaches the adapter that onStop removed. On first show this repeats the assignment
        // already made in onViewCreated.
        Object object = bindings.pager;
        ((ViewPager2) object).setAdapter(getPagerAdapter());
    }

    @Override
    public void onStop() {
        super.onStop();
        FlyerViewBindings bindings = this.mediaContainerBinding;
        // If the binding was never assigned, this throws the uninitialized-property exception
        // instead of detaching.
        if (bindings != null) {
            FlyerViewBindings bindings2 = this.mediaContainerBinding;
            Object object = bindings2.pager;
            ((ViewPager2) object).setAdapter(null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mediaContainerBinding");
            throw null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        LiveData flyerData = getFlyerDetailsViewModel().flyerData;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        ObserverCallback dataLoadedObserver = new ObserverCallback(1, this, FlyerDetailsFragment.class, "onDataLoaded", "onDataLoaded(Lcom/priverel/viewmodels/FlyerDetailsViewModel$FlyerSetsState;)V", 0, 13);
        // Bound to the view lifecycle, so it is removed in onDestroyView and added again for each
        // new view.
        flyerData.observe(viewLifecycleOwner, new FunctionObserver(15, dataLoadedObserver));
        FlyerViewBindings dataBinding = (FlyerViewBindings) binding.dataContainer;
        RelativeLayout rlDataContainer = (RelativeLayout) dataBinding.switchRight;
        Intrinsics.checkNotNullExpressionValue(rlDataContainer, "rlDataContainer");
        // 0 is View.VISIBLE.
        rlDataContainer.setVisibility(0);

        RecyclerView rvFlyerItemSets = (RecyclerView) dataBinding.tabLayout;
        rvFlyerItemSets.setHasFixedSize(true);
        rvFlyerItemSets.getContext();
        rvFlyerItemSets.setLayoutManager(new LinearLayoutManager(requireContext()));
        rvFlyerItemSets.setAdapter(flyerSetsAdapter);
        int buttonHeight = rvFlyerItemSets.getResources().getDimensionPixelOffset(R.dimen.color_button_height);
        // Bottom spacing is the button height plus four standard margins. For example, 48px + 4 ×
        // 16px = 112px.
        rvFlyerItemSets.addItemDecoration(new SpacingItemDecoration(buttonHeight + rvFlyerItemSets.getResources().getDimensionPixelOffset(R.dimen.margin_standard) * 4, 1));
        FlyerViewBindings mediaBinding = this.mediaContainerBinding;
        Object pagerObj = mediaBinding.pager;
        ViewPager2 pagerMedia = (ViewPager2) pagerObj;
        Intrinsics.checkNotNullExpressionValue(pagerMedia, "pagerMedia");
        mediaBinding = this.mediaContainerBinding;
        Object tabLayoutObj = mediaBinding.tabLayout;
        TabLayout tabLayout = (TabLayout) tabLayoutObj;
        Intrinsics.checkNotNullExpressionValue(tabLayout, "tabLayout");
        // Keeps up to two pages built on each side of the current one.
        pagerMedia.setOffscreenPageLimit(2);
        pagerMedia.setAdapter(getPagerAdapter());
        // The tabs are visible (0) when the pager has more than one page, and gone (8) otherwise.
        tabLayout.setVisibility(getPagerAdapter().getItemCount() > 1 ? 0 : 8);
        // This checks != 1, while the tab visibility above checks > 1. With zero pages the tabs
        // stay hidden, yet the mediator, page buttons and page callback are still set up.
        if (getPagerAdapter().getItemCount() != 1) {
            int elevation = getResources().getDimensionPixelSize(R.dimen.margin_standard_half);
            tabLayout.setElevation((float) elevation);
            DispatchAdapter adapter = new DispatchAdapter(21);
            TabLayoutMediator discoveryMediator = new TabLayoutMediator(tabLayout, pagerMedia, adapter);
            ViewTabMediator.attach(this, discoveryMediator);
            FlyerViewBindings mediaBinding2 = this.mediaContainerBinding;
            Object leftObj = mediaBinding2.switchLeft;
            ((ImageView) leftObj).setOnClickListener(new PagerButtonClickListener(pagerMedia, 0));
            FlyerViewBindings mediaBinding3 = this.mediaContainerBinding;
            Object rightObj = mediaBinding3.switchRight;
            ImageView btnPageRight = (ImageView) rightObj;
            PagerButtonClickListener rightListener = new PagerButtonClickListener(pagerMedia, 1);
            btnPageRight.setOnClickListener(rightListener);
            pagerMedia.registerOnPageChangeCallback(new app.ui.PageChangeCallbacks(2, this));
        }
        ChangeFieldValueDialogBinding flyerDetailsBarObj = this.flyerDetailsBarBinding;

        String description2 = getFlyerDetailsViewModel().getDescription2();
        TextView flyerTitle = (TextView) flyerDetailsBarObj.flyerTitle;
        flyerTitle.setText(description2);
        boolean isActive = getFlyerDetailsViewModel().isActive();
        TextView flyerDateTitle = (TextView) flyerDetailsBarObj.flyerDateTitle;
        TextView flyerDate = flyerDetailsBarObj.flyerDate;
        // Active flyers show the prebook end date under the prebook label; others show the end
        // date under the open-stock label. Both dates go through formatIsoAsUs.
        if (isActive) {
            String isoDate = getFlyerDetailsViewModel().getPrebookEndDate2();
            flyerDate.setText(DateFormats.formatIsoAsUs(isoDate));
            String prebookPeriod = getString(R.string.lbl_prebook_period_colon);
            flyerDateTitle.setText(prebookPeriod);
        } else {
            String isoDate = getFlyerDetailsViewModel().getEndDate2();
            flyerDate.setText(DateFormats.formatIsoAsUs(isoDate));
            String openStockPeriod = getString(R.string.lbl_open_stock_period_ends);
            flyerDateTitle.setText(openStockPeriod);
        }
        String labelFormat = getResources().getString(R.string.lbl_item_count);
        TextView itemsCount = (TextView) flyerDetailsBarObj.itemsCountText;
        itemsCount.setText(labelFormat);
        FlyerDetailsBinding detailsBinding = this.binding;

        boolean isPrebook = getFlyerDetailsViewModel().isActive();
        ChangeFieldValueDialogBinding bindingObj2 = (ChangeFieldValueDialogBinding) detailsBinding.flyerDetailsBar;
        // The ships-after date is shown only for prebook flyers that have one.
        if (isPrebook && !StringsKt.isBlank(((FlyerItemSetEntity) CollectionsKt.first(getFlyerDetailsViewModel().sectionList)).shipsAfter)) {
            TextView shipAfterText = (TextView) bindingObj2.shipAfterText;
            shipAfterText.setText(DateFormats.formatIsoAsUs(((FlyerItemSetEntity) CollectionsKt.first(getFlyerDetailsViewModel().sectionList)).shipsAfter));
            Group shipsAfterGroup = (Group) bindingObj2.shipsAfterGroup;
            Intrinsics.checkNotNullExpressionValue(shipsAfterGroup, "shipsAfterGroup");
            shipsAfterGroup.setVisibility(0);
        } else {
            Group shipsAfterGroup = (Group) bindingObj2.shipsAfterGroup;
            Intrinsics.checkNotNullExpressionValue(shipsAfterGroup, "shipsAfterGroup");
            // 8 is View.GONE.
            shipsAfterGroup.setVisibility(8);
        }
        ExtendedFloatingActionButton btnOrder = this.fabOrder;
        btnOrder.show();
        btnOrder.setIcon(CommonUtils.getDrawable(R.drawable.ic_create_order_vector));
        // The same isActive check as the date label picks "pre-book" or "order" as the button
        // text.
        int text = getFlyerDetailsViewModel().isActive() ? R.string.lbl_pre_book : R.string.lbl_order;
        btnOrder.setText(getString(text));

        setupToolbarMenu();
        OnBackPressedDispatcher backPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "getViewLifecycleOwner(...)");
        BackPressCallback onBackPressed = new BackPressCallback(4, this);
        // Bound to the view lifecycle, so each view adds exactly one callback.
        backPressedDispatcher.addCallback(viewLifecycleOwner2, onBackPressed);
        FlyerDetailsBinding detailsBinding2 = this.binding;
        Object appBarObject = detailsBinding2.appBarLayout;
        AppBarLayout appBar = (AppBarLayout) appBarObject;
        // The app bar may be absent from the layout; when present, its offset changes drive the
        // order button.
        if (appBar != null) {
            ExtendedFloatingActionButton btnOrder2 = this.fabOrder;
            appBar.addOnOffsetChangedListener(new ExtendedFabScrollListener(btnOrder2));
        }
        FlyerDetailsBinding detailsBinding3 = this.binding;
        FlyerClickListener backClickListener = new FlyerClickListener(this, 0);
        Toolbar toolbar = (Toolbar) detailsBinding3.toolbar;
        toolbar.setNavigationOnClickListener(backClickListener);
        toolbar.setOnMenuItemClickListener(new SwitchingCallback(10, this));
        View btnOrder4 = this.fabOrder;
        FlyerClickListener orderClickListener = new FlyerClickListener(this, 1);
        btnOrder4.setOnClickListener(orderClickListener);
    }

    public void updateFabVisibility() {
        ExtendedFloatingActionButton fabOrder = this.fabOrder;
        // Only the first selected set decides visibility, and an empty selectedList makes first
        // throw.
        FlyerSet flyerSet = (FlyerSet) CollectionsKt.first(getFlyerDetailsViewModel().selectedList);
        boolean hasItems = flyerSet.hasOrderedItems();

        if (hasItems) {
            fabOrder.setVisibility(0);
        } else {
            fabOrder.setVisibility(8);
        }
    }

    @Override
    public void reset() {
        updateFabVisibility();
    }

    public void setLoading(boolean isLoading) {
        FlyerDetailsBinding detailsBinding = this.binding;
        // This binding is the data container, a different instance from mediaContainerBinding, so
        // its pager field holds the progress bar.
        FlyerViewBindings compoundBinding = (FlyerViewBindings) detailsBinding.dataContainer;
        Object progressObj = compoundBinding.pager;
        DotProgressBar pbLoading = (DotProgressBar) progressObj;
        Intrinsics.checkNotNullExpressionValue(pbLoading, "pbFlyerItemsLoading");
        // 0 shows the progress bar and 8 removes it from layout.
        int visibility = 0;
        if (isLoading) {
            visibility = 0;
        } else {
            visibility = 8;
        }
        pbLoading.setVisibility(visibility);
    }

    public ProductMediaPagerAdapter getPagerAdapter() {
        // The first call builds the adapter through FlyerLazyFactory; later calls return that same
        // instance.
        return (ProductMediaPagerAdapter) pagerAdapter.getValue();
    }

    public FlyerViewModel getFlyerDetailsViewModel() {
        return (FlyerViewModel) flyerDetailsViewModel.getValue();
    }

    public void setupToolbarMenu() {
        FlyerViewModel flyerViewModel = getFlyerDetailsViewModel();
        // The PDF check is stored in the view model's isLoading flag, and the menu choice below
        // reads it from there.
        boolean pdfFile = BadgeUtils.getInstance().isPdfFile(flyerViewModel.getFileName2());
        flyerViewModel.isLoading = pdfFile;

        FlyerDetailsBinding detailsBinding = this.binding;
        Object toolbarObj = detailsBinding.toolbar;
        Toolbar toolbar = (Toolbar) toolbarObj;
        Menu menu = toolbar.getMenu();
        Intrinsics.checkNotNullExpressionValue(menu, "getMenu(...)");
        // Clears old items so repeated calls do not stack duplicate menus.
        if (menu.size() != 0) {
            toolbar.getMenu().clear();
        }

        // PDF files get the PDF menu; other files with a name get the download menu instead, so
        // the two never appear together. The tutorial menu is always added.
        if (getFlyerDetailsViewModel().isLoading) {
            toolbar.inflateMenu(R.menu.pdf);
        }
        if (getFlyerDetailsViewModel().hasFileName() && !getFlyerDetailsViewModel().isLoading) {
            toolbar.inflateMenu(R.menu.download_file);
        }
        toolbar.inflateMenu(R.menu.tutorial);

        Menu menu2 = toolbar.getMenu();
        int titleRes = R.string.action_show_tutorial;
        ViewUtils.handleActivityMenuClick(menu2.findItem(R.id.action_tutorial), requireActivity(), titleRes);

        int downloadTitleRes = R.string.action_download_file;
        // findItem returns null when the download menu was not inflated, and that null is passed
        // on as is.
        ViewUtils.handleActivityMenuClick(toolbar.getMenu().findItem(R.id.action_download), requireActivity(), downloadTitleRes);
    }

    public void handleBack() {
        FlyerSet flyerSet = (FlyerSet) CollectionsKt.first(getFlyerDetailsViewModel().selectedList);
        // Only the first selected set is checked, and it must exist.
        boolean hasChanges = flyerSet.hasChangedQuantities();
        if (hasChanges) {
            // Unsaved quantity changes keep the screen open behind a confirmation dialog;
            // otherwise the activity closes at once.
            DialogFactory.unsavedChangesDialog(requireContext(), 1, new ActionClickListener(3, this)).show();
            return;
        }
        requireActivity().finish();
    }

    public FlyerViewModel getViewModel() {
        return getFlyerDetailsViewModel();
    }

    // the names the downloaded-flyer observer (ObserverCallback 12) calls
    /**
     * The downloaded state is taken back before the file opens, so the flyer opens once per
     * download and not again when the observer is attached anew.
     */
    public final void beforeOpenFlyer() {
        // setValue notifies active observers right away, so the fragment's own sectionsData
        // observer sees false before this returns.
        getViewModel().sectionsData.setValue(Boolean.FALSE);
    }

    /** The view model, which holds the flyer's file name and type that the open reads. */
    public final FlyerViewModel getArgs() {
        return getViewModel();
    }

    /** flyerSetsAdapter under the name the sets-loaded observer (ObserverCallback 13) fills. */
    public FlyerOrderAdapter flyerAdapter;

    /** The list's state after new sets arrived (ObserverCallback 13): the order button follows them. */
    public void updateEmptyState() {
        updateFabVisibility();
    }
}

/*
 * Shows a flyer's media pager, a details bar with its title and date, and a list of flyer sets
 * with an order button, all backed by one FlyerViewModel fetched lazily. onCreateView inflates the
 * binding and picks the order button. onViewCreated then wires the observers, the pager and its
 * tabs, the details texts, the toolbar menu, the list adapter, and the click and back-press
 * handlers. The pager adapter is set again in onStart and cleared in onStop. The order button's
 * visibility and label follow how many sets in the view model's selectedList are checked.
 */
package com.priverel.fragments;

import kotlin.collections.CollectionsKt;
import app.adapters.FlyerOrderAdapter;
import app.adapters.ProductMediaPagerAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.activity.OnBackPressedDispatcher;
import app.callbacks.BackPressCallback;

import app.ui.binding.ChangeFieldValueDialogBinding;
import app.ui.binding.FlyerDetailsBinding;
import app.ui.binding.FlyerViewBindings;

import app.dispatch2.SwitchingCallback;


import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.priverel.coremark.R;
import com.priverel.utils.ui.DotProgressBar;

import app.util.CommonUtils;

import app.menu.DateFormats;

import app.dialog.ChangedSetsDialogFragment;

import app.dispatch.DispatchAdapter;

import app.badge.ExtendedFabScrollListener;

import common.BadgeUtils;

import androidx.lifecycle.ViewModelLazy;

import app.lambdas.FlyerLazyFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.livedata.FunctionObserver;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import com.google.android.material.tabs.TabLayoutMediator;

import app.ui.FlyerSetsClickListener;
import app.ui.FragmentViewModelProvider;
import app.ui.ObserverCallback;
import app.ui.PagerButtonClickListener;

import app.inventory4.FlyerSet;
import app.inventory4.FlyerViewModel;

import app.ui.util.ViewUtils;

import java.nio.channels.IllegalSelectorException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class FlyerSetsFragment extends Fragment {
    /**
     * Taken from the binding's details bar in onCreateView; onViewCreated writes the flyer title,
     * date label and date into it.
     */
    public ChangeFieldValueDialogBinding flyerDetailsBarBinding;
    /**
     * Holds the pager, the tab layout and the two arrow views; onStart and onStop swap the pager's
     * adapter through it.
     */
    public FlyerViewBindings flyerMediaContainerBinding;
    /**
     * Taken from the layout's top-level order button, or else from the data container's switchLeft
     * view; it is set whenever onCreateView returns.
     */
    public ExtendedFloatingActionButton fabOrder;
    public FlyerDetailsBinding binding;
    /**
     * Produces the FlyerViewModel on the first getViewModel call and returns the same instance
     * after that.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * One list adapter per fragment instance, attached to the data container's RecyclerView in
     * onViewCreated.
     */
    public final FlyerOrderAdapter setsAdapter;
    /**
     * The ProductMediaPagerAdapter is built on the first getPagerAdapter call and reused by
     * onViewCreated and every onStart.
     */
    public final Lazy pagerAdapterLazy;

    public FlyerSetsFragment() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(FlyerViewModel.class);
        FragmentViewModelProvider storeProducer = new FragmentViewModelProvider(this, 6);
        FragmentViewModelProvider factoryProducer = new FragmentViewModelProvider(this, 7);
        FragmentViewModelProvider extrasProducer = new FragmentViewModelProvider(this, 8);
        viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, extrasProducer, factoryProducer);
        setsAdapter = new FlyerOrderAdapter(this);
        FlyerLazyFactory pagerAdapterFactory = new FlyerLazyFactory(21, this);
        pagerAdapterLazy = LazyKt.lazy(pagerAdapterFactory);
    }

    /**
     * The data container binding's pager slot holds the progress bar, shown as VISIBLE (0) while
     * loading and GONE (8) otherwise.
     */
    public final void setItemsLoading(boolean loading) {
        DotProgressBar progressBar = (DotProgressBar) ((FlyerViewBindings) binding.dataContainer).pager;
        progressBar.setVisibility(loading ? 0 : 8);
    }

    /** setItemsLoading under the name the sets observer calls it by. */
    public final void setLoading(boolean loading) {
        setItemsLoading(loading);
    }

    /**
     * Counts the checked sets in selectedList, with an empty collection taking the zero shortcut.
     * For example, three sets with two checked give a count of 2, so the button is shown with the
     * plural text for 2.
     */
    public final void updateOrderButton() {
        List sets = getViewModel().selectedList;
        int checkedCount;
        if (sets instanceof Collection && sets.isEmpty()) {
            checkedCount = 0;
        } else {
            Iterator iterator = sets.iterator();
            checkedCount = 0;
            while (iterator.hasNext()) {
                // The count only goes negative if it wraps past Integer.MAX_VALUE;
                // CollectionsKt.throwCountOverflow then throws, so the following throw is never
                // reached.
                if (((FlyerSet) iterator.next()).isChecked && ++checkedCount < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        View orderButton = fabOrder;
        orderButton.setVisibility(checkedCount > 0 ? 0 : 8);
        TextView orderButtonText = fabOrder;
        // The same count picks the plural form and fills the number, so word and number agree.
        // Active flyers use the ship-date wording, others the set wording.
        orderButtonText.setText(getResources()
                .getQuantityString(getViewModel().isActive() ? R.plurals.fmt_order_ship_date : R.plurals.fmt_order_set,
                        checkedCount, Integer.valueOf(checkedCount)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LiveData sectionsData = getViewModel().sectionsData;
        // sectionsData is observed with the fragment itself as lifecycle owner, so this observer
        // is added once per fragment instance, not once per view. Its values go to the
        // onPdfStateChanged(boolean) handler.
        ObserverCallback callback = new ObserverCallback(1, this, FlyerSetsFragment.class, "onPdfStateChanged",
                "onPdfStateChanged(Z)V", 0, 15);
        sectionsData.observe(this, new FunctionObserver(17, callback));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FlyerViewBindings mediaContainer =
                (FlyerViewBindings) (this.binding = FlyerDetailsBinding.inflate(inflater, container)).flyerMediaContainer;
        flyerMediaContainerBinding = mediaContainer;
        flyerDetailsBarBinding = (ChangeFieldValueDialogBinding) binding.flyerDetailsBar;
        ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) binding.fabOrder;
        // Layouts without a top-level order button keep it inside the data container.
        if (button == null) {
            button = (ExtendedFloatingActionButton) ((FlyerViewBindings) binding.dataContainer).switchLeft;
        }
        // Without an order button in either place the fragment cannot work, so view creation fails
        // with an IllegalSelectorException.
        if (button == null) {
            throw new IllegalSelectorException();
        }
        fabOrder = button;
        View root = binding.root;
        return root;
    }

    @Override
    public final void onStart() {
        // Setting the same lazy adapter here and clearing it in onStop leaves the pager without an
        // adapter while the fragment is stopped.
        super.onStart();
        ((ViewPager2) flyerMediaContainerBinding.pager).setAdapter(getPagerAdapter());
    }

    @Override
    public final void onStop() {
        super.onStop();
        ((ViewPager2) flyerMediaContainerBinding.pager).setAdapter(null);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LiveData flyerData = getViewModel().flyerData;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // flyerData is observed with the view's lifecycle, so the observer goes away with each
        // destroyed view and is added again for the next one.
        ObserverCallback callback = new ObserverCallback(1, this, FlyerSetsFragment.class, "onDataLoaded",
                "onDataLoaded(Lcom/priverel/viewmodels/FlyerDetailsViewModel$FlyerSetsState;)V", 0, 16);
        flyerData.observe(viewLifecycleOwner, new FunctionObserver(17, callback));
        ViewPager2 pager = (ViewPager2) flyerMediaContainerBinding.pager;
        TabLayout tabLayout = (TabLayout) flyerMediaContainerBinding.tabLayout;
        // Keeps two pages built on each side of the current page.
        pager.setOffscreenPageLimit(2);
        pager.setAdapter(getPagerAdapter());
        // Tabs are shown only when a() is above 1. Elevation, the tab mediator, the arrow buttons
        // and the page callback are set up only in that case too.
        tabLayout.setVisibility(getPagerAdapter().a() > 1 ? 0 : 8);
        if (getPagerAdapter().a() > 1) {
            // The tab strip is raised by half the standard margin so it sits above the pager's
            // pages.
            tabLayout.setElevation(getResources().getDimensionPixelSize(R.dimen.margin_standard_half));
            DispatchAdapter tabStrategy = new DispatchAdapter(23);
            ViewTabMediator.attach(this, new TabLayoutMediator(tabLayout, pager, tabStrategy));
            PagerButtonClickListener previousListener = new PagerButtonClickListener(pager, 4);
            ((ImageView) flyerMediaContainerBinding.switchLeft).setOnClickListener(previousListener);
            PagerButtonClickListener nextListener = new PagerButtonClickListener(pager, 5);
            ((ImageView) flyerMediaContainerBinding.switchRight).setOnClickListener(nextListener);
            pager.registerOnPageChangeCallback(new app.ui.PageChangeCallbacks(4, this));
        }
        ChangeFieldValueDialogBinding detailsBar = flyerDetailsBarBinding;
        String description = getViewModel().getDescription();
        ((TextView) detailsBar.flyerTitle).setText(description);
        boolean active = getViewModel().isActive();
        TextView dateTitle = (TextView) detailsBar.flyerDateTitle;
        TextView date = detailsBar.flyerDate;
        // Active flyers show the prebook end date under the prebook-period label. Others show the
        // end date under the open-stock label. Both dates are reformatted by formatIsoAsUs.
        if (active) {
            date.setText(DateFormats.formatIsoAsUs(getViewModel().getPrebookEndDate()));
            dateTitle.setText(getString(R.string.lbl_prebook_period_colon));
        } else {
            date.setText(DateFormats.formatIsoAsUs(getViewModel().getEndDate()));
            dateTitle.setText(getString(R.string.lbl_open_stock_period_ends));
        }
        setupToolbar();
        ExtendedFloatingActionButton button = fabOrder;
        button.show();
        button.setIcon(CommonUtils.getDrawable(R.drawable.ic_create_order_vector));
        FlyerViewBindings dataContainer = (FlyerViewBindings) binding.dataContainer;
        // In the data container binding, the switchRight slot holds the list's RelativeLayout and
        // the tabLayout slot holds the RecyclerView.
        View rlDataContainer = (RelativeLayout) dataContainer.switchRight;
        rlDataContainer.setVisibility(0);
        RecyclerView recyclerView = (RecyclerView) dataContainer.tabLayout;
        // Tells the RecyclerView that its own size does not depend on the adapter's contents, so
        // item changes do not re-measure the list.
        recyclerView.setHasFixedSize(true);
        recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(setsAdapter);
        // The progress bar is hidden once the list has its layout manager and adapter.
        setItemsLoading(false);
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        // Tied to the view's lifecycle, so the callback is removed when the view is destroyed and
        // a recreated view does not stack a second one.
        dispatcher.addCallback(viewLifecycleOwner1, new BackPressCallback(7, this));
        AppBarLayout appBarLayout = (AppBarLayout) binding.appBarLayout;
        // Only layouts that have an app bar get the scroll listener for the order button.
        if (appBarLayout != null) {
            appBarLayout.addOnOffsetChangedListener(new ExtendedFabScrollListener(fabOrder));
        }
        FlyerSetsClickListener navigationListener = new FlyerSetsClickListener(this, 0);
        Toolbar toolbar = (Toolbar) binding.toolbar;
        toolbar.setNavigationOnClickListener(navigationListener);
        toolbar.setOnMenuItemClickListener(new SwitchingCallback(12, this));
        View orderButton = fabOrder;
        orderButton.setOnClickListener(new FlyerSetsClickListener(this, 1));
    }

    /**
     * Collects the descriptions of selected sets with changed quantities. For example, sets A
     * (changed) and B (unchanged) give a dialog listing only A, and the activity stays open. With
     * no changes the activity finishes straight away.
     */
    public final void showChangedSetsOrFinish() {
        FlyerViewModel viewModel = getViewModel();
        ArrayList<String> changedNames = new ArrayList<>();
        for (FlyerSet set : (List<FlyerSet>) viewModel.selectedList) {
            if (set.hasChangedQuantities()) {
                changedNames.add(set.description);
            }
        }
        if (!changedNames.isEmpty()) {
            ChangedSetsDialogFragment dialog = new ChangedSetsDialogFragment();
            Bundle arguments = new Bundle();
            // The dialog gets the set names under this argument key.
            arguments.putStringArrayList("ChangedFlyerItemSetsDialogFragment.EXTRA_SETS_NAMES", changedNames);
            dialog.setArguments(arguments);
            dialog.show(requireActivity().getSupportFragmentManager(), "FlyerDetailsActivity");
            return;
        }
        requireActivity().finish();
    }

    public final ProductMediaPagerAdapter getPagerAdapter() {
        return (ProductMediaPagerAdapter) pagerAdapterLazy.getValue();
    }

    public final FlyerViewModel getViewModel() {
        return (FlyerViewModel) viewModelLazy.getValue();
    }

    /**
     * Rebuilds the toolbar menu from the file state. isLoading is set first from whether
     * BadgeUtils has the view model's file. Then the pdf menu is added when the file is present,
     * the download menu when a file name exists but the file is not present, and the tutorial menu
     * in every case.
     */
    public final void setupToolbar() {
        FlyerViewModel viewModel = getViewModel();
        viewModel.isLoading = BadgeUtils.getInstance().hasFile(viewModel.getFileName());
        Toolbar toolbar = (Toolbar) binding.toolbar;
        Menu menu = toolbar.getMenu();
        // Clearing first keeps repeated calls from adding the same menu items twice.
        if (menu.size() != 0) {
            toolbar.getMenu().clear();
        }
        toolbar.setTitle(toolbar.getResources().getString(R.string.lbl_flyer_sets));
        if (getViewModel().isLoading) {
            toolbar.inflateMenu(R.menu.pdf);
        }
        if (getViewModel().hasFileName() && !getViewModel().isLoading) {
            toolbar.inflateMenu(R.menu.download_file);
        }
        toolbar.inflateMenu(R.menu.tutorial);
        ViewUtils.setupMenuItem(toolbar.getMenu().findItem(R.id.action_tutorial), requireActivity(),
                R.string.action_show_tutorial);
        ViewUtils.setupMenuItem(toolbar.getMenu().findItem(R.id.action_download), requireActivity(),
                R.string.action_download_file);
    }

    /**
     * Gives other code the media container binding, which is null until onCreateView runs.
     */
    public FlyerViewBindings getMediaContainerBinding() {
        return flyerMediaContainerBinding;
    }

    // the names the downloaded-flyer observer (ObserverCallback 15) calls
    /**
     * The downloaded state is taken back before the file opens, so the flyer opens once per
     * download and not again when the observer is attached anew.
     */
    public final void beforeOpenFlyer() {
        getViewModel().sectionsData.setValue(Boolean.FALSE);
    }

    /** The view model, which holds the flyer's file name and type that the open reads. */
    public final FlyerViewModel getArgs() {
        return getViewModel();
    }

    /** The list's state after new sets arrived (ObserverCallback 16): the order button follows them. */
    public void updateEmptyState() {
        updateOrderButton();
    }
}

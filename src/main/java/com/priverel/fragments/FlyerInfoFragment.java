/*
 * Shows one flyer's details: a media pager with optional tabs and left/right buttons, a bar with
 * the flyer's title and a date, and a toolbar whose menu is rebuilt from the view model's state.
 * onCreate subscribes to the view model's sectionsData for the fragment's whole lifetime.
 * onCreateView inflates the layout and stores three bindings, which onViewCreated and
 * refreshToolbar then read, so those two must run after it. refreshToolbar recomputes the view
 * model's isLoading flag from BadgeUtils before choosing menus. beforeOpenFlyer and getArgs are
 * the hooks the sectionsData observer reaches.
 */
package com.priverel.fragments;

import androidx.viewbinding.ViewBindings;
import app.adapters.ProductMediaPagerAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import app.ui.PageChangeCallbacks;
import androidx.viewpager2.widget.ViewPager2;

import app.callbacks.BackPressCallback;

import common.BadgeUtils;

import app.dispatch2.SwitchingCallback;

import app.ui.ScreenClickListener;
import com.google.android.material.tabs.TabLayout;
import com.priverel.coremark.R;
import com.priverel.utils.ui.ShadowView;

import androidx.lifecycle.ViewModelLazy;

import app.ui.binding.ChangeFieldValueDialogBinding;
import app.ui.binding.FlyerViewBindings;
import app.ui.binding.ToolbarTitleBinding;

import app.menu.DateFormats;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.inventory4.FlyerViewModel;

import kotlin.jvm.internal.Reflection;

import app.livedata.FunctionObserver;

import com.google.android.material.tabs.TabLayoutMediator;

import app.lambdas.FlyerLazyFactory;

import app.dispatch.DispatchAdapter;

import app.ui.FragmentViewModelSupplier;
import app.ui.ObserverCallback;
import app.ui.PagerButtonClickListener;

import app.ui.util.ViewUtils;

public final class FlyerInfoFragment extends Fragment {

    /**
     * Created on first getViewModel call; the three suppliers give the androidx ViewModelLazy its
     * store, factory and creation-extras producers, in that order.
     */
    public final ViewModelLazy viewModel$delegate;
    /**
     * Kotlin's lazy builds the adapter once on first getValue and returns that same instance
     * afterwards, so the pager and every item-count check below see one adapter.
     */
    public final Lazy pagerAdapter$delegate;

    /**
     * Assigned together with the two fields below in onCreateView, only after every required child
     * view has been found.
     */
    public ToolbarTitleBinding binding;
    public FlyerViewBindings mediaContainerBinding;
    public ChangeFieldValueDialogBinding flyerDetailsBarBinding;

    public FlyerInfoFragment() {
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FlyerViewModel.class), new FragmentViewModelSupplier(this, 25), new FragmentViewModelSupplier(this, 27), new FragmentViewModelSupplier(this, 26));
        this.pagerAdapter$delegate = LazyKt.lazy(new FlyerLazyFactory(20, this));
    }

    public final FlyerViewModel getViewModel() {
        return (FlyerViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Observed with the fragment as owner, not the view lifecycle owner, so the observer is
        // added once per fragment instance and outlives view recreation; the callback names a
        // method taking a boolean, matching the Boolean that beforeOpenFlyer stores.
        getViewModel().sectionsData.observe(this, new FunctionObserver(16, new ObserverCallback(1, this, FlyerInfoFragment.class, "onPdfStateChanged", "onPdfStateChanged(Z)V", 0, 14)));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false: the container only supplies layout parameters, and the fragment
        // manager attaches the returned view itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_empty_flyer_details, viewGroup, false);
        // Holds the id of the view being checked, so the exception below names the first required
        // view that is absent.
        int missingId = R.id.flyer_details_bar;
        View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.flyer_details_bar);
        if (findChildViewById != null) {
            ChangeFieldValueDialogBinding bindFlyerInfo = ChangeFieldValueDialogBinding.bindFlyerInfo(findChildViewById);
            View findChildViewById2 = ViewBindings.findChildViewById(inflate, R.id.flyer_media_container);
            if (findChildViewById2 != null) {
                FlyerViewBindings bindMedia = FlyerViewBindings.bindMedia(findChildViewById2);
                ShadowView shadowView = (ShadowView) ViewBindings.findChildViewById(inflate, R.id.shadow_toolbar);
                ShadowView shadowView2 = (ShadowView) ViewBindings.findChildViewById(inflate, R.id.shadow_top);
                if (shadowView2 != null) {
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar_flyer_details);
                    if (toolbar != null) {
                        // Reached only when the details bar, media container, top shadow and
                        // toolbar all exist.
                        this.binding = new ToolbarTitleBinding(inflate, bindFlyerInfo, bindMedia, toolbar);
                        this.mediaContainerBinding = bindMedia;
                        this.flyerDetailsBarBinding = bindFlyerInfo;
                        ToolbarTitleBinding toolbarTitleBinding = this.binding;
                        View root = toolbarTitleBinding.title;
                        return root;
                    }
                    missingId = R.id.toolbar_flyer_details;
                } else {
                    missingId = R.id.shadow_top;
                }
            } else {
                missingId = R.id.flyer_media_container;
            }
        }
        // getResourceName returns the full package:type/entry form, so a missing toolbar reports
        // its complete resource name rather than a bare integer.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FlyerViewBindings flyerViewBindings = this.mediaContainerBinding;
        ViewPager2 viewPager2 = (ViewPager2) flyerViewBindings.pager;
        FlyerViewBindings flyerViewBindings2 = this.mediaContainerBinding;
        TabLayout tabLayout = (TabLayout) flyerViewBindings2.tabLayout;
        // ViewPager2 keeps two pages on each side of the current one attached, so nearby media do
        // not reload when paging back and forth.
        viewPager2.setOffscreenPageLimit(2);
        // The first getValue here creates the adapter through FlyerLazyFactory.
        viewPager2.setAdapter((ProductMediaPagerAdapter) this.pagerAdapter$delegate.getValue());
        // 0 is VISIBLE and 8 is GONE: the tab strip is shown only when the adapter has more than one item.
        tabLayout.setVisibility(((ProductMediaPagerAdapter) this.pagerAdapter$delegate.getValue()).getItemCount() > 1 ? 0 : 8);
        // Tabs and paging buttons are only wired up when there is not exactly one page
        if (((ProductMediaPagerAdapter) this.pagerAdapter$delegate.getValue()).getItemCount() != 1) {
            // Item counts trace as follows: 0 items run this block while the tabs stay gone, 1
            // item skips it, and 3 items show the tabs and run it.
            tabLayout.setElevation(getResources().getDimensionPixelSize(R.dimen.margin_standard_half));
            // TabLayoutMediator links each tab to a pager position; DispatchAdapter is its per-tab
            // configuration strategy.
            ViewTabMediator.attach(this, new TabLayoutMediator(tabLayout, viewPager2, new DispatchAdapter(22)));
            FlyerViewBindings flyerViewBindings3 = this.mediaContainerBinding;
            ((ImageView) flyerViewBindings3.switchLeft).setOnClickListener(new PagerButtonClickListener(viewPager2, 2));
            FlyerViewBindings flyerViewBindings4 = this.mediaContainerBinding;
            ((ImageView) flyerViewBindings4.switchRight).setOnClickListener(new PagerButtonClickListener(viewPager2, 3));
            // Registered after the adapter is set, so page changes report against the populated
            // pager.
            viewPager2.registerOnPageChangeCallback(new PageChangeCallbacks(3, this));
        }
        ChangeFieldValueDialogBinding changeFieldValueDialogBinding = this.flyerDetailsBarBinding;
        String description2 = getViewModel().getDescription2();
        TextView textView = (TextView) changeFieldValueDialogBinding.flyerTitle;
        textView.setText(description2);
        // An active flyer shows its prebook end date under the prebook-period label; otherwise the
        // plain end date shows under the open-stock label, both parsed from ISO form by
        // formatIsoAsUs.
        if (getViewModel().isActive()) {
            changeFieldValueDialogBinding.flyerDate.setText(DateFormats.formatIsoAsUs(getViewModel().getPrebookEndDate2()));
            ((TextView) changeFieldValueDialogBinding.flyerDateTitle).setText(getString(R.string.lbl_prebook_period_colon));
        } else {
            changeFieldValueDialogBinding.flyerDate.setText(DateFormats.formatIsoAsUs(getViewModel().getEndDate2()));
            ((TextView) changeFieldValueDialogBinding.flyerDateTitle).setText(getString(R.string.lbl_open_stock_period_ends));
        }
        // Needs the toolbar binding, so it runs only after onCreateView has stored it.
        refreshToolbar();
        // Tied to the view lifecycle owner, so the dispatcher drops this callback when the view is
        // destroyed and a recreated view adds a fresh one.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new BackPressCallback(5, this));
        ToolbarTitleBinding toolbarTitleBinding = this.binding;
        ScreenClickListener navigationClickListener = new ScreenClickListener(9, this);
        Toolbar toolbar = toolbarTitleBinding.toolbar;
        toolbar.setNavigationOnClickListener(navigationClickListener);
        // Menu item taps go to SwitchingCallback, which is given this fragment.
        toolbar.setOnMenuItemClickListener(new SwitchingCallback(11, this));
    }

    /**
     * Rebuilds the toolbar menu each call: isLoading true gives the pdf and tutorial menus; false
     * with a file name gives download_file and tutorial; false without one gives tutorial alone.
     */
    public final void refreshToolbar() {
        FlyerViewModel viewModel = getViewModel();
        // Stored on the view model so the checks below and other users of the view model read the
        // same value.
        viewModel.isLoading = BadgeUtils.getInstance().contains(viewModel.getFileName2());
        ToolbarTitleBinding toolbarTitleBinding = this.binding;
        Toolbar toolbar = toolbarTitleBinding.toolbar;
        Menu menu = toolbar.getMenu();
        // Clearing first keeps repeated calls from stacking duplicate items.
        if (menu.size() != 0) {
            toolbar.getMenu().clear();
        }
        if (getViewModel().isLoading) {
            toolbar.inflateMenu(R.menu.pdf);
        }
        if (getViewModel().hasFileName() && !getViewModel().isLoading) {
            toolbar.inflateMenu(R.menu.download_file);
        }
        toolbar.inflateMenu(R.menu.tutorial);
        // Runs after every inflate so the items of the freshly built menu are the ones handed to
        // ViewUtils.
        ViewUtils.handleActivityMenuClick(toolbar.getMenu().findItem(R.id.action_tutorial), requireActivity(), R.string.action_show_tutorial);
        ViewUtils.handleActivityMenuClick(toolbar.getMenu().findItem(R.id.action_download), requireActivity(), R.string.action_download_file);
    }

    // the names the downloaded-flyer observer (ObserverCallback 14) calls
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
}

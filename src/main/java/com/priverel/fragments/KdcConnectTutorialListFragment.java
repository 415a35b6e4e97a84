/*
 * Shows a tutorial screen as a tab strip bound to a ViewPager2. onCreate builds the page adapter,
 * and onCreateView inflates the layout, attaches that adapter, registers back handling and a tab
 * mediator, then returns the root view. The adapter must exist before onCreateView runs, which the
 * normal fragment lifecycle order ensures. The view binding is held only between onCreateView and
 * onDestroyView.
 */
package com.priverel.fragments;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import app.adapters.TabPagerAdapter;
import backpress.BackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import app.ui.binding.PagerTabsBinding;
import app.dispatch.DispatchAdapter;
import app.inventory4.KdcScannerViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelLazy;
import com.google.android.material.tabs.TabLayoutMediator;
import ui.FragmentViewModelStoreSupplier;
import app.ui.util.ViewUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.priverel.coremark.R;

public final class KdcConnectTutorialListFragment extends Fragment {
    public PagerTabsBinding binding;
    /**
     * ViewModelLazy calls the store, factory and extras producers on the first getValue and caches
     * the resulting KdcScannerViewModel after that.
     */
    public final ViewModelLazy viewModel$delegate;
    public TabPagerAdapter adapter;

    public KdcConnectTutorialListFragment() {
        KClass vmClass = Reflection.getOrCreateKotlinClass(KdcScannerViewModel.class);
        FragmentViewModelStoreSupplier storeProducer = new FragmentViewModelStoreSupplier(this, 22);
        FragmentViewModelStoreSupplier extrasProducer =
                new FragmentViewModelStoreSupplier(this, 23);
        FragmentViewModelStoreSupplier factoryProducer =
                new FragmentViewModelStoreSupplier(this, 24);
        viewModel$delegate =
                new ViewModelLazy(vmClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built once per fragment instance rather than per view, so the same adapter is reused if
        // the view is recreated.
        adapter = new TabPagerAdapter(this, 2);
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View v = inflater.inflate(R.layout.fragment_kdc_tutorial_list, container, false);
        // id records which lookup is in progress, so the error thrown below names the view that
        // was actually missing: first tl_tutorial, then vp_tutorial.
        int id = R.id.tl_tutorial;
        TabLayout tlTutorial = (TabLayout)ViewBindings.findChildViewById(v, R.id.tl_tutorial);
        if (tlTutorial != null) {
            id = R.id.vp_tutorial;
            ViewPager2 vpTutorial = (ViewPager2)ViewBindings.findChildViewById(v, R.id.vp_tutorial);
            if (vpTutorial != null) {
                // The inflated root must be a RelativeLayout, or this cast throws
                // ClassCastException.
                RelativeLayout rootView = (RelativeLayout)v;
                PagerTabsBinding binding = new PagerTabsBinding(rootView, tlTutorial, vpTutorial);
                this.binding = binding;
                // Keeps one page on each side of the visible page alive, so swiping to a neighbour
                // does not rebuild it.
                vpTutorial.setOffscreenPageLimit(1);
                TabPagerAdapter tabAdapter = adapter;
                // onCreate assigns the adapter and runs before onCreateView; if that order were
                // broken, the else branch throws UninitializedPropertyAccessException.
                if (tabAdapter != null) {
                    vpTutorial.setAdapter(tabAdapter);
                    ViewUtils.clearTabImages(tlTutorial);
                    OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
                    LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
                    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                    BackPressedCallback callback = new BackPressedCallback(9, this);
                    // Tied to the view lifecycle owner, so the dispatcher drops this callback when
                    // the view is destroyed.
                    dispatcher.addCallback(viewLifecycleOwner, callback);
                    PagerTabsBinding currentBinding = this.binding;
                    Intrinsics.checkNotNull(currentBinding);
                    // Despite the field names, refreshLayout holds the TabLayout and tabLayout
                    // holds the ViewPager2, matching the argument order given to the
                    // PagerTabsBinding constructor above.
                    TabLayout tabs = (TabLayout)currentBinding.refreshLayout;
                    ViewPager2 pager = (ViewPager2)currentBinding.tabLayout;
                    TabLayoutMediator mediator =
                            new TabLayoutMediator(tabs, pager, new DispatchAdapter(24));
                    ViewTabMediator.attach(this, mediator);
                    PagerTabsBinding rootBinding = this.binding;
                    Intrinsics.checkNotNull(rootBinding);
                    RelativeLayout root = (RelativeLayout)rootBinding.layout;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            }
        }
        // Reached when either child view is absent; for example, a layout without vp_tutorial
        // yields this prefix followed by that view's full resource name.
        String prefix = "Missing required view with ID: ";
        String resourceName = v.getResources().getResourceName(id);
        String message = prefix.concat(resourceName);
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroyView() {
        // Cleared because the fragment can outlive its view, for example on the back stack; the
        // next onCreateView builds a fresh binding.
        binding = null;
        super.onDestroyView();
    }
}

/*
 * Hosts the settings screens in a navigation graph. The constructor only builds a ViewModelLazy
 * for CutOffViewModel; onCreate fetches the model and closes the screen when its repository's
 * enabled flag is false. It binds the layout by hand and throws NullPointerException naming the
 * first required view that is missing. It then sets up the toolbar as the action bar and chooses
 * the graph's start destination from the intent action.
 */
package com.priverel.activity;

import androidx.appcompat.app.ActionBar;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.binding.StickyHeaderBinding;

import com.priverel.coremark.R;

import app.device.AppUtils;

import app.listeners2.SettingsDestinationListener;
import app.listeners2.ViewModelSource;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;

import kotlin.jvm.internal.Reflection;

import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelLazy;


import app.inventory4.CutOffViewModel;

import app.ui.util.ViewUtils;

public final class SettingsActivity extends AppCompatActivity {
    public final ViewModelLazy viewModel;
    public StickyHeaderBinding binding;

    public SettingsActivity() {
        // The three ViewModelSource objects are passed to ViewModelLazy as store, factory and
        // extras producers; the code 26 one supplies the store, 25 the factory and 27 the extras.
        // No view model is created until getValue is called.
        ViewModelSource factoryProducer = new ViewModelSource(
                this, 25
        );
        this.viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(CutOffViewModel.class),
                new ViewModelSource(this, 26),
                factoryProducer,
                new ViewModelSource(this, 27)
        );
    }

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(AppUtils.applyScreenConfig(context));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppUtils.setOrientationLock(this);
        super.onCreate(savedInstanceState);

        // The first getValue creates or fetches the CutOffViewModel through those producers.
        CutOffViewModel cutOffViewModel = (CutOffViewModel) this.viewModel.getValue();
        if (!cutOffViewModel.repository.enabled.get()) {
            finish();
            return;
        }

        View root = this.getLayoutInflater().inflate(R.layout.activity_settings, null, false);
        // id tracks the view being checked, so the exception at the end names fcv_navigation when
        // the nav host is missing and toolbar_settings when the toolbar is missing.
        int id = R.id.fcv_navigation;
        FragmentContainerView navHost = (FragmentContainerView) ViewBindings.findChildViewById(root, R.id.fcv_navigation);
        if (navHost != null) {
            id = R.id.toolbar_settings;
            View toolbarView = ViewBindings.findChildViewById(root, R.id.toolbar_settings);
            if (toolbarView != null) {
                Toolbar toolbar = (Toolbar) toolbarView;
                // The inner binding holds the toolbar as both its root and its view.
                StickyHeaderBinding inner = new StickyHeaderBinding(toolbar, toolbar);
                RelativeLayout layout;
                this.binding = new StickyHeaderBinding(layout = (RelativeLayout) root, navHost, inner);
                this.setContentView(layout);
                this.getWindow().setSoftInputMode(3);

                StickyHeaderBinding current = this.binding;

                // The outer binding's secondView is the inner binding, and the inner binding's
                // secondView is the toolbar.
                Toolbar toolbarSimple = (Toolbar) ((StickyHeaderBinding) current.secondView).secondView;
                this.setSupportActionBar(toolbarSimple);
                ViewUtils.bindToolbar(toolbarSimple, this);

                if (this.getSupportActionBar() != null) {
                    ActionBar bar1 = this.getSupportActionBar();
                    bar1.setDisplayHomeAsUpEnabled(true);

                    ActionBar bar2 = this.getSupportActionBar();
                    bar2.setHomeButtonEnabled(true);

                    ActionBar bar3 = this.getSupportActionBar();
                    bar3.setDisplayShowHomeEnabled(true);
                }

                StickyHeaderBinding outer = this.binding;

                FragmentContainerView fragmentNavHost = (FragmentContainerView) outer.firstView;
                NavHostFragment navHostFragment = (NavHostFragment) fragmentNavHost.getFragment();

                NavController navController = NavHostFragment.findNavController(navHostFragment);
                // The listener is added before setGraph, so it also sees the first destination.
                navController.addOnDestinationChangedListener(new SettingsDestinationListener(this, toolbarSimple, navController));
                NavGraph graph = navController.getNavInflater().inflate(R.navigation.nav_graph_settings);
                String action = this.getIntent().getAction();

                // equals decides the match, and the hash check only lets other actions skip it. A
                // null or different action starts at the general settings, and
                // "action_open_shel_tag_settings" starts at the shelf tag settings.
                graph.setStartDestination(
                        action != null && action.hashCode() == -620367297 && action.equals("action_open_shel_tag_settings")
                                ? R.id.shelf_tag_settings_fragment
                                : R.id.general_settings_fragment
                );

                // The graph is set only after its start destination is chosen, because setGraph
                // navigates to it.
                navController.setGraph(graph, null);
                return;
            }
        }

        // Reached only when the nav host or the toolbar was not found.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final int DEFAULT_VALUE = 0;
}

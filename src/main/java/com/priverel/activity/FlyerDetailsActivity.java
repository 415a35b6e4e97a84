/*
 * Resolves the flyer id passed in the launching intent against the flyer repository held by the
 * shared view model, and closes at once when the data holder is not yet initialized or no flyer
 * matches. When a flyer is found, its sets are copied into the view model and sorted by one of two
 * comparators, the loading state is published and a background job on the IO dispatcher builds the
 * list entries. The screen is a single fragment container whose navigation graph is inflated and
 * given a start destination chosen from the number of sets before being installed.
 */
package com.priverel.activity;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.binding.RootViewBinding;
import kotlin.collections.CollectionsKt;
import app.coroutine.EntityHolder;
import app.device.AppUtils;
import flyer.FlyerAttachment;
import app.listeners2.ViewModelSource;
import androidx.navigation.NavGraph;
import androidx.navigation.NavigatorProvider;
import app.cache.FlyerRepository;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import app.sort.SortComparator;
import androidx.lifecycle.ViewModelLazy;
import app.inventory4.EntryBuildJob;
import app.inventory4.FlyerViewModel;
import app.inventory4.LoadingState;

import java.util.ArrayList;
import java.util.Objects;

/** FlyerDetailsActivity displays the details of a selected flyer. */
public final class FlyerDetailsActivity extends AppCompatActivity {
  /**
   * Default for the flyer id extra, so an intent without it asks the repository for flyer -1.
   */
  private static final int UNSET_ID = -1;

  /**
   * Created on the first getValue(); the three producers fill ViewModelLazy's store, factory and
   * creation-extras slots in that order.
   */
  public final ViewModelLazy viewModel =
      new ViewModelLazy(
          Reflection.getOrCreateKotlinClass(FlyerViewModel.class),
          new ViewModelSource(this, 20),
          new ViewModelSource(this, 19),
          new ViewModelSource(this, 21));

  public RootViewBinding binding;

  @Override
  public final void attachBaseContext(Context base) {
    Intrinsics.checkNotNullParameter(base, "base");
    // The screen configuration is applied to the base context before it is attached, so every
    // resource this activity loads sees it.
    super.attachBaseContext(AppUtils.applyScreenConfig(base));
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // Locked before super.onCreate, so the activity is created in the locked orientation.
    AppUtils.setOrientationLock(this);
    super.onCreate(savedInstanceState);
    FlyerViewModel flyerViewModel = (FlyerViewModel) viewModel.getValue();

    //  Get flyer id.
    int flyerId = getIntent().getIntExtra("FlyersDetailsActivity.EXTRA_FLYER_ID", UNSET_ID);
    EntityHolder dataService = flyerViewModel.repository;
    FlyerRepository flyerRepository = null;
    FlyerAttachment flyer = null;
    // The repository is read only after the holder's initialized flag is set; otherwise flyer
    // stays null and the activity finishes below.
    if (dataService.initialized.get()) {
      flyerRepository = dataService.flyerRepository;
      flyer = flyerRepository.findFlyer(flyerId);
    }
    if (flyer == null) {
      // The data is not ready or the requested flyer was not found.
      finish();
      return;
    }

    //  Load and sort the sets of the flyer.
    flyerViewModel.flyer = flyer;
    // sectionList and flyerSets point at the same new list, so the sort below reorders both, while
    // the repository's own list is left as returned.
    flyerViewModel.sectionList = flyerViewModel.flyerSets = new ArrayList(flyerRepository.getFlyerSets(flyer.id));
    if (!flyerViewModel.flyerSets.isEmpty()) {
      // Comparator 9 is used when the flyer has a sequence, comparator 10 otherwise; an empty list
      // skips the sort.
      CollectionsKt.sortWith(
          flyerViewModel.flyerSets,
          flyerViewModel.flyer.hasSequence() ? new SortComparator(9) : new SortComparator(10));
    }
    // Loading is published before the entry job starts, so observers see it ahead of any built
    // entries.
    flyerViewModel.loadState.setValue(LoadingState.INSTANCE);

    //  Start building the list entries in the background.
    BuildersKt.launch(ViewModelKt.getViewModelScope(flyerViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new EntryBuildJob(flyerViewModel, null));

    //  Set activity content view.
    View viewRoot = getLayoutInflater().inflate(com.priverel.coremark.R.layout.activity_flyer_details, null, false);
    Objects.requireNonNull(viewRoot, "rootView");
    FragmentContainerView rootView = (FragmentContainerView) viewRoot;
    // The container is both the binding's root and its only view.
    binding = new RootViewBinding(rootView, rootView);
    setContentView(rootView);

    //  Inflate the navigation graph through the host fragment's navigation controller.
    NavHostFragment navHostFragment = (NavHostFragment) ((FragmentContainerView) binding.root).getFragment();
    NavGraph graph =
        navHostFragment.getNavController().getNavInflater()
            .inflate(com.priverel.coremark.R.navigation.nav_graph_flyer_details);

    //  Set the first fragment based on the number of flyer sets.
    int startDestinationId;
    // For example, no sets opens the info screen, exactly one set opens its details directly, and
    // two or more open the sets list.
    switch (flyerViewModel.flyerSets.size()) {
      case 0:
        startDestinationId = com.priverel.coremark.R.id.flyer_info_fragment;
        break;
      case 1:
        startDestinationId = com.priverel.coremark.R.id.flyer_details_fragment;
        break;
      default:
        startDestinationId = com.priverel.coremark.R.id.flyer_sets_list;
        break;
    }
    graph.setStartDestination(startDestinationId);
    // The start destination must be set before the graph is installed, because installing it
    // navigates to that destination.
    navHostFragment.getNavController().setGraph(graph, null);
  }
}

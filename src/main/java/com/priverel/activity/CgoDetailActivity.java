/*
 * Shows one CGO draft's item lines and runs its back, approve, decline and quantity actions
 * through workflows. onCreate finds the draft by the intent's id in the repository's status model
 * and stores it on the FilterListViewModel. It then starts the reload job, wires the cart filter
 * and repository observers, and inflates and binds the layout. An unknown id, or a repository that
 * is not ready, sends the user to MainActivity instead. Lifecycle-bound observers pass the view
 * model's sections to onDataLoaded and its sync events to onUpdateSyncState. Back, approve and
 * decline copy the adapter's pending item changes into a new ItemFormState before starting a flow.
 */
package com.priverel.activity;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import app.adapters.CgoDetailAdapter;
import app.adapters.NumberPickerClickListener;
import app.badge.BadgeUtils;
import app.ui.binding.CgoDetailBinding;
import app.ui.binding.FlyerViewBindings;
import app.ui.binding.StickyHeaderBinding;
import app.cache.CgoStatusViewModel;
import app.callback.ValueCallback;
import app.coroutine.EntityHolder;
import app.device.AppUtils;
import dialogs.CgoSyncAction;
import dialogs.ItemAction;
import cgo.CgoSyncRequestEvent;
import app.itemlist.CategoryItemList;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelLazy;
import cgoflow.CgoContext;
import app.form.ItemFormState;
import app.listeners2.CgoDetailCallback;
import app.dialog.CallbackObserver;
import app.dialog.UiStateHandler;
import app.order.OrderAction;
import app.order.WorkflowStep;
import app.listeners2.ViewModelSource;
import steps.ScanStep;
import app.sync2.SyncType;
import app.tutorial.InventoryRepository;
import kotlin.jvm.internal.Reflection;
import app.ui.util.ViewUtils;
import app.update.ErrorReporter;
import app.inventory4.BaseEventViewModel;
import app.inventory4.FilterListViewModel;
import app.inventory4.ReloadJob;
import app.inventory4.BoundsSnapshot;
import app.badge.ClickDebounce;
import app.badge.FabScrollTouchListener;
import app.badge.TutorialTarget;
import app.badge.ViewCenterProvider;
import app.workflow.Workflow;
import app.workflow.WorkflowManager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import selection.ItemSelection;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.priverel.TivaApp;
import com.priverel.utils.ui.DotProgressBar;

import java.util.ArrayDeque;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Receives quantity picker clicks from the list rows through NumberPickerClickListener, and values
 * for the search field through ValueCallback.
 */
public final class CgoDetailActivity extends ProgressActivity implements NumberPickerClickListener, ValueCallback  {
    public static final int DEFAULT_FLAGS = 0;
    public static final int STABILITY = 0;
    public static final int DEFAULT_VALUE = 0;

    /** DEFAULT_VALUE under the name the list actions read it by, only to load this class. */
    public static final int cgoId = DEFAULT_VALUE;

    /**
     * Built in the constructor with this activity; its itemUpdater collects the changed item lines
     * that back, approve and decline copy into the draft.
     */
    public final CgoDetailAdapter adapter;
    public FabScrollTouchListener fabScrollListener;
    /**
     * Assigned only after onCreate has found every required view, so it stays null when the draft
     * was not found; methods that read it depend on a successful onCreate.
     */
    public CgoDetailBinding binding;

    /**
     * Creates the FilterListViewModel on the first getValue and returns that same instance
     * afterwards.
     */
    public final ViewModelLazy viewModelLazy;

    public CgoDetailActivity() {
        ViewModelSource factoryProducer = new ViewModelSource(this, 10);
        // Arguments follow ViewModelLazy's order: the class, then the store producer, the factory
        // producer and the extras producer.
        viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FilterListViewModel.class), new ViewModelSource(this, 11), factoryProducer, new ViewModelSource(this, 12));
        adapter = new CgoDetailAdapter(this);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // The toolbar's up button takes the same path as the system back button, so pending item
        // changes start the workflow here too.
        onBackPressed();
        return true;
    }

    public final FilterListViewModel getViewModel() {
        return (FilterListViewModel) this.viewModelLazy.getValue();
    }

    /** The view model, under the name the toolbar menu handler (DispatchHandler) calls. */
    public final FilterListViewModel viewModel() {
        return getViewModel();
    }

    @Override
    public final void attachBaseContext(Context base) {
        // The screen configuration is applied to the base context before it is attached, so every
        // resource this activity loads uses it.
        Context configContext = AppUtils.applyScreenConfig(base);
        super.attachBaseContext(configContext);
    }

    @Override
    public final void onValue(String value) {
        ErrorReporter.report(this);
        // The cart filter is emptied before the value is written into the search bar's edit text
        // (switchRight of its FlyerViewBindings).
        getViewModel().cartFilter.clear();

        ((EditText) ((FlyerViewBindings) binding.searchBar).switchRight).setText(value);
    }

    @Override
    public final void onBackPressed() {
        ItemSelection itemUpdater = adapter.itemUpdater;

        // itemUpdater.s holds the pending changes; when it is empty there is nothing to carry
        // over, so back closes the screen normally.
        if (!((ArrayList) itemUpdater.s).isEmpty()) {
            // Pending item changes run the CGO workflow on a copy of the selection instead of closing.
            FilterListViewModel filterLegacyViewModel = getViewModel();
            ItemFormState selection = new ItemFormState(filterLegacyViewModel.selection);
            // The copy's entries are replaced with the changed lines from N(), so the workflow
            // sees the edits and not the saved lines.
            selection.entries = itemUpdater.N();

            Workflow workflow;
            // When WorkflowManager will not start a new workflow, proceed is called on its idle
            // workflow and no steps are built.
            if (WorkflowManager.canStart()) {
                CgoContext upcomingItem = new CgoContext(this, selection);

                // Eight steps are added in this sequence; CgoSyncAction is added twice, once
                // before OrderAction and once after ScanStep.
                upcomingItem.addStep(new ItemAction(upcomingItem, 0));
                upcomingItem.addStep(new WorkflowStep(upcomingItem, 15));
                upcomingItem.addStep(new CgoSyncAction(upcomingItem));
                upcomingItem.addStep(new OrderAction(upcomingItem));
                upcomingItem.addStep(new ItemAction(upcomingItem, 2));
                upcomingItem.addStep(new ScanStep(upcomingItem));
                upcomingItem.addStep(new CgoSyncAction(upcomingItem));
                upcomingItem.addStep(new app.inventory2.OrderAction(upcomingItem, 24));

                workflow = WorkflowManager.create(upcomingItem);
            } else {
                workflow = WorkflowManager.idle;
            }
            workflow.proceed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The orientation lock is set before super.onCreate, ahead of any view creation.
        AppUtils.setOrientationLock(this);
        super.onCreate(savedInstanceState);
        FilterListViewModel viewModel = getViewModel();

        // Defaults to -1 when the intent carries no CGO id.
        int cgoId = getIntent().getIntExtra("CgoDraftDetailsActivity.EXTRA_CGO_ID", -1);
        EntityHolder entityHolder = viewModel.repository;

        // If the repository is not ready, or the id matches no draft, control falls through to the
        // MainActivity redirect at the end.
        if (entityHolder.ready.get()) {
            CgoStatusViewModel cgoStatusViewModel = entityHolder.cgoStatus;
            ItemFormState cgoDraft = cgoStatusViewModel.find(cgoId);
            if (cgoDraft != null) {
                viewModel.selection = cgoDraft;
                // The load state is set to BoundsSnapshot before the reload job starts.
                viewModel.loadState.setValue(BoundsSnapshot.INSTANCE);
                // The cart filter lists this draft's lines: it takes the draft's id before the
                // reload job, which refreshes the filter at once (the lines' fetch does not
                // suspend); with the id set only below, it listed the draft opened before (none on
                // the first open).
                viewModel.cartFilter.categoryId = cgoId;
                // Runs in the view model's scope, so the job follows the view model's lifetime and
                // not this activity's.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReloadJob(viewModel, null));

                CategoryItemList cartFilterList = viewModel.cartFilter;
                cartFilterList.categoryId = cgoId;
                // attach follows the id assignment, so the filter is wired to the view model while
                // it holds this draft's id.
                cartFilterList.attach(viewModel);
                viewModel.selectedSection = cgoId;
                ((MutableLiveData) entityHolder.syncMonitor.state).observeForever(viewModel);
                // This and the sync monitor observer above are registered with observeForever, so
                // they keep receiving updates while this activity is stopped.
                cgoStatusViewModel.statusData.observeForever(viewModel.statusObserver);

                // Inflated with no parent and not attached; setContentView below attaches the
                // root.
                View rootView = getLayoutInflater().inflate(com.priverel.coremark.R.layout.activity_cgo_details, null, false);
                // Every required view is looked up; the id of the first missing one is reported below.
                int toolbar = com.priverel.coremark.R.id.app_bar_layout;
                AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, com.priverel.coremark.R.id.app_bar_layout);

                if (appBarLayout != null) {
                    toolbar = com.priverel.coremark.R.id.btn_scan;
                    FloatingActionButton scanButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, com.priverel.coremark.R.id.btn_scan);

                    if (scanButton != null) {
                        toolbar = com.priverel.coremark.R.id.chip_cgo_label;
                        Chip cgoLabelChip = (Chip) ViewBindings.findChildViewById(rootView, com.priverel.coremark.R.id.chip_cgo_label);

                        if (cgoLabelChip != null) {
                            toolbar = com.priverel.coremark.R.id.coordinator_layout;
                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, com.priverel.coremark.R.id.coordinator_layout);

                            if (coordinatorLayout != null) {
                                toolbar = com.priverel.coremark.R.id.drawer_layout_filter;
                                DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, com.priverel.coremark.R.id.drawer_layout_filter);

                                if (drawerLayout != null) {
                                    toolbar = com.priverel.coremark.R.id.progress_bar;
                                    DotProgressBar progressBar = (DotProgressBar) ViewBindings.findChildViewById(rootView, com.priverel.coremark.R.id.progress_bar);

                                    if (progressBar != null) {
                                        toolbar = com.priverel.coremark.R.id.rv_cgo_items;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, com.priverel.coremark.R.id.rv_cgo_items);

                                        if (recyclerView != null) {
                                            toolbar = com.priverel.coremark.R.id.tb_search;
                                            View searchView = ViewBindings.findChildViewById(rootView, com.priverel.coremark.R.id.tb_search);

                                            if (searchView != null) {
                                                // The search include is bound here; its switchRight
                                                // edit text is the one onValue writes into.
                                                FlyerViewBindings searchBinding = FlyerViewBindings.bind(searchView);

                                                toolbar = com.priverel.coremark.R.id.toolbar;
                                                View toolbarRoot = ViewBindings.findChildViewById(rootView, com.priverel.coremark.R.id.toolbar);

                                                if (toolbarRoot != null) {
                                                    Toolbar toolbarView = (Toolbar) toolbarRoot;
                                                    // The toolbar is passed as both views; the tutorial
                                                    // later reads secondView back as the Toolbar.
                                                    StickyHeaderBinding toolbarBinding = new StickyHeaderBinding(toolbarView, toolbarView);

                                                    toolbar = com.priverel.coremark.R.id.tv_approved;
                                                    TextView approvedText = (TextView) ViewBindings.findChildViewById(rootView, com.priverel.coremark.R.id.tv_approved);

                                                    if (approvedText != null) {
                                                        toolbar = com.priverel.coremark.R.id.tv_cartons_count;
                                                        TextView cartonsCountText = (TextView) ViewBindings.findChildViewById(rootView, com.priverel.coremark.R.id.tv_cartons_count);

                                                        if (cartonsCountText != null) {
                                                            toolbar = com.priverel.coremark.R.id.tv_cgo_created;
                                                            TextView cgoCreated = (TextView) ViewBindings.findChildViewById(rootView, com.priverel.coremark.R.id.tv_cgo_created);

                                                            if (cgoCreated != null) {
                                                                toolbar = com.priverel.coremark.R.id.tv_items_count;
                                                                TextView itemsCountText = (TextView) ViewBindings.findChildViewById(rootView, com.priverel.coremark.R.id.tv_items_count);

                                                                if (itemsCountText != null) {
                                                                    toolbar = com.priverel.coremark.R.id.tv_modified;
                                                                    TextView modifiedTextView = (TextView) ViewBindings.findChildViewById(rootView, com.priverel.coremark.R.id.tv_modified);

                                                                    if (modifiedTextView != null) {
                                                                        toolbar = com.priverel.coremark.R.id.tv_no_items_found;
                                                                        TextView tvNoMatchFound = (TextView) ViewBindings.findChildViewById(rootView, com.priverel.coremark.R.id.tv_no_items_found);

                                                                        if (tvNoMatchFound != null) {
                                                                            toolbar = com.priverel.coremark.R.id.tv_total_cost;
                                                                            TextView totalCost = (TextView) ViewBindings.findChildViewById(rootView, com.priverel.coremark.R.id.tv_total_cost);

                                                                            if (totalCost != null) {
                                                                                toolbar = com.priverel.coremark.R.id.v_separator;
                                                                                View separator = ViewBindings.findChildViewById(rootView, com.priverel.coremark.R.id.v_separator);
                                                                                if (separator != null) {
                                                                                    // The layout's root must be a RelativeLayout,
                                                                                    // because it is cast here and becomes the content
                                                                                    // view.
                                                                                    RelativeLayout relativeLayout = (RelativeLayout) rootView;
                                                                                    this.binding = new CgoDetailBinding(relativeLayout, scanButton, cgoLabelChip, drawerLayout, progressBar, recyclerView, searchBinding, toolbarBinding, approvedText, cartonsCountText, cgoCreated, itemsCountText, modifiedTextView, tvNoMatchFound, totalCost);
                                                                                    this.setContentView(relativeLayout);
                                                                                    // Registration happens only on this success path;
                                                                                    // onDestroy calls unregister in every case.
                                                                                    EventBus.getDefault().register(this);

                                                                                    // UiStateHandler names its target by method name and
                                                                                    // signature, so onUpdateSyncState and onDataLoaded
                                                                                    // must keep these names.
                                                                                    this.getViewModel().eventsFlow.observe(this, new CallbackObserver(17, new UiStateHandler(1, this, CgoDetailActivity.class, "onUpdateSyncState", "onUpdateSyncState(Lcom/priverel/synchronization/service/SyncState;)V", 0, 8)));
                                                                                    this.getViewModel().sections.observe(this, new CallbackObserver(17, new UiStateHandler(1, this, CgoDetailActivity.class, "onDataLoaded", "onDataLoaded(Lcom/priverel/viewmodels/CgoViewModel$CgoState;)V", 0, 9)));
                                                                                    // selected and throttler updates go to
                                                                                    // CgoDetailCallback kinds 0 and 1; all four
                                                                                    // observers are bound to this activity's lifecycle.
                                                                                    this.getViewModel().selected.observe(this, new CallbackObserver(17, new CgoDetailCallback(this, 0)));
                                                                                    this.getViewModel().throttler.observe(this, new CallbackObserver(17, new CgoDetailCallback(this, 1)));

                                                                                    // The badge is attached to the items-count text
                                                                                    // view.
                                                                                    BadgeUtils.attach(adapter, binding.itemsCount);

                                                                                    // Returning here skips both the missing-view
                                                                                    // exception and the MainActivity redirect below.
                                                                                    return;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // toolbar still holds the id of the lookup that returned null; for example, a
                // missing tv_total_cost puts that id's resource name into the message.
                String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(toolbar));
                // A layout without a required view ends onCreate with this exception instead of
                // redirecting.
                throw new NullPointerException(message);
            }
        }

        // The CGO is unknown or the data is not ready: go back to the main screen.
        Intent mainIntent = new Intent(this, MainActivity.class);
        mainIntent.addFlags(268468224);
        startActivity(mainIntent);
        // Finishing removes this screen, so back from MainActivity does not return to a detail
        // screen with no draft.
        finish();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Approve, decline and tutorial items exist only while the draft is open or partial; for
        // any other draft this menu file is never inflated.
        if (getViewModel().selection.isOpenOrPartial()) {
            getMenuInflater().inflate(com.priverel.coremark.R.menu.cgo_details, menu);

            // Each action gets its label string and the disabled colour through
            // ViewUtils.handleMenuClick.
            ViewUtils.handleMenuClick(menu.findItem(com.priverel.coremark.R.id.action_accept), this, com.priverel.coremark.R.string.d_btn_approve, com.priverel.coremark.R.color.theme_primary_disabled);
            ViewUtils.handleMenuClick(menu.findItem(com.priverel.coremark.R.id.action_decline), this, com.priverel.coremark.R.string.d_btn_decline, com.priverel.coremark.R.color.theme_primary_disabled);
            ViewUtils.handleMenuClick(menu.findItem(com.priverel.coremark.R.id.action_tutorial), this, com.priverel.coremark.R.string.action_show_tutorial, com.priverel.coremark.R.color.theme_primary_disabled);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public final void onEvent(final CgoSyncRequestEvent msg) {
        // Sync requests arriving on the global EventBus are forwarded, with their SyncType only,
        // to the view model's own event bus.
        BaseEventViewModel viewModel = getViewModel();
        SyncType syncType = msg.type;

        viewModel.eventBus.post(syncType);
    }

    @Override
    public void onNumberPickerClicked(View pickerView) {
        // The picker is disabled briefly before the quantity flow starts.
        ClickDebounce.disableViewBriefly(pickerView);
        WorkflowManager.createQuantityFlow(this, pickerView).proceed();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        FilterListViewModel filterViewModel = getViewModel();
        ItemSelection changedCgoItems = adapter.itemUpdater;

        // The draft copy with the pending lines is built for every selected item, including the
        // tutorial and unhandled ones, though only approve and decline use it.
        ItemFormState selection = new ItemFormState(filterViewModel.selection);
        selection.entries = changedCgoItems.N();
        int itemId = item.getItemId();

        if (itemId != com.priverel.coremark.R.id.action_accept) {
            if (itemId != com.priverel.coremark.R.id.action_decline) {
                // The tutorial builds a guided tour with InventoryRepository: an intro, the
                // toolbar actions, then optional row targets, shown together at the end.
                if (itemId == com.priverel.coremark.R.id.action_tutorial) {
                    InventoryRepository repository = new InventoryRepository(this);
                    repository.addIntro(com.priverel.coremark.R.string.tutorial_cgo_description_title, com.priverel.coremark.R.string.tutorial_cgo_description);

                    // findViewById finds these action views only when the menu items are laid out
                    // in the toolbar.
                    View actionAcceptView = this.findViewById(com.priverel.coremark.R.id.action_accept);
                    repository.addTarget(actionAcceptView, com.priverel.coremark.R.string.tutorial_cgo_approve_title, com.priverel.coremark.R.string.tutorial_cgo_approve);

                    View actionDeclineView = this.findViewById(com.priverel.coremark.R.id.action_decline);
                    repository.addTarget(actionDeclineView, com.priverel.coremark.R.string.tutorial_cgo_decline_title, com.priverel.coremark.R.string.tutorial_cgo_decline);

                    Toolbar toolbarSimple = (Toolbar) ((StickyHeaderBinding) binding.toolbarBinding).secondView;

                    // The navigation-up button is the toolbar child showing the navigation icon.
                    int childCount = toolbarSimple.getChildCount();
                    // The scan stops at the first ImageButton whose drawable is the navigation
                    // icon; if none matches, the tour has no up-button step.
                    for (int i = 0; i < childCount; i++) {
                        View navButtonView = toolbarSimple.getChildAt(i);

                        if (navButtonView instanceof ImageButton && ((ImageButton) navButtonView).getDrawable() == toolbarSimple.getNavigationIcon()) {
                            ((ArrayDeque) repository.targets).add(new TutorialTarget(
                                    new ViewCenterProvider(navButtonView),
                                    InventoryRepository.titleOf(com.priverel.coremark.R.string.tutorial_cgo_navigation_up_title),
                                    InventoryRepository.descriptionOf(com.priverel.coremark.R.string.tutorial_cgo_navigation_up),
                                    true
                            ));
                            break;
                        }
                    }

                    View actionCollapseExpandView = this.findViewById(com.priverel.coremark.R.id.action_collapse_expand);
                    repository.addTarget(actionCollapseExpandView, com.priverel.coremark.R.string.tutorial_cgo_list_view_title, com.priverel.coremark.R.string.tutorial_cgo_list_view);

                    View actionShowFilterView = this.findViewById(com.priverel.coremark.R.id.action_show_filter);
                    repository.addTarget(actionShowFilterView, com.priverel.coremark.R.string.tutorial_cgo_filters_title, com.priverel.coremark.R.string.tutorial_cgo_filters);

                    View actionResetFilterView = this.findViewById(com.priverel.coremark.R.id.action_reset_filter);
                    repository.addTarget(actionResetFilterView, com.priverel.coremark.R.string.lbl_reset_filters_title, com.priverel.coremark.R.string.tutorial_cgo_reset_filters);

                    // The row at adapter position 1 serves as the sample for the quantity targets;
                    // this is null when that position has no laid-out holder.
                    RecyclerView.ViewHolder layoutFinder = ((RecyclerView) binding.cgoItems).findViewHolderForAdapterPosition(1);

                    View mockView = null;
                    if (layoutFinder != null) {
                        mockView = layoutFinder.itemView;
                    }

                    // The quantity and picker steps are added only when there are items, the
                    // sample row exists and the adapter reports every header collapsed.
                    if (!getViewModel().items.isEmpty() && mockView != null && this.adapter.areAllHeadersCollapsed()) {
                        View tvCgoQtyView = mockView.findViewById(com.priverel.coremark.R.id.tv_cgo_quantity);
                        repository.addTarget(tvCgoQtyView, com.priverel.coremark.R.string.tutorial_cgo_item_qty_title, com.priverel.coremark.R.string.tutorial_cgo_item_qty);

                        View swipeNumberPickerView = mockView.findViewById(com.priverel.coremark.R.id.swipe_number_picker);
                        repository.addTarget(swipeNumberPickerView, com.priverel.coremark.R.string.tutorial_cgo_order_qty_title, com.priverel.coremark.R.string.tutorial_cgo_order_qty);
                    }

                    repository.show(com.priverel.coremark.R.string.lbl_tutorial);
                } else {
                    // Items this activity does not handle go straight to the superclass.
                    return super.onOptionsItemSelected(item);
                }
            } else {
                // Decline sets status 5 on the copy and starts the form flow with it; approve
                // below sets status 3 the same way.
                selection.status = 5;

                WorkflowManager.createFormFlow(this, selection).proceed();
            }
        } else {
            selection.status = 3;

            WorkflowManager.createFormFlow(this, selection).proceed();
        }

        // Handled items also return the superclass result instead of true.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Detaching in onPause pairs with attaching in onResume, so the data manager holds this
        // activity only while it is resumed.
        TivaApp.instance.getDataManager().detachActivity();
    }

    @Override
    public final void onResume() {
        super.onResume();
        TivaApp.instance.getDataManager().attachActivity(this);
    }

    // DEFAULT_VALUE under the name the editor action listener (kind 6) reads it by,
    // only to load this class.
    public static final int CODE = DEFAULT_VALUE;

    // the state handlers that onCreate's observers look up by name (UiStateHandler).

    /**
     * The CGO's item rows (the view model's sections): while the list is rebuilt
     * (BoundsSnapshot) the progress bar shows; a loaded list (ItemListState) replaces the adapter's
     * rows, and the no-match text shows when it is empty.
     */
    public final void onDataLoaded(app.inventory4.ListState state) {
        // BoundsSnapshot means the rows are being rebuilt, so only the progress bar changes and
        // the current rows stay on screen.
        if (state instanceof app.inventory4.BoundsSnapshot) {
            binding.progressBar.setVisibility(View.VISIBLE);
            return;
        }
        // States other than BoundsSnapshot and ItemListState are ignored.
        if (state instanceof app.inventory4.ItemListState) {
            binding.progressBar.setVisibility(View.GONE);
            java.util.List rows = ((app.inventory4.ItemListState) state).items;
            // The adapter's rows are replaced, not merged, and notifyDataSetChanged rebinds the
            // whole list.
            adapter.getItems().clear();
            adapter.getItems().addAll(rows);
            adapter.notifyDataSetChanged();
            // For example, a loaded state with 0 rows leaves an empty list and shows the no-match
            // text.
            binding.tvNoMatchFound.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * A sync's state (the CGO workflow's syncs, CgoSyncAction): its start and progress show in the
     * progress dialog, which closes when it ends; a failed one shows its error.
     */
    public final void onUpdateSyncState(app.sync2.SyncRequestSource state) {
        String message;
        // Starting shows a fixed synchronizing message, and loading shows its progress holder's
        // message. Any other state closes the dialog and passes a SyncError's exception to
        // handleError.
        if (state instanceof app.sync2.SyncStarting) {
            message = getString(com.priverel.coremark.R.string.d_msg_sync_progress_synchronizing);
        } else if (state instanceof app.sync2.SyncLoading) {
            message = ((app.sync2.SyncLoading) state).progressHolder.message;
        } else {
            dismissProgressDialog();
            if (state instanceof app.sync2.SyncError) {
                handleError(((app.sync2.SyncError) state).exception, null);
            }
            return;
        }
        // A dialog that is already showing only gets its message updated, so repeated loading
        // states do not stack dialogs.
        if (progressDialog != null && progressDialog.dialog != null && progressDialog.dialog.isShowing()) {
            progressDialog.setMessage(message);
        } else {
            showProgressDialog(this, message, false, null);
        }
    }
}

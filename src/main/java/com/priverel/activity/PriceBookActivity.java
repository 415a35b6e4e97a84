/*
 * Runs the price book screen: a drawer layout whose content frame shows fragment destinations,
 * with a toolbar, a navigation drawer list and barcode scanning. onCreate first checks the
 * database, the device setup and the repository; if any check fails it hands over to MainActivity.
 * Otherwise it starts the view model's jobs, binds the layout by hand, sets up the two scanners in
 * the shared DialogManager, and routes each view model LiveData to the handler method named in its
 * UiStateHandler. Scan results, from onValue or from an intent, are posted to the static
 * mainHandler, whose queue is cleared first. Scanning starts in onResume and stops in onPause, in
 * onDestroy and before a DialogRequest opens the item details screen.
 */
package com.priverel.activity;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelLazy;

import app.dispatch.DispatchHandler;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import com.priverel.contracts.ItemDetailsContract;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;


import com.priverel.TivaApp;
import com.priverel.custom_views.CircularProgress;
import com.priverel.fragments.PriceBookFragment;
import com.priverel.utils.ui.AppDrawerLayout;

import app.callback.ValueCallback;

import app.control.ControllerOwner;


import app.database.DatabaseHolder;

import app.ui.FragmentRegistry;
import app.ui.DeliveryCheckInsFragment;
import app.ui.LocationsFragment;
import app.ui.MenuCallback;

import app.badge.BadgeUpdateJob;
import app.badge.DrawerItem;
import app.badge.BadgeViewModel;
import app.badge.FragmentNavItem;

import androidx.activity.result.ActivityResultLauncher;

import app.ui.binding.FabHintBinding;
import app.ui.binding.FlyerDetailsBinding;
import app.ui.binding.StickyHeaderBinding;
import app.ui.binding.OrdersListBinding;

import app.delivery.DeliveryInformationFragment;

import app.inventory4.SetEnabledContinuation;
import app.inventory4.NavigationViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.dialog.UiStateHandler;
import app.dialog.CallbackObserver;

import androidx.core.content.ContextCompat;

import app.core2.DialogManager;

import kotlin.jvm.internal.Intrinsics;

import app.listeners2.PriceBookFlowLambda;
import app.listeners2.PriceBookDrawerListener;
import app.listeners2.ViewModelSource;
import app.listeners2.ResultHandler;
import app.listeners2.PriceBookClickListener;
import app.listeners2.PriceBookSyncSubscriber;
import app.listeners2.HintDelayLambda;
import app.listeners2.DetailLauncher;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.adapters.NavigationDrawerAdapter;
import app.adapters.RowClickListener;
import app.adapters.Selectable;

import app.sync2.ResetDelayJob;
import app.sync2.SyncController;

import app.dialog.state.ItemIdHolder;
import app.dialog.state.DialogRequest;

import app.device.AppUtils;

import app.settings.AppPreferences;

import app.menu.DayMath;

import app.scanner2.ScanController;
import app.scanner2.DeviceScanner;
import app.scanner2.KdcScanner;

import app.livedata.SingleLiveEvent;
import app.back.BackPressCallback;
import app.model.ItemDetailsModel;
import app.dialogs.DialogFactory;
import app.ui.util.ViewUtils;




/**
 * Receives barcodes through ValueCallback.onValue once onResume passes this activity to
 * startScanning. It is also handed to NavigationDrawerAdapter as that list's row listener.
 */
public final class PriceBookActivity extends ProgressActivity implements ValueCallback, RowClickListener {
    /**
     * Static, so all instances share one queue. Every scan post first clears all pending
     * callbacks, so only the latest scan waits to run. onPause and the DialogRequest handler clear
     * the queue as well.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** mainHandler under the name the menu callback reads it by. */
    public static final Handler HANDLER = mainHandler;
    /**
     * Assigned only in onCreate, after every required view is found. Most readers go through the
     * Kotlin lateinit check and throw if it is still null. The state handlers near the end
     * null-check it instead.
     */
    public FlyerDetailsBinding binding;
    /**
     * The app-wide DialogManager that holds the scanner map. It is set in onCreate after both
     * scanners are initialized and cleared in onDestroy, and every start or stop of scanning
     * null-checks it.
     */
    public DialogManager appComponents;
    /**
     * Drawer list adapter. onCreate builds it from the drawer menu's enabled entries, and
     * onUpdateMenuSate replaces its list on each menu state.
     */
    public NavigationDrawerAdapter pricebookAdapter;
    public long lastMenuUpdate;
    public FragmentNavItem pendingAction;
    /**
     * Registered with EventBus in onResume and unregistered in onPause, so it gets events only
     * while the screen is in the foreground. The activity itself stays registered from onCreate to
     * onDestroy.
     */
    public final PriceBookSyncSubscriber eventSubscriber;
    /**
     * Lazy holder for the NavigationViewModel. getViewModel resolves it on first use and returns
     * the same instance after that.
     */
    public final ViewModelLazy viewModel$delegate;
    /**
     * Opens the item details screen through ItemDetailsContract, and ResultHandler receives the
     * result. It is created in the constructor because an activity result launcher has to be
     * registered before the activity reaches the started state.
     */
    public final ActivityResultLauncher resultLauncher;
    /**
     * Menu resource that the toolbar menu is built from. It starts as the price book menu, and
     * each fragment destination swaps in its own before the menu is invalidated.
     */
    public int menuResId;

    public PriceBookActivity() {
        this.eventSubscriber = new PriceBookSyncSubscriber(this);
        ViewModelSource factorySource = new ViewModelSource(this, 13);
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(NavigationViewModel.class), new ViewModelSource(this, 14), factorySource, new ViewModelSource(this, 15));
        this.resultLauncher = registerForActivityResult(new ItemDetailsContract(), new ResultHandler(this, 1));
        this.menuResId = com.priverel.coremark.R.menu.pricebook;
    }

    /**
     * The first call creates the view model through the lazy delegate, with the three
     * ViewModelSource providers; later calls return the cached instance.
     */
    public final NavigationViewModel getViewModel() {
        return (NavigationViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Installs a DispatchHandler that carries the drawer item as the drawer's listener, then
     * closes the drawers. The listener is therefore in place before the close begins.
     */
    public final void setDrawerContent(DrawerItem drawerItem) {
        FlyerDetailsBinding flyerDetailsBinding = this.binding;
        if (flyerDetailsBinding != null) {
            FlyerDetailsBinding flyerDetailsBinding2 = flyerDetailsBinding;
            DispatchHandler dispatchHandler = new DispatchHandler(drawerItem, 10, this);
            AppDrawerLayout drawerLayout = (AppDrawerLayout) flyerDetailsBinding2.root;
            drawerLayout.drawerListener = dispatchHandler;
            drawerLayout.closeDrawers();
            return;
        }
        // Reached only when binding is null: the lateinit check throws, so the following throw
        // null never runs.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Hands the destination to the view model; the observers registered at the end of onCreate
     * show it.
     */
    public final void navigateTo(FragmentNavItem fragmentNavItem) {
        getViewModel().navigateTo(fragmentNavItem);
    }

    @Override
    public final void attachBaseContext(Context context) {
        // Wraps the base context with the app's screen configuration, so this activity's resources
        // resolve with that configuration from the start.
        Intrinsics.checkNotNullParameter(context, "base");
        super.attachBaseContext(AppUtils.applyScreenConfig(context));
    }

    @Override
    public final void onValue(String str) {
        Intrinsics.checkNotNullParameter(str, "barcode");
        // The barcode is dropped unless the scanner settings' scanEnabled flag is set. When it is
        // set, any pending scan post is removed before the new one is posted, so a quick burst of
        // scans leaves only the last to run on the main thread.
        if (((AtomicBoolean) getViewModel().settingsManager.scanner.settings.scanEnabled).get()) {
            Handler handler = mainHandler;
            handler.removeCallbacksAndMessages(null);
            handler.post(new ControllerOwner(this, false, str, 1));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The orientation lock and EventBus registration come before super.onCreate. onDestroy
        // undoes the registration, which also covers the early return to MainActivity below.
        AppUtils.setOrientationLock(this);
        EventBus.getDefault().register(this);
        super.onCreate(bundle);
        final NavigationViewModel viewModel = getViewModel();
        // True only when the launching intent names LoginActivity under CALLING_ACTIVITY_NAME;
        // notFromLogin is its negation and goes to the enabling job.
        boolean isFromLogin = "LoginActivity".equals(getIntent().getStringExtra("CALLING_ACTIVITY_NAME"));
        boolean notFromLogin = !isFromLogin;
        // hasPendingAction becomes true if the intent action contains any of these markers as a
        // case-sensitive substring. For example, an action ending in START_DELIVERY matches, but
        // one ending in start_delivery does not. onResume acts on the same markers.
        List pendingActions = CollectionsKt.listOf(new String[]{"CREATE_ORDER", "VIEW_INVOICES", "START_DELIVERY", "SELECT_LOCATION", "ACTION_OPEN_DELIVERY_INFO"});
        boolean hasPendingAction = false;
        if (!pendingActions.isEmpty()) {
            Iterator it = pendingActions.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                String action = getIntent().getAction();
                if (action != null && StringsKt.contains(action, str, false)) {
                    hasPendingAction = true;
                    break;
                }
            }
        }
        DatabaseHolder databaseHolder = DatabaseHolder.getInstance();
        // Without a usable database and an initialized session the main screen takes over
        boolean redirectToMain = databaseHolder.database != null && !databaseHolder.needsUpgrade() && viewModel.deviceManager.isConfigured() ? !viewModel.repository.initialized.get() : true;
        // Example: with a database present, no upgrade pending and the device configured, the
        // redirect happens only if the repository is not initialized yet. If any of those three
        // checks fails, the redirect is forced whatever the repository says.
        if (redirectToMain) {
            Intent intent = new Intent(this, MainActivity.class);
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
            intent.addFlags(268468224);
            startActivity(intent);
            // Finishes and returns before anything is inflated, so binding stays null in this
            // instance and the view model jobs below never start.
            finish();
            return;
        }
        // Launched in the view model's scope rather than the activity's, so the job is not tied to
        // this activity's lifecycle. It is told whether the user arrived some other way than the
        // login screen.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetEnabledContinuation(viewModel, notFromLogin, null));
        BadgeViewModel badgeViewModel = viewModel.navigationHelper;
        // The badge job gets both the pending-action flag and the from-login flag, and runs in
        // BadgeViewModel's own scope.
        BadgeUpdateJob badgeUpdateJob = new BadgeUpdateJob(badgeViewModel, hasPendingAction, isFromLogin, null);
        BuildersKt.launch(badgeViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, badgeUpdateJob);
        viewModel.listManager.attach(viewModel);
        viewModel.itemManager.start();
        SyncController syncController = viewModel.syncController;
        // The sync reset job runs, on the main dispatcher, only when shouldSync allows it.
        if (syncController.shouldSync()) {
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
            ResetDelayJob resetDelayJob = new ResetDelayJob(syncController, null);
            BuildersKt.launch(syncController.getScope(), mainDispatcher, CoroutineStart.DEFAULT, resetDelayJob);
        }
        // Requests the price book as the first fragment destination before any view exists. The
        // destination observers are registered at the end of onCreate.
        viewModel.navItemHandler.navigate(PriceBookFragment.NAV_ITEM);
        // The drawer adapter starts with only the menu entries whose isEnabled is true;
        // onUpdateMenuSate filters later states the same way.
        ArrayList menuItems = (ArrayList) getViewModel().navigationHelper.drawerMenu.items;
        ArrayList enabledItems = new ArrayList<>();
        for (Object item : menuItems) {
            if (((Selectable) item).isEnabled()) {
                enabledItems.add(item);
            }
        }
        this.pricebookAdapter = new NavigationDrawerAdapter(enabledItems, this);
        // Inflates the layout without a parent and binds it by hand, looking each required view up
        // in turn. Before each lookup, missingViewId (for root-level views) or missingDrawerViewId
        // (for the drawer's children) is set to the id being looked up. A missing view therefore
        // ends in a NullPointerException that names that id's resource name.
        View viewInflate = getLayoutInflater().inflate(com.priverel.coremark.R.layout.activity_pricebook, null, false);
        AppDrawerLayout rootLayout = (AppDrawerLayout) viewInflate;
        int missingViewId = com.priverel.coremark.R.id.circular_progress;
        CircularProgress circularProgress = (CircularProgress) ViewBindings.findChildViewById(viewInflate, com.priverel.coremark.R.id.circular_progress);
        if (circularProgress != null) {
            missingViewId = com.priverel.coremark.R.id.hint_arrow_up;
            View hintView = ViewBindings.findChildViewById(viewInflate, com.priverel.coremark.R.id.hint_arrow_up);
            if (hintView != null) {
                // The hint view is itself the LinearLayout. Its text view is required, and a
                // missing one throws at once with that id.
                LinearLayout linearLayout = (LinearLayout) hintView;
                TextView textView = (TextView) ViewBindings.findChildViewById(hintView, com.priverel.coremark.R.id.tv_hint_text);
                if (textView == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(hintView.getResources().getResourceName(com.priverel.coremark.R.id.tv_hint_text)));
                }
                FabHintBinding fabHintBinding = new FabHintBinding(linearLayout, linearLayout, textView);
                missingViewId = com.priverel.coremark.R.id.iv_blur_background;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, com.priverel.coremark.R.id.iv_blur_background);
                if (imageView != null) {
                    missingViewId = com.priverel.coremark.R.id.navigation_drawer_view;
                    View drawerView = ViewBindings.findChildViewById(viewInflate, com.priverel.coremark.R.id.navigation_drawer_view);
                    if (drawerView != null) {
                        int missingDrawerViewId = com.priverel.coremark.R.id.iv_greetings_edit;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(drawerView, com.priverel.coremark.R.id.iv_greetings_edit);
                        if (appCompatImageView != null) {
                            missingDrawerViewId = com.priverel.coremark.R.id.lbl_cut_off_timer;
                            // Some drawer children, such as this label, the greetings background
                            // and the main menu list, are only checked for presence and are not
                            // kept in the drawer binding.
                            if (((TextView) ViewBindings.findChildViewById(drawerView, com.priverel.coremark.R.id.lbl_cut_off_timer)) != null) {
                                missingDrawerViewId = com.priverel.coremark.R.id.lbl_greetings;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(drawerView, com.priverel.coremark.R.id.lbl_greetings);
                                if (textView2 != null) {
                                    missingDrawerViewId = com.priverel.coremark.R.id.ll_cut_off_group;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(drawerView, com.priverel.coremark.R.id.ll_cut_off_group);
                                    if (linearLayout2 != null) {
                                        missingDrawerViewId = com.priverel.coremark.R.id.ll_greetings_background;
                                        if (((LinearLayout) ViewBindings.findChildViewById(drawerView, com.priverel.coremark.R.id.ll_greetings_background)) != null) {
                                            RelativeLayout relativeLayout = (RelativeLayout) drawerView;
                                            missingDrawerViewId = com.priverel.coremark.R.id.rv_main_menu;
                                            if (((RecyclerView) ViewBindings.findChildViewById(drawerView, com.priverel.coremark.R.id.rv_main_menu)) != null) {
                                                missingDrawerViewId = com.priverel.coremark.R.id.tv_cut_off_timer;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(drawerView, com.priverel.coremark.R.id.tv_cut_off_timer);
                                                if (textView3 != null) {
                                                    OrdersListBinding ordersListBinding = new OrdersListBinding(appCompatImageView, textView2, linearLayout2, relativeLayout, textView3);
                                                    // The content frame is required. The two toolbars
                                                    // are optional, one for each layout variant, and a
                                                    // binding whose toolbar is absent is null.
                                                    if (((FragmentContainerView) ViewBindings.findChildViewById(viewInflate, com.priverel.coremark.R.id.pricebookFrame)) != null) {
                                                        View toolbarView = ViewBindings.findChildViewById(viewInflate, com.priverel.coremark.R.id.toolbar_pricebook);
                                                        StickyHeaderBinding stickyHeaderBinding = toolbarView != null ? new StickyHeaderBinding((Toolbar) toolbarView, (Toolbar) toolbarView) : null;
                                                        View toolbarLandView = ViewBindings.findChildViewById(viewInflate, com.priverel.coremark.R.id.toolbar_pricebook_land);
                                                        OrdersListBinding landToolbarBinding = toolbarLandView != null ? OrdersListBinding.bindSpinnerContainers(toolbarLandView) : null;
                                                        // binding is assigned before setContentView, so the
                                                        // lateinit checks that follow always pass on this
                                                        // path.
                                                        this.binding = new FlyerDetailsBinding(rootLayout, rootLayout, circularProgress, fabHintBinding, imageView, ordersListBinding, stickyHeaderBinding, landToolbarBinding);
                                                        setContentView(rootLayout);
                                                        // Scanners live in the DialogManager's map under the
                                                        // keys "b" and "a". An existing entry is reused;
                                                        // otherwise a DeviceScanner or KdcScanner is created
                                                        // for the manager's context. In both cases init runs
                                                        // and the entry is stored back. Because onDestroy
                                                        // empties the map, the next onCreate creates fresh
                                                        // scanners.
                                                        DialogManager appComponentsManager = TivaApp.instance.getDataManager();
                                                        HashMap beepers = (HashMap) appComponentsManager.scanners;
                                                        ScanController scanController = (ScanController) beepers.get("b");
                                                        Context context = (Context) appComponentsManager.context;
                                                        if (scanController == null) {
                                                            scanController = new DeviceScanner(context);
                                                        }
                                                        scanController.init();
                                                        beepers.put("b", scanController);
                                                        ScanController scanController2 = (ScanController) beepers.get("a");
                                                        if (scanController2 == null) {
                                                            scanController2 = new KdcScanner(context);
                                                        }
                                                        scanController2.init();
                                                        beepers.put("a", scanController2);
                                                        this.appComponents = appComponentsManager;
                                                        // The toolbar menu comes from MenuCallback, and the
                                                        // provider is tied to this activity's lifecycle.
                                                        addMenuProvider(new MenuCallback(5, this), this);
                                                        Window window = getWindow();
                                                        WindowManager.LayoutParams attributes = window.getAttributes();
                                                        // clear FLAG_TRANSLUCENT_STATUS
                                                        attributes.flags &= 0xfbffffff;
                                                        window.setAttributes(attributes);
                                                        // 1024 is View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, so
                                                        // content is laid out under the status bar. The
                                                        // status bar height is added back below as top
                                                        // padding.
                                                        window.getDecorView().setSystemUiVisibility(1024);
                                                        window.setStatusBarColor(ContextCompat.getColor(this, com.priverel.coremark.R.color.gray_status_bar_color));
                                                        FlyerDetailsBinding flyerDetailsBinding = this.binding;
                                                        if (flyerDetailsBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        // Takes the Toolbar from the StickyHeaderBinding
                                                        // built from toolbar_pricebook first. Otherwise it
                                                        // uses the root of the OrdersListBinding kept in
                                                        // categorySelectorExpandable. With neither, no
                                                        // support action bar is set.
                                                        StickyHeaderBinding stickyHeaderBinding2 = (StickyHeaderBinding) flyerDetailsBinding.toolbarLandContainer;
                                                        Toolbar toolbar;
                                                        if (stickyHeaderBinding2 == null || (toolbar = (Toolbar) stickyHeaderBinding2.stickyPlaceholder) == null) {
                                                            OrdersListBinding ordersListBinding2 = (OrdersListBinding) flyerDetailsBinding.categorySelectorExpandable;
                                                            toolbar = ordersListBinding2 != null ? (Toolbar) ordersListBinding2.root : null;
                                                        }
                                                        if (toolbar != null) {
                                                            setSupportActionBar(toolbar);
                                                            ViewUtils.bindToolbar(toolbar, this);
                                                            toolbar.setOnClickListener(new PriceBookClickListener(this, 0));
                                                            ActionBar actionBar = getSupportActionBar();
                                                            if (actionBar != null) {
                                                                actionBar.setDisplayShowHomeEnabled(true);
                                                                // Color 0 gives the action bar a fully transparent
                                                                // background.
                                                                actionBar.setBackgroundDrawable(new ColorDrawable(0));
                                                            }
                                                        }
                                                        // Reads the platform's status_bar_height dimension.
                                                        // If the lookup returns no identifier the padding is
                                                        // 0, and that layout then starts right under the
                                                        // screen top.
                                                        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
                                                        int dimensionPixelSize = identifier > 0 ? getResources().getDimensionPixelSize(identifier) : 0;
                                                        FlyerDetailsBinding flyerDetailsBinding2 = this.binding;
                                                        if (flyerDetailsBinding2 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        ((RelativeLayout) ((OrdersListBinding) flyerDetailsBinding2.flyerMediaContainer).root).setPadding(0, dimensionPixelSize, 0, 0);
                                                        FlyerDetailsBinding flyerDetailsBinding3 = this.binding;
                                                        if (flyerDetailsBinding3 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        ((AppDrawerLayout) flyerDetailsBinding3.root).setDrawerViewRatio(AppUtils.tablet);
                                                        NavigationDrawerAdapter navigationDrawerAdapter = this.pricebookAdapter;
                                                        if (navigationDrawerAdapter != null) {
                                                            FlyerDetailsBinding flyerDetailsBinding4 = this.binding;
                                                            if (flyerDetailsBinding4 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            ((AppDrawerLayout) flyerDetailsBinding4.root).setAdapter(navigationDrawerAdapter);
                                                        }
                                                        // Runs in the activity's lifecycle scope, so it is
                                                        // cancelled when the activity is destroyed.
                                                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PriceBookFlowLambda(this, null));
                                                        NavigationViewModel viewModel2 = getViewModel();
                                                        AppPreferences appPreferences = viewModel2.syncController.preferences;
                                                        long lastSyncDate = appPreferences.prefs.getLong("last_sync_date", 0L);
                                                        // The sync hint job runs when DayMath counts at
                                                        // least one day since the stored last sync, and
                                                        // either no network is available or silent sync is
                                                        // off (the preference defaults to true). Example: a
                                                        // sync two days ago, with the network up and silent
                                                        // sync on, gives true && (false || false), so no
                                                        // hint appears.
                                                        if (DayMath.daysSince(new Date(lastSyncDate)) > 0 && (!AppUtils.isNetworkAvailable() || !viewModel2.deviceManager.prefs.getBoolean("enable_silent_sync", true))) {
                                                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HintDelayLambda(this, null));
                                                        }
                                                        FlyerDetailsBinding flyerDetailsBinding5 = this.binding;
                                                        if (flyerDetailsBinding5 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        ((AppCompatImageView) ((OrdersListBinding) flyerDetailsBinding5.flyerMediaContainer).fabAddOrder).setOnClickListener(new PriceBookClickListener(this, 1));
                                                        FlyerDetailsBinding flyerDetailsBinding6 = this.binding;
                                                        if (flyerDetailsBinding6 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        ((LinearLayout) ((OrdersListBinding) flyerDetailsBinding6.flyerMediaContainer).emptyOrdersView).setOnClickListener(new PriceBookClickListener(this, 2));
                                                        FlyerDetailsBinding flyerDetailsBinding7 = this.binding;
                                                        if (flyerDetailsBinding7 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        // Repeats the toolbar choice for the drawer toggle;
                                                        // drawerToolbar is null when neither toolbar exists.
                                                        StickyHeaderBinding stickyHeaderBinding3 = (StickyHeaderBinding) flyerDetailsBinding7.toolbarLandContainer;
                                                        Toolbar drawerToolbar = null;
                                                        Toolbar stickyToolbar;
                                                        if (stickyHeaderBinding3 != null && (stickyToolbar = (Toolbar) stickyHeaderBinding3.stickyPlaceholder) != null) {
                                                            drawerToolbar = stickyToolbar;
                                                        } else {
                                                            OrdersListBinding ordersListBinding3 = (OrdersListBinding) flyerDetailsBinding7.categorySelectorExpandable;
                                                            if (ordersListBinding3 != null) {
                                                                drawerToolbar = (Toolbar) ordersListBinding3.root;
                                                            }
                                                        }
                                                        AppDrawerLayout appDrawerLayout = (AppDrawerLayout) flyerDetailsBinding7.root;
                                                        // Syncs the toggle with the drawer's current state.
                                                        // 8388611 is Gravity.START: the arrow is drawn fully
                                                        // open (1) or closed (0) by that drawer's state, and
                                                        // the matching open or close description goes with
                                                        // it.
                                                        PriceBookDrawerListener priceBookDrawerListener = new PriceBookDrawerListener(this, appDrawerLayout, drawerToolbar);
                                                        DrawerLayout drawerLayout = priceBookDrawerListener.drawer;
                                                        boolean startDrawerOpen = drawerLayout.isDrawerOpen(8388611);
                                                        if (startDrawerOpen) {
                                                            priceBookDrawerListener.setArrowProgress(1.0f);
                                                        } else {
                                                            priceBookDrawerListener.setArrowProgress(0.0f);
                                                        }
                                                        boolean startDrawerOpen2 = drawerLayout.isDrawerOpen(8388611);
                                                        int descRes = startDrawerOpen2 ? priceBookDrawerListener.openDescRes : priceBookDrawerListener.closeDescRes;
                                                        boolean isOpen = priceBookDrawerListener.isOpen;
                                                        androidx.appcompat.app.ActionBarDrawerToggle.Delegate toggle = priceBookDrawerListener.toggle;
                                                        // When the navigation icon is hidden, it logs the
                                                        // warning and sets isOpen, so this branch is skipped
                                                        // on a later pass.
                                                        if (!isOpen && !toggle.isNavigationVisible()) {
                                                            Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                                                            priceBookDrawerListener.isOpen = true;
                                                        }
                                                        toggle.setActionBarUpIndicator(priceBookDrawerListener.arrowDrawable, descRes);
                                                        // Added to the drawer so the toggle gets the
                                                        // drawer's slide, open and close events.
                                                        appDrawerLayout.addDrawerListener(priceBookDrawerListener);
                                                        // Back presses go to BackPressCallback only while
                                                        // this activity is at least started.
                                                        androidx.activity.OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, new BackPressCallback(4, this));
                                                        // The lifecycle-bound observers here deliver only
                                                        // while the activity is started, and each passes its
                                                        // value to the handler method named in its
                                                        // UiStateHandler.
                                                        getViewModel().menuState.observe(this, new CallbackObserver(23, new UiStateHandler(1, this, PriceBookActivity.class, "onUpdateMenuSate", "onUpdateMenuSate(Lcom/priverel/utils/ui/NavigationDrawerManager$NavigationDrawerState;)V", 0, 18)));
                                                        getViewModel().eventFlow.observe(this, new CallbackObserver(23, new UiStateHandler(1, this, PriceBookActivity.class, "onCutOffTimeChanged", "onCutOffTimeChanged(Lcom/priverel/utils/ui/NavigationDrawerManager$CutOffTimeChangesState;)V", 0, 19)));
                                                        getViewModel().eventsFlow.observe(this, new CallbackObserver(23, new UiStateHandler(1, this, PriceBookActivity.class, "onUpdateSyncState", "onUpdateSyncState(Lcom/priverel/synchronization/service/SyncState;)V", 0, 20)));
                                                        getViewModel().navItemHandler.fragmentNavigation.observe(this, new CallbackObserver(23, new UiStateHandler(1, this, PriceBookActivity.class, "onUpdateFragmentNavigationState", "onUpdateFragmentNavigationState(Lcom/priverel/utils/ui/PriceBookNavigationManager$NavItem$FragmentNavItem;)V", 0, 21)));
                                                        // Observed forever rather than bound to this
                                                        // lifecycle, so details-screen requests are
                                                        // delivered even while this activity is stopped.
                                                        getViewModel().navItemHandler.activityNavigation.observeForever(new CallbackObserver(23, new UiStateHandler(1, this, PriceBookActivity.class, "onUpdateActivityNavigationState", "onUpdateActivityNavigationState(Lcom/priverel/utils/ui/PriceBookNavigationManager$NavItem$ActivityNavItem;)V", 0, 22)));
                                                        getViewModel().syncManager.locationChanges.observe(this, new CallbackObserver(23, new UiStateHandler(1, this, PriceBookActivity.class, "onUpdateLocationChangedState", "onUpdateLocationChangedState(Lcom/priverel/managers/LocationChangeState;)V", 0, 23)));
                                                        NavigationViewModel viewModel3 = getViewModel();
                                                        // Turns the orders flow into LiveData in the view
                                                        // model's coroutine context. The 5000 ms timeout
                                                        // keeps the upstream collection alive for 5 seconds
                                                        // after the last observer leaves, for example across
                                                        // a configuration change.
                                                        LiveData ordersToSubmit = FlowLiveDataConversions.asLiveData(viewModel3.printManager.ordersToSubmit, ViewModelKt.getViewModelScope(viewModel3).getCoroutineContext(), 5000L);
                                                        ordersToSubmit.observe(this, new CallbackObserver(23, new UiStateHandler(1, this, PriceBookActivity.class, "onOrdersToSubmitChanged", "onOrdersToSubmitChanged(Ljava/util/List;)V", 0, 24)));
                                                        return;
                                                    }
                                                    missingViewId = com.priverel.coremark.R.id.pricebookFrame;
                                                    // The content frame is checked last, after every
                                                    // drawer child was found. Its absence throws against
                                                    // the root view's resources.
                                                    throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingViewId)));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached when a required drawer child is missing; the id is resolved
                        // through the drawer view's resources.
                        throw new NullPointerException("Missing required view with ID: ".concat(drawerView.getResources().getResourceName(missingDrawerViewId)));
                    }
                }
            }
        }
        // Reached when a required root-level view is missing; missingViewId holds the id looked up
        // last.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingViewId)));
    }

    @Override
    public final void onDestroy() {
        // Unregisters the activity itself, which onCreate registered; eventSubscriber follows
        // onResume and onPause instead.
        EventBus.getDefault().unregister(this);
        SingleLiveEvent activityNavigationItemLiveData = getViewModel().navItemHandler.activityNavigation;
        UiStateHandler uiStateHandler = new UiStateHandler(1, this, PriceBookActivity.class, "onUpdateActivityNavigationState", "onUpdateActivityNavigationState(Lcom/priverel/utils/ui/PriceBookNavigationManager$NavItem$ActivityNavItem;)V", 0, 25);
        activityNavigationItemLiveData.removeObserver(new CallbackObserver(23, uiStateHandler));
        // Stops scanning, releases every scanner in the shared map (skipping null values) and
        // empties the map. The next onCreate then finds no entries and creates both scanners
        // again.
        DialogManager dialogManager = this.appComponents;
        if (dialogManager != null) {
            dialogManager.stopScanning();
            HashMap beepers = (HashMap) dialogManager.scanners;
            Iterator it = beepers.values().iterator();
            while (it.hasNext()) {
                ScanController scanController = (ScanController) it.next();
                if (scanController != null) {
                    scanController.release();
                }
            }
            beepers.clear();
        }
        // Cleared so later lifecycle calls skip scanning.
        this.appComponents = null;
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(ItemIdHolder itemIdHolder) {
        if (itemIdHolder == null) {
            return;
        }
        NavigationViewModel viewModel = getViewModel();
        DetailLauncher detailLauncher = OrderDetailsActivity.orderFilter;
        OrderDetailsActivity.orderId = itemIdHolder.itemId;
        viewModel.navigateTo(detailLauncher);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // Handles an intent that reaches this running instance. getIntent still returns the old
        // intent here, so the actions handled in onResume do not see this one; only the two
        // actions below are acted on.
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        String action = intent.getAction();
        if (Intrinsics.areEqual("action_open_pricebook", action)) {
            getViewModel().navigateTo(PriceBookFragment.NAV_ITEM);
        } else if (Intrinsics.areEqual("ACTION_OPEN_DELIVERY_INFO", action)) {
            // The message id defaults to -1 when the intent carries none.
            getViewModel().selectItem(intent.getLongExtra("EXTRA_NOTIFICATION_MESSAGE_ID", -1L));
            getViewModel().navigateTo(DeliveryInformationFragment.Companion);
        }
        // A non-empty scan result on the intent follows the same clear-then-post path as onValue,
        // but without the scanEnabled check.
        String stringExtra = intent.getStringExtra("EXTRA_SCAN_RESULT");
        if (!TextUtils.isEmpty(stringExtra)) {
            Handler handler = mainHandler;
            handler.removeCallbacksAndMessages(null);
            handler.post(new ControllerOwner(this, false, stringExtra, 1));
        }
    }

    @Override
    public final void onPause() {
        // Drops any pending scan post so it does not run after the screen leaves the foreground.
        mainHandler.removeCallbacksAndMessages(null);
        super.onPause();
        if (isFinishing()) {
            // a closing price book (the orders list's new-order button starts a new one
            // with CLEAR_TOP) leaves the shared navigation events to the new one: paused, it would
            // still be an active observer and take them first.
            getViewModel().navItemHandler.fragmentNavigation.removeObservers(this);
            getViewModel().navItemHandler.activityNavigation.removeObservers(this);
        }
        DialogManager dialogManager = this.appComponents;
        if (dialogManager != null) {
            dialogManager.stopScanning();
        }
        // Stops eventSubscriber's deliveries until the next onResume registers it again.
        EventBus.getDefault().unregister(this.eventSubscriber);
        FlyerDetailsBinding flyerDetailsBinding = this.binding;
        // Closes the drawers on leaving, so the screen comes back with them shut.
        if (flyerDetailsBinding != null) {
            ((AppDrawerLayout) flyerDetailsBinding.root).closeDrawers();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        DialogManager dialogManager = this.appComponents;
        if (dialogManager != null) {
            // Passes this activity as the ValueCallback, so barcodes arrive in onValue from now
            // until onPause stops scanning.
            dialogManager.startScanning(this);
        }
        Object systemService = getSystemService("notification");
        NotificationManager notificationManager = systemService instanceof NotificationManager ? (NotificationManager) systemService : null;
        if (notificationManager != null) {
            // Cancels the notification with id 1 whenever the screen comes back.
            notificationManager.cancel(1);
        }
        // The action is consumed by setting it to the empty string, which contains no marker, so a
        // later resume does not repeat it. Markers are tested in this order: an action containing
        // both CREATE_ORDER and START_DELIVERY only creates an order.
        String action = getIntent().getAction();
        if (action != null) {
            getIntent().setAction("");
            if (StringsKt.contains(action, "CREATE_ORDER", false)) {
                getViewModel().navigateTo(PriceBookFragment.NAV_ITEM);
                // Opens the create-order dialog for the repository's current id on top of the
                // price book.
                DialogFactory.createOrder(this, getViewModel().repository.source.currentId()).show();
            } else if (StringsKt.contains(action, "START_DELIVERY", false)) {
                getViewModel().navigateTo(DeliveryCheckInsFragment.TAB);
                DialogFactory.startDelivery(this).show();
            } else if (StringsKt.contains(action, "VIEW_INVOICES", false)) {
                getViewModel().navigateTo(FragmentRegistry.registry);
            } else if (StringsKt.contains(action, "SELECT_LOCATION", false)) {
                getViewModel().navigateTo(LocationsFragment.Companion);
            } else if (StringsKt.contains(action, "ACTION_OPEN_DELIVERY_INFO", false)) {
                getViewModel().selectItem(getIntent().getLongExtra("EXTRA_NOTIFICATION_MESSAGE_ID", -1L));
                getViewModel().navigateTo(DeliveryInformationFragment.Companion);
            }
        }
        // Registered last, after the intent action is handled; onPause unregisters it.
        EventBus.getDefault().register(this.eventSubscriber);
    }

    @Subscribe
    public final void onEvent(DialogRequest msg) {
        // With no thread mode, EventBus calls this on the thread that posted the event. Scanning
        // stops and pending scan posts are dropped before the details screen launches with the
        // request's id, tag and cancelable flag. The cart's items are cleared right after the
        // launch call returns.
        Intrinsics.checkNotNullParameter(msg, "msg");
        DialogManager dialogManager = this.appComponents;
        if (dialogManager != null) {
            dialogManager.stopScanning();
        }
        mainHandler.removeCallbacksAndMessages(null);
        String tag = msg.tag;
        ItemDetailsModel launchRequest = new ItemDetailsModel(msg.id, tag, msg.cancelable);
        this.resultLauncher.launch(launchRequest);
        getViewModel().cartManager.items.clear();
    }

    // the state handlers that onCreate's observers look up by name (UiStateHandler).

    /**
     * Shows a fragment destination (the price book at start, then the drawer's and the shortcuts'
     * choices): it replaces the content frame under the item's tag (getTitle), its title string
     * (getIconRes) goes to the toolbar, its menu (getOrder) to the toolbar's menu, and the drawer
     * closes.
     */
    public final void onUpdateFragmentNavigationState(FragmentNavItem item) {
        // A null item is ignored; otherwise the fragment is replaced under its tag, the title and
        // menu change, and the drawers close.
        if (item == null) {
            return;
        }
        getSupportFragmentManager().beginTransaction().replace(com.priverel.coremark.R.id.pricebookFrame, item.getFragment(), item.getTitle()).commit();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(item.getIconRes());
        }
        this.menuResId = item.getOrder();
        invalidateOptionsMenu();
        if (this.binding != null) {
            ((DrawerLayout) this.binding.root).closeDrawers();
        }
    }

    /**
     * The answer to the notification permission request that PriceBookPermissionCoroutine makes
     * (ZplLabelBuilder's request code 9) while it keeps the drawer closed: as on the rationale
     * dialog's path (PriceBookLambda 0), the request counts as shown and the drawer opens again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Acts only on request code 9 when the notification permission is among those asked for.
        // The grant results are not checked, so a denial also reopens the drawer.
        if (requestCode == 9 && java.util.Arrays.asList(permissions).contains(permission.Permission.NOTIFICATIONS.getPermissionName())) {
            new app.listeners2.PriceBookLambda(this, 0).invoke();
        }
    }

    /** Opens a details screen destination (DetailLauncher: an order, a check-in, an inventory, a credit). */
    public final void onUpdateActivityNavigationState(Object item) {
        // Values of any other type, null included, are ignored.
        if (item instanceof DetailLauncher) {
            ((DetailLauncher) item).launch(this);
        }
    }

    /**
     * The drawer's state: its enabled entries (as onCreate fills the adapter), the user's name in
     * the greeting and the name's edit button while a name is required.
     */
    public final void onUpdateMenuSate(app.badge.NavigationDrawerState state) {
        // Null states are ignored. The greeting views are looked up by id on each update, and a
        // missing view is skipped.
        if (state == null) {
            return;
        }
        ArrayList enabledItems = new ArrayList<>();
        for (Object item : state.items) {
            if (((Selectable) item).isEnabled()) {
                enabledItems.add(item);
            }
        }
        if (this.pricebookAdapter != null) {
            this.pricebookAdapter.submitList(enabledItems);
        }
        TextView greeting = (TextView) findViewById(com.priverel.coremark.R.id.lbl_greetings);
        if (greeting != null) {
            greeting.setText(state.userName);
        }
        View editName = findViewById(com.priverel.coremark.R.id.iv_greetings_edit);
        if (editName != null) {
            // Hidden with GONE rather than INVISIBLE, so it takes no room when no name is
            // required.
            editName.setVisibility(state.isEditNameRequired ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The CGO cut-off countdown in the drawer (BadgeViewModel's eventFlow: the milliseconds left,
     * each second, then 0): the time left shows while it runs; at 0 the group hides.
     */
    public final void onCutOffTimeChanged(Object millisLeft) {
        // Anything that is not a Number counts as 0 and hides the group. Example: 90500 ms shows
        // the group and formats 90 whole seconds as 01:30. At 0 the timer text is left as it was,
        // only hidden.
        long millis = millisLeft instanceof Number ? ((Number) millisLeft).longValue() : 0L;
        View group = findViewById(com.priverel.coremark.R.id.ll_cut_off_group);
        if (group != null) {
            group.setVisibility(millis > 0 ? View.VISIBLE : View.GONE);
        }
        TextView timer = (TextView) findViewById(com.priverel.coremark.R.id.tv_cut_off_timer);
        if (timer != null && millis > 0) {
            timer.setText(android.text.format.DateUtils.formatElapsedTime(millis / 1000));
        }
    }

    /**
     * A sync's state: the screen's progress indicator shows while a sync starts or runs and hides
     * when it ends; a failed sync (but a silent one) shows its error.
     */
    public final void onUpdateSyncState(app.sync2.SyncRequestSource state) {
        // Only SyncStarting and SyncLoading count as running; any other state, null included,
        // hides the indicator.
        boolean running = state instanceof app.sync2.SyncStarting || state instanceof app.sync2.SyncLoading;
        if (this.binding != null && this.binding.appBarLayout instanceof View) {
            ((View) this.binding.appBarLayout).setVisibility(running ? View.VISIBLE : View.GONE);
        }
        // handleError gets the exception with a null second argument.
        if (state instanceof app.sync2.SyncError && ((app.sync2.SyncError) state).syncType != app.sync2.SyncType.SILENT) {
            handleError(((app.sync2.SyncError) state).exception, null);
        }
    }

    /**
     * The orders waiting to be submitted (PrintSettings.ordersToSubmit, which the order screen's
     * submit fills before it closes). The list is empty until then. They are taken once (the list
     * is emptied, so a later price book doesn't send them again) and go as the orders list's menu
     * sends an order: a MultiItemAction with the order wording (state 4), the sending dialog and
     * the submit (SubmitAction; a refusal shows the server's message), the orders read again
     * (InventorySyncAction), then the submitted message.
     */
    public final void onOrdersToSubmitChanged(List orders) {
        // Null and empty lists return at once, and so does an empty list delivered after the reset
        // below.
        if (orders == null || orders.isEmpty()) {
            return;
        }
        getViewModel().printManager.stateFlow.setValue(kotlin.collections.CollectionsKt.emptyList());
        actions.MultiItemAction workflow = new actions.MultiItemAction(this, orders);
        workflow.state = 4;
        // An order with no items is dropped; with none left, the empty order message ends it.
        workflow.addStep(new app.order.WorkflowStep(workflow, 16));
        workflow.addStep(new app.order.WorkflowStep(workflow, 14));
        workflow.addStep(new app.inventory2.SubmitAction(workflow));
        workflow.addStep(new app.order.InventorySyncAction(workflow));
        workflow.addStep(new app.order.WorkflowStep(workflow, 17));
        // Starts the workflow after all five steps are added.
        workflow.run();
    }
}

/*
 * Runs the Bluetooth device menu, made of a toolbar, a progress bar and a navigation host whose
 * current destination decides which menu actions appear. Scanning goes through checkPermissions,
 * which first needs every runtime permission in requiredPermissions and then location services
 * switched on; only then does it mark the view model as loading and start discovery. A non-empty
 * permission result calls checkPermissions again. The view model's data feeds
 * onReceivedSearchingState, and each progress-bar change rebuilds the options menu so Scan and
 * Stop swap. onStart starts a check unless the connect tutorial is showing, and onStop unregisters
 * the discovery receiver and cancels any running discovery.
 */
package com.priverel.activity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import builders.DialogFactory;
import androidx.appcompat.app.ActionBar;

import app.badge.ClickDebounce;
import app.device.AppUtils;
import app.dialog.CallbackObserver;
import app.dialog.UiStateHandler;
import app.inventory4.KdcScannerViewModel;
import app.inventory4.LoadingState;
import app.listeners2.BluetoothDialogClickListener;
import app.listeners2.BluetoothNavigationListener;
import app.listeners2.BluetoothResultCallback;
import androidx.navigation.NavDestination;
import androidx.navigation.NavController;
import app.printing.PrinterEventReceiver;
import app.ui.binding.PagerTabsBinding;
import app.ui.binding.StickyHeaderBinding;
import app.update.ErrorReporter;
import app.update.ZplLabelBuilder;
import app.view.finder.UiHelpers;
import androidx.lifecycle.ViewModelLazy;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.navigation.fragment.NavHostFragment;

import bluetooth.BluetoothDiscoveryState;

import com.priverel.TivaApp;
import com.priverel.utils.ui.ShadowView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import permission.Permission;

import app.listeners2.ViewModelSource;


import androidx.activity.result.ActivityResultLauncher;


import java.util.List;

public final class BluetoothMenuActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAGS = 0;
    public PagerTabsBinding binding;
    public ActivityResultLauncher locationSettingsLauncher;
    public ActivityResultLauncher bluetoothEnableLauncher;
    public final ViewModelLazy viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(KdcScannerViewModel.class), new ViewModelSource(this, 8), new ViewModelSource(this, 7), new ViewModelSource(this, 9));
    /**
     * API 31 and up ask for BLUETOOTH_CONNECT and BLUETOOTH_SCAN on top of both location
     * permissions; checkPermissions tests the same split, so the two must stay in step.
     */
    public final List requiredPermissions = Build.VERSION.SDK_INT >= 31 ? CollectionsKt.listOf(new Permission[]{Permission.FINE_LOCATION, Permission.COARSE_LOCATION, Permission.BLUETOOTH_CONNECT, Permission.BLUETOOTH_SCAN}) : CollectionsKt.listOf(new Permission[]{Permission.FINE_LOCATION, Permission.COARSE_LOCATION});

    @Override
    public final boolean onSupportNavigateUp() {
        // Up is routed through onBackPressed so both use the same back handling; returning true
        // marks the event as consumed.
        onBackPressed();
        return true;
    }

    public final void checkPermissions() {
        ZplLabelBuilder zplLabelBuilder = new ZplLabelBuilder(14);
        // Worked case: on API 30 only the two location checks count; on API 33 all four must pass,
        // and a single denied BLUETOOTH_SCAN sends control to the permission dialog at the end.
        if (ZplLabelBuilder.isPermissionGranted(this, Permission.COARSE_LOCATION) && ZplLabelBuilder.isPermissionGranted(this, Permission.FINE_LOCATION) && (Build.VERSION.SDK_INT < 31 || (ZplLabelBuilder.isPermissionGranted(this, Permission.BLUETOOTH_CONNECT) && ZplLabelBuilder.isPermissionGranted(this, Permission.BLUETOOTH_SCAN)))) {
            // Scanning also needs location services switched on
            boolean z = false;
            try {
                // A location_mode of 0 means location is off; a missing setting throws, leaves z
                // false, and so shows the settings dialog instead of scanning.
                if (Settings.Secure.getInt(getContentResolver(), "location_mode") != 0) {
                    z = true;
                }
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
            if (z) {
                KdcScannerViewModel viewModel = getViewModel();
                Context baseContext = getBaseContext();
                // The loading state is set before discovery starts, so observers see searching as
                // soon as the request goes out.
                viewModel.connectionState.setValue(new LoadingState(true));
                viewModel.bluetoothHelper.startDiscovery(baseContext);
                return;
            }
            MaterialAlertDialogBuilder dialogBuilderJ = DialogFactory.builder(this);
            dialogBuilderJ.setTitle(com.priverel.coremark.R.string.d_title_location_access_denied);
            dialogBuilderJ.setMessage(com.priverel.coremark.R.string.d_msg_grant_location_access);
            dialogBuilderJ.setPositiveButton(com.priverel.coremark.R.string.d_btn_go_to_settings, new BluetoothDialogClickListener(this, 0));
            dialogBuilderJ.setNegativeButton(com.priverel.coremark.R.string.d_btn_cancel, new BluetoothDialogClickListener(this, 1));
            dialogBuilderJ.create().show();
            return;
        }
        // Only this branch uses the ZplLabelBuilder instance; the grant checks above are static
        // calls.
        zplLabelBuilder.showPermissionDialog(this, this.requiredPermissions, null);
    }

    public final KdcScannerViewModel getViewModel() {
        return (KdcScannerViewModel) this.viewModelDelegate.getValue();
    }

    public final boolean isOnConnectTutorial() {
        PagerTabsBinding pagerTabsBinding = this.binding;
        int id2 = ((FragmentContainerView) pagerTabsBinding.layout).getId();
        // Returns false while the nav graph has no current destination yet.
        NavDestination navDestinationH = ErrorReporter.findNavController(this, id2).getCurrentDestination();
        return navDestinationH != null && navDestinationH.getId() == com.priverel.coremark.R.id.kdcConnectTutorialListFragment;
    }

    public final void setProgressBarVisible(boolean z) {
        PagerTabsBinding pagerTabsBinding = this.binding;
        View progressBar = (ContentLoadingProgressBar) pagerTabsBinding.refreshLayout;
        // 0 and 8 are View.VISIBLE and View.GONE; invalidateOptionsMenu makes onPrepareOptionsMenu
        // read this visibility again, so the Scan and Stop items change with it.
        progressBar.setVisibility(z ? 0 : 8);
        invalidateOptionsMenu();
    }

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(AppUtils.applyScreenConfig(context));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        AppUtils.setOrientationLock(this);
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        View viewInflate = layoutInflater.inflate(com.priverel.coremark.R.layout.activity_bluetooth_menu, null, false);
        int i = com.priverel.coremark.R.id.fcv_bluetooth_menu;
        // i tracks the view being checked; for example, a missing progress_bar sets i to that ID,
        // and the final throw names it.
        FragmentContainerView fragmentContainerView = (FragmentContainerView) UiHelpers.findChildViewById(viewInflate, com.priverel.coremark.R.id.fcv_bluetooth_menu);
        if (fragmentContainerView != null) {
            ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) UiHelpers.findChildViewById(viewInflate, com.priverel.coremark.R.id.progress_bar);
            if (progressBar != null) {
                if (((ShadowView) UiHelpers.findChildViewById(viewInflate, com.priverel.coremark.R.id.shadowView2)) != null) {
                    i = com.priverel.coremark.R.id.toolbar_bluetooth;
                    View viewFindChildViewById = UiHelpers.findChildViewById(viewInflate, com.priverel.coremark.R.id.toolbar_bluetooth);
                    if (viewFindChildViewById != null) {
                        Toolbar toolbar = (Toolbar) viewFindChildViewById;
                        this.binding = new PagerTabsBinding((ConstraintLayout) viewInflate, fragmentContainerView, progressBar, new StickyHeaderBinding(toolbar, toolbar));
                        setContentView(viewInflate);
                        // Both observers are bound to this activity's lifecycle, so events arrive
                        // only while it is started; devicesData goes to onReceivedBluetoothEvent
                        // and connectionStateData to onReceivedSearchingState.
                        getViewModel().devicesData.observe(this, new CallbackObserver(16, new UiStateHandler(1, this, BluetoothMenuActivity.class, "onReceivedBluetoothEvent", "onReceivedBluetoothEvent(Z)V", 0, 6)));
                        getViewModel().connectionStateData.observe(this, new CallbackObserver(16, new UiStateHandler(1, this, BluetoothMenuActivity.class, "onReceivedSearchingState", "onReceivedSearchingState(Lcom/priverel/viewmodels/BluetoothMenuViewModel$SearchingState;)V", 0, 7)));
                        // Result launchers have to be registered during creation, before the
                        // activity reaches STARTED, or registerForActivityResult throws; each
                        // callback receives this activity plus an index.
                        this.locationSettingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new BluetoothResultCallback(this, 0));
                        this.bluetoothEnableLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new BluetoothResultCallback(this, 1));
                        PagerTabsBinding pagerTabsBinding = this.binding;
                        // secondView is the same toolbar that was passed twice into the header
                        // binding above.
                        setSupportActionBar((Toolbar) ((StickyHeaderBinding) pagerTabsBinding.tabLayout).secondView);
                        if (getSupportActionBar() != null) {
                            setTitle(getString(com.priverel.coremark.R.string.title_activity_external_devices));
                            ActionBar actionBar = getSupportActionBar();
                            actionBar.setDisplayHomeAsUpEnabled(true);
                        }
                        Fragment fragment = getSupportFragmentManager().findFragmentById(com.priverel.coremark.R.id.fcv_bluetooth_menu);
                        // If the container does not hold a NavHostFragment, no destination
                        // listener is added and onCreate returns without error.
                        NavHostFragment navHostFragment = fragment instanceof NavHostFragment ? (NavHostFragment) fragment : null;
                        NavController navigationControllerW = navHostFragment != null ? navHostFragment.getNavController() : null;
                        if (navigationControllerW == null) {
                            return;
                        }
                        navigationControllerW.addOnDestinationChangedListener(new BluetoothNavigationListener(this));
                        return;
                    }
                } else {
                    i = com.priverel.coremark.R.id.shadowView2;
                }
            } else {
                i = com.priverel.coremark.R.id.progress_bar;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(com.priverel.coremark.R.menu.bluetooth_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Every selection goes through ClickDebounce before dispatch, including items that match
        // none of the three IDs.
        ClickDebounce.disableMenuItemBriefly(menuItem);
        int itemId = menuItem.getItemId();
        // Add-new navigates to the tutorial, Scan runs the full permission and location check
        // instead of starting discovery directly, and Stop asks the view model to end the scan;
        // every path still returns the superclass result.
        if (itemId != com.priverel.coremark.R.id.action_add_new_kdc) {
            if (itemId != com.priverel.coremark.R.id.action_scan) {
                if (itemId == com.priverel.coremark.R.id.action_stop) {
                    getViewModel().stopBluetoothScan();
                }
            } else {
                checkPermissions();
            }
        } else {
            PagerTabsBinding pagerTabsBinding = this.binding;
            int id2 = ((FragmentContainerView) pagerTabsBinding.layout).getId();
            ErrorReporter.findNavController(this, id2).navigate(com.priverel.coremark.R.id.kdcConnectTutorialListFragment, null);
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        PagerTabsBinding pagerTabsBinding = this.binding;
        View progressBar = (ContentLoadingProgressBar) pagerTabsBinding.refreshLayout;
        // Worked case: searching on the device list hides Scan and shows Stop and Add; idle shows
        // Scan and Add and hides Stop; on the tutorial all three are hidden whatever the progress
        // bar shows.
        boolean z = progressBar.getVisibility() == 0;
        boolean zIsOnConnectTutorial = isOnConnectTutorial();
        if (menu != null) {
            MenuItem menuItemFindItem = menu.findItem(com.priverel.coremark.R.id.action_scan);
            if (menuItemFindItem != null) {
                menuItemFindItem.setVisible(!z && !zIsOnConnectTutorial);
            }
            MenuItem menuItemFindItem2 = menu.findItem(com.priverel.coremark.R.id.action_stop);
            if (menuItemFindItem2 != null) {
                menuItemFindItem2.setVisible(z && !zIsOnConnectTutorial);
            }
            MenuItem menuItemFindItem3 = menu.findItem(com.priverel.coremark.R.id.action_add_new_kdc);
            if (menuItemFindItem3 != null) {
                menuItemFindItem3.setVisible(!zIsOnConnectTutorial);
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // An empty result array comes from an interrupted request; any other result, granted or
        // not, runs checkPermissions again, which asks again if something is still missing.
        if (iArr.length == 0) {
            return;
        }
        checkPermissions();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Every return to the screen, for example from system settings, checks again and may
        // restart discovery, except while the tutorial is showing.
        if (isOnConnectTutorial()) {
            return;
        }
        checkPermissions();
    }

    @Override
    public final void onStop() {
        super.onStop();
        BluetoothDiscoveryState bluetoothDiscoveryState = getViewModel().bluetoothHelper;
        // The flag is cleared before unregistering, and the receiver is removed from
        // TivaApp.instance, so registration has to use that same context for this call not to
        // throw.
        if (bluetoothDiscoveryState.receiverRegistered) {
            bluetoothDiscoveryState.receiverRegistered = false;
            TivaApp.instance.unregisterReceiver((PrinterEventReceiver) bluetoothDiscoveryState.receiver);
        }
        BluetoothAdapter bluetoothAdapter = (BluetoothAdapter) bluetoothDiscoveryState.adapter;
        // Only a discovery that is still running is cancelled, and only then is the loading state
        // reset to false, so stopping while idle posts nothing.
        if (bluetoothAdapter != null && bluetoothAdapter.isDiscovering()) {
            ((BluetoothAdapter) bluetoothDiscoveryState.adapter).cancelDiscovery();
            ((KdcScannerViewModel) bluetoothDiscoveryState.viewModel).connectionState.setValue(new LoadingState(false));
        }
    }

    // the observers that onCreate names (devicesData, connectionStateData)
    /**
     * The adapter went off (the discovery receiver posts true on STATE_OFF): asks the user to turn
     * Bluetooth on; the answer comes back to locationSettingsLauncher's callback, which checks the
     * permissions again on OK and leaves the screen otherwise.
     */
    public final void onReceivedBluetoothEvent(boolean adapterOff) {
        // A false value leaves the screen unchanged; only the off event brings up the prompt.
        if (adapterOff) {
            this.locationSettingsLauncher.launch(new android.content.Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
        }
    }

    /** A discovery started or ended: the progress bar (and with it the scan/stop items) follows. */
    public final void onReceivedSearchingState(LoadingState state) {
        // The progress bar is forced hidden on the tutorial even during a search, which matches
        // the menu rule for that destination.
        setProgressBarVisible(state.visible && !isOnConnectTutorial());
    }
}

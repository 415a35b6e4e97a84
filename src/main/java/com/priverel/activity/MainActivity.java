/*
 * Splash entry point that decides where the app starts. onCreate installs a splash controller and
 * observes the SyncViewModel's state. onResume either opens a notification's details from a
 * "MessageId" extra, or checks the database and then sets a pending state or launches a coroutine
 * on the view model's scope. onDataStateChanged then forwards the intent's action to the home or
 * sign-in screen and finishes.
 */
package com.priverel.activity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelLazy;

import app.database.DatabaseHolder;

import app.inventory4.FilterType2;
import app.inventory4.LaunchSyncContinuation;
import app.inventory4.LoadAndPostContinuation;
import app.inventory4.SyncViewModel;

import app.dialog.CallbackObserver;
import app.dialog.UiStateHandler;

import callbacks.SyncPointListener;

import app.core2.ComponentHolder;

import app.listeners2.ViewModelSource;

import app.splash.SplashScreenApi31;


import kotlin.jvm.internal.Intrinsics;


import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelKt;

@SuppressLint("CustomSplashScreen")
public final class MainActivity extends AppCompatActivity {

    /** Read by code that only needs MainActivity's class initialised; always 0. */
    public static final int ZERO_VALUE = 0;

    /** ZERO_VALUE under the names some screens read it by. */
    public static final int INIT_MARKER = ZERO_VALUE;
    public static final int CODE = ZERO_VALUE;
    public static final int requestCode = ZERO_VALUE;

    /**
     * Created on first use: the sources built with 2, 1 and 3 supply the store, the factory and
     * the creation extras, in ViewModelLazy's argument order.
     */
    public final ViewModelLazy viewModel;

    public final Lazy lifecycleObserver;

    /**
     * The splash controller, set in onCreate and cleared in onDestroy; onResume checks it for null
     * before use.
     */
    public ComponentHolder syncController;

    public MainActivity() {
        ViewModelSource viewModelSource = new ViewModelSource(this, 1);

        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SyncViewModel.class),
                new ViewModelSource(this, 2), viewModelSource,
                new ViewModelSource(this, 3));

        lifecycleObserver = LazyKt.lazy(new SyncPointListener(3, this));
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        // API 31 and later get SplashScreenApi31, earlier versions the base ComponentHolder.
        // applySplashTheme runs before super.onCreate.
        ComponentHolder controller = Build.VERSION.SDK_INT >= 31 ? new SplashScreenApi31(this) : new ComponentHolder(this);
        controller.applySplashTheme();
        syncController = controller;
        super.onCreate(bundle);

        // On recreation the "MessageId" extra is dropped, so onResume does not open the same
        // notification's details a second time.
        if (bundle != null) {
            getIntent().removeExtra("MessageId");
        }

        SyncViewModel syncViewModel = (SyncViewModel) viewModel.getValue();
        // Bound to onDataStateChanged by name and signature. The observer passes each value of
        // state to it within this activity's lifecycle.
        UiStateHandler stateHandler = new UiStateHandler(1, this, MainActivity.class,
                "onDataStateChanged",
                "onDataStateChanged(Lapp/inventory4/FilterType2;)V",
                0, 13);
        CallbackObserver callbackObserver = new CallbackObserver(20, stateHandler);
        syncViewModel.state.observe(this, callbackObserver);
    }

    /**
     * Starts the app over from the splash in a fresh task, for a screen that finds the data not
     * loaded; the calling activity finishes.
     */
    public static void openMainActivity(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Leads on from the splash once the data state is known: the home when the data are synced,
     * sign-in (which also shows a running sync) in every other state but a migration, which keeps
     * the splash up until its result comes.
     */
    public final void onDataStateChanged(FilterType2 state) {
        if (state == FilterType2.MIGRATING) {
            return;
        }
        Intent intent = new Intent(this, state == FilterType2.SYNCED ? PriceBookActivity.class : LoginActivity.class);
        // The intent's action is carried over, so LoginActivity can pass it on to openPriceBook.
        intent.setAction(getIntent().getAction());
        startActivity(intent);
        finish();
    }

    @Override
    public final void onDestroy() {
        // Dropped here so nothing uses the controller after destruction; onResume's null check
        // covers this.
        syncController = null;
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();

        ComponentHolder safeController = syncController;
        if (safeController != null) {
            // On each resume the splash controller gets a done condition that returns false.
            safeController.setDoneCondition(() -> false);
        }

        // Notification path: a non-empty "MessageId" whose "MessageType" is not "PIC" opens
        // NotificationDetailsActivity with the id as a long; for example, "42" becomes 42L. The
        // extra is then removed and the data checks below are skipped for this resume. With "PIC",
        // the extra stays and the checks run.
        if (getIntent().hasExtra("MessageId")) {
            Bundle extras = getIntent().getExtras();

            if (extras != null && !extras.isEmpty()) {
                String messageId = extras.getString("MessageId", null);

                if (messageId != null && messageId.length() != 0
                        && !Intrinsics.areEqual(extras.getString("MessageType"), "PIC")) {
                    String idExtra = getIntent().getStringExtra("MessageId");

                    if (!TextUtils.isEmpty(idExtra)) {
                        long messageIdLong = Long.parseLong(idExtra);

                        Intent intent = new Intent(this, NotificationDetailsActivity.class);
                        intent.putExtra("EXTRA_MESSAGE_ID", messageIdLong);
                        startActivity(intent);
                    }

                    getIntent().removeExtra("MessageId");
                    return;
                }
            }
        }

        SyncViewModel syncViewModel = (SyncViewModel) viewModel.getValue();
        DatabaseHolder dbHelper = syncViewModel.databaseHelper;

        // A database that is still opening, or already ready, needs nothing more from this resume.
        if (dbHelper.opening) return;
        if (dbHelper.ready) return;

        // A missing or outdated database launches the sync coroutine on the view model's scope
        // instead of the checks below.
        if (dbHelper.database == null || dbHelper.needsUpgrade()) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(syncViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchSyncContinuation(syncViewModel));
            return;
        }

        // Otherwise the login state picks the result. A user not signed in and synced gives
        // NOT_CONFIGURED, a running sync gives SYNC_IN_PROGRESS, and only when neither holds does
        // a coroutine load the data and post the result.
        if (!syncViewModel.preferences.isLoggedInAndSynced()) {
            syncViewModel.pending.setValue(FilterType2.NOT_CONFIGURED);
        } else if (syncViewModel.session.syncRunning.get()) {
            syncViewModel.pending.setValue(FilterType2.SYNC_IN_PROGRESS);
        } else {
            BuildersKt.launch(ViewModelKt.getViewModelScope(syncViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadAndPostContinuation(syncViewModel));
        }
    }

    // ZERO_VALUE under the name the delivery check-in filter panel reads.
    public static final int companion = ZERO_VALUE;
}

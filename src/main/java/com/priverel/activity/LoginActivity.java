/*
 * Signs a user in from a user name and password form. If the name and the password's hash match
 * those stored from the last sign-in, it signs in at once; otherwise it starts a workflow of sync
 * steps, whose state comes back through the view model's events flow and the progress dialog.
 * onCreate builds the binding by looking up each required view, wires the listeners, prefills the
 * stored login and fetches the password recovery URL when no recent one is held. The activity is
 * on the default EventBus from onCreate to onDestroy, and a separate subscriber is on it from
 * onResume to onPause.
 */
package com.priverel.activity;

import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelLazy;


import app.inventory2.ActionClickListener;


import app.device.AppUtils;


import app.ui.EditorActionListener;

import app.order.InventorySyncAction;
import app.order.WorkflowStep;

import app.ui.binding.SettingsFormBinding;

import app.inventory4.ValueChangeListener;
import app.inventory4.ServicesHolderViewModel;
import app.inventory4.BaseEventViewModel;

import app.dialog.CallbackObserver;
import app.dialog.UiStateHandler;
import app.dialog.AuthorizationDialog;

import callbacks.SyncPointListener;

import app.backend.calls.SyncManager;

import credentials.ReaderListener;

import app.menu.TextInputFilter;


import app.listeners2.LoginClickListener;
import app.listeners2.LoginInsetsListener;
import app.listeners2.ErrorClearingWatcher;
import app.listeners2.LoginEventSubscriber;
import app.listeners2.ViewModelSource;
import builders.DialogFactory;

import app.workflow.Workflow;
import app.workflow.WorkflowManager;

import app.compose.support.EnableMenuItemTask;

import recovery.RecoveryUrlLoader;

import steps.SyncTask;

import loginflow.LoginWorkflowBuilder;

import cgo.CgoSyncResultEvent;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;

import recovery.RecoveryUrlCallback;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.priverel.TivaApp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.Locale;

/**
 * Extends ProgressActivity, whose progressDialog, showProgressDialog, dismissProgressDialog and
 * handleError carry all of the sync feedback shown here.
 */
public final class LoginActivity extends ProgressActivity {
    public static final int ZERO_VALUE = 0;

    /**
     * The view model is created on the first getViewModel call. In the androidx ViewModelLazy
     * argument order, the sources built with 29, 28 and 0 supply the store, the factory and the
     * creation extras.
     */
    public final ViewModelLazy viewModel;

    /**
     * Subscribed on the default EventBus only between onResume and onPause, and only when onResume
     * found a database in the inventory repository.
     */
    public final LoginEventSubscriber eventListener;

    /**
     * Set once in onCreate after every required view is found, and null before that. The field
     * getters and attemptLogin depend on it, so they must not run earlier.
     */
    public SettingsFormBinding binding;

    public LoginActivity() {
        ViewModelSource factory = new ViewModelSource(this, 28);

        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ServicesHolderViewModel.class),
                new ViewModelSource(this, 29), factory,
                new ViewModelSource(this, 0));

        eventListener = new LoginEventSubscriber(this);
    }

    /**
     * Trimmed text of the field held as binding.edUsername, the field onCreate focuses after
     * prefilling a stored login. attemptLogin hashes this value and compares it with the stored
     * "password_hash".
     */
    public final String getPassword() {
        return String.valueOf(((TextInputEditText) binding.edUsername).getText()).trim();
    }

    /**
     * Trimmed text of the field held as binding.edPassword, which onCreate prefills with the
     * stored login. attemptLogin compares this value with "prev_login" and stores it, lower-cased,
     * as "login".
     */
    public final String getUserName() {
        return String.valueOf(((TextInputEditText) binding.edPassword).getText()).trim();
    }

    public final ServicesHolderViewModel getViewModel() {
        return (ServicesHolderViewModel) viewModel.getValue();
    }

    /**
     * Validates both fields, then either signs in locally or starts the sync workflow. Nothing
     * past validation runs while either field is blank after trimming; for example, a user name of
     * three spaces trims to nothing and only sets the error.
     */
    public final void attemptLogin() {
        // Both checks are made before either error is set, so two empty fields show two errors
        // after one tap rather than one error per attempt.
        boolean cancel = getUserName().length() == 0;
        boolean cancel2 = getPassword().length() == 0;

        if (cancel) {
            ((TextInputLayout) binding.lblUsername).setError(getString(com.priverel.coremark.R.string.lbl_error_empty_field));
        }
        if (cancel2) {
            ((TextInputLayout) binding.lblPass).setError(getString(com.priverel.coremark.R.string.lbl_error_empty_field));
        }

        if (!cancel && !cancel2) {
            app.db.helpers.AppUtils.hideKeyboard(this);
            String login = getUserName();
            // The local path needs both matches. The name must equal "prev_login" exactly, case
            // included, and the password's String.hashCode must equal the stored "password_hash".
            // With no "prev_login" stored, getString returns null and the non-empty name never
            // equals it, so the sync path runs.
            boolean sameUser = Intrinsics.areEqual(getUserName(),
                    getViewModel().deliveryRepository.prefs.getString("prev_login", null));
            boolean matchingPasswords = getPassword().hashCode()
                    == getViewModel().deliveryRepository.prefs.getInt("password_hash", 0);

            // Same user with the stored password hash: sign in without syncing
            if (sameUser && matchingPasswords) {
                // Marks the session as signed in and opens the price book without any network
                // call. The return skips the analytics and the workflow below.
                getViewModel().deliveryRepository.setLoggedIn(true);
                getViewModel().deliveryRepository.prefs.edit().putString("login", login.toLowerCase(Locale.ROOT)).apply();
                app.core.AppUtils.openPriceBook(this, getIntent().getAction(), null);
                return;
            }

            // The lower-cased login is stored before the workflow starts, so it stays stored even
            // if the sync later fails. onCreate prefills the form from
            // deliveryRepository.getLogin.
            getViewModel().deliveryRepository.prefs.edit().putString("login", login.toLowerCase(Locale.ROOT)).apply();
            FirebaseAnalytics analytics = TivaApp.instance.analytics;
            // Crash reports and analytics both get the login as typed, not the lower-cased copy
            // stored above.
            FirebaseCrashlytics.getInstance().setUserId(login);
            analytics.setUserId(login);

            // Holds the trimmed password, which is handed to the workflow builder below.
            ReaderListener credentials = new ReaderListener(getPassword());
            Workflow workflow;

            // A new workflow is built only when WorkflowManager.canStart allows it. Otherwise the
            // idle workflow from WorkflowManager is the one proceeded.
            if (WorkflowManager.canStart()) {
                LoginWorkflowBuilder builder = new LoginWorkflowBuilder(this, credentials);

                // The four steps are added to the builder in this order before the builder is made
                // current.
                builder.addStep(new WorkflowStep(builder, 15));
                builder.addStep(new InventorySyncAction(builder));
                builder.addStep(new SyncTask(builder));
                builder.addStep(new WorkflowStep(builder, 27));

                // The workflow that setCurrent returns for this builder is the one started by
                // proceed below.
                workflow = WorkflowManager.setCurrent(builder);
            } else {
                workflow = WorkflowManager.idle;
            }

            workflow.proceed();
        }
    }

    /**
     * Opens PasswordRecoveryActivity only when the network is available. Otherwise it shows the
     * no-internet dialog, with an ActionClickListener bound to this activity.
     */
    public final void showPasswordRecovery() {
        if (AppUtils.isNetworkAvailable()) {
            startActivity(new Intent(this, PasswordRecoveryActivity.class));
        } else {
            DialogFactory.noInternetDialog(this, new ActionClickListener(20, this), null).show();
        }
    }

    @Override
    public final void attachBaseContext(Context context) {
        // Every context this activity uses passes through AppUtils.applyScreenConfig, as in
        // MarketingImagePreviewActivity.
        super.attachBaseContext(AppUtils.applyScreenConfig(context));
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        // The orientation lock is applied before super.onCreate, the same order
        // MarketingImagePreviewActivity uses.
        AppUtils.setOrientationLock(this);
        super.onCreate(bundle);
        // Registered here and unregistered only in onDestroy, so onEvent can dismiss the progress
        // dialog at any point in the activity's life, even while paused.
        EventBus.getDefault().register(this);

        // Inflated without a parent; setContentView attaches it once the binding is complete.
        MotionLayout root = (MotionLayout) getLayoutInflater().inflate(com.priverel.coremark.R.layout.activity_login, null, false);
        // id always names the view about to be looked up, so when a lookup returns null the
        // exception at the end names that view. For example, with no et_user_name in the layout,
        // id holds et_user_name when the chain falls through.
        int id = com.priverel.coremark.R.id.btn_login;

        MaterialButton loginButton = (MaterialButton) ViewBindings.findChildViewById(root, com.priverel.coremark.R.id.btn_login);
        if (loginButton != null) {
            id = com.priverel.coremark.R.id.et_password;

            TextInputEditText passwordEdit = (TextInputEditText) ViewBindings.findChildViewById(root, com.priverel.coremark.R.id.et_password);
            if (passwordEdit != null) {
                id = com.priverel.coremark.R.id.et_user_name;

                TextInputEditText userNameEdit = (TextInputEditText) ViewBindings.findChildViewById(root, com.priverel.coremark.R.id.et_user_name);
                if (userNameEdit != null) {
                    id = com.priverel.coremark.R.id.gl_center;

                    Guideline centerLine = (Guideline) ViewBindings.findChildViewById(root, com.priverel.coremark.R.id.gl_center);
                    if (centerLine != null) {
                        id = com.priverel.coremark.R.id.til_password;

                        TextInputLayout passwordLayout = (TextInputLayout) ViewBindings.findChildViewById(root, com.priverel.coremark.R.id.til_password);
                        if (passwordLayout != null) {
                            id = com.priverel.coremark.R.id.til_user_name;

                            TextInputLayout userNameLayout = (TextInputLayout) ViewBindings.findChildViewById(root, com.priverel.coremark.R.id.til_user_name);
                            if (userNameLayout != null) {
                                id = com.priverel.coremark.R.id.toolbar;

                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, com.priverel.coremark.R.id.toolbar);
                                if (toolbar != null) {
                                    id = com.priverel.coremark.R.id.tv_forgot_password;

                                    TextView forgotPassword = (TextView) ViewBindings.findChildViewById(root, com.priverel.coremark.R.id.tv_forgot_password);
                                    if (forgotPassword != null) {
                                        id = com.priverel.coremark.R.id.tv_terms_of_use;

                                        TextView termsOfUse = (TextView) ViewBindings.findChildViewById(root, com.priverel.coremark.R.id.tv_terms_of_use);
                                        if (termsOfUse != null) {
                                            id = com.priverel.coremark.R.id.tv_title;

                                            TextView titleView = (TextView) ViewBindings.findChildViewById(root, com.priverel.coremark.R.id.tv_title);
                                            if (titleView != null) {
                                                id = com.priverel.coremark.R.id.v_bottom_filler;

                                                // The two filler views, like gl_center, must exist
                                                // in the layout but are not passed to the binding.
                                                if (ViewBindings.findChildViewById(root, com.priverel.coremark.R.id.v_bottom_filler) != null) {
                                                    id = com.priverel.coremark.R.id.v_top_filler;

                                                    if (ViewBindings.findChildViewById(root, com.priverel.coremark.R.id.v_top_filler) != null) {
                                                        // root is passed twice, as the binding's root and
                                                        // again in its fifth place.
                                                        binding = new SettingsFormBinding(root, loginButton, passwordEdit, userNameEdit, root,
                                                                passwordLayout, userNameLayout, toolbar, forgotPassword, termsOfUse);
                                                        setContentView(root);
                                                        ((Toolbar) binding.chkIgnoreCase).setTitle(AppUtils.getVersionName());
                                                        // The toolbar, held as binding.chkIgnoreCase and
                                                        // titled with the version name, becomes the action
                                                        // bar that onCreateOptionsMenu fills.
                                                        setSupportActionBar((Toolbar) binding.chkIgnoreCase);

                                                        // The local names follow the getters:
                                                        // binding.edPassword is the field read by
                                                        // getUserName, and binding.edUsername the one read
                                                        // by getPassword.
                                                        TextView userNameField = (TextInputEditText) binding.edPassword;
                                                        Typeface typeface = userNameField.getTypeface();
                                                        TextView passwordField = (TextInputEditText) binding.edUsername;
                                                        // The password field takes the user name field's
                                                        // typeface, so both show the same font.
                                                        passwordField.setTypeface(typeface);
                                                        // The editor action listener of kind 7 is attached
                                                        // to the password field; LoginActivity.CODE exists
                                                        // for that listener.
                                                        passwordField.setOnEditorActionListener(new EditorActionListener(7, this));

                                                        // Each field gets its own one-element filter array
                                                        // holding TextInputFilter(0).
                                                        userNameField.setFilters(new TextInputFilter[]{new TextInputFilter(0)});
                                                        passwordField.setFilters(new TextInputFilter[]{new TextInputFilter(0)});

                                                        // ErrorClearingWatcher is given the binding with
                                                        // kind 0 on the user name field and kind 1 on the
                                                        // password field. It is attached after the filters,
                                                        // alongside the errors that attemptLogin sets.
                                                        userNameField.addTextChangedListener(new ErrorClearingWatcher(binding, 0));
                                                        passwordField.addTextChangedListener(new ErrorClearingWatcher(binding, 1));

                                                        // The window's decor view is painted white behind
                                                        // the layout.
                                                        getWindow().getDecorView().setBackgroundColor(Color.WHITE);

                                                        ((MaterialButton) binding.root).setOnClickListener(new LoginClickListener(this, 0));

                                                        // The text in binding.chkAutoScan gets bit 8 added
                                                        // to its paint flags, keeping the flags it had. A
                                                        // tap on it runs LoginClickListener kind 1, while
                                                        // binding.root was given kind 0.
                                                        TextView tvTermsOfUse = (TextView) binding.chkAutoScan;
                                                        tvTermsOfUse.setPaintFlags(tvTermsOfUse.getPaintFlags() | 8);
                                                        tvTermsOfUse.setOnClickListener(new LoginClickListener(this, 1));

                                                        // When a login is stored, the user name is prefilled
                                                        // and focus moves to the password field, so a
                                                        // returning user only types the password.
                                                        String login = getViewModel().deliveryRepository.getLogin();
                                                        if (!TextUtils.isEmpty(login)) {
                                                            ((TextInputEditText) binding.edPassword).setText(login);
                                                            ((TextInputEditText) binding.edUsername).requestFocus();
                                                        }

                                                        // The insets listener is set only when a window and
                                                        // a decor view exist. It receives that decor view
                                                        // and this activity.
                                                        Window window = getWindow();
                                                        if (window != null) {
                                                            View decorView = window.getDecorView();
                                                            if (decorView != null) {
                                                                getWindow().getDecorView()
                                                                        .setOnApplyWindowInsetsListener(new LoginInsetsListener(decorView, this));
                                                            }
                                                        }

                                                        // The handler is bound to onUpdateSyncState by name
                                                        // and signature. The observer, tied to this
                                                        // activity's lifecycle, passes each value of
                                                        // eventsFlow to it.
                                                        BaseEventViewModel eventViewModel = getViewModel();
                                                        UiStateHandler stateHandler = new UiStateHandler(1, this, LoginActivity.class,
                                                                "onUpdateSyncState",
                                                                "onUpdateSyncState(Lcom/priverel/synchronization/service/SyncState;)V",
                                                                0, 12);
                                                        CallbackObserver callbackObserver = new CallbackObserver(19, stateHandler);
                                                        eventViewModel.eventsFlow.observe(this, callbackObserver);

                                                        // If a recent recovery URL is held, only the menu
                                                        // item task runs, on the UI thread. Otherwise, with
                                                        // network, the URL is requested from the API and the
                                                        // callback hands the result to the
                                                        // ValueChangeListener. With neither, nothing is
                                                        // done.
                                                        RecoveryUrlLoader holder = new RecoveryUrlLoader();
                                                        ValueChangeListener valueListener = new ValueChangeListener(8, this);

                                                        if (holder.hasRecentRecoveryUrl()) {
                                                            runOnUiThread(new EnableMenuItemTask(26, this));
                                                        } else if (AppUtils.isNetworkAvailable()) {
                                                            ((SyncManager) holder.primary).acquireApi().getPasswordRecoveryUrl()
                                                                    .enqueue(new RecoveryUrlCallback(holder, valueListener));
                                                        }

                                                        // Only a chain in which every view was found reaches
                                                        // this return; any null falls through to the
                                                        // exception below.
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

        // getResourceName gives the full resource name of the last id tried, that is, the missing
        // view.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final boolean onCreateOptionsMenu(@NonNull Menu menu) {
        // Inflates the login menu; the item with id action_syncpoint is handled in
        // onOptionsItemSelected.
        getMenuInflater().inflate(com.priverel.coremark.R.menu.login, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onDestroy() {
        // Pairs with the register in onCreate. eventListener is unregistered separately, in
        // onPause.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public final void onEvent(@Nullable CgoSyncResultEvent event) {
        if (event != null) {
            dismissProgressDialog();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The keyboard is hidden for every item, including those passed on to super.
        app.db.helpers.AppUtils.hideKeyboard(this);

        if (item.getItemId() == com.priverel.coremark.R.id.action_syncpoint) {
            // action_syncpoint opens an AuthorizationDialog under the tag SyncPointAuthorizationD,
            // with a SyncPointListener bound to this activity, and the click is consumed.
            new AuthorizationDialog(new SyncPointListener(2, this))
                    .show(getSupportFragmentManager(), "SyncPointAuthorizationD");
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pairs with the register in onResume.
        EventBus.getDefault().unregister(eventListener);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // With no database, the user is sent to MainActivity and this activity finishes, so
        // eventListener is not registered on that path.
        if (getViewModel().inventoryRepository.database != null) {
            EventBus.getDefault().register(eventListener);
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(268468224);
            startActivity(intent);
            finish();
        }
    }

    // ZERO_VALUE under the name the editor action listener (kind 7) reads it by, only to
    // load this class.
    public static final int CODE = ZERO_VALUE;

    /**
     * The sync's state (observed from the view model's events; the sign-in's sync request starts a
     * full sync through LoginEventSubscriber): its start and progress show in the progress dialog,
     * a finished sync opens the price book as a sign-in without a sync does, and a failed one shows
     * its error, so the user can sign in again.
     */
    public final void onUpdateSyncState(app.sync2.SyncRequestSource state) {
        // message stays null only for the states that return below, so any state that reaches the
        // dialog code has a message set.
        String message = null;
        if (state instanceof app.sync2.SyncStarting) {
            message = getString(com.priverel.coremark.R.string.d_msg_sync_progress_synchronizing);
        } else if (state instanceof app.sync2.SyncLoading) {
            message = ((app.sync2.SyncLoading) state).progressHolder.message;
        } else if (state instanceof app.sync2.SyncSuccess) {
            // On success the dialog closes first, then the price book opens with the intent's
            // action, as in the local sign-in.
            dismissProgressDialog();
            app.core.AppUtils.openPriceBook(this, getIntent().getAction(), null);
            return;
        } else if (state instanceof app.sync2.SyncError) {
            dismissProgressDialog();
            // The failed sync's exception goes to handleError, with null as the second argument.
            handleError(((app.sync2.SyncError) state).exception, null);
            return;
        } else {
            // Any other state is ignored and leaves the dialog as it is.
            return;
        }
        // An open dialog only has its message replaced; otherwise a new dialog is shown with this
        // message.
        if (progressDialog != null && progressDialog.dialog != null && progressDialog.dialog.isShowing()) {
            progressDialog.setMessage(message);
        } else {
            showProgressDialog(this, message, false, null);
        }
    }
}

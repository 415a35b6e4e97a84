/*
 * Drives sign-in. onCreate styles the system bars, sets the composable login content, decides
 * whether password recovery can be offered, prefills the last login, observes sync state and
 * stores the result launcher that performLogin later hands to the login chain. performLogin signs
 * in offline when the login and password hash match values saved in preferences. Otherwise it
 * saves the login, reports it and runs a chain of steps. onResume moves to MainActivity in a fresh
 * task whenever the view model's loginState has no pending value.
 */
package com.priverel.activity.loginScreen;

import a4.n_2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.compose.runtime.MutableState;
import androidx.fragment.app.w0_2;
import androidx.lifecycle.ViewModelLazy;

import auth.AuthenticateStep;

import callbacks.RecoveryCallbacks;
import callbacks.SyncStateReference;

import chain.LoginChain;

import com.google.android.gms.internal.measurement.zzez;
import recovery.RecoveryUrlCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.priverel.TivaApp;
import com.priverel.activity.MainActivity;
import com.priverel.activity.PasswordRecoveryActivity;
import com.priverel.activity.PriceBookActivity;
import com.priverel.activity.ProgressActivity;

import dialogs.Dialogs;

import e.j0_2;
import e.k0_2;
import e.m_2;

import entity.UserEntity;

import events.EventObserver;
import events.SyncStateEvent;

import h.g_2;

import input.KeyboardHelper;

import java.util.Locale;

import kotlin.jvm.internal.Reflection;

import listeners.ClickListeners;

import login.LoginContent;
import login.LoginViewModelFactories;

import mc.b;

import navigation.Navigator;

import p1.g0_2;
import p1.q_2;

import prefs.UserPrefs;

import qc.r_2;

import recovery.RecoveryUrlLoader;

import shared.ActivityResults;

import step.Steps;

import task.Task;
import task.Tasks;

import ui.ActivityHelper;

import user.LoadUserStep;

import viewmodel.LoginViewModel;

import x6.b0_2;

public final class LoginActivity extends ProgressActivity {
    public static final int DEFAULT_MODE = 0;

    public final ViewModelLazy<LoginViewModel> viewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(LoginViewModel.class),
            new LoginViewModelFactories(this, 1),
            new LoginViewModelFactories(this, 0),
            new LoginViewModelFactories(this, 2)
    );

    /**
     * Assigned at the end of onCreate and passed into each LoginChain that performLogin builds.
     */
    public g_2 loginLauncher;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ActivityHelper.wrapContext(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ActivityHelper.configure(this);
        long scrim = q_2.f;
        int lightScrim = g0_2.w(scrim);
        int darkScrim = g0_2.w(scrim);
        j0_2 detectDarkMode;
        // Unlike the other screens, both bar styles here use the same third argument, and
        // detectDarkMode is captured once and reused for the status bar.
        k0_2 navigationBarStyle = new k0_2(lightScrim, darkScrim, 1, detectDarkMode = j0_2.u);

        int statusLightScrim = g0_2.w(scrim);
        int statusDarkScrim = g0_2.w(scrim);
        k0_2 statusBarStyle = new k0_2(statusLightScrim, statusDarkScrim, 1, detectDarkMode);

        m_2.a(
                this,
                statusBarStyle,
                navigationBarStyle
        );
        b0_2.Q(this.getWindow(), false);
        super.onCreate(savedInstanceState);

        LoginContent content = new LoginContent(this, 1);
        f.d_2.a(this, new d1.d_2(-296837885, content, true));

        LoginViewModel viewModel = this.getViewModel();

        RecoveryUrlLoader recoveryLoader = new RecoveryUrlLoader();
        RecoveryCallbacks onRecoveryUrl = new RecoveryCallbacks(14, viewModel);
        // There are three cases. A link that is already loaded turns recovery on at once.
        // Otherwise, when online, a request is queued and its callback reports through
        // onRecoveryUrl. When offline with nothing loaded, recoveryAvailable is left untouched.
        if (recoveryLoader.isLoaded()) {
            viewModel.recoveryAvailable.setValue(Boolean.TRUE);
        } else if (ActivityHelper.isOnline()) {
            recoveryLoader.network.getClient().api.getPasswordRecoveryUrl()
                    .enqueue(new RecoveryUrlCallback(recoveryLoader, onRecoveryUrl));
        }

        String lastLogin = viewModel.prefs.getLogin();

        // An empty or null saved login leaves the field as the view model set it.
        if (!TextUtils.isEmpty(lastLogin)) ((MutableState) viewModel.loginField).setValue(lastLogin);

        SyncStateEvent event = this.getViewModel().syncState;

        SyncStateReference fn = new SyncStateReference(
                1,
                this,
                LoginActivity.class,
                "onUpdateSyncState",
                "onUpdateSyncState(Lcom/priverel/synchronization/service/SyncState;)V",
                0,
                0,
                9
        );

        // Each sync state event is forwarded to this activity's onUpdateSyncState through the
        // method reference object.
        event.observe(this, new EventObserver(fn, 17));

        w0_2 otherArg = new w0_2(6);

        ActivityResults callback = new ActivityResults(5, this);

        this.loginLauncher = (g_2) this.r(callback, otherArg);
    }

    public final void performLogin(String login, String password) {
        KeyboardHelper.hide(this);

        LoginViewModel viewModel = this.getViewModel();
        UserPrefs prefs = viewModel.prefs;
        // When prev_login is absent, the default null makes equals return false, so the offline
        // path needs a login saved earlier. login itself must be non-null here, or this call
        // throws.
        boolean sameLogin = login.equals(prefs.preferences.getString("prev_login", null));
        // Compares String.hashCode of the typed password with the stored int, using 0 when no hash
        // is stored.
        boolean samePassword = password.hashCode() == prefs.preferences.getInt("password_hash", 0);
        // Offline login with the previously saved credentials
        if (sameLogin && samePassword) {
            this.getViewModel().prefs.setLoggedIn(true);
            UserPrefs currentPrefs = this.getViewModel().prefs;
            // Locale.ROOT keeps lowercasing independent of the device language, so for example
            // "Courier" is stored as "courier" on every device.
            String normalizedLogin = login.toLowerCase(Locale.ROOT);
            currentPrefs.preferences.edit().putString("login", normalizedLogin).apply();
            // Reads PriceBookActivity's static handler before navigating
            Handler handler = PriceBookActivity.handler;
            Navigator.openStart(this, getIntent().getAction(), null);
            return;
        }
        UserPrefs currentPrefs = this.getViewModel().prefs;
        String normalizedLogin = login.toLowerCase(Locale.ROOT);
        currentPrefs.preferences.edit().putString("login", normalizedLogin).apply();

        // The raw login, not the lowercased one, is what the two reporting calls below receive.
        TivaApp app = TivaApp.instance;
        FirebaseAnalytics analytics = app.getAnalytics();
        r_2 crashlytics = b.a().a;
        crashlytics.o.a.a(new n_2(25, crashlytics, login));
        zzez measurement = analytics.a;
        measurement.zzo(login);

        g_2 launcher = this.loginLauncher;
        UserEntity user = new UserEntity(password);
        Task task;
        // When Tasks.isAvailable() is false, no chain is built and Tasks.EMPTY is executed
        // instead.
        if (Tasks.isAvailable()) {
            // The chain gets the launcher from onCreate and a UserEntity built from the password.
            // Steps are added in this order: Steps with 1, AuthenticateStep, LoadUserStep, then
            // Steps with 14.
            LoginChain chain = new LoginChain(this, user);
            chain.launcher = launcher;
            chain.add(new Steps(chain, 1));
            chain.add(new AuthenticateStep(chain));
            chain.add(new LoadUserStep(chain));
            chain.add(new Steps(chain, 14));
            task = Tasks.from(chain);
        } else {
            task = Tasks.EMPTY;
        }
        task.execute();
    }

    public final void openPasswordRecovery() {
        // When offline, no activity starts; the no-connection dialog is shown with a
        // ClickListeners instance bound to this activity.
        if (ActivityHelper.isOnline())
            this.startActivity(new Intent(this, PasswordRecoveryActivity.class));
        else
            Dialogs.noConnection(this, new ClickListeners(13, this), null).show();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This runs on every resume, including the first one after onCreate. A null pending value
        // sends the user to MainActivity and closes this screen.
        if (this.getViewModel().loginState.pending == null) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(268468224); // Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
            this.startActivity(intent);
            this.finish();
            return;
        }
    }

    /**
     * The first call creates the view model through the lazy holder, and later calls return the
     * same instance.
     */
    public final LoginViewModel getViewModel() {
        return this.viewModel.getValue();
    }
}

package com.priverel.start;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.startup.InitializationProvider;

import app.database.DatabaseHolder;
import app.factory.ObjectLocator;
import app.workflow.WorkflowManager;

import com.priverel.activity.LoginActivity;
import com.priverel.activity.MainActivity;
import com.priverel.activity.TermsActivity;
import com.priverel.coremark.R;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import server.BackendServer;

/**
 * Runs the app under Robolectric from its start, as a user would: the server stand-in on this
 * machine's loopback with the app's server address pointed at it, the launcher activity, and each
 * activity that the app starts, kept on a back stack (a started one pauses the one below it, a
 * finished one resumes it). The jobs' tests start here; sign-in, terms and sync go through the
 * app's own screens.
 */
public final class AppRun {
    public static final String USER = "demo@store.test";
    public static final String PASSWORD = "demo1234";

    public final Application app = RuntimeEnvironment.getApplication();
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final List<Throwable> uncaught = new ArrayList<>();

    private AppRun() {
    }

    /** Starts the server stand-in and the launcher activity; the app itself has already started. */
    public static AppRun start() throws Exception {
        freshProcess();
        AppRun run = new AppRun();
        // Crashlytics' handler ends the process on a background thread's exception: keep it instead.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> run.uncaught.add(e));
        // A device runs the manifest's providers as the process starts; Robolectric creates them only
        // when asked. WorkManager starts in androidx.startup's provider. It runs work in this process
        // only in the app's default process, whose name a device gives the application (the package
        // name, as the manifest names no other); Robolectric leaves it null.
        run.app.getApplicationInfo().processName = run.app.getPackageName();
        Robolectric.setupContentProvider(InitializationProvider.class, "com.priverel.coremark.androidx-startup");
        if (BackendServer.getPort() < 0) {
            BackendServer.start();
        }
        new app.settings.AppPreferences().setServerAddress(BackendServer.getAddress());
        run.launch(new Intent(run.app, MainActivity.class));
        run.follow();
        return run;
    }

    /**
     * Gives this test a fresh process's state. Each test has a new Application and data folder, but
     * the app's singletons are static and outlive an earlier test's app in this JVM: the located
     * objects (preferences and SyncController of the old app: the start screen saw a signed-in
     * user), the open database of the old data folder, the running workflow, the loaders that
     * app.core.AppUtils keeps, and EventBus's default bus, on which the earlier test's screens
     * (never destroyed, as a process ends without it) still listen: the price book's
     * sync-request subscriber took sign-in's sync request too and ran a second full sync through
     * the old SyncController into the same database (UNIQUE constraint failed on hash_tag_items).
     */
    private static void freshProcess() throws Exception {
        ObjectLocator.instances.clear();
        DatabaseHolder.instance = null;
        WorkflowManager.currentRef = null;
        for (Field field : app.core.AppUtils.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())
                    && !field.getType().isPrimitive()) {
                field.setAccessible(true);
                field.set(null, null);
            }
        }
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Signs in as the seed's user, accepting the terms when asked, and waits for the next screen. */
    public Activity signIn() throws Exception {
        return signIn(USER, PASSWORD);
    }

    /** Signs in as another of the seed's users (a clerk), as {@link #signIn()} does. */
    public Activity signIn(String user, String password) throws Exception {
        assertTrue("sign-in screen expected, not " + top(), top() instanceof LoginActivity);
        ((EditText) top().findViewById(R.id.et_user_name)).setText(user);
        ((EditText) top().findViewById(R.id.et_password)).setText(password);
        top().findViewById(R.id.btn_login).performClick();
        follow();
        if (top() instanceof TermsActivity) {
            top().findViewById(R.id.btn_accept).performClick();
            follow();
        }
        // The first sign-in syncs everything under a progress dialog.
        for (int wait = 0; wait < 60 && top() instanceof LoginActivity && dialog() != null; wait++) {
            follow();
        }
        return top();
    }

    /** The activity on top of the back stack. */
    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /**
     * Starts an activity on top of the stack, as startActivity does. As on Android, activities
     * that have finished are destroyed once the new one shows, and FLAG_ACTIVITY_CLEAR_TOP finishes
     * the activities above a running instance of the activity started: a single-top one then takes
     * the intent (onNewIntent), a standard one finishes too and starts again with it.
     */
    public <T extends Activity> T launch(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                end(stack.pop());
            }
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            ActivityController<? extends Activity> running = null;
            for (ActivityController<? extends Activity> controller : stack) {
                if (running == null && controller.get().getClass() == type && !controller.get().isFinishing()) {
                    running = controller;
                }
            }
            if (running != null) {
                while (stack.peek() != running) {
                    end(stack.pop());
                }
                int mode = app.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
                if (mode != ActivityInfo.LAUNCH_MULTIPLE || (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                    if (state(running).isAtLeast(Lifecycle.State.RESUMED)) {
                        running.pause();
                    }
                    running.newIntent(intent);
                    if (!state(running).isAtLeast(Lifecycle.State.STARTED)) {
                        running.restart();
                    }
                    running.resume();
                    @SuppressWarnings("unchecked")
                    T activity = (T) running.get();
                    return activity;
                }
                running.get().finish();
            }
        }
        ActivityController<? extends Activity> below = stack.peek();
        if (below != null && state(below).isAtLeast(Lifecycle.State.RESUMED)) {
            below.pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        controller.create();
        if (controller.get().isFinishing()) {
            // Finished in onCreate: Android destroys it at once, without starting it.
            controller.destroy();
            if (below != null && !below.get().isFinishing()) {
                if (!state(below).isAtLeast(Lifecycle.State.STARTED)) {
                    below.restart();
                }
                below.resume();
            }
            @SuppressWarnings("unchecked")
            T activity = (T) controller.get();
            return activity;
        }
        stack.push(controller);
        controller.start().postCreate(null).resume().visible();
        for (ActivityController<? extends Activity> other : new ArrayList<>(stack)) {
            if (other != controller && other.get().isFinishing()) {
                stack.remove(other);
                end(other);
            }
        }
        if (below != null && !below.get().isFinishing() && state(below).isAtLeast(Lifecycle.State.STARTED)) {
            below.stop();
        }
        @SuppressWarnings("unchecked")
        T activity = (T) controller.get();
        return activity;
    }

    /** The activity's lifecycle state. */
    private static Lifecycle.State state(ActivityController<? extends Activity> controller) {
        return ((LifecycleOwner) controller.get()).getLifecycle().getCurrentState();
    }

    /** Ends an activity taken off the stack through the callbacks that its state still owes. */
    private static void end(ActivityController<? extends Activity> controller) {
        if (state(controller).isAtLeast(Lifecycle.State.RESUMED)) {
            controller.pause();
        }
        if (state(controller).isAtLeast(Lifecycle.State.STARTED)) {
            controller.stop();
        }
        if (!controller.get().isDestroyed()) {
            controller.destroy();
        }
    }

    /**
     * Lets the app work (the main looper and its background threads) until no activity starts or
     * finishes for two seconds, starting and closing activities as the app asks; fails on an
     * exception that a background thread threw.
     */
    public Activity follow() throws Exception {
        int quiet = 0;
        while (quiet < 20) {
            idle(1);
            Intent next = Shadows.shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                launch(next);
                quiet = 0;
            } else if (!stack.isEmpty() && top().isFinishing()) {
                finishTop();
                if (!stack.isEmpty()) {
                    stack.peek().restart().resume();
                }
                quiet = 0;
            } else {
                quiet++;
            }
        }
        check();
        return top();
    }

    /** Runs the main looper for tenths of a second, with time for the background threads. */
    public void idle(int tenths) throws InterruptedException {
        for (int i = 0; i < tenths; i++) {
            // The main looper's clock runs only when told: let it run with the background threads.
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Taps a view of the top activity and follows what it starts. */
    public Activity click(int id) throws Exception {
        View view = top().findViewById(id);
        assertTrue("no view " + id + " on " + top(), view != null);
        view.performClick();
        return follow();
    }

    /** The dialog showing now, or null. */
    public Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Fails with the first exception that a background thread threw. */
    public void check() {
        if (!uncaught.isEmpty()) {
            Throwable first = uncaught.get(0);
            uncaught.clear();
            AssertionError error = new AssertionError("background thread failed: " + first);
            error.initCause(first);
            throw error;
        }
    }

    private void finishTop() {
        stack.pop().pause().stop().destroy();
    }
}

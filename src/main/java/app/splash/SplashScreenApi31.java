/*
 * Handles an activity's splash screen. applySplashTheme applies the post-splash theme to the
 * activity's theme and listens for child changes on the window's decor view. setDoneCondition
 * stores a condition in the inherited secondary field and installs a PreDrawGuard on the content
 * view, and the guard reads that field before each frame.
 */
package app.splash;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import kotlin.jvm.internal.Intrinsics;

import app.core2.ComponentHolder;

import app.listeners.DataListener;

public final class SplashScreenApi31 extends ComponentHolder {
    /**
     * Set on the decor view to hear when its children are added or removed; it is built with this
     * holder and the activity.
     */
    public final DataListener hierarchyListener;
    public PreDrawGuard preDrawListener;

    public SplashScreenApi31(Activity activity) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.hierarchyListener = new DataListener(this, activity);
    }

    @Override
    public final void applySplashTheme() {
        // The inherited primary field is cast to Activity, so it must hold one.
        final Activity activity = (Activity) this.primary;
        Resources.Theme theme = activity.getTheme();
        Intrinsics.checkNotNullExpressionValue(theme, "activity.theme");
        this.applyPostSplashTheme(theme, new TypedValue());
        ((ViewGroup) activity.getWindow().getDecorView()).setOnHierarchyChangeListener(this.hierarchyListener);
    }

    @Override
    public final void setDoneCondition(DoneCondition condition) {
        // Stored before the guard is built, so the guard's first onPreDraw already sees this
        // condition.
        this.secondary = condition;
        final View viewById = ((Activity) this.primary).findViewById(android.R.id.content);
        final ViewTreeObserver viewTreeObserver = viewById.getViewTreeObserver();
        final PreDrawGuard preDrawListener = this.preDrawListener;
        // A guard left by an earlier call is removed first, so only one stays registered. Removal
        // is skipped on a dead observer, where ViewTreeObserver methods throw
        // IllegalStateException.
        if (preDrawListener != null && viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener((ViewTreeObserver.OnPreDrawListener)preDrawListener);
        }
        // Variant 1 makes the guard cast its holder back to this class.
        this.preDrawListener = new PreDrawGuard(this, viewById,1);
        viewTreeObserver.addOnPreDrawListener((ViewTreeObserver.OnPreDrawListener)this.preDrawListener);
    }
}

package app.core2;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import app.splash.DoneCondition;
import app.splash.PreDrawGuard;

import com.priverel.coremark.R;

/**
 * The splash screen of an activity below Android 12 (SplashScreenApi31 takes over from 12 on):
 * primary is the activity, secondary the condition that keeps the splash on screen.
 */
public class ComponentHolder {
    public Object primary;
    public Object secondary;

    public ComponentHolder(Activity activity) {
        this.primary = activity;
    }

    /**
     * Called before the activity's super.onCreate: leaves the splash theme for the theme that
     * postSplashScreenTheme names.
     */
    public void applySplashTheme() {
        applyPostSplashTheme(((Activity) this.primary).getTheme(), new TypedValue());
    }

    public final void applyPostSplashTheme(Resources.Theme theme, TypedValue typedValue) {
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true) && typedValue.resourceId != 0) {
            ((Activity) this.primary).setTheme(typedValue.resourceId);
        }
    }

    /**
     * Holds back the content's drawing while the condition reports true.
     */
    public void setDoneCondition(DoneCondition condition) {
        this.secondary = condition;
        View contentView = ((Activity) this.primary).findViewById(android.R.id.content);
        contentView.getViewTreeObserver().addOnPreDrawListener(new PreDrawGuard(this, contentView, 0));
    }

    // the invoice cache kind
    /**
     * The invoice cache (HomeMenuBuilder's invoicesCache, EntityHolder.menuCache): primary looks a
     * stored invoice up by its id, secondary is the invoices as live data.
     */
    public ComponentHolder(java.util.function.IntFunction<Object> invoiceLookup, Object invoices) {
        this.primary = invoiceLookup;
        this.secondary = invoices;
    }

    /** The stored invoice with the id, or null (the invoice cache kind). */
    @SuppressWarnings("unchecked")
    public final Object findById(int invoiceId) {
        return ((java.util.function.IntFunction<Object>) this.primary).apply(invoiceId);
    }

    /**
     * Loads the signed-in user's row into the app's user holder (EntityHolder.typeInfo, whose
     * loadUserSuspend this is), under the name the resume frames app.cache.ContinuationSigma and
     * app.cache.FlowContinuation re-enter on this class.
     */
    public final Object loadUserSuspend(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return app.factory.ObjectLocator.getInstance(app.coroutine.EntityHolder.class)
                .typeInfo.loadUserSuspend(continuation);
    }
}

/*
 * Turns an inflated credit reconciliation layout into a CreditReconciliationBinding by looking up
 * six child views by id, in a fixed order. The search filter bar child is passed to
 * FlyerViewBindings.bindSearch for its own nested binding. The class is a Kotlin
 * function-reference object reached through one shared instance, so it can be passed wherever a
 * Function1 from View to binding is wanted. The first lookup that comes back null ends the chain,
 * and the id recorded for it names the view in the thrown NullPointerException.
 */
package app.ui;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.CreditReconciliationBinding;
import app.ui.binding.FlyerViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.priverel.coremark.R;
import com.priverel.custom_views.CircularProgress;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BindCreditReconciliation extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 matches the single View argument. The owner, name and signature only describe the
     * reference; invoke never reads them.
     */
    public static final BindCreditReconciliation instance = new BindCreditReconciliation(1, CreditReconciliationBinding.class, "bind", "bind(Landroid/view/View;)Lcom/priverel/databinding/FragmentCreditReconciliationBinding;", 0);
    
    public BindCreditReconciliation(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
    
    @Override
    public final Object invoke(Object value) {
        View view = (View) value;
        Intrinsics.checkNotNullParameter(view, "p0");
        // missingId is set before each lookup, so the message names exactly the view that failed.
        // If the app bar is found but circular_progress is not, missingId still holds
        // circular_progress when the throw is reached.
        int missingId = R.id.app_bar_search;
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.app_bar_search);
        if (appBar != null) {
            missingId = R.id.circular_progress;
            CircularProgress progress = (CircularProgress) ViewBindings.findChildViewById(view, R.id.circular_progress);
            if (progress != null) {
                missingId = R.id.coordinator_layout;
                ConstraintLayout coordinatorLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.coordinator_layout);
                if (coordinatorLayout != null) {
                    missingId = R.id.iv_white_background;
                    ImageView whiteBackground = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_white_background);
                    if (whiteBackground != null) {
                        missingId = R.id.reconciliation_items_list;
                        ComposeView itemsList = (ComposeView) ViewBindings.findChildViewById(view, R.id.reconciliation_items_list);
                        if (itemsList != null) {
                            missingId = R.id.search_filter_bar;
                            View searchFilterBar = ViewBindings.findChildViewById(view, R.id.search_filter_bar);
                            if (searchFilterBar != null) {
                                FlyerViewBindings searchFilterBinding = FlyerViewBindings.bindSearch(searchFilterBar);
                                FrameLayout root = (FrameLayout) view;
                                return new CreditReconciliationBinding(appBar, progress, coordinatorLayout, whiteBackground, itemsList, searchFilterBinding);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; the id is turned into its full
        // resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}

/*
 * Turns an inflated view into a FilterSpinnerBinding by looking up three child views in a fixed
 * order, and throws a NullPointerException naming the first one that is absent. The shared
 * INSTANCE lets this lookup be passed wherever a one-argument function is expected.
 */
package app.ui;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.priverel.coremark.R;

import app.ui.binding.FilterSpinnerBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BindOrdersSpinnerFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * One shared instance, with an arity of 1 to match invoke taking a single view.
     */
    public static final BindOrdersSpinnerFunction INSTANCE = new BindOrdersSpinnerFunction(1, FilterSpinnerBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/priverel/databinding/FragmentOrdersSpinnerBinding;", 0);

    public BindOrdersSpinnerFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        Intrinsics.checkNotNullParameter(view, "p0");
        // Tracks which view is being looked up so a missing one can be reported
        int missingId = R.id.iv_order_spinner_drawable;
        ImageButton button = (ImageButton) ViewBindings.findChildViewById(view, R.id.iv_order_spinner_drawable);
        if (button != null) {
            // Each step moves missingId on before the next search, so a failed check leaves it at
            // the ID not found; a missing spinner, for example, leaves it at s_orders.
            missingId = R.id.no_order_container;
            LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.no_order_container);
            if (layout != null) {
                missingId = R.id.s_orders;
                Spinner spinner = (Spinner) ViewBindings.findChildViewById(view, R.id.s_orders);
                if (spinner != null) {
                    RelativeLayout rootLayout = (RelativeLayout) view;
                    return new FilterSpinnerBinding(button, layout, spinner);
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}

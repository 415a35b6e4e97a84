/*
 * Binds an inflated inventories list layout into an InventoriesListBinding by looking up each
 * required child view by id. BINDER is a shared function reference to the binding's bind method
 * and can be passed wherever a View-to-binding function is expected. Lookups run in a fixed order
 * and stop at the first missing view, which is reported by its resource name.
 */
package app.ui;

import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FabHintBinding;
import app.ui.binding.InventoriesListBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.priverel.coremark.R;

public final class InventoriesListBinder extends FunctionReferenceImpl implements Function1 {
    public static final InventoriesListBinder BINDER = new InventoriesListBinder(1, InventoriesListBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/priverel/databinding/FragmentInventoriesListBinding;", 0);

    @Override
    public final Object invoke(Object object) {
        View view = (View) object;
        // id always holds the view currently being looked up, so a failed lookup is reported by
        // that name; for example, if the add button is missing, the message names
        // fab_add_delivery_check_in.
        int id = R.id.btn_submit;
        MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_submit);
        if (submitButton != null) {
            id = R.id.fab_add_delivery_check_in;
            FloatingActionButton addButton = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.fab_add_delivery_check_in);
            if (addButton != null) {
                id = R.id.hint_arrow_down;
                View hintView = ViewBindings.findChildViewById(view, R.id.hint_arrow_down);
                if (hintView != null) {
                    // The hint child is stored as its own nested FabHintBinding rather than as a
                    // raw view.
                    FabHintBinding hintBinding = FabHintBinding.bind(hintView);
                    id = R.id.rl_submission_prompt;
                    RelativeLayout promptLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_submission_prompt);
                    if (promptLayout != null) {
                        id = R.id.rv_inventories_list;
                        RecyclerView inventoriesList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_inventories_list);
                        if (inventoriesList != null) {
                            id = R.id.tv_no_data;
                            TextView noDataView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_no_data);
                            if (noDataView != null) {
                                id = R.id.tv_submission_prompt;
                                TextView promptView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_submission_prompt);
                                if (promptView != null) {
                                    // The root must be a RelativeLayout, or this cast throws
                                    // ClassCastException before the binding is built.
                                    RelativeLayout root = (RelativeLayout) view;
                                    return new InventoriesListBinding(submitButton, addButton, hintBinding, promptLayout, inventoriesList, noDataView, promptView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message, and
        // the missing view is reported as a NullPointerException.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    /**
     * Arity 1, the owner class, the name and the signature describe the referenced bind function
     * to the Kotlin reflection base class.
     */
    public InventoriesListBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

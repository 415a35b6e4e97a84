/*
 * A function object that turns an inflated sort-options view into a SortDialogBinding. It checks
 * five required children in turn: the apply button, the two radio buttons, the radio group and the
 * toolbar title. The static BINDER describes itself as a reference to SortDialogBinding.bind, so
 * it can be passed wherever a Function1 from View to binding is expected. The first missing child
 * ends the call with a NullPointerException naming that child's resource.
 */
package app.dialog;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.priverel.coremark.R;

import app.ui.binding.FlyerViewBindings;
import app.ui.binding.SortDialogBinding;

public final class SortingOptionsBinder extends FunctionReferenceImpl implements Function1 {

    /**
     * The arguments go to FunctionReferenceImpl unchanged: arity, owner class, member name, JVM
     * signature and flags.
     */
    public SortingOptionsBinder(int arity, Class cls, String name, String sig, int flags) {
        super(arity, cls, name, sig, flags);
    }

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        // A null argument throws here, and the message names the parameter as "p0".
        Intrinsics.checkNotNullParameter(view, "p0");

        // id is advanced before each lookup so that the final exception names the child that
        // failed.
        int id = R.id.btn_apply;
        MaterialButton btn_apply = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_apply);

        if (btn_apply != null) {
            id = R.id.rb_location_code;
            RadioButton rb_location_code = (RadioButton) ViewBindings.findChildViewById(view, R.id.rb_location_code);

            if (rb_location_code != null) {
                id = R.id.rb_location_name;
                RadioButton rb_location_name = (RadioButton) ViewBindings.findChildViewById(view, R.id.rb_location_name);

                if (rb_location_name != null) {
                    id = R.id.rg_sorting_option;
                    RadioGroup rg_sorting_option = (RadioGroup) ViewBindings.findChildViewById(view, R.id.rg_sorting_option);

                    if (rg_sorting_option != null) {
                        id = R.id.toolbar_title;
                        View toolbar_title = ViewBindings.findChildViewById(view, R.id.toolbar_title);

                        if (toolbar_title != null) {
                            // The toolbar title view is bound separately into a nested
                            // FlyerViewBindings, which the result carries.
                            FlyerViewBindings topTabs = FlyerViewBindings.bindClose(toolbar_title);
                            // The cast requires the root to be a ConstraintLayout; any other root
                            // type throws ClassCastException.
                            ConstraintLayout root = (ConstraintLayout) view;

                            return new SortDialogBinding(btn_apply, rb_location_code, rb_location_name, rg_sorting_option, topTabs);
                        }
                    }
                }
            }
        }

        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(s);
    }

    /**
     * Shared instance with arity 1 and flags 0, matching a one-argument bind call.
     */
    public static final SortingOptionsBinder BINDER = new SortingOptionsBinder(1, SortDialogBinding.class, "bind", "bind(Landroid/view/View;)Lcom/priverel/databinding/FragmentSortionOptionsBinding;", 0);
}

/*
 * Function reference object that binds a root view by delegating to ProgressListBinding.bind;
 * BINDER is the shared instance used where a function from View to binding is expected.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import android.view.View;

import app.ui.binding.ProgressListBinding;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RecyclerViewBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final RecyclerViewBindingFactory BINDER = new RecyclerViewBindingFactory(1, ProgressListBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/priverel/databinding/FragmentRecyclerViewBinding;", 0);

    @Override
    public final Object invoke(Object o) {
        View p1 = (View) o;
        return ProgressListBinding.bind(p1);
    }

    public RecyclerViewBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

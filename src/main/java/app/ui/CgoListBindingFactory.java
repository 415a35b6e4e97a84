/*
 * Kotlin function object that turns an inflated view into a RecyclerViewBinding. invoke casts the
 * view straight to RecyclerView, so the layout root must itself be a RecyclerView or a
 * ClassCastException follows.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RecyclerViewBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CgoListBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Single shared instance; the arguments (arity 1, owner class, name and JVM signature) only
     * describe the referenced bind function for Kotlin's callable-reference support, while invoke
     * does the actual work.
     */
    public static final CgoListBindingFactory BINDER = new CgoListBindingFactory(1, RecyclerViewBinding.class, "bind", "bind(Landroid/view/View;)Lcom/priverel/databinding/FragmentCgoListBinding;", 0);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument arrives untyped because Function1 is generic; a non-View argument fails
        // here with a ClassCastException.
        View view = (View) obj;
        return new RecyclerViewBinding((RecyclerView) view);
    }

    public CgoListBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

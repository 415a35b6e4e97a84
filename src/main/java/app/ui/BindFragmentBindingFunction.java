/*
 * Kotlin function-reference object of arity one that turns a root View into a PagerRefreshBinding
 * through PagerRefreshBinding.bind. Its single BIND instance is the binder that CgoTabsFragment
 * hands to its FragmentBindingDelegate.
 */
package app.ui;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.ui.binding.PagerRefreshBinding;

public final class BindFragmentBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final BindFragmentBindingFunction BIND = new BindFragmentBindingFunction(1, PagerRefreshBinding.class, "bind", "bind(Landroid/view/View;)Lcom/priverel/databinding/FragmentTablayoutViewpagerBinding;", 0);

    @Override
    public final Object invoke(Object p0) {
        View view = (View) p0;
        // A null view fails here with a NullPointerException naming p0, before bind is reached.
        Intrinsics.checkNotNullParameter(view, "p0");
        return PagerRefreshBinding.bind(view);
    }

    public BindFragmentBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

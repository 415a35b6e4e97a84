/*
 * Exposes PagerRefreshBinding.bind as a one-argument Kotlin function reference, so code expecting
 * a View-to-binding function can use the shared BIND instance.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import android.view.View;

import app.ui.binding.PagerRefreshBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class TablayoutBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final TablayoutBindingFunction BIND;

    static {
        // The arguments give the arity, owner class, name and JVM signature Kotlin uses to
        // describe the reference; invoke does not read them.
        TablayoutBindingFunction tablayoutBindingFunction = new TablayoutBindingFunction(1, PagerRefreshBinding.class, "bind", "bind(Landroid/view/View;)Lcom/priverel/databinding/FragmentTablayoutViewpagerBinding;", 0);
        BIND = tablayoutBindingFunction;
    }

    public TablayoutBindingFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view throws here before bind runs, and an argument that is not a View fails the
        // cast above.
        Intrinsics.checkNotNullParameter(view, "p0");
        PagerRefreshBinding pagerRefreshBindingBind = PagerRefreshBinding.bind(view);
        return pagerRefreshBindingBind;
    }
}

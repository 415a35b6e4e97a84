/*
 * Binds the locations screen's root view to a LocationsBinding by finding each required child by
 * ID, exposed as a Kotlin function reference through the shared INSTANCE. The lookups run in a
 * fixed nested order, and the first absent one aborts with an exception naming that view.
 */
package app.ui;

import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FlyerViewBindings;
import app.ui.binding.LocationsBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.priverel.coremark.R;
import com.priverel.custom_views.CircularProgress;

public final class LocationsBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Describes LocationsBinding.bind with arity 1, so INSTANCE can be used wherever a
     * one-argument function from View to binding is expected.
     */
    public static final LocationsBindingFactory INSTANCE = new LocationsBindingFactory(1, LocationsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/priverel/databinding/FragmentLocationsBinding;", 0);

    public LocationsBindingFactory(int arity, java.lang.Class owner, java.lang.String name, java.lang.String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        View view = (View) p0;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i always holds the ID being looked up, so when a lookup returns null the failure message
        // below names exactly that view.
        int i = R.id.fab_select;
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(view, R.id.fab_select);
        if (extendedFloatingActionButton != null) {
            i = R.id.iv_no_locations;
            // The empty-state image must exist but is not passed to the binding.
            if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_no_locations)) != null) {
                i = R.id.iv_progress;
                CircularProgress circularProgress = (CircularProgress) ViewBindings.findChildViewById(view, R.id.iv_progress);
                if (circularProgress != null) {
                    i = R.id.iv_white_background;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_white_background);
                    if (imageView != null) {
                        i = R.id.placeholder_no_locations;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.placeholder_no_locations);
                        if (constraintLayout != null) {
                            i = R.id.rv_locations;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_locations);
                            if (recyclerView != null) {
                                i = R.id.toolbar_search_location;
                                View findChildViewById = ViewBindings.findChildViewById(view, R.id.toolbar_search_location);
                                if (findChildViewById != null) {
                                    // The search toolbar child is bound on its own through
                                    // FlyerViewBindings.bindSearch and passed on as one nested
                                    // binding.
                                    FlyerViewBindings searchBinding = FlyerViewBindings.bindSearch(findChildViewById);
                                    // The root must be a FrameLayout; any other root type fails
                                    // here with a ClassCastException.
                                    FrameLayout frameLayout = (FrameLayout) view;
                                    return new LocationsBinding(extendedFloatingActionButton, circularProgress, imageView, constraintLayout, recyclerView, searchBinding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if rv_locations is absent, i equals R.id.rv_locations and the message ends
        // with that ID's full resource name; the lookups after it are never tried.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

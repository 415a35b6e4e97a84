/*
 * Builds the empty-state screen. onCreateView inflates the layout and checks that each required
 * child view exists. It wraps the root, button and shine view in a binding, starts the shine
 * animation and wires the button's click handler. The binding lives only from onCreateView until
 * onDestroyView clears it. A missing child view stops inflation with an exception that names the
 * first absent ID.
 */
package app.ui;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.priverel.coremark.R;

import app.ui.binding.EmptyGraphBinding;
public final class EmptyGraphFragment extends androidx.fragment.app.Fragment {
    /**
     * Created once, when the class is loaded.
     */
    public static final GraphTypeTab FACTORY = new GraphTypeTab(1);
    /**
     * Non-null only while the view exists: set in onCreateView and cleared in onDestroyView.
     */
    public EmptyGraphBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View v = inflater.inflate(R.layout.fragment_empty_graph, parent, false);
        // id always names the view being looked up, so a failed lookup reports that view below;
        // views are checked in a fixed order and the first missing one is reported.
        int id = R.id.background;
        // The background, empty-bin image and hint text are only checked for presence; the binding
        // keeps just the root, button and shine view.
        if (ViewBindings.findChildViewById(v, R.id.background) != null) {
            id = R.id.fab_add_items;
            ExtendedFloatingActionButton fabAddItems = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(v, R.id.fab_add_items);
            if (fabAddItems != null) {
                id = R.id.iv_empty_bin;
                if ((ImageView) ViewBindings.findChildViewById(v, R.id.iv_empty_bin) != null) {
                    id = R.id.shine;
                    View shine = ViewBindings.findChildViewById(v, R.id.shine);
                    if (shine != null) {
                        id = R.id.tv_empty_state_hint;
                        if ((TextView) ViewBindings.findChildViewById(v, R.id.tv_empty_state_hint) != null) {
                            this.binding = new EmptyGraphBinding((ConstraintLayout) v, fabAddItems, shine);
                            // The animation is loaded with the activity as context;
                            // requireActivity throws IllegalStateException if the fragment has no
                            // activity.
                            Animation animation = AnimationUtils.loadAnimation(this.requireActivity(), R.anim.left_to_right);
                            EmptyGraphBinding currentBinding = this.binding;
                            Intrinsics.checkNotNull(currentBinding);
                            ((View) currentBinding.shine).startAnimation(animation);
                            // The listener gets both this fragment and the same Animation object
                            // that is running on the shine view.
                            animation.setAnimationListener(new FragmentAnimationListener(this, animation));
                            currentBinding = this.binding;
                            Intrinsics.checkNotNull(currentBinding);
                            fabAddItems = (ExtendedFloatingActionButton) currentBinding.fab;
                            // Clicks are handled by a listener built with 7 and this fragment.
                            fabAddItems.setOnClickListener(new ScreenClickListener(7, this));
                            currentBinding = this.binding;
                            Intrinsics.checkNotNull(currentBinding);
                            // The root returned here becomes the fragment's view; it is the same
                            // inflated v that was checked above.
                            ConstraintLayout root = (ConstraintLayout) currentBinding.root;
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }

        // Reached only when a required view is absent; getResourceName turns the numeric ID into
        // its resource name for the message.
        String resourceName = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // Cleared before super runs, so the fragment keeps no reference to destroyed views and any
        // later read of binding sees null.
        this.binding = null;
        super.onDestroyView();
    }
}

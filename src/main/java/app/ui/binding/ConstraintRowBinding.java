package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A list row whose root is a ConstraintLayout, as ConstraintViewHolder holds it.
 */
public final class ConstraintRowBinding implements ViewBinding {

    public final View root;

    public ConstraintRowBinding(View root) {
        this.root = root;
    }
}

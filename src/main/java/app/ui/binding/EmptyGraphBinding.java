package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/** The empty graph placeholder: its add-items button and the shine that sweeps the bin. */
public final class EmptyGraphBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ExtendedFloatingActionButton fab;
    public final View shine;

    public EmptyGraphBinding(ConstraintLayout root, ExtendedFloatingActionButton fabAddItems, View shine) {
        this.root = root;
        this.fab = fabAddItems;
        this.shine = shine;
    }
}

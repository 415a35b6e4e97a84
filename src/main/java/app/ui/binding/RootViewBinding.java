/*
 * Keeps one root object. The two-argument constructor ignores its ViewGroup and stores the second
 * argument, which need not be a View.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

public final class RootViewBinding implements ViewBinding {

    public final Object root;

    public RootViewBinding(
            View rootView
    ) {
        this.root = rootView;
    }

    public RootViewBinding(ViewGroup positiveAction, Object changeFieldDialogLayout) { root = changeFieldDialogLayout;

    }
}

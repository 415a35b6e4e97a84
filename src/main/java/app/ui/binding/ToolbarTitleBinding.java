/*
 * Pairs a Toolbar with its title view. bind treats the given view as the Toolbar and requires a
 * tv_toolbar_title child, throwing NullPointerException naming that id when it is absent.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBindings;
import com.priverel.coremark.R;

import androidx.viewbinding.ViewBinding;

public final class ToolbarTitleBinding implements ViewBinding {

    public final View title;
    public final Toolbar toolbar;

    public ToolbarTitleBinding(
        Toolbar toolbar,
        View title
    ) {
        this.toolbar = toolbar;
        this.title = title;
    }

    public static ToolbarTitleBinding bind(View view) {
        // The cast comes before the lookup, so a root that is not a Toolbar fails with
        // ClassCastException first.
        Toolbar toolbar = (Toolbar) view;
        View title = ViewBindings.findChildViewById(view, R.id.tv_toolbar_title);
        if (title == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            .concat(view.getResources().getResourceName(R.id.tv_toolbar_title))
            );
        }
        return new ToolbarTitleBinding(toolbar, title);
    }

    /**
     * The dialog and flyer bindings passed here are not stored; only the title view and the
     * Toolbar are kept.
     */
    public ToolbarTitleBinding(View titleView, ChangeFieldValueDialogBinding fieldValueDialogLayout, FlyerViewBindings flyerViewBindings, Toolbar toolbar) { this.title = titleView;  this.toolbar = toolbar;
    }
}

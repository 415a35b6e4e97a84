/*
 * Binds a LinearLayout holding one text view, either from an existing view or by inflating a
 * layout. bind looks up fab_hint_text, while inflateAndBind inflates header_sticky_simple and
 * looks up tv_header_name. In both routes the root layout doubles as the container, so root,
 * container and hintContainer name one view. A missing text view ends in NullPointerException
 * naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.priverel.coremark.R;

import androidx.viewbinding.ViewBinding;

public final class FabHintBinding implements ViewBinding {

    public final LinearLayout container;
    /** The container, under the name the hint presenter reads. */
    public final LinearLayout hintContainer;
    public final LinearLayout root;
    public final TextView hintText;

    /**
     * Arguments here come as root, text, container. The other constructor takes root, container,
     * text, and the argument types decide which one a call reaches.
     */
    public FabHintBinding(
        LinearLayout root,
        TextView hintText,
        LinearLayout container
    ) {
        this.root = root;
        this.hintText = hintText;
        this.container = this.hintContainer = container;
    }

    public static FabHintBinding bind(View view) {

        TextView hintText = (TextView) ViewBindings.findChildViewById(view, R.id.fab_hint_text);
        if (hintText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.fab_hint_text))
            );
        }

        // The root cast comes after the lookup, so a missing text view is reported before a wrong
        // root type.
        LinearLayout root = (LinearLayout) view;

        LinearLayout container = root;
        return new FabHintBinding(root, hintText, container);
    }

    /** inflateAndBind under the name InventoryAdapter calls: the sticky location header. */
    public static FabHintBinding inflate(LayoutInflater inflater, android.view.ViewGroup parent) {
        return inflateAndBind(inflater, parent);
    }

    public static FabHintBinding inflateAndBind(
        LayoutInflater inflater,
        android.view.ViewGroup parent
    ) {
        View view = inflater.inflate(R.layout.header_sticky_simple, parent, false);
        LinearLayout root = (LinearLayout) view;

        LinearLayout container = root;

        int id;
        missingId:
        {
            TextView hintText = (TextView) ViewBindings.findChildViewById(view, id = R.id.tv_header_name);
            if (hintText != null) {
                // The argument types (LinearLayout, LinearLayout, TextView) select the other
                // constructor, which stores root in root and also in both container fields.
                return new FabHintBinding(
                        root,
                        container,
                        hintText
                );
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id))
        );
    }

    public FabHintBinding(LinearLayout layoutSimpleCard, LinearLayout layoutSimpleCard1, TextView tvTitle) { root = layoutSimpleCard; container = hintContainer = layoutSimpleCard1; hintText = tvTitle;    }

    /** hintText, under the name the order screen reads. */
    public TextView getTvHint() {
        return hintText;
    }

    /** container, under the name the order screen reads. */
    public LinearLayout getHintRoot() {
        return container;
    }
}

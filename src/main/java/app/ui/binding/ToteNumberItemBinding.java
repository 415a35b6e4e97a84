/*
 * Binds one of two LinearLayout rows to its title text view. inflateAndBindHeader inflates
 * header_sticky_simple_dark_background and finds tv_header_name. inflateAndBindItem inflates
 * list_item_tote_number and finds tv_title. Each inflates with attachToRoot false and throws
 * NullPointerException naming the first required id it cannot find.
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

public final class ToteNumberItemBinding implements ViewBinding {

    public final LinearLayout root;

    public final TextView title;

    public ToteNumberItemBinding(
        LinearLayout root,
        TextView title
    ) {
        this.root = root;
        this.title = title;
    }

    public static ToteNumberItemBinding inflateAndBindHeader(
        LayoutInflater inflater,
        android.view.ViewGroup parent
    ) {
        View view = inflater.inflate(R.layout.header_sticky_simple_dark_background, parent, false);
        // The header's root is cast before its lookup, while the item's cast waits until both of
        // its lookups succeed.
        LinearLayout root = (LinearLayout) view;

        int id;
        missingId:
        {
            TextView title = (TextView) ViewBindings.findChildViewById(view, id = R.id.tv_header_name);
            if (title != null) {
                return new ToteNumberItemBinding(
                        root,
                        title
                );
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id))
        );
    }

    public static ToteNumberItemBinding inflateAndBindItem(
        LayoutInflater inflater,
        android.view.ViewGroup parent
    ) {
        View view = inflater.inflate(R.layout.list_item_tote_number, parent, false);

        int id;
        missingId:
        {
            TextView title = (TextView) ViewBindings.findChildViewById(view, id = R.id.tv_title);
            if (title != null) {
                // v_top_divider must exist for the item to bind, yet the binding keeps only root
                // and title. When it is missing, id holds R.id.v_top_divider and the throw names
                // it.
                View topDivider = ViewBindings.findChildViewById(view, id = R.id.v_top_divider);
                if (topDivider != null) {
                    return new ToteNumberItemBinding((LinearLayout) view, title);
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id))
        );
    }
}

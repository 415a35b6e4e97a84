/*
 * Inflates header_sticky_with_items_count, finds its list_header child and binds that child with
 * StickyHeaderBinding.bind. The FrameLayout root serves as both root and containerRoot. A missing
 * list_header throws NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.priverel.coremark.R;

import androidx.viewbinding.ViewBinding;

public final class StickyItemsCountHeaderBinding implements ViewBinding {

    public final FrameLayout root;

    public final FrameLayout containerRoot;

    public final StickyHeaderBinding header;

    public StickyItemsCountHeaderBinding(
        FrameLayout root,
        FrameLayout containerRoot,
        StickyHeaderBinding header
    ) {
        this.root = root;
        this.containerRoot = containerRoot;
        this.header = header;
    }

    public static StickyItemsCountHeaderBinding inflateAndBind(
        LayoutInflater inflater,
        ViewGroup parent
    ) {
        // attachToRoot is false, so the header is not added to parent; parent only supplies layout
        // parameters.
        View view = inflater.inflate(R.layout.header_sticky_with_items_count, parent, false);
        FrameLayout root = (FrameLayout) view;

        int id;
        missingId:
        {
            View listHeader = ViewBindings.findChildViewById(view, id = R.id.list_header);
            if (listHeader != null) {
                // The nested bind can throw too: for a list_header that is not a RelativeLayout,
                // or one missing its header name or count view.
                StickyHeaderBinding header = StickyHeaderBinding.bind(listHeader);
                return new StickyItemsCountHeaderBinding(
                        root,
                        root,
                        header
                );
            }
        }
        throw new NullPointerException(
            "Missing required view with ID: ".concat(view.getResources().getResourceName(id))
        );
    }
}

package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.priverel.autofittextview.AutofitTextView;
import com.priverel.coremark.R;
import com.priverel.utils.ui.DotProgressBar;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Both fields are typed Object; what they hold depends on which factory or constructor built the
 * binding.
 */
public final class StickyHeaderBinding implements ViewBinding {

    public final Object itemsCount;
    public final Object itemList;

    /** itemList and itemsCount under the names that the screens read: the first and second view. */
    public final Object firstView;
    public final Object secondView;
    /** The header name view (tv_header_name) under the name the sectioned card adapter reads. */
    public Object title;

    /**
     * The two views of the two-view constructor under the names the invoices dialog reads (its
     * root layout and its list); null for the other constructors.
     */
    public Object root;
    public Object itemsList;
    /** headerName, under the name the price book screen reads its toolbar by. */
    public Object stickyPlaceholder;

    public StickyHeaderBinding(View headerName, Object itemsCount) {
        this.itemList = headerName;
        this.title = headerName;
        this.itemsCount = itemsCount;
        this.firstView = headerName;
        this.secondView = itemsCount;
        this.root = headerName;
        this.itemsList = itemsCount;
        this.stickyPlaceholder = headerName;
    }

    /**
     * itemList gets the header name view and itemsCount gets the count view.
     */
    public static StickyHeaderBinding bind(View rootView) {
        // Fails early when the root is not a RelativeLayout
        RelativeLayout root = (RelativeLayout) rootView;
        int id;
        missingId:
        {
            AutofitTextView header = (AutofitTextView) ViewBindings.findChildViewById(rootView, id = R.id.tv_header_name);
            if (header != null) {
                TextView count = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.tv_items_count);
                if (count != null) {
                    return new StickyHeaderBinding(header, count);
                }
            }
            // The throw sits inside the labeled block, so no break is needed; id holds the first
            // lookup that returned null.
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))
            );
        }
    }

    /**
     * Here itemList holds the loading bar and itemsCount holds the RecyclerView of flyer items.
     */
    public static StickyHeaderBinding bindFlyerItems(View rootView) {
        int id;
        missingId:
        {
            DotProgressBar itemsLoadingBar = (DotProgressBar) ViewBindings.findChildViewById(rootView, id = R.id.pb_flyer_items_loading);
            if (itemsLoadingBar != null) {
                // The root cast runs only once the loading bar exists, so a missing loading bar is
                // reported before a wrong root type. The cast result is used only as that check.
                RelativeLayout root = (RelativeLayout) rootView;
                RecyclerView itemsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id = R.id.rv_flyer_items);
                if (itemsList != null) {
                    return new StickyHeaderBinding(itemsLoadingBar, itemsList);
                }
            }
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))
            );
        }
    }

    /**
     * titleArea is not stored.
     */
    public StickyHeaderBinding(ViewGroup titleArea, Object titleView, Object progressHeader) { itemList = firstView = titleView; itemsCount = secondView = progressHeader;    }

    /**
     * mayTvTitle is not stored; itemList holds the layout itself.
     */
    public StickyHeaderBinding(ConstraintLayout headerLayout, RecyclerView mayTvTitle, TextView mayTvCount) { itemList = firstView = headerLayout; itemsCount = secondView = mayTvCount;    }

    /** firstView under the name the set details sheet reads: the flyer items' loading dots. */
    public Object getLoadingView() {
        return firstView;
    }
}

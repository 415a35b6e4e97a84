package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priverel.coremark.R;
import com.priverel.utils.ui.ShadowView;

/**
 * Binding of generic_bottom_sheet_with_recycler_view, the list sheet with a title bar. The list
 * sheets read the same views under several names: the list is rvItems, rvAvailableCreditItems
 * and fabAddOrder; the title bar is header and noDataText.
 */
public final class GenericBottomSheetWithRecyclerViewBinding implements ViewBinding {
  public final RelativeLayout root;
  public final RecyclerView rvItems;
  public final RecyclerView rvAvailableCreditItems;
  public final RecyclerView fabAddOrder;
  public final Header header;
  public final Header noDataText;
  public final View vTopDivider;
  public final ShadowView svTopListDivider;
  /** The list and the title bar under the names the containers-to-return sheet reads. */
  public final RecyclerView ordersList;
  public final Header emptyOrdersHeader;

  /** The title bar: its title is tvTitle (pager), its close area btnClose (switchLeft). */
  public static final class Header {
    public final TextView tvTitle;
    public final TextView pager;
    public final View btnClose;
    public final View switchLeft;
    /** tvTitle and btnClose under the names the containers-to-return sheet reads. */
    public final TextView orderText;
    public final View primaryButton;

    Header(TextView title, View close) {
      this.tvTitle = title;
      this.pager = title;
      this.btnClose = close;
      this.switchLeft = close;
      this.orderText = title;
      this.primaryButton = close;
    }
  }

  private GenericBottomSheetWithRecyclerViewBinding(RelativeLayout root, RecyclerView list,
      Header header, View vTopDivider, ShadowView svTopListDivider) {
    this.root = root;
    this.rvItems = list;
    this.rvAvailableCreditItems = list;
    this.fabAddOrder = list;
    this.header = header;
    this.noDataText = header;
    this.vTopDivider = vTopDivider;
    this.svTopListDivider = svTopListDivider;
    this.ordersList = list;
    this.emptyOrdersHeader = header;
  }

  public static GenericBottomSheetWithRecyclerViewBinding inflateBottomSheet(LayoutInflater inflater,
      ViewGroup parent) {
    return bind(inflater.inflate(R.layout.generic_bottom_sheet_with_recycler_view, parent, false));
  }

  public static GenericBottomSheetWithRecyclerViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.iv_close_clickable_area;
      View close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }
      id = R.id.v_top_divider;
      View vTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (vTopDivider == null) {
        break missingId;
      }
      id = R.id.sv_top_list_divider;
      ShadowView svTopListDivider = ViewBindings.findChildViewById(rootView, id);
      if (svTopListDivider == null) {
        break missingId;
      }
      return new GenericBottomSheetWithRecyclerViewBinding((RelativeLayout) rootView, list,
          new Header(title, close), vTopDivider, svTopListDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives the orders list screen and several other layouts one binding type. Four factories either
 * inflate a layout or take an existing tree, look up their required IDs in order, and pass the
 * views to whichever constructor overload Java picks from the argument types. The first absent ID
 * ends the lookup with a NullPointerException carrying its resource name. Because overloads put
 * views in different fields, the meaning of root, fabAddOrder, emptyOrdersView, noDataText and
 * ordersRecyclerView depends on the path that built the instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.priverel.coremark.R;
import com.priverel.utils.ui.ShadowView;
import com.priverel.utils.ui.SmallBadgeView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

// Shared by several layouts; each factory and constructor fills the fields with its own views.
public final class OrdersListBinding implements ViewBinding {
  public final ViewGroup root;

  public final View fabAddOrder;

  /**
   * emptyOrdersView and noDataText are Object because non-View bindings go into them:
   * inflateOrdersList stores a StickyHeaderBinding in emptyOrdersView, and inflateBottomSheet
   * stores toolbar_title's FlyerViewBindings in noDataText.
   */
  public final Object emptyOrdersView;

  public final Object noDataText;

  public final View ordersRecyclerView;

  /**
   * The delivery overview's status badges, under the names UiEventCollector reads them by; set only
   * by the (ViewGroup, four TextViews) constructor, which the delivery overview binds them with.
   */
  public View bdDelivered;
  public View bdDispatched;
  public View bdPending;
  public View bdSkipped;

  public OrdersListBinding(ViewGroup root, View fabAddOrder, Object emptyOrdersView, Object noDataText,
      View ordersRecyclerView) {
    this.root = root;
    this.fabAddOrder = fabAddOrder;
    this.emptyOrdersView = emptyOrdersView;
    this.noDataText = noDataText;
    this.ordersRecyclerView = ordersRecyclerView;
  }

  /**
   * A RelativeLayout plus four TextViews fits both the (ViewGroup, View, Object, Object, View) and
   * (ViewGroup, TextView, View, TextView, TextView) constructors, and Java picks the latter as
   * more specific. So noDataText gets tv_location_code, fabAddOrder tv_order_date, emptyOrdersView
   * tv_order_name and ordersRecyclerView tv_order_quantity, and the four bd fields hold the same
   * views in that order.
   */
  public static OrdersListBinding bindOrderDetails(View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root that is not a RelativeLayout throws ClassCastException
      // before any lookup.
      RelativeLayout root = (RelativeLayout) rootView;
      id = R.id.tv_location_code;
      TextView tvLocationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationCode == null) {
        break missingId;
      }

      id = R.id.tv_order_date;
      TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      TextView tvOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_order_quantity;
      TextView tvOrderQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderQuantity == null) {
        break missingId;
      }

      return new OrdersListBinding(root, tvLocationCode, tvOrderDate, tvOrderName, tvOrderQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The tablet item details toolbar (toolbar_detail_view_tablet): bindSpinnerContainers. */
  public static OrdersListBinding bind(View rootView) {
    return bindSpinnerContainers(rootView);
  }

  /**
   * Only the (ViewGroup, View, Object, Object, View) constructor fits a Toolbar plus four
   * FragmentContainerViews. So root gets the toolbar, fabAddOrder the flyers container,
   * emptyOrdersView new items, noDataText orders and ordersRecyclerView smart sets; the Toolbar
   * cast comes last, after all four IDs are found.
   */
  public static OrdersListBinding bindSpinnerContainers(View rootView) {
    int id;
    missingId: {
      id = R.id.flyers_spinner_container;
      FragmentContainerView flyersSpinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flyersSpinnerContainer == null) {
        break missingId;
      }

      id = R.id.new_items_spinner_container;
      FragmentContainerView newItemsSpinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (newItemsSpinnerContainer == null) {
        break missingId;
      }

      id = R.id.orders_spinner_container;
      FragmentContainerView ordersSpinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (ordersSpinnerContainer == null) {
        break missingId;
      }

      id = R.id.smart_sets_spinner_container;
      FragmentContainerView smartSetsSpinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (smartSetsSpinnerContainer == null) {
        break missingId;
      }

      return new OrdersListBinding((Toolbar) rootView, flyersSpinnerContainer, newItemsSpinnerContainer,
          ordersSpinnerContainer, smartSetsSpinnerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates fragment_orders_list against parent without attaching it. The arguments best match
   * the (RelativeLayout, ExtendedFloatingActionButton, StickyHeaderBinding, RecyclerView,
   * TextView) overload, which keeps every view under its own field name.
   */
  public static OrdersListBinding inflateOrdersList(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.fragment_orders_list, parent, false);
    int id;
    missingId: {
      id = R.id.fab_add_order;
      ExtendedFloatingActionButton fabAddOrder = ViewBindings.findChildViewById(root, id);
      if (fabAddOrder == null) {
        break missingId;
      }

      id = R.id.layout_empty_orders;
      View layoutEmptyOrders = ViewBindings.findChildViewById(root, id);
      if (layoutEmptyOrders == null) {
        break missingId;
      }

      // Views missing inside the empty-state layout are reported against that layout.
      int emptyId;
      // Uses its own emptyId so the inner throw can report against layoutEmptyOrders; iv_box and
      // tv_reason_explanation must exist, and the StickyHeaderBinding receives the layout and
      // iv_loop.
      missingEmptyId: {
        emptyId = R.id.iv_box;
        ImageView ivBox = ViewBindings.findChildViewById(layoutEmptyOrders, emptyId);
        if (ivBox == null) {
          break missingEmptyId;
        }

        emptyId = R.id.iv_loop;
        ImageView ivLoop = ViewBindings.findChildViewById(layoutEmptyOrders, emptyId);
        if (ivLoop == null) {
          break missingEmptyId;
        }

        emptyId = R.id.tv_reason_explanation;
        TextView tvReasonExplanation = ViewBindings.findChildViewById(layoutEmptyOrders, emptyId);
        if (tvReasonExplanation == null) {
          break missingEmptyId;
        }

        StickyHeaderBinding binding = new StickyHeaderBinding((ConstraintLayout) layoutEmptyOrders, ivLoop);
        id = R.id.rv_orders_list;
        RecyclerView rvOrdersList = ViewBindings.findChildViewById(root, id);
        if (rvOrdersList == null) {
          // This break leaves both blocks at once and skips the inner throw, so a missing
          // rv_orders_list or tv_no_data is reported through id by the outer throw.
          break missingId;
        }

        id = R.id.tv_no_data;
        TextView tvNoData = ViewBindings.findChildViewById(root, id);
        if (tvNoData == null) {
          break missingId;
        }

        return new OrdersListBinding((RelativeLayout) root, fabAddOrder, binding, rvOrdersList, tvNoData);
      }
      String missingEmptyId = layoutEmptyOrders.getResources().getResourceName(emptyId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingEmptyId));
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates generic_bottom_sheet_with_recycler_view without attaching it. These argument types
   * fit only the (ViewGroup, View, Object, Object, View) overload, so fabAddOrder holds
   * recycler_view, emptyOrdersView the ShadowView, noDataText the toolbar_title binding and
   * ordersRecyclerView v_top_divider.
   */
  public static OrdersListBinding inflateBottomSheet(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.generic_bottom_sheet_with_recycler_view, parent, false);
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sv_top_list_divider;
      ShadowView svTopListDivider = ViewBindings.findChildViewById(root, id);
      if (svTopListDivider == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      View toolbarTitleView = ViewBindings.findChildViewById(root, id);
      if (toolbarTitleView == null) {
        break missingId;
      }
      // toolbar_title must be found before it is handed to bindClose; nothing here catches what
      // that call throws.
      FlyerViewBindings toolbarTitle = FlyerViewBindings.bindClose(toolbarTitleView);

      id = R.id.v_top_divider;
      View topDivider = ViewBindings.findChildViewById(root, id);
      if (topDivider == null) {
        break missingId;
      }

      return new OrdersListBinding((RelativeLayout) root, recyclerView, svTopListDivider, toolbarTitle, topDivider);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The most specific match for a ViewGroup plus four TextViews, so bindOrderDetails resolves here
   * too; the second to fifth arguments each go to both a general field and a bd field.
   */
  public OrdersListBinding(ViewGroup root, TextView noDataText, View fabAddOrder, TextView emptyOrdersView,
      TextView ordersRecyclerView) {
    this.root = root;
    this.noDataText = noDataText;
    this.fabAddOrder = fabAddOrder;
    this.emptyOrdersView = emptyOrdersView;
    this.ordersRecyclerView = ordersRecyclerView;
    // the delivery overview's status badges (rl_delivery_badges) come through here in
    // this order.
    this.bdDelivered = noDataText;
    this.bdDispatched = fabAddOrder;
    this.bdPending = emptyOrdersView;
    this.bdSkipped = ordersRecyclerView;
  }

  public OrdersListBinding(RelativeLayout root, ExtendedFloatingActionButton fabAddOrder,
      StickyHeaderBinding emptyOrdersView, RecyclerView ordersRecyclerView, TextView noDataText) {
    this.root = root;
    this.fabAddOrder = fabAddOrder;
    this.emptyOrdersView = emptyOrdersView;
    this.ordersRecyclerView = ordersRecyclerView;
    this.noDataText = noDataText;
  }

  /**
   * The ConstraintLayout, not the leading LinearLayout, becomes root, and the SmallBadgeView is
   * stored in ordersRecyclerView.
   */
  public OrdersListBinding(LinearLayout layout, ConstraintLayout root, AppCompatImageView fabAddOrder,
      TextView noDataText, TextView emptyOrdersView, SmallBadgeView ordersRecyclerView) {
    this.root = root;
    this.fabAddOrder = fabAddOrder;
    this.noDataText = noDataText;
    this.emptyOrdersView = emptyOrdersView;
    this.ordersRecyclerView = ordersRecyclerView;
  }

  /**
   * Here root comes fourth in the parameter list and the AppCompatImageView comes first, landing
   * in fabAddOrder; the bd fields stay null.
   */
  public OrdersListBinding(AppCompatImageView fabAddOrder, TextView noDataText, LinearLayout emptyOrdersView,
      RelativeLayout root, TextView ordersRecyclerView) {
    this.fabAddOrder = fabAddOrder;
    this.noDataText = noDataText;
    this.emptyOrdersView = emptyOrdersView;
    this.root = root;
    this.ordersRecyclerView = ordersRecyclerView;
  }
}

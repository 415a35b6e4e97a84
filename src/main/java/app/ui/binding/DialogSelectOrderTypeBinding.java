/*
 * Binds the order type sheet from a table. bind walks an array of twelve ids, finds each view
 * below the root and stops with a NullPointerException at the first one missing. The found views
 * are then cast by position and passed with the root to the private constructor, which stores each
 * in its own field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priverel.coremark.R;

/** Binding of dialog_select_order_type, the sheet that offers the order types. */
public final class DialogSelectOrderTypeBinding implements ViewBinding {
  public final LinearLayout root;
  public final ImageView closeIcon;
  public final TextView locationCodeText;
  /**
   * Typed as plain View, so any view class in the layout fits; only the two icons and the two
   * texts are cast to a narrower type.
   */
  public final View regularOrderBackground;
  public final View creditRequestGroup;
  public final View creditRequestBackground;
  public final View smartOrderGroup;
  public final View smartOrderBackground;
  public final ImageView smartOrderInfoIcon;
  public final View shelfTagOrderGroup;
  public final View shelfTagOrderBackground;
  /** The smart order info icon's tooltip, hidden until the icon is tapped. */
  public final View smartOrderTooltipInfoGroup;
  /** The tooltip's text, which hides it when tapped. */
  public final TextView tooltipDismissView;

  private DialogSelectOrderTypeBinding(LinearLayout root, ImageView closeIcon,
      TextView locationCodeText, View regularOrderBackground, View creditRequestGroup,
      View creditRequestBackground, View smartOrderGroup, View smartOrderBackground,
      ImageView smartOrderInfoIcon, View shelfTagOrderGroup, View shelfTagOrderBackground,
      View smartOrderTooltipInfoGroup, TextView tooltipDismissView) {
    this.root = root;
    this.closeIcon = closeIcon;
    this.locationCodeText = locationCodeText;
    this.regularOrderBackground = regularOrderBackground;
    this.creditRequestGroup = creditRequestGroup;
    this.creditRequestBackground = creditRequestBackground;
    this.smartOrderGroup = smartOrderGroup;
    this.smartOrderBackground = smartOrderBackground;
    this.smartOrderInfoIcon = smartOrderInfoIcon;
    this.shelfTagOrderGroup = shelfTagOrderGroup;
    this.shelfTagOrderBackground = shelfTagOrderBackground;
    this.smartOrderTooltipInfoGroup = smartOrderTooltipInfoGroup;
    this.tooltipDismissView = tooltipDismissView;
  }

  public static DialogSelectOrderTypeBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_select_order_type, null, false));
  }

  public static DialogSelectOrderTypeBinding bind(View rootView) {
    // Array order must match the constructor's argument order in the return below: ids[i] is found
    // into views[i]. For example, views[7], smart_order_info_icon, is cast to ImageView. Adding a
    // view means editing both places.
    int[] ids = {R.id.close_icon, R.id.location_code_text, R.id.regular_order_background,
        R.id.credit_request_group, R.id.credit_request_background, R.id.smart_order_group,
        R.id.smart_order_background, R.id.smart_order_info_icon, R.id.shelf_tag_order_group,
        R.id.shelf_tag_order_background, R.id.smart_order_tooltip_info_group,
        R.id.tooltip_dismiss_view};
    View[] views = new View[ids.length];
    // The error is thrown inside the loop, so the index names the view. For example, if i is 5,
    // smart_order_group is reported.
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // Casts happen only after all lookups. A view of the wrong class, such as a close_icon that is
    // not an ImageView, fails here with ClassCastException rather than in the loop.
    return new DialogSelectOrderTypeBinding((LinearLayout) rootView, (ImageView) views[0],
        (TextView) views[1], views[2], views[3], views[4], views[5], views[6],
        (ImageView) views[7], views[8], views[9], views[10], (TextView) views[11]);
  }
}

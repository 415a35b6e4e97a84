/*
 * Binds a container-returns row to its views by one of two routes. bind(View) takes an already
 * inflated RelativeLayout and looks up four text views. inflateAndBind inflates
 * list_item_empty_containers and looks up seven children. Both routes look children up in a fixed
 * order, set id before each lookup, and throw NullPointerException naming the first id that is
 * absent. Fields are typed View or Object, so callers cast to the type their route put there.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.priverel.coremark.R;

import androidx.viewbinding.ViewBinding;

public final class EmptyContainersBinding implements ViewBinding {

    /**
     * What each field holds depends on the route. From bind, root and labelReturned are the same
     * RelativeLayout. From inflateAndBind, root is the ConstraintLayout root of the inflated row.
     */
    public final Object root;
    public final Object containersType;
    public final Object labelReturned;
    public final View qtyReturned;
    public final View qtyToReturn;
    public final Object divider;

    /**
     * Arguments are stored by position, not by parameter name: the second goes to labelReturned,
     * the third to containersType, the fourth and fifth to the quantity views and the sixth to
     * divider.
     */
    public EmptyContainersBinding(View titleDivider, View origin, View key, TextView label, TextView value, View labelContainer) {
        this.root = titleDivider;
        this.labelReturned = origin;
        this.containersType = key;
        this.qtyReturned = label;
        this.qtyToReturn = value;
        this.divider = labelContainer;
    }

    public static EmptyContainersBinding bind(View view) {
        int id;
        // The labeled block sends every failed lookup to the shared throw below, with id still
        // holding the last id tried; for example, R.id.tv_order_name when the name view is
        // missing.
        missingId:
        {
            // The cast comes before any lookup, so a root that is not a RelativeLayout fails with
            // ClassCastException instead of the missing-view error.
            RelativeLayout root = (RelativeLayout) view;
            TextView locationCode = (TextView) ViewBindings.findChildViewById(view, id = R.id.tv_location_code);
            if (locationCode != null) {
                TextView orderDate = (TextView) ViewBindings.findChildViewById(view, id = R.id.tv_order_date);
                if (orderDate != null) {
                    TextView orderName = (TextView) ViewBindings.findChildViewById(view, id = R.id.tv_order_name);
                    if (orderName != null) {
                        TextView orderQuantity = (TextView) ViewBindings.findChildViewById(view, id = R.id.tv_order_quantity);
                        if (orderQuantity != null) {
                            // The root is passed twice, as root and as labelReturned. Location
                            // code, order date, order name and order quantity fill containersType,
                            // qtyReturned, qtyToReturn and divider, in that order.
                            return new EmptyContainersBinding(root, root, locationCode, orderDate, orderName, orderQuantity);
                        }
                    }
                }
            }
            break missingId;
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id))
        );
    }

    public static EmptyContainersBinding inflateAndBind(
            LayoutInflater inflater,
            ViewGroup parent
    ) {
        View view = inflater.inflate(R.layout.list_item_empty_containers, parent, false);

        int id;
        missingId:
        {
            // lbl_containers_type and lbl_qty_to_return only have to exist; the binding keeps no
            // reference to either.
            if (ViewBindings.findChildViewById(view, id = R.id.lbl_containers_type) != null) {
                TextView labelReturned = (TextView) ViewBindings.findChildViewById(view, id = R.id.lbl_qty_returned);
                if (labelReturned != null) {
                    if (ViewBindings.findChildViewById(view, id = R.id.lbl_qty_to_return) != null) {
                        TextView containersType = (TextView) ViewBindings.findChildViewById(view, id = R.id.tv_containers_type);
                        if (containersType != null) {
                            TextView qtyReturned = (TextView) ViewBindings.findChildViewById(view, id = R.id.tv_qty_returned);
                            if (qtyReturned != null) {
                                TextView qtyToReturn = (TextView) ViewBindings.findChildViewById(view, id = R.id.tv_qty_to_return);
                                if (qtyToReturn != null) {
                                    View divider = ViewBindings.findChildViewById(view, id = R.id.v_divider);
                                    if (divider != null) {
                                        // The ConstraintLayout cast happens only after all seven
                                        // lookups succeed, so a missing child is reported before a
                                        // wrong root type.
                                        return new EmptyContainersBinding(
                                                (ConstraintLayout) view,
                                                labelReturned,
                                                containersType,
                                                qtyReturned,
                                                qtyToReturn,
                                                divider
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id))
            );
        }
    }

    /**
     * The first argument is not stored. root, labelReturned, containersType and divider then hold
     * binding objects rather than views, while the LinearLayout and ScrollView fill qtyReturned
     * and qtyToReturn.
     */
    public EmptyContainersBinding(RelativeLayout containerReturned, ChangeFieldValueDialogBinding shipmentNo, SettingsFormBinding tvReturnSerial, PagerTabsBinding tvReturnSerialLabel, LinearLayout containerToReturn, ScrollView tvToReturnLabel, StickyHeaderBinding tvToReturnSerial) { this.root = shipmentNo; this.labelReturned = tvReturnSerial; this.containersType = tvReturnSerialLabel; this.qtyReturned = containerToReturn; this.qtyToReturn = tvToReturnLabel; this.divider = tvToReturnSerial;
    }
}

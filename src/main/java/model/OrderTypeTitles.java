package model;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.priverel.TivaApp;
import com.priverel.coremark.R;

/**
 * The name and icon an order shows for its type (OrderEntity.orderType) and origin
 * (OrderEntity.orderOrigin, see {@link OrderOrigin}). Reads app resources, so TivaApp.instance
 * must be set.
 */
public final class OrderTypeTitles {
    private OrderTypeTitles() {
    }

    /**
     * The type's name for sentences such as "%1$s order %2$s was added.": "Regular", "Credit"...;
     * an unknown type gives its raw label.
     */
    public static String getOrderTypeTitle(int origin, OrderType type) {
        return getOrderTypeTitleShort(origin, type);
    }

    /** The type's short name for the "%1$s #%2$s" order headers; callers upper-case it. */
    public static String getOrderTypeTitleShort(int origin, OrderType type) {
        int res;
        switch (type == null ? OrderType.UNKNOWN : type) {
            case REGULAR:
                res = R.string.order_type_regular;
                break;
            case CREDIT:
                res = R.string.order_type_credit;
                break;
            case SMART:
                res = R.string.order_type_smart;
                break;
            case SHELF_TAG:
                res = R.string.order_type_shelf_tag;
                break;
            case SRP:
                res = R.string.order_type_srp;
                break;
            case PROGRAM:
                res = R.string.order_type_program;
                break;
            case PRE_BOOK:
                res = R.string.order_type_pre_book;
                break;
            default:
                return OrderType.UNKNOWN.label;
        }
        return TivaApp.instance.getString(res);
    }

    /**
     * The order's icon: a marketing order shows its origin's icon (flyer, promo/online expo, smart
     * set), any other order its type's (credit, shelf tag, else the orders icon).
     */
    public static Drawable getOrderTypeIcon(int origin, OrderType type) {
        int res;
        if (origin == OrderOrigin.MARKETING_FLYER) {
            res = R.drawable.ic_flyer_new;
        } else if (origin == OrderOrigin.MARKETING_PROMO) {
            res = R.drawable.ic_online_expo_new;
        } else if (origin == OrderOrigin.MARKETING_SMARTSET) {
            res = R.drawable.ic_smart_set;
        } else if (type == OrderType.CREDIT) {
            res = R.drawable.ic_credit_vector;
        } else if (type == OrderType.SHELF_TAG) {
            res = R.drawable.ic_shelf_tag;
        } else {
            res = R.drawable.ic_orders;
        }
        return ContextCompat.getDrawable(TivaApp.instance, res);
    }
}

/*
 * ArrayAdapter with two modes fixed by which constructor runs. Kind 0 backs the invoice screen's
 * sort-order spinner: its count comes from a String array, and the row at the activity's current
 * sort order is highlighted. Kind 1 backs an orders spinner over a list of OrderEntity, where both
 * the closed view and the dropdown rows bind date, order name, item count and location code
 * through bindOrderViews. The untyped fields items and extra change meaning with kind, and every
 * method casts them to match.
 */
package app.listeners2;

import model.OrderTypeTitles;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.binding.EmptyContainersBinding;
import app.ui.binding.OrdersListBinding;

import com.priverel.activity.InvoiceDetailsActivity;
import com.priverel.coremark.R;

import app.money.NumberTexts;

import kotlin.jvm.internal.Intrinsics;

import app.order3.OrderEntity;

import app.menu.DateFormats;

import java.util.ArrayList;

public final class OrderSpinnerAdapter extends ArrayAdapter {
    public final int kind;
    /**
     * Kind 0 stores the InvoiceDetailsActivity here; kind 1 reads it as the location code String.
     */
    public Object extra;
    /**
     * Kind 0 holds a String[] and kind 1 an ArrayList of OrderEntity; getCount, getItem and
     * getItemId cast to the type for their kind.
     */
    public Object items;

    public OrderSpinnerAdapter(InvoiceDetailsActivity invoiceDetailsActivity, Context context, String[] strArr) {
        // The superclass takes its rows from the array_sorting resource, while getCount uses
        // strArr, so super.getView needs each position below strArr's length to exist in that
        // resource array too.
        super(context, R.layout.list_item_spinner_drop_down, 0, context.getResources().getStringArray(R.array.array_sorting));
        this.kind = 0;
        this.extra = invoiceDetailsActivity;
        this.items = strArr;
    }

    /**
     * Fills the four row views from one order: date reformatted by DateFormats, name built from
     * the short order type title and order number, a pluralised item count, and the location code
     * from extra.
     */
    public void bindOrderViews(OrderEntity orderEntity, TextView dateView, TextView nameView, TextView quantityView, TextView locationView) {
        dateView.setText(DateFormats.formatIsoAsUs(orderEntity.dateIssued));
        int origin = orderEntity.orderOrigin;
        nameView.setText(getContext().getResources().getString(R.string.fmt_order_no, OrderTypeTitles.getOrderTypeTitleShort(origin, orderEntity.orderType), Integer.valueOf(orderEntity.orderNo)));
        quantityView.setText(NumberTexts.quantityText(orderEntity.itemsCount, R.plurals.fmt_items_count));
        Resources resources = getContext().getResources();
        String locationCode = (String) this.extra;
        // In kind 1, extra has to hold the location code by the time rows are drawn; if it is null
        // this throws UninitializedPropertyAccessException naming locationCode.
        if (locationCode != null) {
            locationView.setText(resources.getString(R.string.fmt_location_code, locationCode));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("locationCode");
            throw null;
        }
    }

    /**
     * Kind 0 counts the String array and any other kind counts the order list.
     */
    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public final int getCount() {
        switch (this.kind) {
            case 0:
                return ((String[]) this.items).length;
            default:
                return ((ArrayList) this.items).size();
        }
    }

    @Override // android.widget.ArrayAdapter
    public View getDropDownView(int i, View view, ViewGroup viewGroup) {
        switch (this.kind) {
            case 1: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                OrdersListBinding binding;
                // A null convertView means a fresh row is inflated; otherwise the recycled row is
                // bound again and reused.
                if (view == null) {
                    binding = OrdersListBinding.bindOrderDetails(LayoutInflater.from(getContext()).inflate(R.layout.spinner_item_order, viewGroup, false));
                } else {
                    binding = OrdersListBinding.bindOrderDetails(view);
                }
                OrderEntity orderEntity = (OrderEntity) ((ArrayList) this.items).get(i);
                // The binding's fields are cast to the four TextViews; each check throws if the
                // row layout lacks that view.
                TextView dateView = (TextView) binding.fabAddOrder;
                Intrinsics.checkNotNullExpressionValue(dateView, "tvOrderDate");
                TextView nameView = (TextView) binding.emptyOrdersView;
                Intrinsics.checkNotNullExpressionValue(nameView, "tvOrderName");
                TextView quantityView = (TextView) binding.ordersRecyclerView;
                Intrinsics.checkNotNullExpressionValue(quantityView, "tvOrderQuantity");
                TextView locationView = (TextView) binding.noDataText;
                Intrinsics.checkNotNullExpressionValue(locationView, "tvLocationCode");
                bindOrderViews(orderEntity, dateView, nameView, quantityView, locationView);
                // A recycled row was already attached, so it is returned as is; a new row returns
                // its inflated root.
                if (view != null) {
                    return view;
                }
                RelativeLayout relativeLayout = (RelativeLayout) binding.root;
                Intrinsics.checkNotNullExpressionValue(relativeLayout, "getRoot(...)");
                return relativeLayout;
            }
            default:
                // Kind 0 keeps ArrayAdapter's default dropdown rows.
                return super.getDropDownView(i, view, viewGroup);
        }
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public Object getItem(int i) {
        switch (this.kind) {
            case 1:
                // Kind 1 returns the order at the position; kind 0 falls back to ArrayAdapter's
                // item.
                return (OrderEntity) ((ArrayList) this.items).get(i);
            default:
                return super.getItem(i);
        }
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public long getItemId(int i) {
        switch (this.kind) {
            case 1:
                // Each row's id is its orderId, so the spinner's selected item id equals the
                // chosen order's id.
                return ((OrderEntity) ((ArrayList) this.items).get(i)).orderId;
            default:
                return super.getItemId(i);
        }
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        switch (this.kind) {
            case 0: {
                View itemView = super.getView(i, view, viewGroup);
                // The row at the current sort order gets the selected color and every other row is
                // transparent. This runs on every getView, so the highlight follows sortOrder
                // whenever rows are redrawn.
                int selectedIndex = ((InvoiceDetailsActivity) this.extra).sortOrder;
                Context context = getContext();
                // For example, with sortOrder 2 only position 2 gets
                // theme_primary_menu_item_selected; positions 0, 1 and 3 stay transparent.
                int colorRes = android.R.color.transparent;
                if (i == selectedIndex) {
                    colorRes = R.color.theme_primary_menu_item_selected;
                }
                itemView.setBackgroundColor(ContextCompat.getColor(context, colorRes));
                return itemView;
            }
            default: {
                // In kind 1 the closed spinner view uses the spinner_orders layout instead of the
                // dropdown row layout.
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                EmptyContainersBinding binding;
                if (view == null) {
                    binding = EmptyContainersBinding.bind(LayoutInflater.from(getContext()).inflate(R.layout.spinner_orders, viewGroup, false));
                    // The listener, built with 17 and this adapter, is attached only when a view
                    // is inflated, so recycled views keep the one attached when they were created.
                    ActionClickListener actionClickListener = new ActionClickListener(17, this);
                    ((RelativeLayout) binding.labelReturned).setOnClickListener(actionClickListener);
                } else {
                    binding = EmptyContainersBinding.bind(view);
                }
                OrderEntity orderEntity = (OrderEntity) ((ArrayList) this.items).get(i);
                TextView dateView = (TextView) binding.qtyReturned;
                Intrinsics.checkNotNullExpressionValue(dateView, "tvOrderDate");
                TextView nameView = (TextView) binding.qtyToReturn;
                Intrinsics.checkNotNullExpressionValue(nameView, "tvOrderName");
                TextView quantityView = (TextView) binding.divider;
                Intrinsics.checkNotNullExpressionValue(quantityView, "tvOrderQuantity");
                TextView locationView = (TextView) binding.containersType;
                Intrinsics.checkNotNullExpressionValue(locationView, "tvLocationCode");
                bindOrderViews(orderEntity, dateView, nameView, quantityView, locationView);
                if (view != null) {
                    return view;
                }
                RelativeLayout relativeLayout = (RelativeLayout) binding.root;
                Intrinsics.checkNotNullExpressionValue(relativeLayout, "getRoot(...)");
                return relativeLayout;
            }
        }
    }

    /**
     * Kind 1 sets neither items nor extra; both must be assigned before the adapter is counted or
     * drawn, or the casts and bindOrderViews fail.
     */
    public OrderSpinnerAdapter(int i, Context context) {
        super(context, i);
        this.kind = 1;
    }

    // the id (as text) of the order the orders dropdown has selected, "" for none
    // (UiEventCollector 0).
    public String selectedOrderId = "";
}

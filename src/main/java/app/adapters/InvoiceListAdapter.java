/*
 * Shows invoices grouped under sticky vendor headers in a RecyclerView. items holds ListRow
 * entries: a flagged row is a header, and any other row carries an Invoice. getItemViewType maps
 * that flag to type 1 or 2, onCreateViewHolder inflates the matching layout and looks up only that
 * layout's views, and onBindViewHolder fills that same set. Each invoice holder owns one
 * InvoiceClickListener, and every bind repoints its selectedInvoice, so it always holds the
 * invoice the row currently shows.
 */
package app.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.priverel.coremark.R;
import com.tonicartos.superslim.LayoutManager;

import java.util.ArrayList;
import java.util.Locale;

import rules.InvoiceRules;
import app.menu.CurrencyFormat;
import app.menu.DateFormats;
import app.money.NumberTexts;
import app.dispatch2.SwitchingCallback;
import app.invoice.Invoice;
import app.invoice.InvoiceType;
import customers.CustomerSource;
import app.update.DataCodec;
import app.util.CommonUtils;

public final class InvoiceListAdapter extends Adapter {
    /**
     * Rows are read by position only; the adapter itself never adds to or reorders this list.
     */
    public final ArrayList items;
    public SwitchingCallback headerDecoration;
    public final DataCodec viewPool;
    public final CustomerSource stateProvider;

    public InvoiceListAdapter(CustomerSource stateProvider) {
        this.stateProvider = stateProvider;
        this.viewPool = new DataCodec(4);
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // For example, a flagged row reports type 1 and gets the sticky header layout, while every
        // other row reports 2 and gets the invoice cell.
        return ((ListRow) this.items.get(i)).flagged ? 1 : 2;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int i) {
        LineItemViewHolder itemHolder = (LineItemViewHolder) holder;
        ListRow item = (ListRow) this.items.get(itemHolder.getAdapterPosition());
        View view = itemHolder.itemView;
        LayoutManager.LayoutParams c = LayoutManager.LayoutParams.c(view.getLayoutParams());
        // Layout params are rebuilt for every row, header or invoice, before the header branch
        // returns early.
        c.N = 1;
        c.h(item.invoiceId);
        view.setLayoutParams(c);
        if (item.flagged) {
            Context context = itemHolder.label.getContext();
            // Header rows fill only label, from the vendor name and code of the row's line; their
            // holders never look up the invoice views.
            itemHolder.label.setText(context.getString(R.string.fmt_location_no_name, item.line.vendorName, item.line.vendorCode));
            return;
        }
        String ii = view.getContext().getString(R.string.fmt_invoice_no);
        Invoice invoice = item.invoice;
        // Locale.US keeps the title's number formatting fixed regardless of the device locale.
        String formatted = String.format(Locale.US, ii, invoice.getType().toString(), invoice.invoiceNo);
        itemHolder.title.setText(formatted);
        // dateIssued holds an ISO date that is shown in US format. totalCost and tax hold cent
        // amounts, and itemsCount holds the item count.
        itemHolder.detail.setText(DateFormats.formatIsoAsUs(invoice.dateIssued));
        itemHolder.subtitle.setText(CurrencyFormat.formatCents(invoice.totalCost));
        itemHolder.amount.setText(NumberTexts.quantityText(invoice.itemsCount, R.plurals.fmt_items));
        // The INVOICE type gets the invoice icon, and any other type gets the credit icon.
        Drawable drawable = invoice.getType() == InvoiceType.INVOICE ? CommonUtils.getDrawable(R.drawable.ic_invoice_vector) : CommonUtils.getDrawable(R.drawable.ic_credit_vector);
        itemHolder.icon.setImageDrawable(drawable);
        String balanceText = CurrencyFormat.formatCents(invoice.tax);
        itemHolder.date.setText(balanceText);
        final TextView textView = itemHolder.date;
        int status = invoice.tax;
        // 0 is View.VISIBLE and 4 is View.INVISIBLE. A tax of 0 therefore hides both the tax value
        // and its label while keeping their space in the layout.
        textView.setVisibility(status != 0 ? 0 : 4);
        itemHolder.status.setVisibility(status != 0 ? 0 : 4);
        // Cartons are shown as an absolute value, so a count of -3 reads as 3 cartons.
        itemHolder.count.setText(NumberTexts.quantityText(Math.abs(invoice.cartonsCount), R.plurals.fmt_order_cartons));
        final View view1 = itemHolder.divider;
        boolean hasCartons = InvoiceRules.hasCartons(invoice);
        // The divider and carton count are shown only when InvoiceRules.hasCartons returns
        // true.
        view1.setVisibility(hasCartons ? 0 : 4);
        itemHolder.count.setVisibility(!InvoiceRules.hasCartons(invoice) ? 4 : 0);
        // Repoints this holder's single listener at the bound invoice, because holders are reused
        // across positions.
        itemHolder.actions.selectedInvoice = invoice;
    }

    @Override
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        // Type 1 inflates the header layout, and any other type inflates the invoice cell; neither
        // is attached to the parent here.
        View inflate = CommonUtils.inflate(recyclerView, i == 1 ? R.layout.header_sticky_simple : R.layout.list_item_invoice_cell, recyclerView, false);
        LineItemViewHolder holder = new LineItemViewHolder(inflate);
        if (i == 1) {
            holder.label = (TextView) inflate.findViewById(R.id.tv_header_name);
        } else {
            holder.title = (TextView) inflate.findViewById(R.id.tv_invoice_type);
            holder.subtitle = (TextView) inflate.findViewById(R.id.tv_total_cost);
            holder.detail = (TextView) inflate.findViewById(R.id.tv_invoice_date);
            holder.amount = (TextView) inflate.findViewById(R.id.tv_items_count);
            holder.date = (TextView) inflate.findViewById(R.id.tv_tax);
            holder.status = (TextView) inflate.findViewById(R.id.lbl_tax);
            holder.count = (TextView) inflate.findViewById(R.id.tv_cartons_count);
            holder.icon = (ImageView) inflate.findViewById(R.id.iv_invoice_icon);
            holder.divider = inflate.findViewById(R.id.v_separator);
            View findViewById = inflate.findViewById(R.id.v_selector);
            InvoiceClickListener listener = new InvoiceClickListener(this);
            holder.actions = listener;
            // Only the v_selector view is clickable. Its listener is stored on the holder so that
            // each bind can update it.
            findViewById.setOnClickListener(listener);
        }
        return holder;
    }

    /** Redraws every row after the lists were refilled. */
    public final void refresh() {
        notifyDataSetChanged();
    }
}

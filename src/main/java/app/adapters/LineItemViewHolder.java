/*
 * Plain holder for a line item row: only the root view comes through the constructor, and every
 * public view field stays null until the code creating it assigns it.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class LineItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public InvoiceClickListener actions;
    public TextView amount;
    public TextView count;
    public TextView date;
    public View divider;
    public TextView subtitle;
    public TextView detail;

    public ImageView icon;
    public TextView label;
    public TextView title;
    public TextView status;

    public LineItemViewHolder(View view) {
        super(view);
    }
}

/*
 * Base holder for RetailPriceChangesAdapter rows: subclasses fill their view from one ViewType in
 * bind.
 */
package app.adapters;

import android.view.View;

public abstract class RowViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public abstract void bind(ViewType item);

    public RowViewHolder(View v) {
        super(v);
    }
}

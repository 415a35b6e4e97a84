/*
 * Holder that only wraps the given view, with no fields or listeners.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class SimpleViewHolder3 extends ViewHolder {
    public SimpleViewHolder3(View view) {
        super(view);
    }
}

package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Wraps any given view as a row holder that has no binding or listeners of its own.
 */
public final class PlaceholderViewHolder extends ViewHolder {
    public PlaceholderViewHolder(View view) {
        super(view);
    }
}

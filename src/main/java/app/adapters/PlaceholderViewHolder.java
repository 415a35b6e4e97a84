package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.s1_2;

/**
 * Holder with no binding or listeners; it only wraps the given view.
 */
public final class PlaceholderViewHolder extends s1_2 {
    public PlaceholderViewHolder(View view) {
        super(view);
    }
}

/*
 * Holds a RootViewBinding for a row whose root must be a TextView, because the constructor casts
 * it.
 */
package app.adapters;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.binding.RootViewBinding;

public final class LabelViewHolder extends ViewHolder {
    public final RootViewBinding binding;

    public LabelViewHolder(RootViewBinding binding) {
        super((TextView) binding.root);
        this.binding = binding;
    }
}

/*
 * RecyclerView holder whose row view is the GuidelineCardBinding root, and which exposes that
 * binding for filling its views.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.binding.GuidelineCardBinding;

public final class CreditViewHolder extends ViewHolder {
    public final GuidelineCardBinding binding;

    public CreditViewHolder(GuidelineCardBinding guidelineCardBinding) {
        super(guidelineCardBinding.root);
        this.binding = guidelineCardBinding;
    }
}

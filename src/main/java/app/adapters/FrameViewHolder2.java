package app.adapters;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.s1_2;

import app.ui.binding.PagerTabsBinding;

/**
 * Holder that keeps the binding; its root is the binding's layout view.
 */
public final class FrameViewHolder2 extends s1_2 {
    public final PagerTabsBinding binding;

    public FrameViewHolder2(PagerTabsBinding infoLayoutBinding) {
        super((FrameLayout) infoLayoutBinding.layout);
        this.binding = infoLayoutBinding;
    }
}

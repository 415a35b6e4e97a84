/*
 * Holds an inventory row and wires two of its views to the same fragment listener. A tap on the
 * toolbar view opens the inventory details, and a tap on the first-switch button opens the item
 * menu.
 */
package app.adapters;

import android.widget.FrameLayout;
import android.widget.ImageButton;

import app.ui.binding.SettingsFormBinding;

public final class ItemActionViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final SettingsFormBinding binding;
    /**
     * Both must be set before a click. ItemClickListener unboxes position for either click and
     * sectionPosition for details.
     */
    public Integer position;
    public Integer sectionPosition;

    public ItemActionViewHolder(SettingsFormBinding settingsFormBinding, AnimatorUpdateListener animatorUpdateListener) {
        super((FrameLayout) settingsFormBinding.rootView);
        this.binding = settingsFormBinding;
        settingsFormBinding.toolbar.setOnClickListener(new ItemClickListener(animatorUpdateListener, this, 0));
        ((ImageButton) settingsFormBinding.firstSwitch).setOnClickListener(new ItemClickListener(animatorUpdateListener, this, 1));
    }
}

/*
 * RecyclerView holder whose item view is the settings-form binding's root, cast to
 * ConstraintLayout; the binding is kept for binds.
 */
package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.SettingsFormBinding;

public final class ConstraintViewHolder2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final SettingsFormBinding binding;

    public ConstraintViewHolder2(SettingsFormBinding settingsFormBinding) {
        // The cast throws ClassCastException if the root view is not a ConstraintLayout.
        super((ConstraintLayout) settingsFormBinding.rootView);
        this.binding = settingsFormBinding;
    }
}

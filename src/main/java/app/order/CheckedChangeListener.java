/*
 * Reacts to a checkbox or switch toggle on one of three screens. The variant picks the behaviour,
 * and target is cast to the owner type that branch expects. Variant 1 saves an order-info
 * preference and variant 3 sends a printer calibration event. Every other variant handles
 * selecting a flyer set in a list row. A target that does not match its variant makes the cast
 * throw ClassCastException.
 */
package app.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import app.adapters.FlyerSetViewHolder2;
import app.inventory4.ChangePrinterCalibration;
import app.inventory4.FlyerSet;
import app.order2.OrderAttributesFragment;
import app.ui.FlyerSetClickListener;
import app.ui.binding.FlyerDetailsBinding;
import app.ui.binding.FlyerListItemBinding;

import com.priverel.activity.PrintTagActivity;
import com.priverel.coremark.R;
import com.priverel.fragments.FlyerSetsFragment;

import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Chooses the branch in onCheckedChanged; target must be of the type that branch casts to.
     */
    public final int variant;
    public final Object target;

    public CheckedChangeListener(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.variant) {
            case 1: {
                db.ImageNavigator lazy = OrderAttributesFragment.DEFAULT_LOADER;
                OrderAttributesFragment fragment = (OrderAttributesFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The stored flag is the inverse of the checked state, so checking the box writes
                // false to is_order_info_enabled.
                fragment.getViewModel().tracker.prefs.edit().putBoolean("is_order_info_enabled", !z).apply();
                return;
            }
            case 3: {
                PrintTagActivity printTagActivity = (PrintTagActivity) this.target;
                Intrinsics.checkNotNullParameter(printTagActivity, "this$0");
                // The new checked state is passed unchanged inside the calibration event.
                printTagActivity.getMediaFilterViewModel().onEvent(new ChangePrinterCalibration(z));
                return;
            }
            // Variants 0, 2 and any value other than 1 and 3 land here, so target must be a
            // FlyerSetViewHolder2.
            default: {
                FlyerSetViewHolder2 flyerSetViewHolder2 = (FlyerSetViewHolder2) this.target;
                Intrinsics.checkNotNullParameter(flyerSetViewHolder2, "this$0");
                FlyerSet flyerSet = flyerSetViewHolder2.selectionListener;
                // With no flyer set bound to the row, the toggle is ignored.
                if (flyerSet != null) {
                    // hasItems is read once so that both the checkbox handling and the later
                    // button-or-snackbar choice use the same answer.
                    boolean hasItems = flyerSet.hasItems();
                    if (hasItems) {
                        FlyerSet flyerSet2 = flyerSetViewHolder2.selectionListener;
                        if (flyerSet2 != null) {
                            flyerSet2.isChecked = z;
                        }
                    } else {
                        // A set without items cannot be selected, so the box is flipped back. The
                        // listener is detached first so that setChecked does not call this method
                        // again and loop, then reattached.
                        CheckBox checkBox = (CheckBox) ((FlyerListItemBinding) flyerSetViewHolder2.binding.secondView).card;
                        Intrinsics.checkNotNullExpressionValue(checkBox, "cbSelectSet");
                        checkBox.setOnCheckedChangeListener(null);
                        checkBox.setChecked(!z);
                        checkBox.setOnCheckedChangeListener(flyerSetViewHolder2.checkedListener);
                    }
                    FlyerSet flyerSet3 = flyerSetViewHolder2.selectionListener;
                    Intrinsics.checkNotNull(flyerSet3);
                    FlyerSetsFragment flyerSetsFragment = flyerSetViewHolder2.fragment;
                    // Toggling a set that has items refreshes the order button. An empty set
                    // instead gets a snackbar (duration 0 is Snackbar.LENGTH_LONG) whose action
                    // opens item selection for that set's id.
                    if (hasItems) {
                        flyerSetsFragment.updateOrderButton();
                    } else {
                        FlyerDetailsBinding flyerDetailsBinding = flyerSetsFragment.binding;
                        // A null binding means the fragment's view is not set up; this throws
                        // instead of showing the snackbar.
                        if (flyerDetailsBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View root = flyerDetailsBinding.root;
                        Snackbar make = Snackbar.make(root, root.getResources().getText(R.string.warning_no_items_selected), 0);
                        make.setAction(R.string.lbl_select_items, new FlyerSetClickListener(flyerSetsFragment, flyerSet3.id));
                        make.show();
                    }
                }
                return;
            }
        }
    }
}

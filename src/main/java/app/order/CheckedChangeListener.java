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

import com.google.android.material.chip.Chip;
import com.priverel.activity.PrintTagActivity;
import com.priverel.coremark.R;
import com.priverel.fragments.FlyerSetsFragment;

import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Intrinsics;

/**
 * variant fixes the type of target; a mismatched target throws ClassCastException.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int variant;
    public final Object target;

    public CheckedChangeListener(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.variant) {
            case 0:
                ((actions.ProductAction) ((app.inventory2.OrderAction) this.target).action).productInfo.checked = z;
                return;
            case 1: {
                db.Lazy lazy = OrderAttributesFragment.DEFAULT_LOADER;
                OrderAttributesFragment fragment = (OrderAttributesFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Stored inverted: checking the box writes false for is_order_info_enabled.
                helpers.ViewInflater.putBoolean(fragment.getViewModel().settings.store, "is_order_info_enabled", !z);
                return;
            }
            case 2: {
                Chip chip = (Chip) this.target;
                com.google.android.material.internal.g_2 groupListener = chip.L;
                if (groupListener != null) {
                    com.google.android.material.internal.a_2 group = (com.google.android.material.internal.a_2) ((com.google.android.material.bottomappbar.b) groupListener).s;
                    // The group is refreshed only when its check or uncheck call returns true.
                    if (z ? group.c(chip) : group.i(chip, group.s)) {
                        group.h();
                    }
                }
                // The chip's own listener gets the change whether or not a group listener is set.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.K;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                    return;
                }
                return;
            }
            case 3: {
                int i = PrintTagActivity.PRINT_INDEX;
                PrintTagActivity printTagActivity = (PrintTagActivity) this.target;
                Intrinsics.checkNotNullParameter(printTagActivity, "this$0");
                // Every toggle dispatches a calibration change carrying the new checked state.
                printTagActivity.getPrinterService().dispatch(new ChangePrinterCalibration(z));
                return;
            }
            default: {
                FlyerSetViewHolder2 flyerSetViewHolder2 = (FlyerSetViewHolder2) this.target;
                Intrinsics.checkNotNullParameter(flyerSetViewHolder2, "this$0");
                FlyerSet flyerSet = flyerSetViewHolder2.selectionListener;
                // Without a selected set, the change is ignored.
                if (flyerSet != null) {
                    boolean hasItems = flyerSet.hasItems();
                    // Only sets with items can be selected; for an empty set the box is put back
                    // to its previous state, !z.
                    if (hasItems) {
                        FlyerSet flyerSet2 = flyerSetViewHolder2.selectionListener;
                        if (flyerSet2 != null) {
                            flyerSet2.checked = z;
                        }
                    } else {
                        CheckBox checkBox = (CheckBox) ((FlyerListItemBinding) flyerSetViewHolder2.binding.rootBinding).card;
                        Intrinsics.checkNotNullExpressionValue(checkBox, "cbSelectSet");
                        views.ViewUtils.setCheckedSilently(checkBox, !z, flyerSetViewHolder2.checkedChangeListener);
                    }
                    FlyerSet flyerSet3 = flyerSetViewHolder2.selectionListener;
                    Intrinsics.checkNotNull(flyerSet3);
                    FlyerSetsFragment flyerSetsFragment = flyerSetViewHolder2.fragment;
                    // Sets with items refresh the order button; empty sets show a warning with an
                    // action to select items for that set's id.
                    if (hasItems) {
                        flyerSetsFragment.updateOrderButton();
                    } else {
                        FlyerDetailsBinding flyerDetailsBinding = flyerSetsFragment.binding;
                        // Throws if the fragment's binding is not initialised.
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

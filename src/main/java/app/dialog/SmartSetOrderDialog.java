/*
 * Presents three ordering choices for a Smart Set. onAttach keeps the host context as listener
 * when it implements SmartSetHost. onCreateDialog inflates the layout, checks that nine child
 * views exist, and stores the three option rows in a FlyerViewBindings. A single
 * DialogActionListener handles clicks on all three rows, the fill-in row starts selected, and the
 * Select button goes to an ActionClickListener given this fragment.
 */
package app.dialog;

import androidx.viewbinding.ViewBindings;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;

import com.priverel.coremark.R;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.inventory2.ActionClickListener;
import app.ui.binding.FlyerViewBindings;
/**
 * Class represents a dialog window where the user picks options of how they
 * want to order a Smart Set.
 */
public final class SmartSetOrderDialog extends DialogFragment {

    /**
     * Set only when the host context implements SmartSetHost; otherwise it stays null.
     */
    public SmartSetHost listener;
    /**
     * Filled in by onCreateDialog, after which optionFillIn, optionStartOrder and optionRestock
     * hold the three option rows.
     */
    public FlyerViewBindings binding;


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        // A context that does not implement SmartSetHost leaves listener unchanged.
        if (context instanceof SmartSetHost) {
            listener = (SmartSetHost) context;
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = LayoutInflater.from(requireContext());

        View inflate = layoutInflater.inflate(R.layout.dialog_order_smart_set, null, false);
        // i always holds the ID about to be looked up, so when a lookup returns null the throw at
        // the end names that view; for example, if iv_restock_smart_set is missing, i still holds
        // its ID when the chain stops.
        int i = R.id.iv_fill_in_missing_items;
        // Each lookup runs only if the previous view was found; the first null skips every later
        // check and falls through to the exception.
        AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(inflate, R.id.iv_fill_in_missing_items);
        if (appCompatImageView != null) {

            i = R.id.iv_order_this_smart_set;
            AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(inflate, R.id.iv_order_this_smart_set);
            if (appCompatImageView2 != null) {

                i = R.id.iv_restock_smart_set;
                AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(inflate, R.id.iv_restock_smart_set);
                if (appCompatImageView3 != null) {
                    i = R.id.lbl_fill_in_missing_items;
                    TextView textView = ViewBindings.findChildViewById(inflate, R.id.lbl_fill_in_missing_items);
                    if (textView != null) {
                        i = R.id.lbl_order_this_smart_set;
                        TextView textView2 = ViewBindings.findChildViewById(inflate, R.id.lbl_order_this_smart_set);
                        if (textView2 != null) {
                            i = R.id.lbl_restock_smart_set;
                            TextView textView3 = ViewBindings.findChildViewById(inflate, R.id.lbl_restock_smart_set);
                            if (textView3 != null) {
                                i = R.id.rl_fill_in_missing_items;
                                RelativeLayout relativeLayout = ViewBindings.findChildViewById(inflate, R.id.rl_fill_in_missing_items);
                                if (relativeLayout != null) {

                                    i = R.id.rl_order_this_smart_set;
                                    RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(inflate, R.id.rl_order_this_smart_set);
                                    if (relativeLayout2 != null) {

                                        i = R.id.rl_restock_smart_set;
                                        RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(inflate, R.id.rl_restock_smart_set);
                                        if (relativeLayout3 != null) {
                                            // The inflated root is cast to LinearLayout, so the
                                            // layout must have a LinearLayout at its root or this
                                            // throws ClassCastException.
                                            binding = new FlyerViewBindings((LinearLayout) inflate, relativeLayout, relativeLayout2, relativeLayout3);
                                            binding.optionFillIn = relativeLayout;
                                            binding.optionStartOrder = relativeLayout2;
                                            binding.optionRestock = relativeLayout3;
                                            // One listener instance, built with code 9 and this
                                            // fragment, is shared by all three rows.
                                            DialogActionListener listener = new DialogActionListener(9, this);

                                            relativeLayout3.setOnClickListener(listener);
                                            relativeLayout2.setOnClickListener(listener);
                                            relativeLayout.setOnClickListener(listener);
                                            // Only the fill-in row is marked selected at first, so
                                            // one option is already chosen when the dialog opens.
                                            relativeLayout.setSelected(true);

                                            MaterialAlertDialogBuilder b = new MaterialAlertDialogBuilder(requireActivity());
                                            // The content view is read back from
                                            // binding.switchLeft and cast to LinearLayout.
                                            b.setView((LinearLayout) binding.switchLeft);
                                            b.setTitle(R.string.d_title_select_ordering_option);
                                            b.setPositiveButton(R.string.d_btn_select, new ActionClickListener(16, this));
                                            // Cancel has no listener and only closes the dialog.
                                            b.setNegativeButton(R.string.d_btn_cancel, null);

                                            return b.create();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns i into the resource
        // name of the missing view for the message.
        throw new NullPointerException(("Missing required view with ID: ").concat(inflate.getResources().getResourceName(i)));
    }
}

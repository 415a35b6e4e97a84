package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.FragmentKt;

import com.google.android.material.textfield.TextInputEditText;
import com.priverel.activity.AppUpdateActivity;
import com.priverel.fragments.OrdersDropdownFragment;

import app.core.AppUtils;
import app.delivery.DeliveryInformationFragment;
import app.dialog.AuthorizationDialog;
import app.dialog.InvoicesDialogFragment2;
import app.inventory4.ItemsViewModel;
import app.menu.ViewUtils;
import app.ui.binding.FilterSpinnerBinding;
import dialogs.ItemAction;
import inventoryflow.InventoryDialogHost;

/**
 * The click listener that several screens share; kind picks the screen and fixes the type the
 * target is cast to (kinds 4 to 29, each passed by one call site), so a kind paired with another
 * target fails with ClassCastException on the click.
 */
public final class ScreenClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ScreenClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 4:
                // A tap on a shown message group (ViewUtils.showGroup) fades it out at once.
                ViewUtils.fadeOut((ViewGroup) this.target);
                return;
            case 5: {
                // The search bar's clear button drops the text filter (205) and closes the
                // keyboard; updateSearchHint then empties the field.
                CreditReconciliationFragment fragment = (CreditReconciliationFragment) this.target;
                com.bumptech.glide.c_2.N(fragment.getViewModel().repository, 205);
                app.db.helpers.AppUtils.hideKeyboard(fragment.requireActivity());
                return;
            }
            case 6:
                // The orders list's add button: the price book opens with its create-order action.
                AppUtils.startPriceBookActivity(((OrderListFragment) this.target).requireActivity(), "CREATE_ORDER", null);
                return;
            case 7:
                // An order with no items: its add button opens the price book to add some.
                AppUtils.startPriceBookActivity(((EmptyGraphFragment) this.target).requireActivity(), "", null);
                return;
            case 8:
                Navigation.findNavController((Toolbar) this.target).navigateUp();
                return;
            case 9:
                // The flyer info toolbar's navigation button does what the back button does there
                // (BackPressCallback 5 steps aside and the press goes on).
                ((Fragment) this.target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 11: {
                // As in kind 5: the clear button drops the text filter and closes the keyboard;
                // resetSearch then empties the field.
                FlyersListFragment fragment = (FlyersListFragment) this.target;
                com.bumptech.glide.c_2.N(fragment.getViewModel().getSource(), 205);
                app.db.helpers.AppUtils.hideKeyboard(fragment.requireActivity());
                return;
            }
            case 12:
                // The order graphs' toolbar (GraphsFragment) leads back.
                FragmentKt.findNavController((Fragment) this.target).navigateUp();
                return;
            case 13:
                // The whole row opens the orders dropdown.
                ((OrdersDropdownFragment) this.target).getBinding().spinner.performClick();
                return;
            case 14:
                ((FilterSpinnerBinding) this.target).spinner.performClick();
                return;
            case 15:
                // The missed items card: the price book opens, where the missed items are added.
                AppUtils.startPriceBookActivity(((SingleItemGraphFragment) this.target).requireActivity(), "", null);
                return;
            case 16:
                // Offline, a tap tries the thumbnail again.
                ((YoutubeThumbnailFragment) this.target).loadThumbnail();
                return;
            case 18:
                ((DeliveryInformationFragment) this.target).refreshData();
                return;
            case 20: {
                // The positive button hands the entered password to the view model, whose result
                // (AuthorizationResult) the dialog observes; the dialog stays open until then.
                AuthorizationDialog dialog = (AuthorizationDialog) this.target;
                String password = String.valueOf(((TextInputEditText) dialog.binding.refreshLayout).getText());
                ((ItemsViewModel) dialog.viewModel.getValue()).authorize(password);
                return;
            }
            case 21: {
                // Begin: the chosen invoices go to the new-inventory workflow, whose next steps
                // read them from items; closing the dialog lets the workflow go on (onPause).
                InvoicesDialogFragment2 dialog = (InvoicesDialogFragment2) this.target;
                InventoryDialogHost host = (InventoryDialogHost) ((ItemAction) dialog.injector.wrapped).workflow;
                host.items.addAll(dialog.adapter.selectedItems.getSelectedItems());
                dialog.dismiss();
                return;
            }
            default:
                // Kind 29: the update screen's up button goes back.
                ((AppUpdateActivity) this.target).getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}

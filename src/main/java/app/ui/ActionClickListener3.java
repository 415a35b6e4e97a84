/*
 * Handles clicks for two controls of a check-in list fragment, with the branch chosen by the id
 * given at construction. Id 0 opens a check-in menu. Any other id collects type-1 inventories
 * whose isFinalized() is false from the fragment's view model, narrowed to the current location
 * when the view model asks for that. It then shows a check-in-from-invoice menu with that list.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import app.inventory5.InventoryEntity;
import app.inventory4.ShortageViewModel;
import app.workflow.WorkflowManager;

public final class ActionClickListener3 implements View.OnClickListener {
   /**
    * Selects the branch in onClick: 0 opens the check-in menu, and every other value opens the
    * invoice-based menu.
    */
   public final int id;
   public final DeliveryCheckInListFragment owner;

   public ActionClickListener3(DeliveryCheckInListFragment owner, int id) {
      this.id = id;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      switch (id) {
         case 0:
            {
               Fragment owner = this.owner;
               Intrinsics.checkNotNullParameter(owner, "this$0");
               // requireActivity throws when the fragment is not attached to an activity.
               WorkflowManager.showCheckInMenu(owner.requireActivity(), 1).show();
               return;
            }
         default:
            {
               DeliveryCheckInListFragment owner = this.owner;
               Intrinsics.checkNotNullParameter(owner, "this$0");
               FragmentActivity activity = owner.getActivity();
               ShortageViewModel viewModel = owner.getViewModel();
               ArrayList list;
               // The flag only decides whether the location id must also match. Both branches keep
               // type 1 entries that are not finalized.
               if (viewModel.currentLocationOnly) {
                  // only open, unfinalized inventories of the current location
                  Iterable inventories = viewModel.items;
                  list = new ArrayList<>();
                  for (Object item : inventories) {
                     InventoryEntity inventory = (InventoryEntity) item;
                     // Example: with current location 5, an open type-1 inventory at location 7 is
                     // dropped here but kept by the else branch.
                     if (inventory.locationId == viewModel.locationProvider.getLocationId() && inventory.type == 1 && !inventory.isFinalized()) {
                        list.add(item);
                     }
                  }
               } else {
                  Iterable inventories = viewModel.items;
                  list = new ArrayList<>();
                  for (Object item : inventories) {
                     InventoryEntity inventory = (InventoryEntity) item;
                     if (inventory.type == 1 && !inventory.isFinalized()) {
                        list.add(item);
                     }
                  }
               }
               // The list is empty when no inventory qualifies, and the menu is still shown.
               WorkflowManager.showCheckInFromInvoiceMenu(activity, list).show();
               return;
            }
      }
   }
}

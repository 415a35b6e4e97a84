/*
 * Observer that puts each emitted List into a PreBookItemListFragment adapter as its items and
 * redraws the list. The constructor id selects a branch, but all three branches do the same thing.
 */
package app.ui;

import androidx.lifecycle.Observer;

import java.util.List;

import app.adapters.FlyerOrderAdapter;

public final class StatusObserver implements Observer {
   public final int id;
   public final PreBookItemListFragment owner;

   public StatusObserver(PreBookItemListFragment owner, int id) {
      this.id = id;
      this.owner = owner;
   }

   @Override
   public final void onChanged(Object value) {
      int id = this.id;
      // A value that is not a List throws ClassCastException here, while null is stored as the
      // items unchanged.
      List list = (List) value;
      switch (id) {
         case 0:
            {
               FlyerOrderAdapter adapter = owner.adapter;
               adapter.items = list;
               // Redraws every row, because no diff against the previous list is computed.
               adapter.notifyDataSetChanged();
               return;
            }
         case 1:
            {
               FlyerOrderAdapter adapter = owner.adapter;
               adapter.items = list;
               adapter.notifyDataSetChanged();
               return;
            }
         default:
            {
               FlyerOrderAdapter adapter = owner.adapter;
               adapter.items = list;
               adapter.notifyDataSetChanged();
               return;
            }
      }
   }
}

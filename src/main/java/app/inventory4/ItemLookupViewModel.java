/*
 * View model that looks up item image records by id through the EntityHolder from ObjectLocator
 * and exposes a state flow of items that starts as an empty LinkedHashMap.
 */
package app.inventory4;

import androidx.lifecycle.ViewModel;
import app.coroutine.EntityHolder;
import app.entity.ItemImagesEntity;
import app.factory.ObjectLocator;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import grouping.ItemGrouper;
import java.util.LinkedHashMap;

public final class ItemLookupViewModel extends ViewModel {

   public final MutableStateFlow itemsState;

   public final StateFlow itemsFlow;

   public final EntityHolder repository;

   public final ItemGrouper counter;

   public ItemLookupViewModel() {
      this.repository = (EntityHolder) ObjectLocator.get(EntityHolder.class);
      MutableStateFlow state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new LinkedHashMap());
      this.itemsState = state;
      // itemsFlow is a read-only view of itemsState, so writes go through itemsState and
      // collectors of either see the same value.
      this.itemsFlow = FlowKt.asStateFlow(state);
      this.counter = new ItemGrouper(0);
   }

   public final ItemImagesEntity findItem(int i) {
      return this.repository.itemImages.findById(i);
   }
}

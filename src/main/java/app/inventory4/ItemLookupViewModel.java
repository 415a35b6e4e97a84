package app.inventory4;

import androidx.lifecycle.ViewModel;
import app.coroutine.EntityHolder;
import app.entity.ItemImagesEntity;
import app.factory.ObjectLocator;
import app.flow.MutableState;
import app.flow.ReadOnlyState;
import app.flow.StateFactory;
import grouping.ItemGrouper;
import java.util.LinkedHashMap;

public final class ItemLookupViewModel extends ViewModel {

   public final MutableState itemsState;

   public final ReadOnlyState itemsFlow;

   public final EntityHolder repository;

   public final ItemGrouper counter;

   public ItemLookupViewModel() {
      this.repository = (EntityHolder) ObjectLocator.get(EntityHolder.class);
      // itemsState and itemsFlow are both built on this one state, which starts as an empty
      // insertion-ordered map.
      MutableState state = StateFactory.create(new LinkedHashMap());
      this.itemsState = state;
      this.itemsFlow = new ReadOnlyState(state);
      this.counter = new ItemGrouper(0);
   }

   public final ItemImagesEntity findItem(int i) {
      // The lookup is by image-entity id, passed through unchanged.
      return this.repository.itemImages.findById(i);
   }
}

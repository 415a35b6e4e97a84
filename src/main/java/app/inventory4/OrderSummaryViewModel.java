/*
 * View model holding one order and the LiveData that CategoryBreakdownCollector posts the category
 * breakdown to; itemsState and items are the same object, and repository is resolved from
 * ObjectLocator when the instance is created.
 */
package app.inventory4;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.coroutine.EntityHolder;
import app.factory.ObjectLocator;
import app.order3.OrderEntity;

public final class OrderSummaryViewModel extends ViewModel {

   public OrderEntity order;

   public final EntityHolder repository = (EntityHolder)ObjectLocator.get(
			   EntityHolder.class);

   public final MutableLiveData itemsState;
   public final MutableLiveData items;

   public OrderSummaryViewModel() {
      MutableLiveData liveData;
      this.itemsState = liveData = new MutableLiveData();
      this.items = liveData;
   }

}

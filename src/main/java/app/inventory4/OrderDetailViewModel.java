/*
 * View model for an order's detail screen: it holds the loaded order and the selected return
 * reason, exposes tab, event and message LiveData, and answers order-type and feature questions
 * through the EntityHolder. The order-type methods need currentOrder to be assigned first; before
 * that each throws the Kotlin uninitialized-property exception.
 */
package app.inventory4;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.coroutine.EntityHolder;
import app.entity.ReturnReasonEntity;
import app.factory.ObjectLocator;
import app.order3.OrderEntity;
import app.settings.AppPreferences;
import model.OrderType;
import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailViewModel extends ViewModel {

   public final MutableLiveData currentTab;

   public final MutableLiveData currentTabState;

   public final MutableLiveData events;

   public final MutableLiveData eventsState;
   public final AppPreferences tracker;
   public final EntityHolder repository;
   public OrderEntity currentOrder;

   public final MutableLiveData messages;

   public final MutableLiveData messagesLive;
   public ReturnReasonEntity selectedReason;

   public OrderDetailViewModel() {
      Object obj = ObjectLocator.get(EntityHolder.class);
      Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
      this.repository = (EntityHolder) obj;
      this.tracker = (AppPreferences) ObjectLocator.get(AppPreferences.class);
      // Each LiveData pair below is one object under two names; the tab starts at 0, while events
      // and messages start with no value.
      MutableLiveData tabState = new MutableLiveData(Integer.valueOf(0));
      this.currentTabState = tabState;
      this.currentTab = tabState;
      MutableLiveData eventsData = new MutableLiveData();
      this.eventsState = eventsData;
      this.events = eventsData;
      MutableLiveData messagesData = new MutableLiveData();
      this.messages = messagesData;
      this.messagesLive = messagesData;
   }

   public final boolean isPreBook() {
      OrderEntity orderEntity = this.currentOrder;
      if(orderEntity == null) {
         Intrinsics.throwUninitializedPropertyAccessException("currentOrder");
      }
      return orderEntity.orderType == OrderType.PRE_BOOK;
   }

   public final boolean isCreditOrder() {
      OrderEntity orderEntity = this.currentOrder;
      if (orderEntity == null) {
         Intrinsics.throwUninitializedPropertyAccessException("currentOrder");
      }

      return orderEntity.orderType == OrderType.CREDIT;
   }

   public final boolean isFeatureEnabled(String feature) {
      // Feature lookup goes straight to the repository each call; nothing is cached here.
      return this.repository.features.isEnabled(feature);
   }

   public final OrderType getOrderType2() {
      OrderEntity orderEntity = this.currentOrder;
      if(orderEntity == null) {
         Intrinsics.throwUninitializedPropertyAccessException("currentOrder");
      }
      OrderType orderType = orderEntity.orderType;
      // getOrderType2 also throws when the order's type field is null, while isPreBook and
      // isCreditOrder just return false then.
      Intrinsics.checkNotNullExpressionValue(orderType, "getOrderType(...)");

      return orderType;
   }

   /** getOrderType2 under the name the order attributes screen calls. */
   public final OrderType getOrderType() {
      return getOrderType2();
   }

}

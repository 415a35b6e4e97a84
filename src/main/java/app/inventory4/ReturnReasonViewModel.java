/*
 * View model for choosing a return: it holds the EntityHolder from ObjectLocator, one
 * MediatorLiveData exposed under two names, and the selected CallbackHolder, which stays null
 * until something assigns it.
 */
package app.inventory4;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;
import app.coroutine.EntityHolder;
import app.factory.ObjectLocator;
import app.itemlist.CallbackHolder;

public final class ReturnReasonViewModel extends ViewModel {

   public final EntityHolder repository;

   public final MediatorLiveData loadingState;

   public final MediatorLiveData loadingStateLive;

   public CallbackHolder selectedReturn;

   public ReturnReasonViewModel() {
      this.repository = (EntityHolder) ObjectLocator.get(EntityHolder.class);
      MediatorLiveData liveData = new MediatorLiveData();
      this.loadingState = liveData;
      this.loadingStateLive = liveData;
   }

}

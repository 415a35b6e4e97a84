/*
 * Holds one MutableLiveData with no initial value, exposed as both mutableState and state, plus
 * the repository from ObjectLocator. Observers receive nothing until a value is set.
 */
package app.inventory4;

import app.factory.ObjectLocator;
import app.coroutine.EntityHolder;

public final class StateViewModel extends androidx.lifecycle.ViewModel {
   public final EntityHolder repo = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
   public final androidx.lifecycle.MutableLiveData mutableState;
   public final androidx.lifecycle.MutableLiveData state;

   public StateViewModel() {
      super();
      androidx.lifecycle.MutableLiveData liveData = new androidx.lifecycle.MutableLiveData();
      this.mutableState = liveData;
      this.state = liveData;
   }
}

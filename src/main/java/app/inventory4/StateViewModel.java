package app.inventory4;

import app.factory.ObjectLocator;
import app.coroutine.EntityHolder;

public final class StateViewModel extends androidx.lifecycle.n1_2 {
   public final EntityHolder repo = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
   public final androidx.lifecycle.p0_2 mutableState;
   public final androidx.lifecycle.p0_2 state;

   public StateViewModel() {
      super();
      androidx.lifecycle.p0_2 liveData = new androidx.lifecycle.p0_2();
      this.mutableState = liveData;
      // state and mutableState are one object, so writes through either show in both.
      this.state = liveData;
   }
}

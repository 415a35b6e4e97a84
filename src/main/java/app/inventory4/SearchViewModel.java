package app.inventory4;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import app.factory.ObjectLocator;
import app.coroutine.EntityHolder;
import app.itemlist.ReadonlyCallbackHolder;

public final class SearchViewModel extends BaseEventViewModel {
   public final EntityHolder repo = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
   public final ReadonlyCallbackHolder syncService = (ReadonlyCallbackHolder) ObjectLocator.getInstance(ReadonlyCallbackHolder.class);
   public final androidx.lifecycle.p0_2 searchState;
   public final androidx.lifecycle.p0_2 searchData;

   public SearchViewModel() {
      super();
      androidx.lifecycle.p0_2 liveData = new androidx.lifecycle.p0_2();
      this.searchState = liveData;
      // searchState and searchData are one object, so writes through either show in both.
      this.searchData = liveData;
   }

   public final void refresh() {
      // Each call launches a new LoadLocationContinuation; nothing here cancels earlier ones.
      BuildersKt.launch(androidx.lifecycle.h1_2.m(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadLocationContinuation(this, null));
   }
}

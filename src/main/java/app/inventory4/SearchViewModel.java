/*
 * Keeps search results in one MutableLiveData, exposed as both searchState and searchData. refresh
 * launches LoadLocationContinuation in viewModelScope.
 */
package app.inventory4;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;

import app.factory.ObjectLocator;
import app.coroutine.EntityHolder;
import app.itemlist.ReadonlyCallbackHolder;

public final class SearchViewModel extends BaseEventViewModel {
   public final EntityHolder repo = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
   public final ReadonlyCallbackHolder syncService = (ReadonlyCallbackHolder) ObjectLocator.getInstance(ReadonlyCallbackHolder.class);
   public final androidx.lifecycle.MutableLiveData searchState;
   public final androidx.lifecycle.MutableLiveData searchData;

   public SearchViewModel() {
      super();
      // Both names share this instance, so a value set through one is seen through the other. It
      // has no initial value.
      androidx.lifecycle.MutableLiveData liveData = new androidx.lifecycle.MutableLiveData();
      this.searchState = liveData;
      this.searchData = liveData;
   }

   public final void refresh() {
      // Each call starts a new coroutine and earlier ones keep running. All of them are cancelled
      // when the view model is cleared.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadLocationContinuation(this));
   }
}

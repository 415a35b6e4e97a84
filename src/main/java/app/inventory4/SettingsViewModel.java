/*
 * Settings screen state: a page index that starts at 0, and the entity holder. The holder is
 * null-checked, so a missing binding fails at construction.
 */
package app.inventory4;

import app.factory.ObjectLocator;
import app.coroutine.EntityHolder;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsViewModel extends androidx.lifecycle.ViewModel {
   public int pageIndex;
   public final EntityHolder repo;

   public SettingsViewModel() {
      super();
      Object located = ObjectLocator.getInstance(EntityHolder.class);
      Intrinsics.checkNotNullExpressionValue(located, "get(...)");
      this.repo = (EntityHolder) located;
   }
}

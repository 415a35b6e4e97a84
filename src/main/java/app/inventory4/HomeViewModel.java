package app.inventory4;

import app.factory.ObjectLocator;
import app.coroutine.EntityHolder;

/**
 * Looks up the repository once, at construction; it is not null-checked here.
 */
public final class HomeViewModel extends androidx.lifecycle.ViewModel {
   public final EntityHolder repo = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
   /** repo under the name the notifications menu reads it by. */
   public final EntityHolder holder = repo;
}

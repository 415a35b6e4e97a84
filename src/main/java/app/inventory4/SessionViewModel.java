/*
 * Holds the shared EntityHolder from ObjectLocator under the name session; it is fetched once at
 * construction, and a null result throws there.
 */
package app.inventory4;

import app.coroutine.EntityHolder;
import app.factory.ObjectLocator;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

public final class SessionViewModel extends ViewModel {
    public final EntityHolder session;

    public SessionViewModel() {
        Object instance = ObjectLocator.getInstance(EntityHolder.class);
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        this.session = (EntityHolder) instance;
    }
}

/*
 * Collects the shared EntityHolder and AppPreferences from ObjectLocator at construction and
 * starts with isFirstLoad set to true.
 */
package app.inventory4;

import app.coroutine.EntityHolder;
import app.factory.ObjectLocator;
import app.settings.AppPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class HomeViewModel2 extends BaseEventViewModel {
    public final AppPreferences deviceManager;
    public boolean isFirstLoad;
    public final EntityHolder repository;

    public HomeViewModel2() {
        Object instance = ObjectLocator.getInstance(EntityHolder.class);
        // A null repository throws NullPointerException here; the preferences fetched below are
        // stored without a check.
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        this.repository = (EntityHolder) instance;
        this.deviceManager = (AppPreferences) ObjectLocator.getInstance(AppPreferences.class);
        this.isFirstLoad = true;
    }
}

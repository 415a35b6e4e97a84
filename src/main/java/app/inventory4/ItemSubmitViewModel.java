/*
 * View model that gets preferences and the entity holder from ObjectLocator when it is built. Each
 * submit launches a SetFlagTask in viewModelScope with the given name and flag.
 */
package app.inventory4;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;

import app.factory.ObjectLocator;
import app.coroutine.EntityHolder;
import kotlin.jvm.internal.Intrinsics;
import app.settings.AppPreferences;

public final class ItemSubmitViewModel extends androidx.lifecycle.ViewModel {
    public final AppPreferences settings;
    public final EntityHolder repo;

    public ItemSubmitViewModel() {
        super();
        this.settings = (AppPreferences) ObjectLocator.getInstance(AppPreferences.class);
        Object located = ObjectLocator.getInstance(EntityHolder.class);
        // A missing EntityHolder fails here at construction. settings is cast with no such check
        // and can be null.
        Intrinsics.checkNotNullExpressionValue(located, "get(...)");
        this.repo = (EntityHolder) located;
    }

    public final void submit(String value, boolean flag) {
        // submit returns at once. The coroutine is tied to viewModelScope, so it is cancelled when
        // the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetFlagTask(this, value, flag));
    }

    /** submit under the name the developer menu's toggles use. */
    public final void setFlag(String name, boolean enabled) {
        submit(name, enabled);
    }
}

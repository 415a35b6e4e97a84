package app.inventory4;

import androidx.lifecycle.ViewModelKt;

import app.factory.ObjectLocator;
import app.coroutine.EntityHolder;
import kotlin.jvm.internal.Intrinsics;
import scope.CoroutineLauncher;
import app.settings.AppPreferences;

public final class ItemSubmitViewModel extends androidx.lifecycle.ViewModel {
    public final AppPreferences settings;
    public final EntityHolder repo;

    public ItemSubmitViewModel() {
        super();
        // Not null-checked, unlike repo below.
        this.settings = (AppPreferences) ObjectLocator.getInstance(AppPreferences.class);
        Object located = ObjectLocator.getInstance(EntityHolder.class);
        Intrinsics.checkNotNullExpressionValue(located, "get(...)");
        this.repo = (EntityHolder) located;
    }

    public final void submit(String value, boolean flag) {
        // Each call launches a new SetFlagTask; calls are neither merged nor awaited.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, 0, new SetFlagTask(this, value, flag, null), 3);
    }
}

/*
 * View model for settings. A ListMapper is built from the repository's kind, and settings exposes
 * the same MediatorLiveData as mutableSettings.
 */
package app.inventory4;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;
import app.factory.ObjectLocator;
import app.home.menu.ListMapper;
import app.coroutine.EntityHolder;

public final class SettingsViewModel2 extends ViewModel {
    public final EntityHolder repository = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
    /**
     * Field initializers run in order, so repository is already set when this reads it.
     */
    public final ListMapper settingsStore = new ListMapper(this.repository.kind);
    public final MediatorLiveData mutableSettings = new MediatorLiveData();
    public final MediatorLiveData settings = this.mutableSettings;
}

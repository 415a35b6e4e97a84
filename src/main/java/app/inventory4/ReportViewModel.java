/*
 * Creates one MediatorLiveData, exposed as both reportState and reportStateData, and a
 * HomeMenuBuilder fed the repository's menuEntries and menuCache. No sources are added to the
 * mediator here.
 */
package app.inventory4;

import app.coroutine.EntityHolder;
import app.factory.ObjectLocator;
import app.home.menu.HomeMenuBuilder;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

public final class ReportViewModel extends ViewModel {
    public final MediatorLiveData reportState;
    public final EntityHolder repository;
    public final HomeMenuBuilder reportLoader;
    public final MediatorLiveData reportStateData;

    public ReportViewModel() {
        MediatorLiveData mediatorLiveData = new MediatorLiveData();
        this.reportState = mediatorLiveData;
        // Not null-checked, so a null repository fails with NullPointerException on the next line.
        EntityHolder entityHolder = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
        this.repository = entityHolder;
        this.reportLoader = new HomeMenuBuilder(entityHolder.menuEntries, entityHolder.menuCache);
        this.reportStateData = mediatorLiveData;
    }
}

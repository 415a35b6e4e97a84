/*
 * Holds one FileEntry, smartSet, plus a selected index, and two LiveData pairs that are each one
 * object under two names: smartSetState with smartSetStateData, and errorState with
 * errorStateData. On clear it asks the DownloadQueue to cancel by the entry's fileUrl. getSmartSet
 * throws until smartSet has been assigned.
 */
package app.inventory4;

import app.coroutine.EntityHolder;
import app.factory.ObjectLocator;
import oi.DownloadQueue;
import catalog.FileEntry;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class SmartSetViewModel2 extends ViewModel {
    public final MutableLiveData errorState;
    public final MutableLiveData errorStateData;
    public int selectedIndex;
    public final EntityHolder repository;
    public FileEntry smartSet;
    public final DownloadQueue smartSetManager;
    public final MutableLiveData smartSetState;
    public final MutableLiveData smartSetStateData;

    public SmartSetViewModel2() {
        Object instance = ObjectLocator.getInstance(EntityHolder.class);
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        this.repository = (EntityHolder) instance;
        // Stored without a null check; onCleared tests for null before using it.
        this.smartSetManager = (DownloadQueue) ObjectLocator.getInstance(DownloadQueue.class);
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.smartSetState = mutableLiveData;
        this.smartSetStateData = mutableLiveData;
        MutableLiveData mutableLiveData2 = new MutableLiveData();
        this.errorState = mutableLiveData2;
        this.errorStateData = mutableLiveData2;
    }

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        DownloadQueue smartSetManager = this.smartSetManager;
        if (smartSetManager != null) {
            FileEntry smartSet = this.smartSet;
            // With no entry set this passes null to cancel; otherwise it passes that entry's
            // fileUrl.
            smartSetManager.cancel(smartSet != null ? smartSet.fileUrl : null);
        }
    }

    public final FileEntry getSmartSet() {
        FileEntry fileEntry = this.smartSet;
        if (fileEntry != null) {
            return fileEntry;
        }
        // Reached whenever smartSet hasn't been assigned yet.
        throw new IllegalStateException("SmartSetEntity is required");
    }
}

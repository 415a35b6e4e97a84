package app.inventory4;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.coroutine.EntityHolder;
import app.download.DownloadReceiver;
import app.factory.ObjectLocator;
import app.version.VersionData;

import kotlin.jvm.internal.Intrinsics;


/**
 * Holds the selected version entry plus header, install and event states.
 */
public final class ProfileViewModel extends ViewModel {
    public VersionData selectedEntity;
    public final EntityHolder entityHolder = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
    /** entityHolder under the name the update screen reads (its active flag: the app data is loaded). */
    public final EntityHolder updateSession = entityHolder;
    public final DownloadReceiver downloadReceiver;
    /** downloadReceiver under the name the update download (DownloadUpdateJob) reads. */
    public final DownloadReceiver appUpdater;
    public final MutableLiveData mutableStatus;
    public final MutableLiveData headerState;
    public final MutableLiveData mutableDialog;
    public final MutableLiveData installState;
    public final MutableLiveData mutableEvent;
    public final MutableLiveData event;

    public ProfileViewModel() {
        Object instance = ObjectLocator.getInstance(DownloadReceiver.class);
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        this.downloadReceiver = (DownloadReceiver) instance;
        this.appUpdater = this.downloadReceiver;
        // Header and install states start with a value, so new observers receive one at once. The
        // event state starts empty.
        this.mutableStatus = new MutableLiveData(FilterHeader.first);
        this.headerState = this.mutableStatus;
        this.mutableDialog = new MutableLiveData(SyncState2.UNAVAILABLE);
        this.installState = this.mutableDialog;
        this.mutableEvent = new MutableLiveData();
        this.event = this.mutableEvent;
    }

    public final String getSelectedCode() {
        VersionData versionData = this.selectedEntity;
        // Returns null when nothing is selected, otherwise the selected entry's downloadUrl.
        return versionData != null ? versionData.downloadUrl : null;
    }
}

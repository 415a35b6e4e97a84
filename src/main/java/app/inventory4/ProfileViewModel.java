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
    /** The store update screen's state (LorvaRioFragment): the install state under its names. */
    public final MutableLiveData mutableLorvaRioState;
    public final MutableLiveData lorvaRioState;
    /** downloadReceiver and mutableEvent under the names the browser download screen uses. */
    public final DownloadReceiver profileRepository;
    public final MutableLiveData mutableError;
    /**
     * The update download's state (the download screen, DownloadManagerFragment): the events that
     * the download holder posts (DownloadResetState, DensityScope progress, DownloadSuccess,
     * DownloadFailure).
     */
    public final MutableLiveData manualUpdateState;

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
        this.mutableLorvaRioState = this.mutableDialog;
        this.lorvaRioState = this.mutableDialog;
        this.profileRepository = this.downloadReceiver;
        this.mutableError = this.mutableEvent;
        this.manualUpdateState = this.mutableEvent;
    }

    /** The store update check's state (UpdateCheckJob): the store update screen's state. */
    public final MutableLiveData getUpdateState() {
        return mutableDialog;
    }

    /** The update's download holder under the name the store update check passes on. */
    public final DownloadReceiver getAppUpdater() {
        return downloadReceiver;
    }

    /** The store update check as the store update screen starts it (submitChange). */
    public final void startLorvaRio(FragmentActivity activity, boolean verbose) {
        submitChange(activity, verbose);
    }

    public final void submitChange(FragmentActivity fragmentActivity, boolean z2) {
        // The job runs in the view model scope, so clearing the view model cancels it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateCheckJob(z2, this, fragmentActivity));
    }

    /** The selected version's download address (getSelectedCode), as the download screens read it. */
    public final String getDownloadUrl() {
        return getSelectedCode();
    }

    public final String getSelectedCode() {
        VersionData versionData = this.selectedEntity;
        // Returns null when nothing is selected, otherwise the selected entry's downloadUrl.
        return versionData != null ? versionData.downloadUrl : null;
    }
}

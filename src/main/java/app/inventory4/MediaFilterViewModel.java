/*
 * View model for the print tag screen. Edit events arrive through onEvent or dispatch and are
 * applied to the PrintTagState in mutableState by copying the current state with one field
 * changed. A media type change is also written to the shelf tag preferences. refreshLabels
 * launches a MediaTypeQueryJob in the view model scope with the given resources, and
 * applyResources forwards to it. onCleared detaches the three ResourceObservers from
 * ShelfTagViewModel's status, count and message data.
 */
package app.inventory4;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import android.content.res.Resources;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.entity.SessionState;
import enums.EnumCodes;
import events.Utility;
import app.factory.ObjectLocator;
import kotlin.jvm.internal.Intrinsics;
import app.home.menu.PrintTagState;
import app.printing.BluetoothPrintManager;
import app.printing.ShelfTagViewModel;
import app.coroutine.EntityHolder;

public final class MediaFilterViewModel extends ViewModel implements MediaHost {
    public final ShelfTagViewModel mediaSource = (ShelfTagViewModel) ObjectLocator.getInstance(ShelfTagViewModel.class);
    public final EntityHolder sessionRepo = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
    public final BluetoothPrintManager filterSource = (BluetoothPrintManager) ObjectLocator.getInstance(BluetoothPrintManager.class);
    public final MutableLiveData mutableState = new MutableLiveData();
    public final MutableLiveData state = this.mutableState;
    public Long[] selectedIds = new Long[0];
    public long lastMediaId = -1L;
    /**
     * The second argument tells the three observers apart, and onCleared removes each one from its
     * own LiveData.
     */
    public final ResourceObserver onMediaChange = new ResourceObserver(this, 0);
    public final ResourceObserver onFilterChange = new ResourceObserver(this, 1);
    public final ResourceObserver onSettingsChange = new ResourceObserver(this, 2);

    @Override
    public final void onCleared() {
        ShelfTagViewModel source = this.mediaSource;
        // Each observer is removed from the same LiveData it is paired with here. Without this the
        // shared source would keep referencing this model after it is cleared.
        source.statusData.removeObserver(this.onMediaChange);
        source.countData.removeObserver(this.onFilterChange);
        source.messageData.removeObserver(this.onSettingsChange);
    }

    public final int resolveCategory(int i) {
        SessionState sessionState = (SessionState) this.sessionRepo.sessionHolder.value;
        // A session state must be present, or this throws.
        Intrinsics.checkNotNull(sessionState);
        switch (sessionState.id) {
            case 6911:
            case 13531:
            case 21065:
            case 21082:
            case 21084:
                // For example, one of these ids with i = 3 gives 2 and with i = 1 gives 1. Id
                // 21086 gives 8 or 7 in the same way, and any other id gives 9.
                return i > 1 ? 2 : 1;
            case 21086:
                return i > 1 ? 8 : 7;
            default:
                return 9;
        }
    }

    // the last argument of copy$default is the mask of fields that keep their current value
    public final void onEvent(Utility event) {
        if (event instanceof ChangeHashTag) {
            MutableLiveData liveState = this.mutableState;
            PrintTagState current = (PrintTagState) liveState.getValue();
            // In every branch, a state that is still null stays null, so events before the first
            // state are dropped.
            liveState.setValue(current != null ? PrintTagState.copy$default(current, 0, 0, ((ChangeHashTag) event).hashTagEntity, false, 0, 0, false, false, 32703) : null);
            return;
        }
        if (event instanceof ChangeOverrideSrpState) {
            MutableLiveData liveState = this.mutableState;
            PrintTagState current = (PrintTagState) liveState.getValue();
            liveState.setValue(current != null ? PrintTagState.copy$default(current, 0, 0, null, ((ChangeOverrideSrpState) event).isSrpOverrideEnabled, 0, 0, false, false, 32639) : null);
            return;
        }
        if (event instanceof ChangeSrpValue) {
            // A zero price while the current retail price is already zero returns before setValue,
            // so observers get no new value.
            if (((ChangeSrpValue) event).srp == 0) {
                PrintTagState current = (PrintTagState) this.mutableState.getValue();
                if (current != null && current.retailPrice == 0) {
                    return;
                }
            }
            MutableLiveData liveState = this.mutableState;
            PrintTagState current = (PrintTagState) liveState.getValue();
            liveState.setValue(current != null ? PrintTagState.copy$default(current, 0, ((ChangeSrpValue) event).srp, null, false, 0, 0, false, true, 16367) : null);
            return;
        }
        if (event instanceof ChangeMixNMatch) {
            MutableLiveData liveState = this.mutableState;
            PrintTagState current = (PrintTagState) liveState.getValue();
            liveState.setValue(current != null ? PrintTagState.copy$default(current, 0, 0, null, false, ((ChangeMixNMatch) event).mixNMatch, 0, false, false, 32511) : null);
            return;
        }
        if (event instanceof ChangeNumberOfCopies) {
            MutableLiveData liveState = this.mutableState;
            PrintTagState current = (PrintTagState) liveState.getValue();
            liveState.setValue(current != null ? PrintTagState.copy$default(current, ((ChangeNumberOfCopies) event).numberOfCopies, 0, null, false, 0, 0, false, false, 32765) : null);
            return;
        }
        if (event instanceof ChangeMediaType) {
            MutableLiveData liveState = this.mutableState;
            PrintTagState current = (PrintTagState) liveState.getValue();
            // The state is updated first, and the preference write through apply follows. apply
            // stores the edit in the background.
            liveState.setValue(current != null ? PrintTagState.copy$default(current, 0, 0, null, false, 0, ((ChangeMediaType) event).mediaType, false, false, 28671) : null);
            ShelfTagViewModel source = this.mediaSource;
            int mediaType = ((ChangeMediaType) event).mediaType;
            EnumCodes.checkNotNull(mediaType, "mediaType");
            // The stored value is the code's ordinal under the key media_type, not the raw media
            // type.
            source.preferences.edit().putInt("media_type", EnumCodes.ordinalOf(mediaType)).apply();
        } else if (event instanceof ChangePrinterCalibration) {
            MutableLiveData liveState = this.mutableState;
            PrintTagState current = (PrintTagState) liveState.getValue();
            liveState.setValue(current != null ? PrintTagState.copy$default(current, 0, 0, null, false, 0, 0, ((ChangePrinterCalibration) event).isCalibrationEnabled, false, 24575) : null);
        }
    }

    public final void refreshLabels(Resources resources) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MediaTypeQueryJob(this, resources));
    }

    @Override
    public final void applyResources(Resources resources) {
        // The resources go straight on to the coroutine job.
        refreshLabels(resources);
    }

    /** onEvent under the name the print tag screen's quantity watcher posts its events by. */
    public final void dispatch(Utility event) {
        onEvent(event);
    }
}

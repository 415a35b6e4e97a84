package app.inventory4;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import app.barcode.BarcodeType;
import app.coroutine.EntityHolder;
import app.download.DownloadReceiver;
import app.entity.ItemTypeInfo;
import app.factory.ObjectLocator;
import app.printing.ShelfTagViewModel;
import app.settings.AppPreferences;
import app.work.WorkScheduler;
import java.util.List;

/**
 * ViewModel for the cut-off-time settings.
 *
 * <p>Saves the barcode format preference and schedules or cancels the
 * cut-off-time notifications.</p>
 */
public final class CutOffViewModel extends ViewModel {

    /**
     * Repository for accessing inventory and order-related data.
     */
    public final EntityHolder repository;

    /**
     * Preferences holding the cut-off notification settings.
     */
    public final AppPreferences scanner;

    /** scanner under the name the settings switches read it by. */
    public final AppPreferences settings;

    /**
     * Holder of the barcode format preference.
     */
    public final ShelfTagViewModel prefs;

    /** prefs under the name the settings reset reads it by. */
    public final ShelfTagViewModel shelfTagViewModel;

    /**
     * Work scheduler for the cut-off time notifications.
     */
    public final WorkScheduler cutOffScheduler;

    public CutOffViewModel() {
        Object instance = ObjectLocator.getInstance(AppPreferences.class);
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        this.scanner = (AppPreferences) instance;
        Object instance2 = ObjectLocator.getInstance(EntityHolder.class);
        Intrinsics.checkNotNullExpressionValue(instance2, "get(...)");
        this.repository = (EntityHolder) instance2;
        Object instance3 = ObjectLocator.getInstance(ShelfTagViewModel.class);
        Intrinsics.checkNotNullExpressionValue(instance3, "get(...)");
        this.prefs = (ShelfTagViewModel) instance3;
        Object instance4 = ObjectLocator.getInstance(DownloadReceiver.class);
        Intrinsics.checkNotNullExpressionValue(instance4, "get(...)");
        DownloadReceiver downloadReceiver = (DownloadReceiver) instance4;
        Object instance5 = ObjectLocator.getInstance(WorkScheduler.class);
        Intrinsics.checkNotNullExpressionValue(instance5, "get(...)");
        this.cutOffScheduler = (WorkScheduler) instance5;
        this.settings = this.scanner;
        this.shelfTagViewModel = this.prefs;
    }

    /** scheduleCutOff under the name the alert period dialog calls it by, after a new notify time. */
    public final void updateCutOffNotification() {
        scheduleCutOff();
    }

    /** scheduleCutOff under the name the notification switch calls it by. */
    public final void alignViewsVisibility() {
        scheduleCutOff();
    }

    /**
     * Returns `true` if the current [ItemTypeInfo] is set and is of the CL type.
     */
    public final boolean hasActiveSession() {
        ItemTypeInfo itemTypeInfo = (ItemTypeInfo) this.repository.typeInfo.value;
        // A missing type info counts as no active session.
        return itemTypeInfo != null && itemTypeInfo.isClType();
    }

    /**
     * Whether the settings screen offers the cut-off alert: only a CL-type session, the only kind
     * that scheduleCutOff schedules the notification for (hasActiveSession).
     */
    public final boolean isCutOffAlertEnabled() {
        return hasActiveSession();
    }

    /**
     * Persists the barcode format to shared preferences and publishes the new value.
     */
    public final void saveBarcodeFormat(BarcodeType barcodeType) {
        ShelfTagViewModel shelfTagViewModel = prefs;
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so readers in this process see the new format before it is published below.
        shelfTagViewModel.preferences.edit().putInt("barcode_format", barcodeType.code).apply();
        shelfTagViewModel.statusData.postValue(barcodeType);
    }

    /** saveBarcodeFormat under the name the shelf tag settings' format buttons call. */
    public final void setBarcodeType(BarcodeType barcodeType) {
        saveBarcodeFormat(barcodeType);
    }

    /**
     * Schedules or cancels the cut-off-time notification.
     *
     * <p>When the cut-off notification is enabled and the current [ItemTypeInfo] is of
     * the CL type, the scheduler is given the cut-off times and the notify time.
     * Otherwise the pending "cut_off_time" work is cancelled.</p>
     */
    public final void scheduleCutOff() {
        boolean cutOffNotificationEnabled    = this.scanner.isCutOffNotificationEnabled();
        WorkScheduler workScheduler = this.cutOffScheduler;
        // Scheduling needs both the notification flag and a CL-type session. Any other case,
        // including a null type info, falls through to the cancel.
        if (cutOffNotificationEnabled) {
            EntityHolder entityHolder         = this.repository;
            ItemTypeInfo itemTypeInfo = (ItemTypeInfo) entityHolder.typeInfo.value;
            if (itemTypeInfo != null && itemTypeInfo.isClType()) {
                // The early return means the cancel below runs only when scheduling was skipped.
                workScheduler.scheduleCutOffTimes((List) entityHolder.cutOffTimes.data, this.scanner.getCutOffTimeNotifyMillis());
                return;
            }
        }
        workScheduler.cancelPendingWork("cut_off_time");
    }

    /**
     * Whether the settings screen's missing-permission hint concerns this session: only while the
     * cut-off alert that needs the permission is offered (isCutOffAlertEnabled).
     */
    public final boolean isPermissionHintNeeded() {
        return isCutOffAlertEnabled();
    }
}

/*
 * Enqueues one-time WorkManager requests for two jobs: cut-off reminders run by CutOffTimeWorker,
 * and push-token registration. Cut-off requests are tracked in pendingWorkIds by trigger instant.
 * Each scheduleCutOffTimes call therefore keeps requests whose instant is unchanged, enqueues
 * requests for new instants and cancels the rest. Cancelling the cut-off tag also empties that
 * map.
 */
package app.work;

import com.priverel.TivaApp;
import com.priverel.workers.CutOffTimeWorker;
import com.priverel.workers.FirebaseNotificationsTokenRegisterWorker;

import androidx.work.Data;
import app.core2.DialogManager;
import app.entity.CutOffTimeEntity;
import app.menu.DayMath;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;

import kotlin.jvm.internal.Intrinsics;

import androidx.work.WorkManager;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class WorkScheduler {
    /**
     * The key is the cut-off instant minus the lead time passed to scheduleCutOffTimes, and the
     * value is the id of the request enqueued for it.
     */
    public LinkedHashMap<Long, UUID> pendingWorkIds = new LinkedHashMap();
    public final WorkManager workManager = WorkManager.getInstance(TivaApp.instance);

    /**
     * For the cut-off tag, cancels every stored request by its UUID and empties the map; then
     * cancels by the given tag.
     */
    /** cancelPendingWork under the name the sign-out button calls it by. */
    public final void remove(String str) {
        cancelPendingWork(str);
    }

    public final void cancelPendingWork(String str) {
        // The stored requests are the cut-off reminders: other tags leave them enqueued.
        if (str.equals("cut_off_time")) {
            Iterator it = this.pendingWorkIds.entrySet().iterator();
            while (it.hasNext()) {
                UUID uuid = (UUID) ((Map.Entry) it.next()).getValue();
                this.workManager.cancelWorkById(uuid);
            }
            this.pendingWorkIds.clear();
        }
        // This runs for every tag, so tagged requests that the map does not hold are cancelled
        // too.
        this.workManager.cancelAllWorkByTag(str);
    }

    public final void scheduleCutOffTimes(List list, long j) {
        Intrinsics.checkNotNullParameter(list, "cutOffTimes");
        // An empty map means no tracked requests, so any cut-off work still enqueued under the tag
        // is cancelled before the map is rebuilt.
        if (this.pendingWorkIds.isEmpty()) {
            cancelPendingWork("cut_off_time");
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            CutOffTimeEntity cutOffTimeEntity = (CutOffTimeEntity) it.next();
            long currentTimeMillis = System.currentTimeMillis();
            int dayOfWeek = cutOffTimeEntity.dayOfWeek;
            int offset = DayMath.localOffsetMillis;
            Calendar calendar = Calendar.getInstance();
            // Fields 7, 11, 12, 13 and 14 are DAY_OF_WEEK, HOUR_OF_DAY, MINUTE, SECOND and
            // MILLISECOND. Together they give the entity's day and hour in the current week,
            // exactly on the hour.
            calendar.set(7, dayOfWeek);
            int i = cutOffTimeEntity.hours;
            calendar.set(11, i);
            calendar.set(12, 0);
            calendar.set(13, 0);
            calendar.set(14, 0);
            long timeInMillis = calendar.getTimeInMillis() + DayMath.localOffsetMillis;
            // Instants already past are skipped and enqueue nothing. An old request stored under
            // their key stays in pendingWorkIds and is cancelled after the loop.
            if (timeInMillis >= currentTimeMillis) {
                long j2 = timeInMillis - j;
                // When the key matches last time, the request moves to the new map and out of the
                // old one, so the final cancel loop leaves it running.
                if (this.pendingWorkIds.keySet().contains(Long.valueOf(j2))) {
                    Long valueOf = Long.valueOf(j2);
                    UUID uuid = this.pendingWorkIds.get(Long.valueOf(j2));
                    Intrinsics.checkNotNull(uuid);
                    linkedHashMap.put(valueOf, uuid);
                    this.pendingWorkIds.remove(Long.valueOf(j2));
                } else {
                    // The lead time j cancels out. With j = 3,600,000 and nextWeekdayMillis = N,
                    // the request waits N - 3,600,000 ms and carries now + N as time_to_cut_off. A
                    // delay of zero or less enqueues nothing.
                    long nextWeekdayMillis = DayMath.nextWeekdayMillis(cutOffTimeEntity.dayOfWeek, i) - j;
                    if (nextWeekdayMillis > 0) {
                        long currentTimeMillis2 = System.currentTimeMillis() + nextWeekdayMillis + j;
                        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(CutOffTimeWorker.class);
                        builder.addTag("cut_off_time");
                        builder.setInitialDelay(nextWeekdayMillis, TimeUnit.MILLISECONDS);
                        HashMap hashMap = new HashMap();
                        hashMap.put("time_to_cut_off", Long.valueOf(currentTimeMillis2));
                        hashMap.put("look_back_hour", cutOffTimeEntity.lookBackHours);
                        builder.setInputData(new Data.Builder().putAll(hashMap).build());
                        WorkRequest request = builder.build();
                        this.workManager.enqueue(request);
                        linkedHashMap.put(Long.valueOf(j2), request.getId());
                    }
                }
            }
        }
        // Whatever is left in the old map was not carried over, so its requests are cancelled
        // before the new map replaces it.
        for (Map.Entry entry : this.pendingWorkIds.entrySet()) {
            UUID uuid2 = (UUID) entry.getValue();
            this.workManager.cancelWorkById(uuid2);
        }
        this.pendingWorkIds = linkedHashMap;
    }

    public final void scheduleTokenRegistration() {
        // Cancels any earlier registration request before enqueuing one with no delay.
        cancelPendingWork(
                "token_registration");
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(FirebaseNotificationsTokenRegisterWorker.class);
        builder.addTag("token_registration");
        builder.setInitialDelay(0L, TimeUnit.MILLISECONDS);
        WorkRequest request = builder.build();
        this.workManager.enqueue(request);
    }

    /**
     * Run when the signed-in price book opens: the device's push token is registered with the
     * server (scheduleTokenRegistration), as the sign-out unregisters it.
     */
    public final void start() {
        scheduleTokenRegistration();
    }
}

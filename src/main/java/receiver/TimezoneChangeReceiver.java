/*
 * Reacts to the system time-zone-changed broadcast by recording the new UTC offset in
 * DayMath.localOffsetMillis. If cut-off notifications are on and the current type info is a CL
 * type, it then reschedules them through WorkScheduler. Its collaborators come from ObjectLocator.
 * If any collaborator is missing, or the offset has not changed, it returns without doing
 * anything.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.coroutine.EntityHolder;
import app.cache.UserHolder;
import app.entity.ItemTypeInfo;
import app.factory.ObjectLocator;
import app.menu.DayMath;
import app.settings.AppPreferences;
import kotlin.text.StringsKt;
import app.work.WorkScheduler;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/** @noinspection WeakerAccess*/
public final class TimezoneChangeReceiver extends BroadcastReceiver {
	@Override
	public final void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (!StringsKt.contains(action, Intent.ACTION_TIMEZONE_CHANGED, false)) return;

		AppPreferences prefs = ObjectLocator.getInstance(AppPreferences.class);
		EntityHolder entityHolder = ObjectLocator.getInstance(EntityHolder.class);
		WorkScheduler scheduler = ObjectLocator.getInstance(WorkScheduler.class);

		if (prefs == null || entityHolder == null || scheduler == null) return;

		int previous = DayMath.localOffsetMillis;
		TimeZone tz = Calendar.getInstance().getTimeZone();
		int offset = tz.getOffset(System.currentTimeMillis());
		// Comparing against the stored offset skips the reschedule when the zone changed but its
		// offset did not, e.g. moving between two zones both at UTC+1.
		if (offset == previous) return;

		// Stored before rescheduling so the scheduling path sees the new offset.
		DayMath.localOffsetMillis = offset;

		// reschedule the cut-off notifications for the new offset
		if (prefs.isCutOffNotificationEnabled()) {
			UserHolder holder = entityHolder.typeInfo;
			if (holder != null) {
				ItemTypeInfo entities = (ItemTypeInfo) holder.value;
				if (entities != null && entities.isClType()) {
					scheduler.scheduleCutOffTimes((List) entityHolder.cutOffTimes.data, prefs.getCutOffTimeNotifyMillis());
				}
			}
		}
	}
}

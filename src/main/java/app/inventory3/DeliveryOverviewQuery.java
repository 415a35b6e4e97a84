package app.inventory3;

import android.database.Cursor;
import android.text.TextUtils;

import app.data.credited.BasePageLoader;
import app.delivery.cursor.ShipmentRowMapper;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;

/**
 * The delivery_overview table, which holds the overview of the latest delivery in one row. columns
 * are in the order the sync binds them.
 */
public final class DeliveryOverviewQuery extends BasePageLoader {
    public final String[] columns = {"transaction_date", "estimated_arrival_date_time", "end_delivery_date", "time_zone_code", "accepted_by", "delivery_status_code", "delivery_status_name", "progress_percentage", "is_temperature_controlled", "containers_count", "cases_count", "credit_total", "delivery_skip_reason"};

    public DeliveryOverviewQuery() {
        super(2);
    }

    /**
     * The newest overview row as a DeliveryOverviewEntity, or null when there is none. It reads at
     * once and never suspends.
     */
    public final Object loadOverview(Continuation continuation) {
        Cursor cursor = getDatabase2().rawQuery("SELECT " + TextUtils.join(",", this.columns) + " FROM delivery_overview ORDER BY _id DESC LIMIT 1", null);
        ShipmentRowMapper mapper = new ShipmentRowMapper();
        // -1 marks the column indexes as unresolved, so the mapper looks them up on the cursor.
        mapper.transactionDate = -1;
        List rows = BasePageLoader.readAll(cursor, mapper, new ArrayList(1));
        return rows == null || rows.isEmpty() ? null : rows.get(0);
    }
}

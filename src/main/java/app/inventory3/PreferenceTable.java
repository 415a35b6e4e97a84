/*
 * Rewrites one row of the preference table from a PreferenceEntity, matched on its preferenceId.
 */
package app.inventory3;

import android.content.ContentValues;

import java.util.Arrays;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import app.data.credited.BasePageLoader;
import app.entity.PreferenceEntity;

public final class PreferenceTable extends BasePageLoader {
    public PreferenceTable() {
        super(2);
    }

    public final java.lang.String[] preferenceColumns = {"_id", "name", "value", "is_user_preference", "is_wholesaler_preference"};

    public final Integer updatePreference(final PreferenceEntity preference) {
        SQLiteDatabase database = getDatabase2();

        ContentValues values = new ContentValues();
        // _id is written with the same value the WHERE clause matches, so the row keeps its key.
        values.put("_id", Long.valueOf(preference.preferenceId));
        values.put("name", preference.name);
        values.put("value", preference.value);
        values.put("is_user_preference", Boolean.valueOf(preference.isUserPreference));
        values.put("is_wholesaler_preference", Boolean.valueOf(preference.isWholesalerPreference));
        // The format yields "_id = ?". The result is the number of rows updated, which is 0 when
        // no preference has that id.
        return new Integer(database.update("preference", values, String.format("%s = ?", Arrays.copyOf(new Object[]{"_id"}, 1)), new String[]{String.valueOf(preference.preferenceId)}));
    }
}

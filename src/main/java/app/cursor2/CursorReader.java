package app.cursor2;

import android.database.Cursor;

/**
 * Interface for reading from a cursor.
 */
public interface CursorReader {
    /**
     * CursorRowMapper.getValue reads the window captured here, so bindCursor must run first.
     */
    void bindCursor(Cursor cursor);
    Object getValue(int columnIndex);
}

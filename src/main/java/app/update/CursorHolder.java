/*
 * Mutable holder for a single Cursor, read and replaced through its public field.
 */
package app.update;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;
}

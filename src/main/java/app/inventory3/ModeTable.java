/*
 * Holds the column names of a mode table: id, code and name.
 */
package app.inventory3;

import app.data.credited.BasePageLoader;

public final class ModeTable extends BasePageLoader {
    public ModeTable() {
        super(2);
    }

    public final java.lang.String[] modeColumns = {"mode_id", "mode_code", "mode_name"};
}

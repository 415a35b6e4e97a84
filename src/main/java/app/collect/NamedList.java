/*
 * Holds a name and its string entries in insertion order; both add methods append, so duplicates
 * and nulls are kept as given.
 */
package app.collect;

import java.util.ArrayList;

public final class NamedList {
    public final String name;
    public final ArrayList entries;

    public NamedList(String str) {
        this.name = str;
        this.entries = new ArrayList();
    }

    public final void add(String str) {
        this.entries.add(str);
    }

    // The name the printer-configuration builder uses for add.
    public final void addParameter(String str) {
        add(str);
    }
}

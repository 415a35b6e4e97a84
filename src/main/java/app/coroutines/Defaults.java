/*
 * Holds a shared empty LookupCache and a mutable static cached one.
 */
package app.coroutines;

import androidx.appcompat.widget.LookupCache;

public abstract class Defaults {

    public static final LookupCache EMPTY_STATE = new LookupCache(null, null, null);
    public static LookupCache cachedState;
}

package app.update;

import android.content.Context;

/**
 * Version queries for a package, used by {@link VersionResolver}.
 */
public interface VersionLookup {
    /**
     * AppHelper.resolveVersion calls queryStatus first, then this with includeDelta set to true.
     */
    int queryVersionCode(Context context, String packageName, boolean includeDelta);

    int queryStatus(Context context, String packageName);
}

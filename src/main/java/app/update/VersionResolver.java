package app.update;

import android.content.Context;

import versioning.VersionResult;

/**
 * Compares the two versions reported by a {@link VersionLookup} for a package.
 */
public interface VersionResolver {
    /**
     * In AppHelper, comparison is 0 only when both values are 0, otherwise -1 or 1.
     */
    VersionResult resolveVersion(Context context, String pkg, VersionLookup backend);
}

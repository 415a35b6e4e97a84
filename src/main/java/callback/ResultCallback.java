/*
 * Receives the outcome of a version lookup: onSuccess with the VersionData, or onError with the
 * exception.
 */
package callback;

import app.version.VersionData;

public interface ResultCallback {
    void onSuccess(VersionData versionData);
    void onError(RuntimeException throwable);
}

/*
 * Holds the details of an available app version plus mutable display flags. equals, hashCode and
 * toString cover only the five constructor values, so two instances whose flags differ still
 * compare equal and hash alike.
 */
package app.version;

import kotlin.jvm.internal.Intrinsics;

public final class VersionData {
    public final String releaseNotes;
    public final String newAppVersion;
    public final String downloadUrl;
    public final boolean isInAppUpdateAllowed;
    public final int minSDKLevel;
    /**
     * The five flags are UI state outside equality. The constructor sets isVisible and isEnabled
     * to true; the other three start false.
     */
    public boolean isVisible;
    public boolean isMandatory;
    public boolean isDismissed;
    public boolean isEnabled;
    public boolean isChecked;

    /**
     * Values are stored as given; nulls are allowed for the strings and are handled by equals and
     * hashCode.
     */
    public VersionData(String releaseNotes, String newAppVersion, String downloadUrl, boolean isInAppUpdateAllowed, int minSDKLevel) {
        this.releaseNotes = releaseNotes;
        this.newAppVersion = newAppVersion;
        this.downloadUrl = downloadUrl;
        this.isInAppUpdateAllowed = isInAppUpdateAllowed;
        this.minSDKLevel = minSDKLevel;
        isVisible = true;
        isEnabled = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VersionData)) {
            return false;
        }

        VersionData other = (VersionData)obj;

        // Intrinsics.areEqual compares the strings null-safely, so two null release notes count as
        // equal.
        if (!Intrinsics.areEqual(releaseNotes, other.releaseNotes)) {
            return false;
        }

        if (!Intrinsics.areEqual(newAppVersion, other.newAppVersion)) {
            return false;
        }

        if (!Intrinsics.areEqual(downloadUrl, other.downloadUrl)) {
            return false;
        }

        if (isInAppUpdateAllowed != other.isInAppUpdateAllowed) {
            return false;
        }

        if (minSDKLevel != other.minSDKLevel) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int hash;
        // Null strings contribute 0, so a null and an empty-hash string can collide.
        hash = releaseNotes == null ? 0 : releaseNotes.hashCode();
        hash = hash * 31 + (newAppVersion == null ? 0 : newAppVersion.hashCode());
        hash = hash * 31 + (downloadUrl == null ? 0 : downloadUrl.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false, which keeps
        // the hash consistent with equals.
        hash = hash * 31 + (isInAppUpdateAllowed ? 1231 : 1237);
        hash = hash * 31 + minSDKLevel;
        return hash;
    }

    @Override
    public final String toString() {
        // Built from the same five values equals compares, so the display flags never appear in
        // logs.
        return "VersionData(" +
                "releaseNotes=" + releaseNotes +
                ", newAppVersion=" + newAppVersion +
                ", downloadUrl=" + downloadUrl +
                ", isInAppUpdateAllowed=" + isInAppUpdateAllowed +
                ", minSDKLevel=" + minSDKLevel +
                ")";
    }

}

/*
 * Immutable value pair of a version string and its release notes, reported as an UpdateStatus. The
 * constructor rejects null for either field, so equals, hashCode and toString use both without
 * null checks. Equality compares the two strings, so instances holding the same strings are
 * interchangeable.
 */
package app.inventory4;

import kotlin.jvm.internal.Intrinsics;

public final class AppUpdate extends UpdateStatus {
    public final String version;
    public final String releaseNotes;

    public AppUpdate(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "version");
        Intrinsics.checkNotNullParameter(str2, "releaseNotes");
        this.version = str;
        this.releaseNotes = str2;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppUpdate)) {
            return false;
        }
        AppUpdate appUpdate = (AppUpdate) obj;
        if (!Intrinsics.areEqual(this.version, appUpdate.version)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.releaseNotes, appUpdate.releaseNotes)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Both fields are dereferenced directly here, relying on the constructor's null checks.
        return (this.version.hashCode() * 31) + this.releaseNotes.hashCode();
    }

    public String toString() {
        return "Update(version=" + this.version + ", releaseNotes=" + this.releaseNotes + ")";
    }
}

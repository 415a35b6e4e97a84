/*
 * Holds a list of image URLs together with a timestamp, and compares and hashes on both, so equal
 * lists with the same timestamp make interchangeable set members or map keys.
 */
package app.delivery2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ImagesData {
    public final List urls;
    public final long timeStamp;

    public ImagesData(List list, long j) {
        // A null list throws here, which lets hashCode call urls.hashCode with no null check.
        Intrinsics.checkNotNullParameter(list, "urls");
        this.urls = list;
        this.timeStamp = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImagesData)) {
            return false;
        }
        ImagesData imagesData = (ImagesData) obj;
        if (!Intrinsics.areEqual(this.urls, imagesData.urls)) {
            return false;
        }
        return this.timeStamp == imagesData.timeStamp;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.urls.hashCode() * 31;
        long j = this.timeStamp;
        // Folds the 64-bit timestamp into 32 bits by XOR-ing its high and low halves.
        return hashCode + ((int) (j ^ (j >>> 32)));
    }

    @Override
    public final String toString() {
        return "ImagesData(urls=" + this.urls + ", timeStamp=" + this.timeStamp + ")";
    }
}

package flyer;

import android.text.TextUtils;

import app.settings.AppPreferences;
import filter.FilterPredicate;
import filter.ItemFilter;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import model.ApiUrl;

import java.util.List;

public final class FlyerAttachment implements FilterPredicate {

    public String description;
    
    public String fileName;
    
    public int id;
    
    public boolean isSelected;

    public String name;

    public String thumbnailUrl;
    
    public String title;
    
    public String latitude;
    
    public String longitude;
    
    public String remoteFileName;
    
    public int fileSize;
    
    public int pageCount;
    
    public List pages;
    
    public boolean isDownloaded;
    
    public String localPath;
    
    public int flyerId;
    
    /**
     * Prefers remoteFileName over fileName and builds a FlyerFile URL from it. Returns "" when
     * both are null or empty. For example, remote "a.pdf" and local "b.pdf" uses "a.pdf".
     */
    public String getFileName() {
        if (TextUtils.isEmpty(fileName) && TextUtils.isEmpty(remoteFileName)) return "";
        AppPreferences config = ApiUrl.serverAddress;
        String fileName = (!TextUtils.isEmpty(remoteFileName)) ? remoteFileName : this.fileName;
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        String str = "FlyerFile";
        return ApiUrl.buildUrl(str, new Pair("fileName", fileName));
    }

    /**
     * getFileName under the name the flyers list's thumbnail and ItemImageResolver (a flyer order's
     * picture) use: the flyer's picture (remoteFileName, the row's image or preview file), else its
     * file.
     */
    public String getAvailableImageUrl() {
        return getFileName();
    }
    
    @Override
    public boolean accepts(ItemFilter filter) {
        return filter.matchesItem(this);
    }

    /**
     * True when both coordinates are non-null. Empty strings still count as located.
     */
    public boolean isLocated() {
        return this.latitude != null && this.longitude != null;
    }

    /** The flyer row's columns (flyer table), as InventoryRowMapper reads them. */
    public List items;

    public int uid;

    public int categoryId;

    public String startDate;

    public String endDate;

    public int type;

    public boolean signatureRequired;

    public String videoLink;

    public String previewFileName;

    public String prebookStartDate;

    public String prebookEndDate;

    public String imageFileName;

    public boolean expo;

    public int itemsCount;

    /**
     * True while today lies in the pre-book period (dates are yyyy-MM-dd, both ends included);
     * false when either end is missing.
     */
    public boolean isActive() {
        if (TextUtils.isEmpty(prebookStartDate) || TextUtils.isEmpty(prebookEndDate)) return false;
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date());
        return today.compareTo(prebookStartDate) >= 0 && today.compareTo(prebookEndDate) <= 0;
    }

    /** isActive under the name OrderAction's step 13 calls: the flyer is in its pre-book period. */
    public boolean isPreBook() {
        return isActive();
    }

    /**
     * Whether the flyer's sets follow one another in time, so the flyer details screen lists them
     * by ship date instead of by name: a pre-book flyer (one with a pre-book period), whose sets
     * ship on their own dates. (A reading of the caller; no source says what marks the sequence.)
     */
    public boolean hasSequence() {
        return !TextUtils.isEmpty(prebookStartDate);
    }
}

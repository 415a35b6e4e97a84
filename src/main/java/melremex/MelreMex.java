package melremex;

import kotlin.Pair;
import android.text.TextUtils;

import app.settings.AppPreferences;


import model.ApiUrl;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class MelreMex {
    public int melreMexId;
    public String title;
    public String description;
    public String startDate;
    public String imageFileName;
    public boolean promoEnabled;

    public String validTo;
    public String validFrom;

    public List items;

    /**
     * Copies every scalar field but starts with a new empty items list, so the copy never shares
     * items with the source.
     */
    public MelreMex(MelreMex copy) {
        items = new LinkedList<>();
        // copying ignoring the items.
        melreMexId = copy.melreMexId;
        title = copy.title;
        description = copy.description;
        startDate = copy.startDate;
        validFrom = copy.validFrom;
        validTo = copy.validTo;
        imageFileName = copy.imageFileName;
        promoEnabled = copy.promoEnabled;
    }

    public MelreMex(){}

    /**
     * An empty or null file name gives "" rather than a URL; otherwise the file name is passed as
     * the "relativePath" value.
     */
    public final String getImagePath() {
        if(TextUtils.isEmpty(this.imageFileName)) {
            return "";
        } else {
            AppPreferences preferences = ApiUrl.preferences;
            String fileName = this.imageFileName;
            Pair pair = new Pair("relativePath", fileName);
            return ApiUrl.buildUrl("MelreMexImage", pair);
        }
    }

    /** getImagePath under the name ItemImageResolver uses for a promo order's picture. */
    public final String getAvailableImageUrl() {
        return getImagePath();
    }

    /**
     * Keeps list order. Every element of items must be a MelreMexItem, and items must be set,
     * since the no-arg constructor leaves it null.
     */
    public final ArrayList getMasterItems() {
        ArrayList masterItems = new ArrayList();

        for (MelreMexItem item : (List<MelreMexItem>)this.items) {
            if (item.isMasterItem) {
                masterItems.add(item);
            }
        }

        return masterItems;
    }

    /**
     * Both bounds must be present; startDate plays no part here.
     */
    public final boolean hasDates() {
        return this.validFrom != null && this.validTo != null;
    }
}

/*
 * Maps location list data in one of two modes chosen at construction. In mode 0, map takes
 * inventory entities and yields a flat list in which a LocationHeader precedes each run of
 * consecutive entities sharing a location id, and each entity becomes an InventoryItem. In any
 * other mode, map takes a search string and returns the cached locations whose code or name
 * contains it, ignoring case under the default locale. Both modes read locations from the same
 * CustomerSource, and apply and execute forward to map.
 */
package app.home.menu;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.util.SparseArray;
import app.device.AppUtils;
import app.entity.ItemDetails;
import app.inventory5.InventoryEntity;
import usecase.BadgeUtils;
import customers.CustomerSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class LocationListMapper extends BadgeUtils {

    public final CustomerSource locationCache;
    public final int mode;

    /**
     * Both switch branches null-check and store the cache the same way; only the name reported for
     * a null argument differs.
     */
    public LocationListMapper(CustomerSource customerSource, int mode) {
        this.mode = mode;
        switch (this.mode){
            case 1:
                Intrinsics.checkNotNullParameter(customerSource, "locationsCache");
                this.locationCache = customerSource;
                break;
            default:
                Intrinsics.checkNotNullParameter(customerSource, "locationCache");
                this.locationCache = customerSource;
                break;
        }
    }

    public final Object map(Object obj) {
        int currentLocationId;
        if (mode == 0){
            List<InventoryEntity> list = (List) obj;
            Intrinsics.checkNotNullParameter(list, "input");
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            // Starts at -1 so the first entity opens a header, unless its location id is itself
            // -1.
            int lastLocationId = -1;
            int index = 0;
            int headerCount = 0;
            int result = 0;
            for (Object item : list) {
                int nextIndex = index + 1;
                // Kotlin-style guard for an index that has wrapped past Integer.MAX_VALUE.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                InventoryEntity inventoryEntity = (InventoryEntity) item;
                int location = inventoryEntity.locationId;
                // A header is added only when the id differs from the previous entity's, so input
                // must already be grouped by location. An id that reappears after another location
                // gets a second header.
                if (lastLocationId != location) {
                    // Position of the header: items so far plus headers already added
                    result = index + headerCount;
                    // Example: two entities at location 5, then one at 7. The first header goes at
                    // 0. At index 2 the result is 2 + 1 = 3, so the rows are H0, I, I, H3, I.
                    headerCount++;
                    CustomerSource customerSource = this.locationCache;
                    ItemDetails itemDetails = customerSource.findLocation(location);
                    // A location missing from the cache aborts the whole mapping with
                    // IllegalStateException.
                    if (itemDetails == null) {
                        throw new IllegalStateException("Location not found");
                    }
                    String vendorName = itemDetails.vendorName;
                    Intrinsics.checkNotNull(vendorName);
                    String vendorCode = itemDetails.vendorCode;
                    Intrinsics.checkNotNull(vendorCode);
                    arrayList.add(new LocationHeader(result, vendorName, vendorCode));
                    currentLocationId = location;
                } else {
                    currentLocationId = lastLocationId;
                }
                int inventoryId = inventoryEntity.inventoryId;
                int itemLocationId = inventoryEntity.locationId;
                int inventoryStatus = inventoryEntity.status;
                // Only status 1 sets the flag passed to InventoryItem.
                boolean z = inventoryStatus == 1;
                int type = inventoryEntity.type;
                Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
                boolean finalized = inventoryEntity.isFinalized();
                int inventoryNo = inventoryEntity.inventoryNo;
                int totalCost = inventoryEntity.totalCost;
                int itemsCount = inventoryEntity.itemsCount;
                // Finalized entities show their submission date, all others their inventory date.
                String date = inventoryEntity.isFinalized() ? inventoryEntity.submissionDate : inventoryEntity.inventoryDate;
                Intrinsics.checkNotNullExpressionValue(date, "getDisplayDate(...)");
                // result still holds the position of the current group's header, so each item
                // points at its section start.
                InventoryItem inventoryItem = new InventoryItem(inventoryId, itemLocationId, z, type, finalized, inventoryNo, totalCost, itemsCount, date, result);
                if (arrayList.add(inventoryItem))  {
                    arrayList2.add(item);
                }
                index = nextIndex;
                lastLocationId = currentLocationId;
            }
            return arrayList;
        } else {
            String input = (String) obj;
            Intrinsics.checkNotNullParameter(input, "input");
            // The query and each candidate are lowercased with the same default locale, so the
            // comparison is case-insensitive under that locale's rules.
            Locale default_locale = Locale.getDefault();
            Intrinsics.checkNotNull(default_locale);
            String lowerCase = input.toLowerCase(default_locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");

            // Candidates come from the cache's secondary SparseArray, and matches keep the order
            // of the list built from it.
            List<Object> listOfLocationDetails = (List<Object>) AppUtils.sparseToList((SparseArray) this.locationCache.secondary);
            List<Object> listOfLocationDetails2 = new ArrayList<>();

            for (Object obj2 : listOfLocationDetails) {
                ItemDetails locationInfo = (ItemDetails) obj2;
                String vendorCode = locationInfo.vendorCode;
                Intrinsics.checkNotNull(vendorCode);
                String lowerCase2 = vendorCode.toLowerCase(default_locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                // The code is tested first. The name is lowercased and tested only when the code
                // does not match; a location that matches neither is skipped.
                boolean z = StringsKt.contains(lowerCase2, lowerCase, false);

                if (!z) {
                    String vendorName = locationInfo.vendorName;
                    Intrinsics.checkNotNull(vendorName);
                    String lowerCase3 = vendorName.toLowerCase(default_locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase3, "toLowerCase(...)");
                    if (!StringsKt.contains(lowerCase3, lowerCase, false)) {
                        continue;
                    }
                }
                listOfLocationDetails2.add(obj2);
            }
            return listOfLocationDetails2;
        }
    }

    /** Mode 1's search under the name LowercaseSearchJob calls: the locations matching query. */
    public final List execute(String query) {
        return (List) map(query);
    }

    @Override
    public final Object apply(Object input) {
        return map(input);
    }
}

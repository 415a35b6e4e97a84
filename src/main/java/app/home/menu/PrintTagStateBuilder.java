/*
 * Turns an array of ids into the starting PrintTagState for printing. apply first resolves each id
 * to an OrderItem, either inside the order chosen by selectedId or, with no such order, from the
 * price book by item id, then derives the availability flags, label size, barcode format and price
 * label from the template type and stored preferences. All of the builder's own fields are final,
 * so apply can be called again with other ids.
 */
package app.home.menu;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;
import android.content.res.Resources;

import app.barcode.BarcodeType;
import app.barcode.LabelSize;
import app.cache.PreferenceStore;
import app.cache.RetailPriceRepository;
import app.core.AppUtils;
import app.core2.AppUtilsKt;
import app.entity.PricebookItemEntity;
import app.order3.OrderEntity;
import app.order3.OrderItem;
import app.printing.ShelfTagViewModel;
import com.priverel.TivaApp;
import com.priverel.coremark.R;
import data.hashtag.HashTagEntity;
import app.inventory.InventoryRepository;
import usecase.BadgeUtils;
import enums.EnumCodes;

import java.util.ArrayList;
import java.util.NoSuchElementException;

public final class PrintTagStateBuilder extends BadgeUtils {
    public final InventoryRepository priceBookCache;
    public final com.google.android.material.search.SearchOrdersController ordersCache;
    public final PreferenceStore preferenceCache;
    public final ShelfTagViewModel labelSettings;
    public final RetailPriceRepository retailPriceCache;
    public final int templateType;
    public final int mediaType;
    public final int copyCount;
    public final Resources resources;
    /**
     * -1 means no order is selected, so ids are resolved through the price book.
     */
    public final long selectedId;

    public PrintTagStateBuilder(InventoryRepository priceBookCache, com.google.android.material.search.SearchOrdersController ordersCache, PreferenceStore preferenceCache, ShelfTagViewModel shelfTagViewModel, RetailPriceRepository retailPriceCache, int templateType, int mediaType, Resources resources, long selectedId) {
        Intrinsics.checkNotNullParameter(priceBookCache, "priceBookCache");
        Intrinsics.checkNotNullParameter(ordersCache, "ordersCache");
        Intrinsics.checkNotNullParameter(preferenceCache, "preferenceCache");
        Intrinsics.checkNotNullParameter(retailPriceCache, "retailPriceOptionCache");
        EnumCodes.checkNotNull(templateType, "templateType");
        EnumCodes.checkNotNull(mediaType, "mediaType");
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.priceBookCache = priceBookCache;
        this.ordersCache = ordersCache;
        this.preferenceCache = preferenceCache;
        this.labelSettings = shelfTagViewModel;
        this.retailPriceCache = retailPriceCache;
        this.templateType = templateType;
        this.mediaType = mediaType;
        // Not a constructor argument; every built state starts with one copy.
        this.copyCount = 1;
        this.resources = resources;
        this.selectedId = selectedId;
    }

    @Override // e6.BadgeUtils
    public Object apply(Object obj) {
        Long[] input = (Long[]) obj;
        Intrinsics.checkNotNullParameter(input, "input");
        ArrayList arrayList = new ArrayList();
        long selectedId = this.selectedId;
        com.google.android.material.search.SearchOrdersController searchOrdersController = this.ordersCache;
        // findOrder may return null, which also sends every id down the price book path.
        OrderEntity findOrder = selectedId == -1 ? null : searchOrdersController.findOrder(selectedId);
        int length = input.length;
        for (int i = 0; i < length; i++) {
            long longValue = input[i].longValue();
            Iterable items;
            OrderItem orderItem = null;
            if (findOrder == null || (items = findOrder.items) == null) {
                // Without an order the ids are the items' item ids (ItemValueSelector), not price book
                // row ids.
                PricebookItemEntity pricebookItem = this.priceBookCache.findByItemId(longValue);
                if (pricebookItem != null) {
                    orderItem = new OrderItem(pricebookItem);
                    // With EnableRetailPrice on, the price comes from the retail price cache;
                    // otherwise it is the price book's own srp. Ids not found in the price book
                    // are skipped.
                    orderItem.srp = this.preferenceCache.isEnabled("EnableRetailPrice") ? this.retailPriceCache.getRetailPrice(pricebookItem) : pricebookItem.srp;
                }
            } else {
                // Items of an existing order must all be present in that order.
                for (Object next : items) {
                    // Takes the first order item whose id matches, so with duplicate ids in the
                    // order only that first one is used.
                    if (((OrderItem) next).id == longValue) {
                        orderItem = (OrderItem) next;
                        break;
                    }
                }
                if (orderItem == null) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
            }
            // Items keep the order of the input ids, and an id given twice yields its item twice.
            if (orderItem != null) {
                arrayList.add(orderItem);
            }
        }
        int i6 = this.templateType;
        EnumCodes.checkNotNull(i6, "<this>");
        // z marks template types 1 and 2, z2 types 7 and 8; together they make shelf tag
        // customization available, and only the first pair can allow hash tags.
        boolean z = i6 == 1 || i6 == 2;
        boolean z2 = i6 == 8 || i6 == 7;
        boolean z3 = z || z2;
        ShelfTagViewModel shelfTagViewModel = this.labelSettings;
        SharedPreferences sharedPreferences = shelfTagViewModel.preferences;
        // The stored label_size is an index into LabelSize.values(), defaulting to 1, and must lie
        // inside that array; is_with_srp defaults to true.
        LabelSize labelSize = LabelSize.values()[sharedPreferences.getInt("label_size", 1)];
        boolean z4 = sharedPreferences.getBoolean("is_with_srp", true);
        boolean z5 = labelSize != LabelSize.LABEL_SIZE_1_5 && z4;
        // SRP override needs customization to be available, a label size other than LABEL_SIZE_1_5
        // and the is_with_srp setting.
        boolean z6 = z3 && z5;
        // Hash tags need template type 1 or 2, the EnableHashTags setting, a label size other than
        // LABEL_SIZE_1_5 and is_with_srp.
        boolean z7 = z && this.preferenceCache.isEnabled("EnableHashTags") && labelSize != LabelSize.LABEL_SIZE_1_5 && z4;
        boolean c = this.preferenceCache.isEnabled("EnableRetailPrice");
        Resources resources = this.resources;
        String retailLabel = AppUtils.getRetailLabel(resources, c, z4);
        // The starting price is taken only when SRP override is available and exactly one item
        // resolved; for example one item with srp 299 gives 299, while two items or none give 0.
        boolean z8 = z6 && arrayList.size() == 1;
        int srp = 0;
        OrderItem orderItem3;
        if (z8) {
            orderItem3 = (OrderItem) CollectionsKt.first(arrayList);
        } else {
            orderItem3 = null;
        }
        OrderItem orderItem4 = orderItem3;
        HashTagEntity hashTagEntity = AppUtilsKt.createHashTagEntity(resources);
        if (orderItem4 != null) {
            srp = orderItem4.srp;
        }
        // Override, calibration and SRP change flags start false and mixAndMatch at 1; the barcode
        // format index comes from barcode_format, defaulting to the app's default_barcode_format
        // integer resource.
        return new PrintTagState(arrayList, this.copyCount, z3, z6, srp, z7, hashTagEntity, false, 1, labelSize, BarcodeType.values()[sharedPreferences.getInt("barcode_format", TivaApp.instance.getResources().getInteger(R.integer.default_barcode_format))], retailLabel, this.mediaType, false, false);
    }
}

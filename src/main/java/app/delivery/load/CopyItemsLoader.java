/*
 * Looks up one MelreMex entry by the index given at construction and returns a LinkedList with a
 * new MelreMexItem for each of its items, in the same order. Each copy first gets default values,
 * then the source item's deal, price and allowance fields. Last, copyFrom applies whatever it
 * takes from the price-book entry matching the item's display number.
 */
package app.delivery.load;

import app.coroutine.EntityHolder;
import app.factory.ObjectLocator;
import melremex.MelreMex;
import melremex.MelreMexItem;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * Builds new MelreMexItem objects for one cached MelreMex entry rather than returning the
 * cached items.
 */
public final class CopyItemsLoader extends BaseLoader {
    /**
     * Identity hash of the class object. The id is fixed for the life of the process but may
     * differ between runs.
     */
    public static final int classHash = System.identityHashCode(CopyItemsLoader.class);
    /** classHash, the loader's id under the name the promo details screen registers it by. */
    public static final int updateAction = classHash;
    public final EntityHolder entityHolder = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
    public final int index;

    public CopyItemsLoader(int i) {
        this.index = i;
    }

    @Override // app.delivery.load.BaseLoader
    public final Object load() {
        // index is used as the key into the promo map. With no entry for it, melreMex is null and
        // reading its items throws a NullPointerException.
        MelreMex melreMex = (MelreMex) this.entityHolder.melreMexRepository.getPromoPowersById().get(this.index);
        LinkedList linkedList = new LinkedList();
        Iterator it = melreMex.items.iterator();
        while (it.hasNext()) {
            MelreMexItem melreMexItem = (MelreMexItem) it.next();
            MelreMexItem melreMexItem2 = new MelreMexItem();
            // unitSize and sku are overwritten from the source item below. itemId, both UPCs, the
            // non-price-book flag and the NACS ids keep these defaults unless copyFrom changes
            // them.
            melreMexItem2.unitSize = 1;
            melreMexItem2.sku = "";
            melreMexItem2.itemId = -1L;
            melreMexItem2.upc = "";
            melreMexItem2.upc2 = "";
            melreMexItem2.isNonPricebookItem = true;
            melreMexItem2.nacsCategoryId = -1;
            melreMexItem2.nacsSubCategoryId = -1;
            melreMexItem2.entryId = melreMexItem.entryId;
            melreMexItem2.melreMexId = melreMexItem.melreMexId;
            melreMexItem2.dealNumber = melreMexItem.dealNumber;
            melreMexItem2.itemDescription = melreMexItem.itemDescription;
            melreMexItem2.cost = melreMexItem.cost;
            melreMexItem2.srp = melreMexItem.srp;
            melreMexItem2.unitSize = melreMexItem.unitSize;
            melreMexItem2.quantity = melreMexItem.quantity;
            melreMexItem2.isMasterItem = melreMexItem.isMasterItem;
            melreMexItem2.sku = melreMexItem.sku;
            melreMexItem2.prebookNumber = melreMexItem.prebookNumber;
            melreMexItem2.allowance = melreMexItem.allowance;
            melreMexItem2.allowanceValidFrom = melreMexItem.allowanceValidFrom;
            melreMexItem2.allowanceValidTo = melreMexItem.allowanceValidTo;
            // copyFrom runs last, so any field it sets wins over the values copied above.
            melreMexItem2.copyFrom(this.entityHolder.pricebook.findByNumber(melreMexItem.getDisplayNumber()));
            linkedList.add(melreMexItem2);
        }
        return linkedList;
    }
}

/*
 * Keeps price book, CGO and order items that carry every hash tag id in the set given at
 * construction. Each item's tags come from the hash tag cache of the EntityHolder fetched at
 * construction. getName shows a localized count label when more than one tag is selected;
 * otherwise it shows the single tag's name, or an empty string. The set reference is kept as
 * passed, so changes the caller makes to that set later change what matches.
 */
package app.filter;

import kotlin.collections.CollectionsKt;
import app.support.ComeFromCodes;
import filter.ItemFilter;
import com.priverel.TivaApp;
import com.priverel.coremark.R;
import data.hashtag.HashTagEntity;
import flyer.FlyerAttachment;
import app.coroutine.EntityHolder;
import app.factory.ObjectLocator;
import app.form.CgoItemEntity;
import app.reconciliation.ReconciliationCreditItem;
import app.entity.PricebookItemEntity;
import app.inventory5.InventoryItemEntity;
import app.order3.OrderItem;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class HashTagFilter implements ItemFilter {
    public final Set hashTags;
    public final EntityHolder holder;

    @Override
    public final int getId() {
        return 206;
    }

    @Override
    public final boolean isEnabled() {
        return ComeFromCodes.isEnabled(this);
    }

    public HashTagFilter(Set hashTags) {
        this.hashTags = hashTags;
        Object located = ObjectLocator.get(EntityHolder.class);
        Intrinsics.checkNotNullExpressionValue(located, "get(...)");
        this.holder = (EntityHolder) located;
    }

    @Override
    public final String getName() {
        Set hashTags = this.hashTags;
        // With more than one tag the label is formatted with the count; three selected tags yield
        // the label filled with 3.
        int size = hashTags.size();
        if (size > 1) {
            String string = TivaApp.instance.getString(R.string.lbl_hash_tags_, Integer.valueOf(size));
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }
        // The empty string is kept when the set is empty, the id is not in the cache, or the tag's
        // name is null.
        String name = "";
        if (hashTags.iterator().hasNext()) {
            // Here the set holds at most one element, so the first one from the iterator is the
            // only one.
            HashTagEntity hashTagEntity = (HashTagEntity) this.holder.hashTagCache.hashTagsById.get(((Number) hashTags.iterator().next()).intValue());
            if (hashTagEntity != null) {
                String tagName = hashTagEntity.tagName;
                if (tagName != null) {
                    name = tagName;
                }
            }
        }
        return name;
    }

    @Override
    public final boolean matchesRecord(InventoryItemEntity inventoryItemEntity) {
        ComeFromCodes.unsupportedRecord();
        throw null;
    }

    @Override
    public final boolean matchesCategory(ReconciliationCreditItem reconciliationCreditItem) {
        ComeFromCodes.unsupportedCategory();
        throw null;
    }

    @Override
    public final boolean matchesInvoice(PricebookItemEntity pricebookItemEntity) {
        Intrinsics.checkNotNullParameter(pricebookItemEntity, "entity");
        return containsAllTags(pricebookItemEntity.itemId);
    }

    @Override
    public final boolean matchesOrder(CgoItemEntity cgoItemEntity) {
        Intrinsics.checkNotNullParameter(cgoItemEntity, "entity");
        return containsAllTags(cgoItemEntity.itemId);
    }

    /**
     * Each selected id is resolved to its cached entity and then looked for in the item's tag
     * list, so it returns false at the first missing tag. For example, tags {4, 9} on an item
     * carrying only 4 fail at 9. An empty selection returns true for every item.
     */
    public final boolean containsAllTags(long itemId) {
        EntityHolder entityHolder = this.holder;
        List hashTagsForItem = entityHolder.hashTagCache.getHashTagsForItem(itemId);
        Set<Number> hashTags = this.hashTags;
        for (Number number : hashTags) {
            int intValue = number.intValue();
            if (!CollectionsKt.contains(hashTagsForItem, (HashTagEntity) entityHolder.hashTagCache.hashTagsById.get(intValue))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean matchesVendor(OrderItem orderItem) {
        Intrinsics.checkNotNullParameter(orderItem, "item");
        return containsAllTags(orderItem.itemId);
    }

    @Override
    public final boolean matchesItem(FlyerAttachment flyerAttachment) {
        ComeFromCodes.unsupportedItem();
        throw null;
    }
}

/*
 * Supplies RecyclerView's DiffUtil with item comparisons for many list types, selected by the int
 * kind given to the constructor. Each public static instance fixes one kind for one list. DiffUtil
 * first calls areItemsTheSame to pair old and new entries as the same row, by an id, a name, a
 * date or the class. Only for pairs that match does it call areContentsTheSame to decide whether
 * the row must be rebound. Each case casts both items to the type its list holds, so items of
 * another type throw ClassCastException. Kinds without their own case, such as 5 and 11, fall to
 * the default, which compares ItemIdentity values.
 */
package app.adapters;

import androidx.recyclerview.widget.DiffUtil;

import app.home.menu.CategoryHeaderItem;
import app.home.menu.ClearAllState;
import app.home.menu.InventoryListItem;
import app.home.menu.SectionItem;
import app.inventory4.BaseIntPair;
import app.inventory4.Category;
import app.inventory4.CategoryHeader;
import app.inventory4.CgoItem;
import app.inventory4.DeliveryInvoiceInfo;
import app.inventory4.EmptyContainersReturnedLineItem;
import app.inventory4.EmptyContainersToReturnLineItem;
import app.inventory4.HeaderItem;
import app.inventory4.InvoiceItem;
import app.inventory4.KnownShortageLineItem;
import app.inventory4.NewItem;
import app.inventory4.PositionedItem;
import app.inventory4.SizedItem;
import app.item.ItemIdentity;
import kotlin.jvm.internal.Intrinsics;

public final class MultiTypeDiffCallback extends DiffUtil.ItemCallback {
    /**
     * Kind 8 compares SizedItem rows: a Category matches by name and a NewItem by its entity's
     * itemId.
     */
    public static final MultiTypeDiffCallback DETAIL_ITEMS = new MultiTypeDiffCallback(8);
    /**
     * Kind 7 compares KnownShortageLineItem rows, which match by title.
     */
    public static final MultiTypeDiffCallback CARD_ITEMS = new MultiTypeDiffCallback(7);
    /**
     * Kind 9 compares app.home.menu SectionItem rows. That import shadows this package's
     * SectionItem. A CategoryHeaderItem matches by categoryId and an InventoryListItem by its
     * item's itemId.
     */
    public static final MultiTypeDiffCallback FALLBACK_ITEMS = new MultiTypeDiffCallback(9);
    /**
     * Kind 1 compares BaseIntPair rows: a CategoryHeader matches by categoryId and a CgoItem by
     * its entity id.
     */
    public static final MultiTypeDiffCallback FLYER_ITEMS = new MultiTypeDiffCallback(1);
    /**
     * Kind 6 compares ClearAllState rows. They match by concrete class, but their contents never
     * count as equal.
     */
    public static final MultiTypeDiffCallback HEADER_ITEMS = new MultiTypeDiffCallback(6);
    /**
     * Kind 2 compares EmptyContainersReturnedLineItem rows by whole-object equality.
     */
    public static final MultiTypeDiffCallback INVOICE_ITEMS = new MultiTypeDiffCallback(2);
    /**
     * Kind 0 compares FilterListItem rows: an ActiveFilterItem matches by its filter's name, and
     * any two HeaderItems of this package match.
     */
    public static final MultiTypeDiffCallback LOCATION_ITEMS = new MultiTypeDiffCallback(0);
    /**
     * Kind 4 compares PositionedItem rows: a HeaderItem matches by dateIssued and an InvoiceItem
     * by its invoice entity id.
     */
    public static final MultiTypeDiffCallback PRICE_BOOK_ITEMS = new MultiTypeDiffCallback(4);
    /**
     * Kind 3 compares EmptyContainersToReturnLineItem rows by whole-object equality.
     */
    public static final MultiTypeDiffCallback PRODUCT_ITEMS = new MultiTypeDiffCallback(3);
    /** The invoice totals list of the delivery overview (DeliveryInvoiceInfo rows). */
    public static final MultiTypeDiffCallback INVOICE_TOTAL_ITEMS = new MultiTypeDiffCallback(12);
    /** CARD_ITEMS (kind 7, KnownShortageLineItem rows) under the name the known shortage sheet uses. */
    public static final MultiTypeDiffCallback DEFAULT = CARD_ITEMS;
    // Selects which list item type this callback compares.
    public final int kind;
    /**
     * The kind is not checked. Any value without a case behaves as the default branch in both
     * methods.
     */
    public MultiTypeDiffCallback(int kind) {
        this.kind = kind;
    }
    /**
     * First comparison. Most kinds hand both whole items to Intrinsics.areEqual; kinds 5, 6 and 10 decide from
     * their own fields here instead.
     */
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (kind) {
            case 0: {
                FilterListItem other = (FilterListItem) oldItem;
                FilterListItem other2 = (FilterListItem) newItem;
                // Leans on FilterListItem's equals, so a matched row is rebound exactly when
                // equals reports a difference.
                return Intrinsics.areEqual(other, other2);
            }
            case 1: {
                BaseIntPair other3 = (BaseIntPair) oldItem;
                BaseIntPair other4 = (BaseIntPair) newItem;
                return Intrinsics.areEqual(other3, other4);
            }
            case 2: {
                EmptyContainersReturnedLineItem other5 = (EmptyContainersReturnedLineItem) oldItem;
                EmptyContainersReturnedLineItem other6 = (EmptyContainersReturnedLineItem) newItem;
                return Intrinsics.areEqual(other5, other6);
            }
            case 3: {
                EmptyContainersToReturnLineItem other7 = (EmptyContainersToReturnLineItem) oldItem;
                EmptyContainersToReturnLineItem other8 = (EmptyContainersToReturnLineItem) newItem;
                return Intrinsics.areEqual(other7, other8);
            }
            case 4: {
                PositionedItem other9 = (PositionedItem) oldItem;
                PositionedItem other10 = (PositionedItem) newItem;
                return Intrinsics.areEqual(other9, other10);
            }
            // Returning false here makes DiffUtil report a change, and so rebind, for every header
            // pair that areItemsTheSame matched, on every diff.
            case 6: {
                ClearAllState other13 = (ClearAllState) oldItem;
                ClearAllState other14 = (ClearAllState) newItem;
                // Location rows never match in this method, whatever their contents.
                return false;
            }
            case 7: {
                KnownShortageLineItem other15 = (KnownShortageLineItem) oldItem;
                KnownShortageLineItem other16 = (KnownShortageLineItem) newItem;
                return Intrinsics.areEqual(other15, other16);
            }
            case 8: {
                SizedItem other17 = (SizedItem) oldItem;
                SizedItem other18 = (SizedItem) newItem;
                return Intrinsics.areEqual(other17, other18);
            }
            case 9: {
                SectionItem other19 = (SectionItem) oldItem;
                SectionItem other20 = (SectionItem) newItem;
                return Intrinsics.areEqual(other19, other20);
            }
            case 12:
                // The pair has already matched on invoiceId, so any other differing field triggers
                // a rebind.
                return Intrinsics.areEqual((DeliveryInvoiceInfo) oldItem, (DeliveryInvoiceInfo) newItem);
            case 10: {
                Selectable other21 = (Selectable) oldItem;
                Selectable other22 = (Selectable) newItem;
                // Only the new item's checked flag is read. With ids 5 and 5, going from unchecked
                // to checked gives true, so no rebind happens. Going from checked to unchecked
                // gives false, so that row is rebound.
                return other21.getItemId() == other22.getItemId() && other22.isChecked();
            }
            default: {
                ItemIdentity other23 = (ItemIdentity) oldItem;
                ItemIdentity other24 = (ItemIdentity) newItem;
                // Whole ItemIdentity equality. The pair has already matched on getItemId, so any
                // other differing field triggers a rebind.
                return Intrinsics.areEqual(other24, other23);
            }
        }
    }
    /**
     * A false result makes DiffUtil treat the pair as one removal plus one insertion rather than a
     * change in place.
     */
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (kind) {
            case 0: {
                FilterListItem other = (FilterListItem) oldItem;
                FilterListItem other2 = (FilterListItem) newItem;
                // Two ActiveFilterItems match when Intrinsics.areEqual finds their filter names
                // equal. Any two HeaderItems match each other. A header never matches a filter
                // item.
                return (other instanceof ActiveFilterItem && (other2 instanceof ActiveFilterItem)) ? Intrinsics.areEqual(((ActiveFilterItem) other).filter.getName(), ((ActiveFilterItem) other2).filter.getName()) : (other instanceof app.adapters.HeaderItem && (other2 instanceof app.adapters.HeaderItem));
            }
            case 1: {
                BaseIntPair other3 = (BaseIntPair) oldItem;
                BaseIntPair other4 = (BaseIntPair) newItem;
                // Mixed pairs, such as a CategoryHeader against a CgoItem, fall through to the
                // false at the end.
                if ((other3 instanceof CategoryHeader) && (other4 instanceof CategoryHeader)) {
                    return ((CategoryHeader) other3).categoryId == ((CategoryHeader) other4).categoryId;
                }
                // CgoItems match on their cgo_items row id, so only two entries of one row
                // count as a match.
                return ((other3 instanceof CgoItem) && (other4 instanceof CgoItem)) ? ((CgoItem) other3).cgoItemEntity.id == ((CgoItem) other4).cgoItemEntity.id : false;
            }
            case 2: {
                EmptyContainersReturnedLineItem other5 = (EmptyContainersReturnedLineItem) oldItem;
                EmptyContainersReturnedLineItem other6 = (EmptyContainersReturnedLineItem) newItem;
                // Matching here uses full equality, so an edited line counts as a new row. For the
                // same reason areContentsTheSame is always true for pairs that get that far.
                return Intrinsics.areEqual(other5, other6);
            }
            case 3: {
                EmptyContainersToReturnLineItem other7 = (EmptyContainersToReturnLineItem) oldItem;
                EmptyContainersToReturnLineItem other8 = (EmptyContainersToReturnLineItem) newItem;
                // As with kind 2, any field change turns the row into a removal plus an insertion.
                return Intrinsics.areEqual(other7, other8);
            }
            case 4: {
                PositionedItem other9 = (PositionedItem) oldItem;
                PositionedItem other10 = (PositionedItem) newItem;
                if ((other9 instanceof HeaderItem) && (other10 instanceof HeaderItem)) {
                    // HeaderItems match by dateIssued, InvoiceItems by the invoice id.
                    return ((HeaderItem) other9).dateIssued == ((HeaderItem) other10).dateIssued;
                }
                // Any other pairing, including a header against an invoice item, is not the same
                // row.
                return ((other9 instanceof InvoiceItem) && (other10 instanceof InvoiceItem)) ? ((InvoiceItem) other9).invoiceEntity.id == ((InvoiceItem) other10).invoiceEntity.id : false;
            }
            case 6: {
                ClearAllState other13 = (ClearAllState) oldItem;
                ClearAllState other14 = (ClearAllState) newItem;
                // Matches by runtime class, so two instances of one ClearAllState subclass pair up
                // even when their fields differ.
                return Intrinsics.areEqual(other13.getClass(), other14.getClass());
            }
            case 7: {
                KnownShortageLineItem other15 = (KnownShortageLineItem) oldItem;
                KnownShortageLineItem other16 = (KnownShortageLineItem) newItem;
                // Titles are compared null-safely. Two shortage lines with the same title are
                // paired as one row.
                return Intrinsics.areEqual(other15.title, other16.title);
            }
            case 8: {
                SizedItem other17 = (SizedItem) oldItem;
                SizedItem other18 = (SizedItem) newItem;
                // Category names are compared with Intrinsics.areEqual, so two null names also
                // match.
                if ((other17 instanceof Category) && (other18 instanceof Category)) {
                    return Intrinsics.areEqual(((Category) other17).categoryName, ((Category) other18).categoryName);
                }
                return ((other17 instanceof NewItem) && (other18 instanceof NewItem)) ? ((NewItem) other17).newItemEntity.itemId == ((NewItem) other18).newItemEntity.itemId : false;
            }
            case 9: {
                SectionItem other19 = (SectionItem) oldItem;
                SectionItem other20 = (SectionItem) newItem;
                // Category headers and inventory rows never match each other.
                if ((other19 instanceof CategoryHeaderItem) && (other20 instanceof CategoryHeaderItem)) {
                    return ((CategoryHeaderItem) other19).categoryId == ((CategoryHeaderItem) other20).categoryId;
                }
                return ((other19 instanceof InventoryListItem) && (other20 instanceof InventoryListItem)) ? ((InventoryListItem) other19).inventoryItem.itemId == ((InventoryListItem) other20).inventoryItem.itemId : false;
            }
            case 12:
                // Invoice total rows match by invoice id.
                return ((DeliveryInvoiceInfo) oldItem).invoiceId == ((DeliveryInvoiceInfo) newItem).invoiceId;
            case 10: {
                Selectable other21 = (Selectable) oldItem;
                Selectable other22 = (Selectable) newItem;
                // Any two Selectables of one class count as the same row. A change of id then
                // shows up in areContentsTheSame and causes a rebind.
                return Intrinsics.areEqual(other21.getClass(), other22.getClass());
            }
            default: {
                ItemIdentity other23 = (ItemIdentity) oldItem;
                ItemIdentity other24 = (ItemIdentity) newItem;
                // The default kinds pair rows only by getItemId.
                return other23.getItemId() == other24.getItemId();
            }
        }
    }
}

/*
 * A single Comparator whose kind picks the element type and sort key, used to order layout nodes
 * and several kinds of business records. Each branch casts both arguments to one type, many
 * null-check them through Kotlin Intrinsics, and compares one field; several branches swap the
 * arguments to sort descending. Kinds without a case, including 0, fall to the layout-node
 * ordering, so a kind that does not fit the elements throws ClassCastException on the first
 * comparison.
 */
package app.compose.support;

import androidx.compose.ui.node.LayoutNode;

import app.delivery.load.DescriptionComparator;
import app.entity.PricebookItemEntity;
import app.form.CgoItemEntity;
import app.inventory4.EntryModel;
import app.invoice.Invoice;
import app.invoice.Product;
import app.newitem.NewItemEntity;
import app.order3.OrderItem;
import flyer.FlyerItemSummary;
import kotlin.jvm.internal.Intrinsics;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import melremex.MelreMexItem;

public final class ItemComparator implements Comparator
{
    /**
     * Fixed at construction, so one instance sorts only the element type its kind expects.
     */
    public final int kind;

    public ItemComparator(final int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(final Object o, final Object o2) {
        final int kind = this.kind;
        int n = 0;
        switch (kind) {
            default: {
                final LayoutNode node = (LayoutNode)o;
                final LayoutNode node2 = (LayoutNode)o2;
                // Nodes sort by z-index first and by place order only on ties. Example: z 0
                // against 1 gives a negative result; equal z with place orders 3 and 5 also gives
                // a negative result, so node sorts first.
                final float zIndex = node.getOuterCoordinator$ui().getZIndex();
                final float zIndex2 = node2.getOuterCoordinator$ui().getZIndex();
                if (zIndex == zIndex2) {
                    n = Intrinsics.compare(node.getPlaceOrder$ui(), node2.getPlaceOrder$ui());
                    return n;
                }
                // Float.compare is a total order that places NaN above every other value, so NaN
                // z-indexes still sort consistently.
                n = Float.compare(zIndex, zIndex2);
                return n;
            }
            case 23: {
                final catalog.Product subscription = (catalog.Product)o;
                final catalog.Product subscription2 = (catalog.Product)o2;
                Intrinsics.checkNotNullParameter(subscription, "item1");
                Intrinsics.checkNotNullParameter(subscription2, "item2");
                // Ascending by gracePeriod; Intrinsics.compare returns only the sign, with no
                // subtraction that could overflow.
                return Integer.valueOf(Intrinsics.compare(subscription.gracePeriod, subscription2.gracePeriod)).intValue();
            }
            case 22: {
                final catalog.Product subscription3 = (catalog.Product)o;
                final catalog.Product subscription4 = (catalog.Product)o2;
                Intrinsics.checkNotNullParameter(subscription3, "item1");
                Intrinsics.checkNotNullParameter(subscription4, "item2");
                // Same ascending int ordering, here on renewalDays.
                return Integer.valueOf(Intrinsics.compare(subscription3.renewalDays, subscription4.renewalDays)).intValue();
            }
            case 21: {
                // Delegates to DescriptionComparator, whose result must be a Number or the cast
                // fails.
                return ((Number)DescriptionComparator.INSTANCE.invoke(o, o2)).intValue();
            }
            case 20: {
                final Invoice invoice = (Invoice)o;
                final Invoice invoice2 = (Invoice)o2;
                Intrinsics.checkNotNullParameter(invoice, "item1");
                Intrinsics.checkNotNullParameter(invoice2, "item2");
                final String invoiceNo = invoice.invoiceNo;
                // A null invoiceNo throws here before any comparison; the string only names the
                // value in the error.
                Intrinsics.checkNotNullExpressionValue(invoiceNo, "getInvoiceNo(...)");
                final String invoiceNo2 = invoice2.invoiceNo;
                Intrinsics.checkNotNullExpressionValue(invoiceNo2, "getInvoiceNo(...)");
                // compareValues on Strings is case-sensitive lexicographic order, so invoice
                // numbers sort as text, for example "A10" before "A9".
                return Integer.valueOf(ComparisonsKt.compareValues(invoiceNo, invoiceNo2)).intValue();
            }
            case 19: {
                final FlyerItemSummary flyerItemSummary = (FlyerItemSummary)o;
                final FlyerItemSummary flyerItemSummary2 = (FlyerItemSummary)o2;
                Intrinsics.checkNotNullParameter(flyerItemSummary, "item1");
                Intrinsics.checkNotNullParameter(flyerItemSummary2, "item2");
                final String description = flyerItemSummary.description;
                Intrinsics.checkNotNullExpressionValue(description, "getDescription(...)");
                final String description2 = flyerItemSummary2.description;
                Intrinsics.checkNotNullExpressionValue(description2, "getDescription(...)");
                // Ascending by description, case-sensitive; kinds 18, 11, 10 and 2 apply the same
                // rule to their own types.
                return Integer.valueOf(ComparisonsKt.compareValues(description, description2)).intValue();
            }
            case 18: {
                final CgoItemEntity cgoItemEntity = (CgoItemEntity)o;
                final CgoItemEntity cgoItemEntity2 = (CgoItemEntity)o2;
                Intrinsics.checkNotNullParameter(cgoItemEntity, "item1");
                Intrinsics.checkNotNullParameter(cgoItemEntity2, "item2");
                final String description = cgoItemEntity.description;
                Intrinsics.checkNotNullExpressionValue(description, "getDescription(...)");
                final String description2 = cgoItemEntity2.description;
                Intrinsics.checkNotNullExpressionValue(description2, "getDescription(...)");
                return Integer.valueOf(ComparisonsKt.compareValues(description, description2)).intValue();
            }
            case 15: {
                final Product product5 = (Product)o;
                final Product product6 = (Product)o2;
                // Ascending by rank via Integer.compare, with no overflow for any int values.
                return Integer.compare(product5.rank, product6.rank);
            }
            case 14: {
                final Product product7 = (Product)o;
                final Product product8 = (Product)o2;
                // Swapped arguments give descending display-name order ignoring case, the reverse
                // of kind 13. Example: o "apple" and o2 "Banana" give a positive result, so Banana
                // sorts first.
                return product8.getDisplayName().compareToIgnoreCase(product7.getDisplayName());
            }
            case 13: {
                final Product product9 = (Product)o;
                final Product product10 = (Product)o2;
                return product9.getDisplayName().compareToIgnoreCase(product10.getDisplayName());
            }
            case 12: {
                final MelreMexItem melreMexItem = (MelreMexItem)o;
                final MelreMexItem melreMexItem2 = (MelreMexItem)o2;
                Intrinsics.checkNotNullParameter(melreMexItem, "item1");
                Intrinsics.checkNotNullParameter(melreMexItem2, "item2");
                // Swapped arguments put master items first: with o a master item and o2 not,
                // Boolean.compare(false, true) is -1, so o sorts before o2.
                return Integer.valueOf(Boolean.compare(melreMexItem2.isMasterItem, melreMexItem.isMasterItem)).intValue();
            }
            case 11: {
                final MelreMexItem melreMexItem3 = (MelreMexItem)o;
                final MelreMexItem melreMexItem4 = (MelreMexItem)o2;
                Intrinsics.checkNotNullParameter(melreMexItem3, "item1");
                Intrinsics.checkNotNullParameter(melreMexItem4, "item2");
                final String description = melreMexItem3.itemDescription;
                Intrinsics.checkNotNullExpressionValue(description, "getDescription(...)");
                final String description2 = melreMexItem4.itemDescription;
                Intrinsics.checkNotNullExpressionValue(description2, "getDescription(...)");
                return Integer.valueOf(ComparisonsKt.compareValues(description, description2)).intValue();
            }
            case 10: {
                final NewItemEntity newItemEntity = (NewItemEntity)o;
                final NewItemEntity newItemEntity2 = (NewItemEntity)o2;
                Intrinsics.checkNotNullParameter(newItemEntity, "item1");
                Intrinsics.checkNotNullParameter(newItemEntity2, "item2");
                final String description = newItemEntity.description;
                Intrinsics.checkNotNullExpressionValue(description, "getDescription(...)");
                final String description2 = newItemEntity2.description;
                Intrinsics.checkNotNullExpressionValue(description2, "getDescription(...)");
                return Integer.valueOf(ComparisonsKt.compareValues(description, description2)).intValue();
            }
            case 6: {
                final EntryModel entryModel = (EntryModel)o;
                final EntryModel entryModel2 = (EntryModel)o2;
                Intrinsics.checkNotNullParameter(entryModel, "entryModel1");
                Intrinsics.checkNotNullParameter(entryModel2, "entryModel2");
                // The second argument's date is the receiver, so order is descending by plain
                // string comparison; a null date on either side throws before comparing.
                final String date = entryModel2.date;
                Intrinsics.checkNotNull((Object)date);
                final String date2 = entryModel.date;
                Intrinsics.checkNotNull((Object)date2);
                return Integer.valueOf(date.compareTo(date2)).intValue();
            }
            case 2: {
                final PricebookItemEntity pricebookItemEntity = (PricebookItemEntity)o;
                final PricebookItemEntity pricebookItemEntity2 = (PricebookItemEntity)o2;
                Intrinsics.checkNotNullParameter(pricebookItemEntity, "i1");
                Intrinsics.checkNotNullParameter(pricebookItemEntity2, "i2");
                final String description3 = pricebookItemEntity.description;
                Intrinsics.checkNotNullExpressionValue(description3, "getDescription(...)");
                final String description4 = pricebookItemEntity2.description;
                Intrinsics.checkNotNullExpressionValue(description4, "getDescription(...)");
                return Integer.valueOf(ComparisonsKt.compareValues(description3, description4)).intValue();
            }
            case 1: {
                final OrderItem orderItem = (OrderItem)o;
                final OrderItem orderItem2 = (OrderItem)o2;
                // Descending by returnReasonCode, since the second item's code is the receiver; no
                // null check comes before the call.
                return orderItem2.returnReasonCode.compareTo(orderItem.returnReasonCode);
            }
        }
    }
}

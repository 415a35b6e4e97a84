package app.compose.support;

import kotlin.Pair;
import androidx.compose.ui.node.LayoutNode;

import animation.AnimationConfig;
import animation.AnimationKey;
import animation.AnimationKeys;
import animation.FloatAnimationState;
import app.delivery.load.DescriptionComparator;
import app.entity.PricebookItemEntity;
import app.form.CgoItemEntity;
import app.inventory4.EntryModel;
import app.invoice.Invoice;
import app.invoice.Product;
import app.message.MessageEntity;
import app.newitem.NewItemEntity;
import app.order3.OrderItem;
import app.subscription.Subscription;
import app.view.finder.FinderEntry;
import app.view.finder.NamedFinderEntry;
import composition.Invalidation;
import files.FileNaming;
import flyer.FlyerItemSummary;
import melremex.MelreMexItem;
import ranking.RankedEntry;
import kotlin.jvm.internal.Intrinsics;
import text.StringParser;

import java.io.File;
import java.util.Comparator;

/**
 * One comparator for many element types. The kind chooses the ordering, and each case casts both
 * arguments to its own type, so elements of any other type throw ClassCastException.
 */
public final class ItemComparator implements Comparator
{
    public final int kind;

    public ItemComparator(final int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(final Object o, final Object o2) {
        final int kind = this.kind;
        int n = 0;
        switch (kind) {
            // Any kind not listed orders layout nodes by the outer coordinator's z-index,
            // ascending. When z-indices are equal it falls back to placement order, so nodes at
            // the same level keep the order they were placed in.
            default: {
                final LayoutNode node = (LayoutNode)o;
                final LayoutNode node2 = (LayoutNode)o2;
                final float zIndex = node.nodes.outerCoordinator.zIndex;
                final float zIndex2 = node2.nodes.outerCoordinator.zIndex;
                if (zIndex == zIndex2) {
                    n = Intrinsics.compare(node.getPlaceOrder(), node2.getPlaceOrder());
                    return n;
                }
                n = Float.compare(zIndex, zIndex2);
                return n;
            }
            case 27: {
                final FinderEntry entry = (FinderEntry)o;
                final FinderEntry entry2 = (FinderEntry)o2;
                // Both entries are cast to NamedFinderEntry, so another FinderEntry subtype
                // throws. Names are compared case-sensitively in String natural order.
                return ((NamedFinderEntry)entry).name.compareTo(((NamedFinderEntry)entry2).name);
            }
            case 26: {
                final File file = (File)o;
                final File file2 = (File)o2;
                // The arguments are swapped, so the newest modification time comes first. A
                // missing file reports 0 from lastModified and sorts last.
                return Long.compare(file2.lastModified(), file.lastModified());
            }
            case 25: {
                final RankedEntry entry = (RankedEntry)o;
                final RankedEntry entry2 = (RankedEntry)o2;
                final int rank = entry.rank;
                final int rank2 = entry2.rank;
                // Lower rank comes first. Equal ranks put the higher weight first.
                if (rank < rank2) {
                    n = -1;
                }
                else if (rank > rank2) {
                    n = 1;
                }
                else {
                    n = Integer.compare(entry2.weight, entry.weight);
                }
                return n;
            }
            case 24: {
                final byte[] array = (byte[])o;
                final byte[] array2 = (byte[])o2;
                // Shorter arrays always sort before longer ones, whatever their content. Only
                // arrays of equal length are compared byte by byte.
                if (array.length != array2.length) {
                    return array.length - array2.length;
                }
                for (int i = n; i < array.length; ++i) {
                    final byte b = array[i];
                    final byte b2 = array2[i];
                    if (b != b2) {
                        // Bytes are signed, so {-1} sorts before {1} even though -1 is 0xFF as an
                        // unsigned byte.
                        return b - b2;
                    }
                }
                return 0;
            }
            case 23: {
                final Subscription subscription = (Subscription)o;
                final Subscription subscription2 = (Subscription)o2;
                Intrinsics.checkNotNullParameter(subscription, "item1");
                Intrinsics.checkNotNullParameter(subscription2, "item2");
                // Ascending grace period. The boxing round trip leaves the value unchanged.
                return Integer.valueOf(Intrinsics.compare(subscription.gracePeriod, subscription2.gracePeriod)).intValue();
            }
            case 22: {
                final Subscription subscription3 = (Subscription)o;
                final Subscription subscription4 = (Subscription)o2;
                Intrinsics.checkNotNullParameter(subscription3, "item1");
                Intrinsics.checkNotNullParameter(subscription4, "item2");
                // Ascending renewal days.
                return Integer.valueOf(Intrinsics.compare(subscription3.renewalDays, subscription4.renewalDays)).intValue();
            }
            case 21: {
                // The result of DescriptionComparator must be a Number, or the cast throws.
                return ((Number)DescriptionComparator.INSTANCE.invoke(o, o2)).intValue();
            }
            case 20: {
                final Invoice invoice = (Invoice)o;
                final Invoice invoice2 = (Invoice)o2;
                Intrinsics.checkNotNullParameter(invoice, "item1");
                Intrinsics.checkNotNullParameter(invoice2, "item2");
                final String invoiceNo = invoice.code;
                Intrinsics.checkNotNullExpressionValue(invoiceNo, "getInvoiceNo(...)");
                final String invoiceNo2 = invoice2.code;
                Intrinsics.checkNotNullExpressionValue(invoiceNo2, "getInvoiceNo(...)");
                // Orders by the code field, using the same StringParser comparison as the
                // description-based kinds.
                return Integer.valueOf(StringParser.compare(invoiceNo, invoiceNo2)).intValue();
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
                return Integer.valueOf(StringParser.compare(description, description2)).intValue();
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
                return Integer.valueOf(StringParser.compare(description, description2)).intValue();
            }
            case 17: {
                final Invalidation invalidation = (Invalidation)o;
                final Invalidation invalidation2 = (Invalidation)o2;
                // Ascending location.
                return Intrinsics.compare(invalidation.location, invalidation2.location);
            }
            case 16: {
                final long longValue = ((Number)o).longValue();
                final long longValue2 = ((Number)o2).longValue();
                // Descending order: the larger value wins, so comparing 5 with 9 gives 1 and puts
                // 9 first. Longs are compared directly rather than subtracted, so extreme values
                // cannot overflow.
                return Integer.valueOf((longValue2 >= longValue) ? ((longValue2 == longValue) ? 0 : 1) : -1).intValue();
            }
            case 15: {
                final Product product5 = (Product)o;
                final Product product6 = (Product)o2;
                // Ascending rank.
                return Integer.compare(product5.rank, product6.rank);
            }
            case 14: {
                final Product product7 = (Product)o;
                final Product product8 = (Product)o2;
                // The arguments are swapped, so display names sort Z to A, ignoring case. Kind 13
                // uses the same rule in A to Z order.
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
                // Master items come first. Boolean.compare ranks true above false, and swapping
                // the arguments reverses that.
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
                return Integer.valueOf(StringParser.compare(description, description2)).intValue();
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
                return Integer.valueOf(StringParser.compare(description, description2)).intValue();
            }
            case 9: {
                final MessageEntity messageEntity = (MessageEntity)o;
                final MessageEntity messageEntity2 = (MessageEntity)o2;
                Intrinsics.checkNotNullParameter(messageEntity, "message1");
                Intrinsics.checkNotNullParameter(messageEntity2, "message2");
                // The arguments are swapped, giving the reverse of messageDate's natural order.
                return Integer.valueOf(messageEntity2.messageDate.compareTo(messageEntity.messageDate)).intValue();
            }
            case 8: {
                final String s = (String)o;
                final String s2 = (String)o2;
                // Both strings must be non-null. Empty strings sort after non-empty ones: an empty
                // first string gives Integer.MAX_VALUE and an empty second gives
                // Integer.MIN_VALUE. Two non-empty or two empty strings go to
                // StringParser.compare. Kind 7 applies the identical rule.
                Intrinsics.checkNotNull((Object)s);
                Number number;
                if (s.length() == 0) {
                    Intrinsics.checkNotNull((Object)s2);
                    if (s2.length() > 0) {
                        number = Integer.MAX_VALUE;
                        return number.intValue();
                    }
                }
                if (s.length() > 0) {
                    Intrinsics.checkNotNull((Object)s2);
                    if (s2.length() == 0) {
                        number = Integer.MIN_VALUE;
                    }
                    else {
                        Intrinsics.checkNotNull((Object)s2);
                        number = StringParser.compare(s, s2);
                    }
                }
                else {
                    Intrinsics.checkNotNull((Object)s2);
                    number = StringParser.compare(s, s2);
                }
                return number.intValue();
            }
            case 7: {
                final String s = (String)o;
                final String s2 = (String)o2;
                Intrinsics.checkNotNull((Object)s);
                Number number;
                if (s.length() == 0) {
                    Intrinsics.checkNotNull((Object)s2);
                    if (s2.length() > 0) {
                        number = Integer.MAX_VALUE;
                        return number.intValue();
                    }
                }
                if (s.length() > 0) {
                    Intrinsics.checkNotNull((Object)s2);
                    if (s2.length() == 0) {
                        number = Integer.MIN_VALUE;
                    }
                    else {
                        Intrinsics.checkNotNull((Object)s2);
                        number = StringParser.compare(s, s2);
                    }
                }
                else {
                    Intrinsics.checkNotNull((Object)s2);
                    number = StringParser.compare(s, s2);
                }
                return number.intValue();
            }
            case 6: {
                final EntryModel entryModel = (EntryModel)o;
                final EntryModel entryModel2 = (EntryModel)o2;
                Intrinsics.checkNotNullParameter(entryModel, "entryModel1");
                Intrinsics.checkNotNullParameter(entryModel2, "entryModel2");
                // The arguments are swapped, so dates sort descending by plain string order. That
                // matches date order only if every date uses one fixed-width format. Both dates
                // must be non-null.
                final String date = entryModel2.date;
                Intrinsics.checkNotNull((Object)date);
                final String date2 = entryModel.date;
                Intrinsics.checkNotNull((Object)date2);
                return Integer.valueOf(date.compareTo(date2)).intValue();
            }
            case 5: {
                final Pair pair = (Pair)o;
                final Pair pair2 = (Pair)o2;
                // Orders pairs by span (second minus first), ascending. For example, (2, 5) with
                // span 3 sorts before (1, 10) with span 9. Both members of each pair must be
                // Numbers.
                return ((Number)pair.getSecond()).intValue() - ((Number)pair.getFirst()).intValue()
                        - (((Number)pair2.getSecond()).intValue() - ((Number)pair2.getFirst()).intValue());
            }
            case 4: {
                final File file3 = (File)o;
                final File file4 = (File)o2;
                final String name = file3.getName();
                final int f = FileNaming.prefixLength;
                // Only the first FileNaming.prefixLength characters of each name are compared, so
                // names that differ only after that compare equal. A name shorter than the prefix
                // throws StringIndexOutOfBoundsException.
                final String substring = name.substring(0, f);
                final String substring2 = file4.getName().substring(0, f);
                return substring.compareTo(substring2);
            }
            case 3: {
                final File file5 = (File)o;
                final File file6 = (File)o2;
                // The arguments are swapped, so file names sort descending.
                return file6.getName().compareTo(file5.getName());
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
                return Integer.valueOf(StringParser.compare(description3, description4)).intValue();
            }
            case 1: {
                final OrderItem orderItem = (OrderItem)o;
                final OrderItem orderItem2 = (OrderItem)o2;
                // The arguments are swapped, so return reason codes sort descending.
                return orderItem2.returnReasonCode.compareTo(orderItem.returnReasonCode);
            }
            case 0: {
                final FloatAnimationState floatAnimationState = (FloatAnimationState)o;
                final FloatAnimationState floatAnimationState2 = (FloatAnimationState)o2;
                final AnimationConfig config = floatAnimationState.properties();
                final AnimationKey key = AnimationKeys.ORDER;
                final Object value2 = config.values.get(key);
                Number number;
                // A state with no ORDER value counts as 0 and sorts among the states whose order
                // is 0.
                if ((number = (Number)value2) == null) {
                    number = 0.0f;
                }
                final float floatValue = number.floatValue();
                final Object value3 = floatAnimationState2.properties().values.get(key);
                Number number2;
                if ((number2 = (Number)value3) == null) {
                    number2 = 0.0f;
                }
                // Ascending order. Float.compare puts NaN last and -0.0 before 0.0.
                return Integer.valueOf(Float.compare(floatValue, number2.floatValue())).intValue();
            }
        }
    }
}

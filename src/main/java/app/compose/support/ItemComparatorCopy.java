// Cases moved out of ItemComparator unchanged: no file creates it with these kinds (R8 merged library
// and screen code into it). This file stays pending.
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
 * Holds comparison bodies chosen by kind; branches returns a boxed int in the Comparator sense
 * (negative, zero or positive) for its two arguments, or null for a kind with no case, so a caller
 * must check for null before unboxing.
 */
final class ItemComparatorCopy {
    /**
     * Each case casts both arguments to the type its kind expects, so passing the wrong kind
     * throws ClassCastException; n starts at 0 and also serves as the start index of the loop in
     * kind 24.
     */
    Object branches(int kind, final Object o, final Object o2) {
        int n = 0;
        switch (kind) {
            case 27: {
                final FinderEntry entry = (FinderEntry)o;
                final FinderEntry entry2 = (FinderEntry)o2;
                // Orders by name in natural String order, which is case-sensitive: "Zeta" sorts
                // before "alpha" because uppercase letters have lower code points. Both entries
                // must be NamedFinderEntry or the cast throws.
                return ((NamedFinderEntry)entry).name.compareTo(((NamedFinderEntry)entry2).name);
            }
            case 26: {
                final File file = (File)o;
                final File file2 = (File)o2;
                // The arguments are swapped, so newer files come first: a file modified at 2000 ms
                // sorts before one at 1000 ms. A missing file reports 0 and so sorts last.
                return Long.compare(file2.lastModified(), file.lastModified());
            }
            case 25: {
                final RankedEntry entry = (RankedEntry)o;
                final RankedEntry entry2 = (RankedEntry)o2;
                final int rank = entry.rank;
                final int rank2 = entry2.rank;
                // A lower rank comes first; for equal ranks the weights are compared in swapped
                // order, so rank 1 with weight 5 sorts before rank 1 with weight 3.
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
                // A shorter array comes first whatever its content; only arrays of equal length
                // are compared byte by byte.
                if (array.length != array2.length) {
                    return array.length - array2.length;
                }
                for (int i = n; i < array.length; ++i) {
                    final byte b = array[i];
                    final byte b2 = array2[i];
                    if (b != b2) {
                        // Bytes are signed, so 0x80 (-128) sorts before 0x01, and two equal arrays
                        // reach the return of 0 below.
                        return b - b2;
                    }
                }
                return 0;
            }
            case 17: {
                final Invalidation invalidation = (Invalidation)o;
                final Invalidation invalidation2 = (Invalidation)o2;
                // Locations are compared numerically in ascending order.
                return Intrinsics.compare(invalidation.location, invalidation2.location);
            }
            case 16: {
                final long longValue = ((Number)o).longValue();
                final long longValue2 = ((Number)o2).longValue();
                // Gives descending order, with the larger number first: 7 against 3 gives -1 and 3
                // against 7 gives 1. Every Number is reduced to long first, so 2.9 and 2.1 compare
                // as equal.
                return Integer.valueOf((longValue2 >= longValue) ? ((longValue2 == longValue) ? 0 : 1) : -1).intValue();
            }
            case 9: {
                final MessageEntity messageEntity = (MessageEntity)o;
                final MessageEntity messageEntity2 = (MessageEntity)o2;
                // A null message throws NullPointerException naming the parameter before any date
                // is read.
                Intrinsics.checkNotNullParameter(messageEntity, "message1");
                Intrinsics.checkNotNullParameter(messageEntity2, "message2");
                // The dates are compared in swapped order, so the newest message sorts first.
                return Integer.valueOf(messageEntity2.messageDate.compareTo(messageEntity.messageDate)).intValue();
            }
            case 8: {
                final String s = (String)o;
                final String s2 = (String)o2;
                // s and s2 must be non-null; checkNotNull throws otherwise.
                Intrinsics.checkNotNull((Object)s);
                Number number;
                // An empty first string against a non-empty second gives Integer.MAX_VALUE, and
                // the mirrored case gives Integer.MIN_VALUE, so empty strings sort after all
                // non-empty ones. Two empty or two non-empty strings fall through to
                // StringParser.compare.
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
                // Same ordering as kind 8: empty strings after non-empty ones, and any other pair
                // ordered by StringParser.compare.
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
            case 5: {
                final Pair pair = (Pair)o;
                final Pair pair2 = (Pair)o2;
                // Compares the spans (second minus first) of the two pairs, smaller span first:
                // (2, 5) has span 3 and sorts before (0, 10), which has span 10.
                return ((Number)pair.getSecond()).intValue() - ((Number)pair.getFirst()).intValue()
                        - (((Number)pair2.getSecond()).intValue() - ((Number)pair2.getFirst()).intValue());
            }
            case 4: {
                final File file3 = (File)o;
                final File file4 = (File)o2;
                final String name = file3.getName();
                // Only the first FileNaming.prefixLength characters of each name take part; a name
                // shorter than that makes substring throw StringIndexOutOfBoundsException.
                final int f = FileNaming.prefixLength;
                final String substring = name.substring(0, f);
                final String substring2 = file4.getName().substring(0, f);
                return substring.compareTo(substring2);
            }
            case 3: {
                final File file5 = (File)o;
                final File file6 = (File)o2;
                // Names are compared in reverse natural order, so "b.txt" sorts before "a.txt".
                return file6.getName().compareTo(file5.getName());
            }
            case 0: {
                final FloatAnimationState floatAnimationState = (FloatAnimationState)o;
                final FloatAnimationState floatAnimationState2 = (FloatAnimationState)o2;
                final AnimationConfig config = floatAnimationState.properties();
                final AnimationKey key = AnimationKeys.ORDER;
                // A state whose properties hold no ORDER value counts as 0.0, so it sorts together
                // with states that are explicitly at 0.
                final Object value2 = config.values.get(key);
                Number number;
                if ((number = (Number)value2) == null) {
                    number = 0.0f;
                }
                final float floatValue = number.floatValue();
                final Object value3 = floatAnimationState2.properties().values.get(key);
                Number number2;
                if ((number2 = (Number)value3) == null) {
                    number2 = 0.0f;
                }
                // Float.compare puts -0.0 before 0.0 and NaN after every other value, so every
                // pair of floats gets an answer.
                return Integer.valueOf(Float.compare(floatValue, number2.floatValue())).intValue();
            }
        }
        // Reached by any kind without a case, for example 1, 2 or 6.
        return null;
    }
}

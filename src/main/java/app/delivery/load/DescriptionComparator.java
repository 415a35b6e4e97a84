/*
 * Two-argument Kotlin lambda, used through the single INSTANCE, that orders PricebookItemEntity
 * objects by description regardless of case. The 2 passed to Lambda is its arity.
 */
package app.delivery.load;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import app.entity.PricebookItemEntity;

public final class DescriptionComparator extends Lambda implements Function2 {
    public static final DescriptionComparator INSTANCE = new DescriptionComparator(2);

    public DescriptionComparator(int i) {
        super(i);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        PricebookItemEntity pricebookItemEntity = (PricebookItemEntity) obj;
        PricebookItemEntity pricebookItemEntity2 = (PricebookItemEntity) obj2;
        // Null items or null descriptions throw here instead of being ordered.
        Intrinsics.checkNotNullParameter(pricebookItemEntity, "itemOne");
        Intrinsics.checkNotNullParameter(pricebookItemEntity2, "itemTwo");
        String str = pricebookItemEntity.description;
        Intrinsics.checkNotNullExpressionValue(str, "getDescription(...)");
        String str2 = pricebookItemEntity2.description;
        Intrinsics.checkNotNullExpressionValue(str2, "getDescription(...)");
        // Returns a negative, zero or positive Int, so "apple" and "Apple" compare as 0.
        return kotlin.text.StringsKt.compareTo(str, str2, true);
    }
}

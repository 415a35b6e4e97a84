package app.delivery.load;

import kotlin.jvm.internal.Intrinsics;

import app.entity.PricebookItemEntity;

public final class DescriptionComparator extends ml.k implements ll.e_2 {
    public static final DescriptionComparator INSTANCE = new DescriptionComparator(2);

    public DescriptionComparator(int i) {
        super(i);
    }

    @Override // ll.e_2
    public final Object k(Object obj, Object obj2) {
        PricebookItemEntity pricebookItemEntity = (PricebookItemEntity) obj;
        PricebookItemEntity pricebookItemEntity2 = (PricebookItemEntity) obj2;
        Intrinsics.checkNotNullParameter(pricebookItemEntity, "itemOne");
        Intrinsics.checkNotNullParameter(pricebookItemEntity2, "itemTwo");
        String str = pricebookItemEntity.description;
        Intrinsics.checkNotNullExpressionValue(str, "getDescription(...)");
        String str2 = pricebookItemEntity2.description;
        Intrinsics.checkNotNullExpressionValue(str2, "getDescription(...)");
        return vl.l_2.X(str, str2);
    }
}

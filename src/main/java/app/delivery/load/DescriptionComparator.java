package app.delivery.load;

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
        ml.j_2.f("itemOne", pricebookItemEntity);
        ml.j_2.f("itemTwo", pricebookItemEntity2);
        String str = pricebookItemEntity.description;
        ml.j_2.e("getDescription(...)", str);
        String str2 = pricebookItemEntity2.description;
        ml.j_2.e("getDescription(...)", str2);
        return vl.l_2.X(str, str2);
    }
}

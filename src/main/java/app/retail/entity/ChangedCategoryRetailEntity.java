/*
 * Immutable value record of a category change at a location, with value equality over all four
 * fields and a readable string form.
 */
package app.retail.entity;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

public final class ChangedCategoryRetailEntity {

    public final int id;
    public final int wholesalerCategoryId;
    public final int locationId;
    public final String dateChanged;

    /**
     * Arguments come in the order id, dateChanged, wholesalerCategoryId, locationId, which differs
     * from the field order, so callers must match it.
     */
    public ChangedCategoryRetailEntity(int id, String dateChanged, int wholesalerCategoryId, int locationId) {
        this.id = id;
        this.wholesalerCategoryId = wholesalerCategoryId;
        this.locationId = locationId;
        this.dateChanged = dateChanged;
    }

    /**
     * Equal only to another instance whose three ints match and whose dateChanged matches, with
     * two null dates counting as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangedCategoryRetailEntity)) {
            return false;
        }
        ChangedCategoryRetailEntity entity = (ChangedCategoryRetailEntity) other;
        if (this.id != entity.id) {
            return false;
        }
        if (this.wholesalerCategoryId != entity.wholesalerCategoryId) {
            return false;
        }
        if (this.locationId != entity.locationId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateChanged, entity.dateChanged)) {
            return false;
        }
        return true;
    }


    @Override
    public int hashCode() {
        // Combines the three ints with multiplier 31 and adds the date's hash, 0 when null; id 1,
        // category 2, location 3 and a null date give ((1*31+2)*31+3)*31 = 31806.
        return (this.dateChanged == null ? 0 : this.dateChanged.hashCode()) +
                ((((this.id * 31) + this.wholesalerCategoryId) * 31 + this.locationId) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ChangedCategoryRetailEntity(id=");
        sb.append(this.id);
        sb.append(", wholesalerCategoryId=");
        sb.append(this.wholesalerCategoryId);
        sb.append(", locationId=");
        sb.append(this.locationId);
        sb.append(", dateChanged=");
        return StringUtils.appendToString(sb, this.dateChanged, ")");
    }

}

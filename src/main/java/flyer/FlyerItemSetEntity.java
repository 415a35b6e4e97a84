/*
 * Immutable value object for one flyer item set, holding two long ids, a description, two
 * availability flags and a ship-after string. Equality compares every field, the hash uses the
 * same fields, and toString prints them all.
 */
package flyer;

import text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class FlyerItemSetEntity {

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlyerItemSetEntity)) {
            return false;
        }
        FlyerItemSetEntity flyerItemSetEntity = (FlyerItemSetEntity) obj;
        // Ids and booleans are compared by value. Strings go through Intrinsics.areEqual, which
        // treats two nulls as equal.
        if (this.flyerItemSetId != (flyerItemSetEntity.flyerItemSetId)) {
            return false;
        }
        if (this.flyerId != (flyerItemSetEntity.flyerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(itemDescription, flyerItemSetEntity.itemDescription)) {
            return false;
        }
        if (isAvailableForOrdering != flyerItemSetEntity.isAvailableForOrdering) {
            return false;
        }
        if (isAvailableForPrebooking != flyerItemSetEntity.isAvailableForPrebooking) {
            return false;
        }
        return Intrinsics.areEqual(shipsAfter, flyerItemSetEntity.shipsAfter);
    }

    @Override
    public int hashCode() {
        // Each long id folds to an int as (int)(v ^ (v >>> 32)), so id 5 gives 5. Booleans add
        // 1231 for true and 1237 for false, with multiplications by 31 between the parts. The
        // description goes to StringUtils.combineHash along with the running value.
        int hash = ((StringUtils.combineHash((((int) (flyerItemSetId ^ (flyerItemSetId >>> 32))) * 31 + ((int) (flyerId ^ (flyerId >>> 32)))) * 31, 31, itemDescription) + (isAvailableForOrdering ? 1231 : 1237)) * 31 + (isAvailableForPrebooking ? 1231 : 1237)) * 31;
        return shipsAfter.hashCode() + hash;
    }

    @Override
    public String toString() {
        // Prints, for example, FlyerItemSetEntity(flyerItemSetId=1, flyerId=2, ...), with every
        // field in constructor order.
        return "FlyerItemSetEntity(flyerItemSetId=" + this.flyerItemSetId + ", flyerId=" + this.flyerId + ", itemDescription=" + this.itemDescription + ", isAvailableForOrdering=" + this.isAvailableForOrdering + ", isAvailableForPrebooking=" + this.isAvailableForPrebooking + ", shipsAfter=" + this.shipsAfter + ")";
    }

    public FlyerItemSetEntity(long flyerItemSetId, long flyerId, String itemDescription, boolean availableOrd, boolean availablePre, String shipsAfter) {
        this.flyerItemSetId = flyerItemSetId;
        this.flyerId = flyerId;
        this.itemDescription = itemDescription;
        this.isAvailableForOrdering = availableOrd;
        this.isAvailableForPrebooking = availablePre;
        this.shipsAfter = shipsAfter;
    }

    public final long flyerItemSetId;

    public final long flyerId;

    public final String itemDescription;

    public final boolean isAvailableForOrdering;

    public final boolean isAvailableForPrebooking;

    public final String shipsAfter;

    public long getFlyerId() {
        return flyerId;
    }
}

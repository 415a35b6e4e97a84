/*
 * Filters pricebook entities, letting through only those that are not marked restricted.
 */
package app.order;


import java.util.function.Predicate;

public final class NotFlaggedPredicate implements Predicate {
    public final int variant;

    public NotFlaggedPredicate(int i) {
        this.variant = i;
    }

    /**
     * and, negate and or delegate to the Predicate default implementations, so composition
     * follows the usual Predicate rules.
     */
    public final Predicate and(Predicate predicate) {
        switch (this.variant) {
            case 0:
            default:
                return Predicate.super.and(predicate);
        }
    }

    public final Predicate negate() {
        switch (this.variant) {
            case 0:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    public final Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    /**
     * Both variants read the same flag, so every variant gives the same result: true when
     * isRestricted is false. An argument that is not a PricebookItemEntity throws
     * ClassCastException.
     */
    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        boolean z;
        int i = this.variant;
        app.entity.PricebookItemEntity pricebookItemEntity = (app.entity.PricebookItemEntity) obj;
        switch (i) {
            case 0:
                z = pricebookItemEntity.isRestricted;
                break;
            default:
                z = pricebookItemEntity.isRestricted;
                break;
        }
        return !z;
    }
}

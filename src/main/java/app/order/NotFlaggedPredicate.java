package app.order;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

/**
 * Accepts pricebook items that are not restricted; both variants test the same flag.
 */
public final class NotFlaggedPredicate implements Predicate {
    public final int variant;

    public NotFlaggedPredicate(int i) {
        this.variant = i;
    }

    /**
     * and, negate and or delegate to the Predicate$_CC default implementations, so composition
     * follows the usual Predicate rules.
     */
    public final Predicate and(Predicate predicate) {
        switch (this.variant) {
            case 0:
            default:
                return Predicate$_CC.$default$and(this, predicate);
        }
    }

    public final Predicate negate() {
        switch (this.variant) {
            case 0:
                return Predicate$_CC.$default$negate(this);
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        boolean z;
        int i = this.variant;
        // Any object that is not a PricebookItemEntity throws ClassCastException.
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

/*
 * Same dispatch as ComposableLambda2 but with no captured scope. Variant 0 calls
 * AppUtils.buildPlaceholderImage and any other variant calls AppUtils.buildIconRow, each with
 * r0.p_2.X of the flags with bit 0 set, then the composer.
 */
package app.screens;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.db.helpers.AppUtils;

public final class ComposableLambda3
extends Lambda
implements Function2 {
    public final int variant;
    public final int flags;

    public ComposableLambda3(int flags, int variant) {
        super(2);
        this.variant = variant;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int variant = this.variant;
        r0.o_2 composer = (r0.o_2)object;
        ((Number)object2).intValue();
        switch (variant) {
            case 0:
                AppUtils.buildPlaceholderImage(r0.p_2.X(this.flags | 1), composer);
                return Unit.INSTANCE;
            default:
                AppUtils.buildIconRow(r0.p_2.X(this.flags | 1), composer);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Two-argument function that, when invoked with a composer and an int, picks one of two AppUtils
 * builders by variant. Each builder gets the stored scope, the composer and the flags after they
 * pass through r0.p_2.X. Variant 0 builds the image preview, and every other variant builds the
 * color palette demo.
 */
package app.screens;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.db.helpers.AppUtils;

public final class ComposableLambda2
extends Lambda
implements Function2 {
    public final int variant;
    public final d0.x_2 recomposerErrorState;
    public final int flags;

    public ComposableLambda2(d0.x_2 scope, int flags, int variant) {
        super(2);
        this.variant = variant;
        this.recomposerErrorState = scope;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int variant = this.variant;
        r0.o_2 composer = (r0.o_2)object;
        ((Number)object2).intValue();
        switch (variant) {
            case 0: {
                // OR-ing 1 sets the lowest bit whatever flags holds: flags 6 becomes 7 and flags 7
                // stays 7. The result is then passed to r0.p_2.X.
                int changed = r0.p_2.X(this.flags | 1);
                AppUtils.buildImagePreview(this.recomposerErrorState, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = r0.p_2.X(this.flags | 1);
                AppUtils.buildColorPaletteDemo(this.recomposerErrorState, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}

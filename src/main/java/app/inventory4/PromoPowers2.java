/*
 * Item holding a list of promo powers, which must not be null.
 */
package app.inventory4;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PromoPowers2 extends BaseItem {
    public final List promoPowers;

    public PromoPowers2(List promoPowers) {
        super();
        Intrinsics.checkParameterIsNotNull(promoPowers, "promoPowers");
        this.promoPowers = promoPowers;
    }
}

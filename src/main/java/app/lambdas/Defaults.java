package app.lambdas;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SpringSpec;

/**
 * DEFAULT_SPRING must stay declared above EMPTY_WRAPPER. The WrapperAdapter(int) constructor reads
 * it during this static initialisation and would otherwise store null.
 */
public final class Defaults {

    public static final Defaults INSTANCE = new Defaults();

    // spring() with its defaults: no bounce (1), medium stiffness (1500), no visibility threshold.
    public static final SpringSpec DEFAULT_SPRING = AnimationSpecKt.spring(1.0f, 1500.0f, null);

    public static final WrapperAdapter EMPTY_WRAPPER = new WrapperAdapter(0);
}

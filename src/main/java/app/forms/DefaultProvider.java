package app.forms;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;


public final class DefaultProvider extends Lambda implements Function0 {
    public static final DefaultProvider NONE_ALWAYS = new DefaultProvider(0, 0);
    public static final DefaultProvider NONE_ONCE = new DefaultProvider(0, 1);
    public static final DefaultProvider NONE_THRICE = new DefaultProvider(0, 3);
    public static final DefaultProvider NONE_TWICE = new DefaultProvider(0, 2);
    // Selects which constant value is returned
    public final int variant;

    public DefaultProvider(int i, int i2) {
        super(i);
        this.variant = i2;
    }

    @Override
    public final Object invoke() {
        // Only variant 0 returns Unit.INSTANCE. Every other value, listed or not, returns the boxed
        // Integer 0, so NONE_ONCE, NONE_TWICE and NONE_THRICE give equal results.
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return 0;
            case 2:
                return 0;
            default:
                return 0;
        }
    }
}

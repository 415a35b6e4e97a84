package app.lambdas;

/**
 * DEFAULT_SPRING must stay declared above EMPTY_WRAPPER. The WrapperAdapter(int) constructor reads
 * it during this static initialisation and would otherwise store null.
 */
public final class Defaults {

    public static final Defaults INSTANCE = new Defaults();

    public static final y.r0_2 DEFAULT_SPRING = y.d_2.s(0.0f, null, 7);

    public static final WrapperAdapter EMPTY_WRAPPER = new WrapperAdapter(0);
}

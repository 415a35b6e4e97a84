package ui.compose;

public abstract class ContentHolder {
    /**
     * One shared wrapper around NoOpContentLambda.INSTANCE, built once at class load.
     */
    public static final z0.a_2 NO_OP_CONTENT;

    static {
        NoOpContentLambda noOpContentLambda = NoOpContentLambda.INSTANCE;
        NO_OP_CONTENT = new z0.a_2(1410718911, false, noOpContentLambda);
    }
}

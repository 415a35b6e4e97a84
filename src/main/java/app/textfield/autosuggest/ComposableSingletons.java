package app.textfield.autosuggest;

public abstract class ComposableSingletons {

    /**
     * One shared empty-content lambda, reused by every caller instead of building a new one.
     */
    public static final z0.a_2 emptyContent = new z0.a_2(-1160815509, false, StatelessLambda.INSTANCE);
}

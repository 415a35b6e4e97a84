package app.compose;

public abstract class PullRefreshSingletons {

    public static final z0.a_2 pullRefreshLambdaInstance;

    static {
        PullRefreshLambda instance = PullRefreshLambda.instance;
        // Built once in the static initializer, so every reader gets the same wrapper around the
        // shared instance.
        pullRefreshLambdaInstance = new z0.a_2(-1104384726, false, instance);
    }
}

/*
 * Holds one composable-lambda wrapper around the shared PullRefreshLambda. It is created once,
 * when the class is initialised, under a fixed key.
 */
package app.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PullRefreshSingletons {

    public static final ComposableLambda pullRefreshLambdaInstance;

    static {
        PullRefreshLambda instance = PullRefreshLambda.instance;
        // The key identifies this lambda's group in composition. The false argument leaves change
        // tracking off for the wrapper.
        pullRefreshLambdaInstance = ComposableLambdaKt.composableLambdaInstance(-1104384726, false, instance);
    }
}

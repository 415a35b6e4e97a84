/*
 * Holds one shared composable lambda, created with a fixed group key, whose body is the stateless
 * empty-content lambda.
 */
package app.textfield.autosuggest;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {

    public static final ComposableLambda emptyContent = ComposableLambdaKt.composableLambdaInstance(-1160815509, false, StatelessLambda.INSTANCE);
}

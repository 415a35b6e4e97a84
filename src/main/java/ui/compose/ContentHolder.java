/*
 * Builds one shared composable lambda once in the static initializer, wrapping the
 * NoOpContentLambda singleton with a fixed key and tracking off.
 */
package ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ContentHolder {
    public static final ComposableLambda NO_OP_CONTENT;

    static {
        NoOpContentLambda noOpContentLambda = NoOpContentLambda.INSTANCE;
        NO_OP_CONTENT = ComposableLambdaKt.composableLambdaInstance(1410718911, false, noOpContentLambda);
    }
}

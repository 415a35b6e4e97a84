/*
 * Composable body that draws no content. Its single shared INSTANCE is built with arity 2 and
 * backs the empty-content lambda.
 */
package app.textfield.autosuggest;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class StatelessLambda extends Lambda implements Function2 {

    public static final StatelessLambda INSTANCE = new StatelessLambda(2);

    public StatelessLambda(int arity) {
        super(arity);
    }

    // Emits nothing; only skips the group when nothing changed
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The mask 11 keeps bits 0, 1 and 3 of the flags. Only the value 2, while the composer is
        // skipping, makes it skip to the group end. Any other value does nothing.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

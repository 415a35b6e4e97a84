/*
 * Provides two shared no-argument functions from one class, chosen by caseIndex. emptyCallback
 * returns Unit and does nothing. uuidGenerator returns a new random UUID on every call.
 */
package app.ui.content;

import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultCallbackProvider extends Lambda implements Function0 {
    public static final DefaultCallbackProvider emptyCallback = new DefaultCallbackProvider(0, 0);
    public static final DefaultCallbackProvider uuidGenerator = new DefaultCallbackProvider(0, 1);
    public final int caseIndex;

    /**
     * i is the arity handed to Lambda, and caseIndex picks the branch in invoke; any index other
     * than 0 generates a UUID.
     */
    public DefaultCallbackProvider(int i, int caseIndex) {
        super(i);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return Unit.INSTANCE;

            default:
                return UUID.randomUUID();
        }
    }
}

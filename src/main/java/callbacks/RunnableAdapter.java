package callbacks;

import kotlin.jvm.functions.Function0;

/**
 * A Runnable that runs a Kotlin function; kind 1 (the only one in use) hands a list commit
 * callback to ListAdapter.submitList.
 */
public final class RunnableAdapter implements Runnable {
    public final Function0 function;
    public final int kind;

    public RunnableAdapter(Function0 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.function.invoke();
    }
}

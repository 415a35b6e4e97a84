package callbacks;

import kotlin.jvm.functions.Function0;

/**
 * A Runnable that runs a Kotlin function, if any; kind 1 (the only one in use) hands a list commit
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
        // A null function (the hashtag sheet's list commit) is a commit with nothing to run.
        if (this.function != null) {
            this.function.invoke();
        }
    }
}

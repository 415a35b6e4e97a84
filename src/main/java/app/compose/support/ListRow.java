package app.compose.support;

import java.util.Random;

/**
 * A per-thread value chosen by kind. Kind 3 (ThreadLocalRandomSource's) gives each thread its own
 * java.util.Random; no file creates another kind.
 */
public final class ListRow extends ThreadLocal<Object> {
    public final int kind;

    public ListRow(int kind) {
        this.kind = kind;
    }

    @Override
    protected final Object initialValue() {
        if (this.kind == 3) {
            return new Random();
        }
        throw new IllegalStateException("ListRow kind " + this.kind);
    }
}

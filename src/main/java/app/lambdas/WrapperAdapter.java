/*
 * Pairs an int kind with a value. The kind-only constructor gives kind 19 a fresh Rect and any
 * other kind the shared DEFAULT_SPRING.
 */
package app.lambdas;

import android.content.ClipData;
import android.graphics.Rect;
import android.view.ContentInfo;

public final class WrapperAdapter {
    public final int kind;
    public Object value;

    public WrapperAdapter(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public WrapperAdapter(int i) {
        this.kind = i;
        switch (i) {
            case 19:
                this.value = new Rect();
                return;
            default:
                Defaults defaults = Defaults.INSTANCE;
                // Defaults builds EMPTY_WRAPPER (kind 0) during its own static init, and
                // DEFAULT_SPRING is declared before it there, so this read already sees the
                // spring.
                this.value = Defaults.DEFAULT_SPRING;
                return;
        }
    }
}

package app.compose.bridge;

import android.view.ViewTreeObserver;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * Disposal callback. `kind` selects which registration dispose() undoes, and `target` and `arg`
 * must match the casts used for that kind.
 */
public final class CleanupTask implements DisposableEffectResult {
    public final int kind;
    public final Object target;
    public final Object arg;

    public CleanupTask(Object target, int kind, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void dispose() {
        Object arg = this.arg;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ((LiveData) target).removeObserver((Observer) arg);
                return;
            case 4:
                ((ViewTreeObserver) target).removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) arg);
                return;
        }
    }
}

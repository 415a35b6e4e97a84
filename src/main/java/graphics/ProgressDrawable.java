package graphics;

import android.content.Context;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

/**
 * The navigation icon's drawer arrow. started is set once the drawer is fully open and cleared
 * once it is fully closed; the arrow is drawn mirrored while it is set, from the next
 * invalidateSelf on.
 */
public final class ProgressDrawable extends DrawerArrowDrawable {
    public boolean started;

    public ProgressDrawable(Context context) {
        super(context);
    }

    @Override
    public void invalidateSelf() {
        // setVerticalMirror invalidates once more only when the flag changes.
        setVerticalMirror(started);
        super.invalidateSelf();
    }
}

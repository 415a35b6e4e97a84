/*
 * A contract for clamping a scroll offset and supplying an animation spec; Companion exposes the
 * Defaults singleton.
 */
package app.lambdas;

import androidx.compose.animation.core.AnimationSpec;

public interface ScrollHost {
    Defaults Companion = Defaults.INSTANCE;

    float clampScroll(float offset, float size, float containerSize);

    AnimationSpec getState();
}

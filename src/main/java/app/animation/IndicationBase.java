package app.animation;

import app.sync5.x0_2;

/**
 * color and enabled are fixed at construction. PressColorDrawer reads enabled to pick its drawing
 * branch.
 */
public abstract class IndicationBase implements x0_2 {
    public final long color;
    public final boolean enabled;

    public IndicationBase(long color, boolean enabled) {
        this.enabled = enabled;
        this.color = color;
    }
}

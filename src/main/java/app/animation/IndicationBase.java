/*
 * Common base for the press indications, holding an enabled flag and a long that PressColorDrawer
 * uses as its corner radius.
 */
package app.animation;

import androidx.compose.foundation.Indication;

public abstract class IndicationBase implements Indication {
    public final long color;
    public final boolean enabled;

    public IndicationBase(long color, boolean enabled) {
        this.enabled = enabled;
        this.color = color;
    }
}

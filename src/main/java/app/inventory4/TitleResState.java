/*
 * Abstract base holding one title resource id, fixed at construction.
 */
package app.inventory4;

public abstract class TitleResState {
    public final int titleRes;

    public TitleResState(int i) {
        this.titleRes = i;
    }
}

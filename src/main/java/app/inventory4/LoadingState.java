/*
 * Flyers state that carries only a visible flag. equals and hashCode depend on that flag alone, so
 * any two instances with the same flag are equal, including INSTANCE. toString prints the flag
 * under the Loading label.
 */
package app.inventory4;

public final class LoadingState extends FlyersState {
    /** The shared visible state that the list view models post while they load. */
    public static final LoadingState INSTANCE = new LoadingState(true);

    public final boolean visible;

    public LoadingState(boolean z) {
        this.visible = z;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingState)) {
            return false;
        }
        if (this.visible != ((LoadingState) obj).visible) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.visible ? 1231 : 1237;
    }

    public String toString() {
        return "Loading(visible=" + this.visible + ")";
    }
}

package app.screens;

/* Base of the bottom sheet content variants, each carrying a display label. */
public abstract class ContentType {
    /**
     * Set once by the subclass and never changed. toString does not return it.
     */
    public final String label;

    public ContentType(String str) {
        this.label = str;
    }
}

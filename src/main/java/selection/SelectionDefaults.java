package selection;

import app.semantics.Tag;

public abstract class SelectionDefaults {
    public static final float handleRadius = 25;
    /**
     * Always equals handleRadius, so changing the radius changes the size too.
     */
    public static final float handleSize = handleRadius;
    public static final Tag tag = new Tag("SelectionHandleInfo");
}

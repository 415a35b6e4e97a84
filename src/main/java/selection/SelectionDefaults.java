package selection;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

public abstract class SelectionDefaults {
    public static final float handleRadius = 25;
    /**
     * Always equals handleRadius, so changing the radius changes the size too.
     */
    public static final float handleSize = handleRadius;
    // A semantics key with its default merge policy (the parent's value wins).
    public static final SemanticsPropertyKey tag = new SemanticsPropertyKey("SelectionHandleInfo", (parentValue, childValue) -> parentValue);
}

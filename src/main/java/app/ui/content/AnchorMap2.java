/*
 * Holds an insertion-ordered raw map from sheet values to anchor offsets.
 */
package app.ui.content;

import java.util.LinkedHashMap;

public final class AnchorMap2 {
    public final LinkedHashMap anchors = new LinkedHashMap<>();
}

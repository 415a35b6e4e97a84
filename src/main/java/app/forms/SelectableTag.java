/*
 * An immutable tag value with an int id, a non-null name and an optional painter, compared by all
 * three fields.
 */
package app.forms;

import kotlin.jvm.internal.Intrinsics;

public final class SelectableTag {
    public final int selectionId;
    public final androidx.compose.ui.graphics.painter.Painter startIcon;
    public final String name;

    public SelectableTag(int i, String str, androidx.compose.ui.graphics.painter.Painter iconSource) {
        // A null name throws here, before any field is set.
        Intrinsics.checkNotNullParameter(str, "name");
        this.selectionId = i;
        this.name = str;
        this.startIcon = iconSource;
    }

    /**
     * Keeps the id and name and replaces only the icon; passing null clears it.
     */
    public static SelectableTag copyWithStartIcon(SelectableTag selectableTag, androidx.compose.ui.graphics.painter.Painter iconSource) {
        int selectionId = selectableTag.selectionId;
        String name = selectableTag.name;
        Intrinsics.checkNotNullParameter(name, "name");
        return new SelectableTag(selectionId, name, iconSource);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectableTag)) {
            return false;
        }
        SelectableTag selectableTag = (SelectableTag) obj;
        // The icon takes part in equality, so a copy with another icon counts as a different
        // element for ToggleSelection's contains and remove.
        if (this.selectionId != selectableTag.selectionId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, selectableTag.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.startIcon, selectableTag.startIcon);
    }

    @Override
    public final int hashCode() {
        int hash = text.StringUtils.combineHash(this.selectionId * 31, 31, this.name);
        androidx.compose.ui.graphics.painter.Painter iconSource = this.startIcon;
        // A null icon adds 0, which matches equals treating two null icons as equal.
        return hash + (iconSource == null ? 0 : iconSource.hashCode());
    }

    @Override
    public final String toString() {
        return "SelectableTag(selectionId=" + this.selectionId + ", name=" + this.name + ", startIcon=" + this.startIcon + ")";
    }
}

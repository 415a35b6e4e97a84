/*
 * Two-argument function that calls ViewUtilsComposables.ItemImage again with the values captured
 * at construction. It builds the changed flags from its stored flags and ignores the value of its
 * second argument.
 */
package app.money;


import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;


import app.image.ItemImage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import app.ui.util.ViewUtilsComposables;

/**
 * Two-argument callback that draws ViewUtilsComposables.ItemImage with the owner, spacing, style and flags
 * captured at construction.
 */
public final class ContentRenderer extends Lambda implements Function2 {
    public final ItemImage owner;
    public final float spacing;
    public final Modifier style;
    public final int flags;

    public ContentRenderer(ItemImage resultUtils, float constSize, Modifier size, int flags) {
        super(2);
        this.owner = resultUtils;
        this.spacing = constSize;
        this.style = size;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on before updateChangedFlags, so stored flags of 6 go in as 7.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ViewUtilsComposables.ItemImage(this.owner, this.spacing, this.style, composer, changedFlags);
        return Unit.INSTANCE;
    }
}

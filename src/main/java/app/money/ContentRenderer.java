package app.money;


import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;


import result.ResultUtils;

import runtime.Composer;
import runtime.ComposerHelper;

import ui.Modifier;

import app.ui.util.ViewUtils;

/**
 * Two-argument callback that draws ViewUtils.ItemImage with the owner, spacing, style and flags
 * captured at construction.
 */
public final class ContentRenderer extends Lambda implements Function2 {
    public final ResultUtils owner;
    public final float spacing;
    public final Modifier style;
    public final int flags;

    public ContentRenderer(ResultUtils resultUtils, float constSize, Modifier size, int flags) {
        super(2);
        this.owner = resultUtils;
        this.spacing = constSize;
        this.style = size;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a Number, whose value is not used.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The low bit is always set on the stored flags before they are passed on.
        int changedFlags = ComposerHelper.updateChangedFlags(this.flags | 1);
        ViewUtils.ItemImage(this.owner, this.spacing, this.style, composer, changedFlags);
        return Unit.INSTANCE;
    }
}

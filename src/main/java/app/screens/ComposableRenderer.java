/*
 * Replays one of three text composables with the text, modifier and flags captured at
 * construction. Mode 0 calls TitleLabels.titleText, mode 1 calls AppHelpers.label, and any other
 * mode calls AppUtils.LabelText.
 */
package app.screens;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import labels.TitleLabels;
import modifier.Modifier;
import runtime.Composer;
import runtime.ComposerHelper;
import text.AppUtils;
import app.util2.AppHelpers;

public final class ComposableRenderer extends Lambda implements Function2 {
    public final String style;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;
    public final int mode;

    public ComposableRenderer(String text, Modifier modifier, int i, int i2, int i3) {
        super(2);
        this.style = text;
        this.modifier = modifier;
        this.changedFlags = i;
        this.defaultFlags = i2;
        this.mode = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch ORs 1 into the stored changed flags and passes them through
        // ComposerHelper.updateChangedFlags, while the default flags go on unchanged. The second
        // argument is unboxed but otherwise ignored, so it must be a Number. Example: mode 7 falls
        // to the default branch.
        switch (this.mode) {
            case 0:
                ((Number) obj2).intValue();
                TitleLabels.titleText(this.style, this.modifier, (Composer) obj, ComposerHelper.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                ((Number) obj2).intValue();
                AppHelpers.label(this.style, this.modifier, (Composer) obj, ComposerHelper.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                AppUtils.LabelText(this.style, this.modifier, (Composer) obj, ComposerHelper.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Wraps one call to AppUtilsKt.composePager as a two-argument lambda. The constructor captures
 * twelve values and three int flag words. invoke takes a Composer and an int, reads and discards
 * the int, and forwards all twelve captured values in the order they were given. It then passes
 * the Composer and the three flag words, and returns Unit. $$changed gets its lowest bit set
 * before updateChangedFlags, $$changed1 goes through updateChangedFlags unchanged, and $$default
 * is passed as stored.
 */
package app.flow;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import ui.Alignment;
import ui.Modifier;
import app.core2.AppUtilsKt;
import runtime.Composer;
import runtime.ComposerHelper;
import app.scroll.CacheLoader;
import app.scroll.TextStyle;
import app.ui.layout.ThemeColors;



public final class ComposableWrapper extends Lambda implements Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;
    public final Modifier $modifier;
    public final ThemeColors $colors;
    public final Alignment $content;
    public final Function3 $content00;
    public final boolean $enabled;
    public final CacheLoader $onBackClick;
    public final Function1 $photoContent;
    public final Function1 $progress;
    public final float $scale;
    public final boolean $selected00;
    public final TextStyle $shape;
    public final int $showBackButton;

    public ComposableWrapper(Modifier alignment, CacheLoader cacheLoader, ThemeColors themeColors, TextStyle textStyle, int i, float f, Alignment alignment2, boolean z, boolean z2, Function1 bindingInflater, Function1 bindingInflater2, Function3 function3, int i2, int i3, int i4) {
        // The 2 is the lambda's arity, matching invoke's two arguments.
        super(2);
        this.$modifier = alignment;
        this.$onBackClick = cacheLoader;
        this.$colors = themeColors;
        this.$shape = textStyle;
        this.$showBackButton = i;
        this.$scale = f;
        this.$content = alignment2;
        this.$enabled = z;
        this.$selected00 = z2;
        this.$progress = bindingInflater;
        this.$photoContent = bindingInflater2;
        this.$content00 = function3;
        this.$$changed = i2;
        this.$$changed1 = i3;
        this.$$default = i4;
    }

    @Override
    public final Object invoke(Object bind_cancelled, Object recreate_destroy) {
        ((Number) recreate_destroy).intValue();
        // The first argument must be a Composer, or the cast throws ClassCastException.
        AppUtilsKt.composePager(this.$modifier, this.$onBackClick, this.$colors, this.$shape, this.$showBackButton, this.$scale, this.$content, this.$enabled, this.$selected00, this.$progress, this.$photoContent, this.$content00, (Composer) bind_cancelled, ComposerHelper.updateChangedFlags(this.$$changed | 1), ComposerHelper.updateChangedFlags(this.$$changed1), this.$$default);
        return Unit.INSTANCE;
    }
}

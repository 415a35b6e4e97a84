/*
 * Stores a view model, two Function0 callbacks, four h2_2 values and four design objects, and on
 * invoke passes them all with the given composer to d_2.i. The int argument is cast but its value
 * is unused. The forwarded flag words come only from the captured flags and changedFlags, each
 * passed through p_2.X, so every invocation hands d_2.i identical arguments apart from the
 * composer.
 */
package app.ui.screen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.inventory4.InventoryFilterViewModel2;

import r0.h2_2;

import design.AppSemanticColors;
import design.ApplicationShapes;
import design.Dimensions;

import ui.ApplicationComponentsStyles;

public final class ComposableHostLambda extends Lambda implements Function2 {
    public final InventoryFilterViewModel2 first;
    public final Function0 second;
    public final Function0 third;
    public final h2_2 fourth;
    public final h2_2 fifth;
    public final h2_2 sixth;
    public final h2_2 seventh;
    /**
     * Field names and types differ here: labelSupplier holds Dimensions, iconSet holds
     * ApplicationComponentsStyles, stringSupplier holds ApplicationShapes and colorSupplier holds
     * AppSemanticColors. They are forwarded in that order after seventh.
     */
    public final Dimensions labelSupplier;
    public final ApplicationComponentsStyles iconSet;
    public final ApplicationShapes stringSupplier;
    public final AppSemanticColors colorSupplier;
    /**
     * flags and changedFlags are the two int words forwarded to d_2.i after conversion; only flags
     * has a bit set first.
     */
    public final int flags;
    public final int changedFlags;

    public ComposableHostLambda(InventoryFilterViewModel2 first, Function0 second, Function0 third, h2_2 fourth, h2_2 fifth, h2_2 sixth, h2_2 seventh, Dimensions labelSupplier, ApplicationComponentsStyles iconSet, ApplicationShapes stringSupplier, AppSemanticColors colorSupplier, int flags, int changedFlags) {
        super(2);
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.labelSupplier = labelSupplier;
        this.iconSet = iconSet;
        this.stringSupplier = stringSupplier;
        this.colorSupplier = colorSupplier;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object composerArg, java.lang.Object changedArg) {
        // changedArg must still be a Number, since the otherwise unused read below casts it.
        r0.o_2 composer = (r0.o_2) composerArg;
        ((Number) changedArg).intValue();
        // The lowest bit is set before conversion, so flags 6 becomes 7 and flags 7 stays 7.
        // changedFlags is converted without that bit.
        int updatedFlags = r0.p_2.X(this.flags | 1);
        int updatedChangedFlags = r0.p_2.X(this.changedFlags);
        ApplicationShapes shapes = this.stringSupplier;
        AppSemanticColors colors = this.colorSupplier;
        com.bumptech.glide.d_2.i(this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, this.labelSupplier, this.iconSet, shapes, colors, composer, updatedFlags, updatedChangedFlags);
        return Unit.INSTANCE;
    }
}

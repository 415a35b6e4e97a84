/*
 * Wraps one call to CreditCalculator.selectionList as a two-argument lambda. invoke takes a
 * Composer and an int, discards the int, and forwards the captured list, selected element, theme
 * state, callback and dimensions with that Composer. It returns Unit.
 */
package app.flow;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.util.List;

import credit.CreditCalculator;
import runtime.Composer;
import runtime.ComposerHelper;
import runtime.ThemeState;

import design.Dimensions;



public final class SelectionComposable extends Lambda implements Function2 {
    public final int $$changed;
    public final List $contents;
    public final SelectedElement $day;
    public final Function1 $onSelect;
    public final Dimensions $spacing;
    public final ThemeState $state;

    public SelectionComposable(List list, SelectedElement selectedElement, ThemeState themeState, Function1 bindingInflater, Dimensions dimensions, int i) {
        super(2);
        this.$contents = list;
        this.$day = selectedElement;
        this.$state = themeState;
        this.$onSelect = bindingInflater;
        this.$spacing = dimensions;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object bind_cancelled, Object recreate_destroy) {
        ((Number) recreate_destroy).intValue();
        // $$changed is passed with its lowest bit set, through updateChangedFlags.
        CreditCalculator.selectionList(this.$contents, this.$day, this.$state, this.$onSelect, this.$spacing, (Composer) bind_cancelled, ComposerHelper.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}

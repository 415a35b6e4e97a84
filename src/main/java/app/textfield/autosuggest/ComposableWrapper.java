/*
 * Calls the item-count label builder again with the values it captured, so a composer can run it
 * as a two-argument function. invoke takes the composer as its first argument and forwards count,
 * selected, enabled, source and style unchanged. The caller's int second argument is unboxed and
 * then dropped.
 */
package app.textfield.autosuggest;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import r0.p_2;

import ui.ApplicationSearchFieldsStyle;

import c0.l_2;

import app.db.helpers.AppUtils;

public final class ComposableWrapper extends Lambda implements Function2 {

    public final int count;

    public final boolean selected;

    public final boolean enabled;

    public final l_2 source;

    public final ApplicationSearchFieldsStyle style;

    public final int changed;

    public ComposableWrapper(int count, boolean selected, boolean enabled, l_2 source, ApplicationSearchFieldsStyle style, int changed) {
        super(2);
        this.count = count;
        this.selected = selected;
        this.enabled = enabled;
        this.source = source;
        this.style = style;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        r0.o_2 composer = (r0.o_2) obj;
        ((Number) obj2).intValue();
        // The captured flags, with bit 1 set, pass through p_2.X and go to the builder in place of
        // the caller's int.
        int updated = p_2.X(this.changed | 1);
        ApplicationSearchFieldsStyle style = this.style;
        AppUtils.buildItemCountLabel(this.count, this.selected, this.enabled, this.source, style, composer, updated);
        return Unit.INSTANCE;
    }
}

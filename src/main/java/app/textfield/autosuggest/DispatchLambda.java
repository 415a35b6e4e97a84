/*
 * Calls one of two search-field builders again with captured values, chosen by kind. Kind 0
 * rebuilds the search icon and any other kind rebuilds the clear button. The composer arrives as
 * the first argument, and the int second argument is unboxed and dropped. In its place, the
 * captured change flags are passed to the builder after bit 1 is set and they go through p_2.X.
 * target and payload are stored untyped, so each branch casts them to the types its builder needs.
 */
package app.textfield.autosuggest;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import n2.s;

import app.ui.effects.i5_2;

import r0.p_2;

import ui.ApplicationSearchFieldsStyle;

import c0.l_2;

import app.db.helpers.AppUtils;

public final class DispatchLambda extends Lambda implements Function2 {

    public final int kind;

    public final Object target;

    public final boolean enabled;

    public final ApplicationSearchFieldsStyle style;

    public final Object payload;

    public final int changed;

    /**
     * kind comes last in the argument list, so callers must put the branch selector after the
     * change flags.
     */
    public DispatchLambda(Object target, boolean enabled, ApplicationSearchFieldsStyle style, Object payload, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
        this.style = style;
        this.payload = payload;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                r0.o_2 composer = (r0.o_2) obj;
                ((Number) obj2).intValue();
                int updated = p_2.X(this.changed | 1);
                ApplicationSearchFieldsStyle style = this.style;
                // For kind 0, target must be an i5_2 and payload an l_2, or these casts throw
                // ClassCastException.
                l_2 source = (l_2) this.payload;
                AppUtils.buildSearchIcon((i5_2) this.target, this.enabled, style, source, composer, updated);
                return Unit.INSTANCE;
            default:
                r0.o_2 composer2 = (r0.o_2) obj;
                ((Number) obj2).intValue();
                int updated2 = p_2.X(this.changed | 1);
                ApplicationSearchFieldsStyle style2 = this.style;
                // With other kinds, payload must be an Function1 and target an s.
                Function1 callback = (Function1) this.payload;
                AppUtils.buildClearButton((s) this.target, this.enabled, style2, callback, composer2, updated2);
                return Unit.INSTANCE;
        }
    }
}

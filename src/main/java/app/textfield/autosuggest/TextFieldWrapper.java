/*
 * Calls the search-field builder again with all the values it captured, so a composer can run it
 * as a two-argument function. The captured values are the modifier, value state, option, flags,
 * callbacks, hint, source, focus requester and style. invoke takes the composer as its first
 * argument. It unboxes the int second argument and drops it. Instead it passes the two captured
 * change-flag words and the defaults mask to the builder. Each field is final and set once, so
 * every call builds from identical inputs.
 */
package app.textfield.autosuggest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import r0.h2_2;
import r0.p_2;

import ui.ApplicationSearchFieldsStyle;

import c0.l_2;

import app.db.helpers.AppUtils;

public final class TextFieldWrapper extends Lambda implements Function2 {

    public final e1.o_2 modifier;

    public final h2_2 valueState;

    public final int option;

    public final boolean enabled;

    public final Function1 onValueChange;

    public final boolean readOnly;

    public final boolean singleLine;

    public final String hint;

    public final l_2 source;

    public final i1.k focusRequester;

    public final Function0 onClear;

    public final ApplicationSearchFieldsStyle style;

    public final int changed;

    public final int changed1;

    public final int defaults;

    public TextFieldWrapper(e1.o_2 modifier, h2_2 valueState, int option, boolean enabled, Function1 onValueChange, boolean readOnly, boolean singleLine, String hint, l_2 source, i1.k focusRequester, Function0 onClear, ApplicationSearchFieldsStyle style, int changed, int changed1, int defaults) {
        super(2);
        this.modifier = modifier;
        this.valueState = valueState;
        this.option = option;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.hint = hint;
        this.source = source;
        this.focusRequester = focusRequester;
        this.onClear = onClear;
        this.style = style;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        r0.o_2 composer = (r0.o_2) obj;
        ((Number) obj2).intValue();
        // Only the first flag word gets bit 1 set before p_2.X. The second word passes through
        // p_2.X as it is, and defaults goes to the builder untouched.
        int updated = p_2.X(this.changed | 1);
        int updated1 = p_2.X(this.changed1);
        Function0 onClear = this.onClear;
        ApplicationSearchFieldsStyle style = this.style;
        // The arguments reach buildSearchField in constructor order, followed by the composer and
        // the three flag values. Reordering either list would feed values into the wrong
        // parameters.
        AppUtils.buildSearchField(this.modifier, this.valueState, this.option, this.enabled, this.onValueChange, this.readOnly, this.singleLine, this.hint, this.source, this.focusRequester, onClear, style, composer, updated, updated1, this.defaults);
        return Unit.INSTANCE;
    }
}

/*
 * Composable that shows a fixed string in the style's text style. The colour is picked from the
 * style's colours by the enabled flag and the l_2 source. The lambda captures the style, enabled
 * flag, source and text at construction and reads them on every call.
 */
package app.textfield.autosuggest;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import k1.q_2;

import app.ui.effects.w5_2;

import h2.x_2;

import ui.ApplicationSearchFieldsStyle;

import c0.l_2;

import app.db.helpers.AppUtils;

public final class TextLambda extends Lambda implements Function2 {

    public final ApplicationSearchFieldsStyle style;

    public final boolean enabled;

    public final l_2 source;

    public final String text;

    public TextLambda(ApplicationSearchFieldsStyle style, boolean enabled, l_2 source, String text) {
        super(2);
        this.style = style;
        this.enabled = enabled;
        this.source = source;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        r0.o_2 composer = (r0.o_2) obj;
        // When the masked flags equal 2 and composer.G() is true, only composer.U() runs and no
        // text is drawn.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.G()) {
            composer.U();
        } else {
            ApplicationSearchFieldsStyle style = this.style;
            x_2 textStyle = style.textStyle;
            // rememberTextColor gets the style's colours, enabled and source, and returns a state.
            // That state's value is cast to q_2, and its a field is the long colour passed to
            // w5_2.b.
            long color = ((q_2) AppUtils.rememberTextColor(style.colors(composer), this.enabled, this.source, composer, 0).getValue()).a;
            w5_2.b(this.text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
        }
        return Unit.INSTANCE;
    }
}

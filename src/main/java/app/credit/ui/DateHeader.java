/*
 * Renders the sticky date header of a lazy list as a label whose text is a formatted string
 * containing the captured date. Kind 0 uses the credited-on format and any other kind uses the
 * created-on format. Both branches skip when their flags allow it.
 */
package app.credit.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.priverel.coremark.R;

import common.CreditCalculator;


import functions.ComposableModifierFn;

import kotlin.jvm.internal.Intrinsics;

import lazylist.ItemScope;

import runtime.Composer;

import widgets.BadgeUtils;

public final class DateHeader extends Lambda implements ComposableModifierFn {
    public final String date;
    /**
     * 0 picks the credited-on string and any other value the created-on string.
     */
    public final int kind;

    public DateHeader(String date, int kind) {
        super(3);
        this.kind = kind;
        this.date = date;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Both branches return the shared Unit value, so it is read once.
        Unit unit = Unit.INSTANCE;
        String date = this.date;
        switch (this.kind) {
            case 0:
                {
                    ItemScope scope = (ItemScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$stickyHeader");
                    // Mask 81 covers bits 0, 4 and 6. Skipping needs only bit 4 set among them
                    // (value 16), plus a composer that reports skipping. For example, 16 skips and
                    // 17 does not, because bit 0 forces composition.
                    if ((intValue & 81) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The date is the only format argument, so the string resource must have a
                        // single placeholder for it.
                        BadgeUtils.label(CreditCalculator.stringFormat(R.string.fmt_credited_on, new Object[]{date}, composer), composer, 0);
                    }
                    return unit;
                }
            default:
                {
                    ItemScope scope = (ItemScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$stickyHeader");
                    if ((intValue & 81) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        BadgeUtils.label(CreditCalculator.stringFormat(R.string.fmt_created_on, new Object[]{date}, composer), composer, 0);
                    }
                    return unit;
                }
        }
    }
}

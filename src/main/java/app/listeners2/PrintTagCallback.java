/*
 * Performs one of three one-argument actions for a PrintTagActivity, chosen by kind, and always
 * returns Unit. Kind 0 is the body of a back-press callback, kind 1 forwards a picked hashtag line
 * item's entity to the view model, and any other kind turns the edited SRP text into a
 * ChangeSrpValue event. The argument is cast to the type for its kind, so a mismatched argument
 * fails with ClassCastException.
 */
package app.listeners2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;

import com.priverel.activity.PrintTagActivity;

import app.inventory4.ChangeHashTag;
import app.inventory4.ChangeSrpValue;
import app.inventory4.SelectHashtagLineItem;
import app.menu.CurrencyFormat;

public final class PrintTagCallback extends Lambda implements Function1 {
    public final int kind;
    public final PrintTagActivity activity;

    public PrintTagCallback(PrintTagActivity printTagActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = printTagActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        PrintTagActivity printTagActivity = this.activity;
        switch (this.kind) {
            case 0:
                // setResult(0) is RESULT_CANCELED, set before finish so the caller receives it.
                Intrinsics.checkNotNullParameter((androidx.activity.OnBackPressedCallback) obj, "$this$addCallback");
                printTagActivity.setResult(0);
                printTagActivity.finish();
                return unit;
            case 1:
                SelectHashtagLineItem selectHashtagLineItem = (SelectHashtagLineItem) obj;
                Intrinsics.checkNotNullParameter(selectHashtagLineItem, "it");
                printTagActivity.getViewModel().onEvent(new ChangeHashTag(selectHashtagLineItem.hashTagEntity));
                return unit;
            default:
                Editable editable = (Editable) obj;
                Intrinsics.checkNotNullParameter(editable, "it");
                // The whole field text is parsed on every call, not only the part that changed.
                printTagActivity.getViewModel().onEvent(new ChangeSrpValue(CurrencyFormat.parseCents(editable.toString())));
                return unit;
        }
    }
}

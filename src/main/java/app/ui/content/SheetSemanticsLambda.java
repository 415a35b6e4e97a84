/*
 * Holds four shared semantics blocks selected by caseIndex. bottomSheetSemantics writes the string
 * "BottomSheet" under a title key, and expandSemantics sets a flag key to Unit.
 * clearAndSetSemantics adds nothing. dismissSemantics ignores its argument and answers true. Only
 * the first two cast their argument to SemanticsScope; the last two never read it.
 */
package app.ui.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import reflect.ToteItem;
import semantics.Key;
import semantics.SemanticsKeys;
import semantics.SemanticsProperties;
import semantics.SemanticsScope;

public final class SheetSemanticsLambda extends Lambda implements Function1 {
    public static final SheetSemanticsLambda bottomSheetSemantics = new SheetSemanticsLambda(1, 0);
    public static final SheetSemanticsLambda expandSemantics = new SheetSemanticsLambda(1, 1);
    public static final SheetSemanticsLambda clearAndSetSemantics = new SheetSemanticsLambda(1, 2);
    public static final SheetSemanticsLambda dismissSemantics = new SheetSemanticsLambda(1, 3);
    public final int caseIndex;

    public SheetSemanticsLambda(int i, int caseIndex) {
        super(i);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.caseIndex) {
            case 0:
                SemanticsScope $this$semantics = (SemanticsScope) object;
                ToteItem[] toteItemArr = SemanticsProperties.properties;
                Key titleKey = SemanticsKeys.titleKey;
                ToteItem titleProperty = SemanticsProperties.properties[2];
                // The value goes through the key's own setValue with the scope as receiver, while
                // case 1 calls the scope's set directly.
                titleKey.setValue($this$semantics, "BottomSheet");
                return Unit.INSTANCE;

            case 1:
                SemanticsScope $this$semantics2 = (SemanticsScope) object;
                ToteItem[] toteItemArr2 = SemanticsProperties.properties;
                Key key = SemanticsKeys.flagKey;
                Unit unit = Unit.INSTANCE;
                // Unit carries no data, so setting it records only that the flag key is present.
                $this$semantics2.set(key, unit);
                return unit;

            case 2:
                // Returns without touching the argument, so this block leaves the node with no
                // added properties.
                return Unit.INSTANCE;

            default:
                // Accepts every value change.
                return Boolean.TRUE;
        }
    }
}

/*
 * Holds every argument of a bottom sheet composable and calls e6.u_2.a with them once invoked with
 * a composer. It has a single behavior with no variant switch, and passes the fields on in
 * constructor order, followed by the composer and three flag words.
 */
package app.ui.content;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.ui.layout.m1_2;

import r0.h2_2;

public final class BottomSheetHost extends Lambda implements Function2 {
    public final Function0 onDismissRequest;
    public final e1.o_2 modifier;
    public final Integer sheetIndex;
    public final float sheetElevation;
    public final float sheetOffset;
    public final SheetState sheetState;
    public final h2_2 visibleState;
    public final h2_2 sheetSizeState;
    public final k1.g0_2 shape;
    public final long containerColor;
    public final long contentColor;
    public final Function2 header;
    public final m1_2 windowInsets;
    public final Function2 footer;
    public final Function3 content;
    public final Function2 onStateChange;
    public final int changed;
    public final int changed1;
    public final int defaultFlags;

    /**
     * Nineteen parameters map one-to-one onto fields; changed and changed1 are later passed
     * through r0.p_2.X, while defaultFlags is forwarded exactly as stored.
     */
    public BottomSheetHost(Function0 onDismissRequest, e1.o_2 modifier, Integer sheetIndex, float sheetElevation,
            float sheetOffset, SheetState sheetState, h2_2 visibleState, h2_2 sheetSizeState, k1.g0_2 shape,
            long containerColor, long contentColor, Function2 header, m1_2 windowInsets, Function2 footer,
            Function3 content, Function2 onStateChange, int changed, int changed1, int defaultFlags) {
        super(2);
        this.onDismissRequest = onDismissRequest;
        this.modifier = modifier;
        this.sheetIndex = sheetIndex;
        this.sheetElevation = sheetElevation;
        this.sheetOffset = sheetOffset;
        this.sheetState = sheetState;
        this.visibleState = visibleState;
        this.sheetSizeState = sheetSizeState;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.header = header;
        this.windowInsets = windowInsets;
        this.footer = footer;
        this.content = content;
        this.onStateChange = onStateChange;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        r0.o_2 composer = (r0.o_2) composerArg;
        ((Number) changedArg).intValue();
        // Only the first flag word gets bit 0 set before X; changed1 goes through X unchanged, so
        // the two words are treated differently.
        int changedFlags = r0.p_2.X(changed | 1);
        int changedFlags1 = r0.p_2.X(changed1);
        Function3 content = this.content;
        Function2 onStateChange = this.onStateChange;
        // Several neighbouring arguments share a type, sheetElevation and sheetOffset both float,
        // containerColor and contentColor both long, header and footer both Function2, so swapping
        // any pair would still compile.
        e6.u_2.a(onDismissRequest, modifier, sheetIndex, sheetElevation, sheetOffset, sheetState, visibleState,
                sheetSizeState, shape, containerColor, contentColor, header, windowInsets, footer, content,
                onStateChange, composer, changedFlags, changedFlags1, defaultFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Fills an anchor map for a sheet from the given container height and packed size: Hidden sits at
 * height, PartiallyExpanded at half the height when the sheet is taller than that and partial
 * expansion is not skipped, and Expanded at height minus the sheet height, floored at 0, whenever
 * the sheet height is nonzero. Variant 0 writes app SheetValue keys into an AnchorMap2; the other
 * writes material3 SheetValue keys into a DraggableAnchorsConfig.
 */
package app.ui.content;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import androidx.compose.material3.internal.DraggableAnchorsConfig;
import androidx.compose.material3.SheetState;

public final class DraggableAnchorsBuilder extends Lambda implements Function1 {
    public final int variant;
    public final float height;
    public final long size;
    public final Object sheetState;

    public DraggableAnchorsBuilder(float height, long size, Object sheetState, int variant) {
        super(1);
        this.variant = variant;
        this.height = height;
        this.size = size;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (variant) {
            case 0:
                {
                    AnchorMap2 anchorMap = (AnchorMap2) receiver;
                    Intrinsics.checkNotNullParameter(anchorMap, "$this$AppDraggableAnchors");
                    SheetValue hidden = SheetValue.Hidden;
                    float height = this.height;
                    Float hiddenOffset = height;
                    Map anchors = anchorMap.anchors;
                    anchors.put(hidden, hiddenOffset);
                    // The lower 32 bits of the packed size hold the sheet's height
                    int sheetHeight = (int) (size & 0xffffffffL);
                    float sheetHeightF = sheetHeight;
                    // With height 2000 and sheet height 1500, 1500 > 1000 so PartiallyExpanded
                    // goes at 1000; a sheet of 800 gets none, and since the check is strict,
                    // exactly 1000 gets none either.
                    if (sheetHeightF > height / 2 && !((SheetState) sheetState).getSkipPartiallyExpanded$material3()) {
                        anchors.put(SheetValue.PartiallyExpanded, height / 2.0F);
                    }
                    if (sheetHeight != 0) {
                        // For 1500 this is 500; a sheet of 2500 gives -500, raised to 0, and a
                        // sheet height of 0 adds no Expanded anchor at all.
                        anchors.put(SheetValue.Expanded, Math.max(0.0F, height - sheetHeightF));
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    DraggableAnchorsConfig anchorScope = (DraggableAnchorsConfig) receiver;
                    androidx.compose.material3.SheetValue hidden = androidx.compose.material3.SheetValue.Hidden;
                    float height = this.height;
                    Float hiddenOffset = height;
                    // put replaces any earlier value for the same key, so reusing a config
                    // overwrites anchors rather than duplicating them.
                    anchorScope.getAnchors$material3().put(hidden, hiddenOffset);
                    // The lower 32 bits of the packed size hold the sheet's height
                    int sheetHeight = (int) (size & 0xffffffffL);
                    float sheetHeightF = sheetHeight;
                    Map anchors = anchorScope.getAnchors$material3();
                    if (sheetHeightF > height / 2 && !((SheetState) sheetState).getSkipPartiallyExpanded$material3()) {
                        anchors.put(androidx.compose.material3.SheetValue.PartiallyExpanded, height / 2.0F);
                    }
                    if (sheetHeight != 0) {
                        anchors.put(androidx.compose.material3.SheetValue.Expanded, Math.max(0.0F, height - sheetHeightF));
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

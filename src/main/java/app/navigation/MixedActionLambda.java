/*
 * Packs four unrelated one-argument callbacks into one class. The branch fixed at construction
 * selects which body invoke runs, and the five Object slots hold that branch's captured values,
 * cast back to their real types on every call. Branch 0 replays a back-stack entry into
 * navigation, and branch 1 builds a chart animation from a pair of entries while tracking a float
 * per route. Branch 2 draws a cursor line, and any other branch attaches and shows an overlay
 * window. Callers must pass captures in the slot order the chosen branch casts them to, or a
 * ClassCastException follows.
 */
package app.navigation;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.os.Bundle;
import android.view.WindowManager;

import animation.ScrollState;
import app.compose.support.OrderItemListener;
import app.textfield.Screen;
import app.textfield.TextFieldLayoutResult;
import app.priverel.misc.TextFieldLayoutState;
import chart.ChartAnimation;
import chart.ChartPoint;
import chart.SeriesKey;
import chart.SeriesValue;
import draw.DrawScope;
import drawing.DrawDefaults;
import geometry.Geometry;
import geometry.OptionalOffset;
import graphics.Painter;
import input.OffsetMapping;
import input.TextFieldValue;
import motion.Supplier;
import overlay.OverlayCallback;
import overlay.OverlayWindow;
import app.update.ErrorReporter;
import ranges.BadgeUtils;
import runtime.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import runtime.IntRef;
import state.FrameScope;
import state.ThemeState;
import text.PackedValue;
import text.TextLayout;
import units.LayoutConstraints;

import java.util.List;
import java.util.Map;

public final class MixedActionLambda extends Lambda implements Function1 {
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    /**
     * Values 0, 1 and 2 have their own cases, and every other value falls through to the overlay
     * case.
     */
    public final int branch;

    public MixedActionLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        super(1);
        this.branch = i;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
        this.arg4 = obj5;
    }

    @Override
    public final Object invoke(Object obj) {
        int i;
        float alpha;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.arg0;
        Object obj3 = this.arg1;
        Object obj4 = this.arg2;
        Object obj5 = this.arg3;
        Object obj6 = this.arg4;
        switch (this.branch) {
            case 0:
                NavBackStackEntry entry = (NavBackStackEntry) obj;
                Intrinsics.checkNotNullParameter(entry, "entry");
                ((BooleanRef) obj2).element = true;
                List beforeNavBackStackEntries = (List)obj3;
                // The entries to pop run from just after the last replayed one up to and including
                // this entry, and the IntRef carries that start across calls. For [A, B, C, D]
                // with the ref at 0, entry C gives [A, B, C] and moves the ref to 3; then D gives
                // [D] and moves it to 4.
                int indexOf = beforeNavBackStackEntries.indexOf(entry);
                List popEntries;
                if (indexOf != -1) {
                    IntRef intRef = (IntRef)obj4;
                    // subList returns a view backed by the captured list, so structural changes to
                    // that list invalidate popEntries.
                    List subList = beforeNavBackStackEntries.subList(intRef.element, indexOf + 1);
                    intRef.element = indexOf + 1;
                    popEntries = subList;
                } else {
                    // An entry missing from the list pops nothing and leaves the ref where it was.
                    popEntries = CollectionsKt.emptyList();
                }
                InstallUnavailable installUnavailable = entry.destination;
                Bundle args = (Bundle)obj6;
                ((NavigationController)obj5).navigate(installUnavailable, args, entry, popEntries);
                return unit;
            case 1:
                ChartPoint chartPoint = (ChartPoint)obj;
                ChartAnimation chartAnimation;
                // Only pairs whose first entry is in the current list get a real animation; all
                // others get the default key and value with 0.
                if (((List)((ThemeState)obj6).getValue()).contains(chartPoint.first())) {
                    float floatValue;
                    Object obj7 = (Float) ((Map)obj2).get(((NavBackStackEntry)chartPoint.first()).route);
                    // The first time a route is seen, it is seeded with 0 and recorded in the map.
                    if (obj7 == null) {
                        obj7 = 0.0f;
                        ((Map)obj2).put(((NavBackStackEntry)chartPoint.first()).route, obj7);
                    }
                    // A move to a different route shifts the value by one, down when the scroll
                    // state is reversed and up otherwise, while the same route keeps it. With the
                    // first route stored at 2 and a forward move, the second route is stored as 3.
                    if (!Intrinsics.areEqual(((NavBackStackEntry)chartPoint.second()).route, ((NavBackStackEntry)chartPoint.first()).route)) {
                        if (((Boolean)((ScrollState)obj3).reversed.getValue()).booleanValue()) {
                            obj7 = Float.valueOf(((Number)obj7).floatValue() - 1.0f);
                        } else {
                            obj7 = Float.valueOf(((Number)obj7).floatValue() + 1.0f);
                        }
                    }
                    ((Map)obj2).put(((NavBackStackEntry)chartPoint.second()).route, obj7);
                    // The key and value come from the two captured functions, each applied to the
                    // same pair.
                    SeriesKey obj9 = (SeriesKey) ((Function1)obj4).invoke(chartPoint);
                    SeriesValue obj10 = (SeriesValue) ((Function1)obj5).invoke(chartPoint);
                    floatValue = ((Number)obj7).floatValue();
                    chartAnimation = new ChartAnimation(obj9, obj10, floatValue, 8);
                } else {
                    chartAnimation = new ChartAnimation(SeriesKey.DEFAULT, SeriesValue.DEFAULT, 0.0f, 12);
                }
                return chartAnimation;
            case 2:
                DrawScope drawScope = (DrawScope)obj;
                drawScope.prepare();
                // The supplier's value, clamped to 0..1, is the line's alpha; a fully transparent
                // cursor skips all the layout and drawing below.
                alpha = BadgeUtils.clamp(((Number)((Supplier)obj2).get()).floatValue(), 0.0f, 1.0f);
                if (alpha != 0.0f) {
                    long selection = ((TextFieldValue)obj4).selection;
                    int marker = PackedValue.marker;
                    // The high 32 bits of the packed selection hold its start offset, which is
                    // mapped from the original text into the transformed text the layout works on.
                    i = ((OffsetMapping)obj3).originalToTransformed((int) (selection >> 32));
                    TextFieldLayoutResult textFieldLayoutResult = ((TextFieldLayoutState)obj5).getLayout();
                    TextLayout textLayout;
                    OptionalOffset boundsOf;
                    // Without a layout, or without its text layout, the cursor falls back to a
                    // zero rectangle.
                    if (textFieldLayoutResult != null) {
                        if ((textLayout = textFieldLayoutResult.textLayout) != null) {
                            boundsOf = textLayout.boundsOf(i);
                        } else {
                            boundsOf = new OptionalOffset(0.0f, 0.0f, 0.0f, 0.0f);
                        }
                    } else {
                        boundsOf = new OptionalOffset(0.0f, 0.0f, 0.0f, 0.0f);
                    }
                    // f4 keeps the full padding width for the stroke, while px becomes half of it,
                    // so the stroke's centre stays half a width inside the edges. With a 2 px
                    // stroke, the centre sits 1 px in.
                    float px = drawScope.toPx(Screen.PADDING);
                    float f4 = px;
                    px /= 2;

                    // Keep the cursor line inside the drawing width
                    float f = BadgeUtils.clampMax(boundsOf.left + px, Geometry.widthOf(drawScope.size.width()) - px);
                    float f2 = BadgeUtils.clampToRange(f, px);
                    // Both ends share the clamped x and run from the cursor rectangle's top to its
                    // bottom.
                    long pack = ErrorReporter.pack(f2, boundsOf.top);
                    long pack2 = ErrorReporter.pack(f2, boundsOf.bottom);
                    int defaultMode = DrawDefaults.defaultMode;
                    Painter paint = (Painter)obj6;
                    drawScope.drawLine(paint, pack, pack2, f4, 0, alpha, null, 3);
                }
                return unit;
            default:
                FrameScope frameScope = (FrameScope)obj;
                // The window is added to its window manager with its own layout params before show
                // is called on it.
                OverlayWindow overlayWindow = (OverlayWindow)obj2;
                WindowManager.LayoutParams params = overlayWindow.layoutParams;
                overlayWindow.windowManager.addView(overlayWindow, params);
                overlayWindow.show((Function0)obj3, (OverlayCallback)obj4, (String)obj5, (LayoutConstraints)obj6);
                return new OrderItemListener(8, overlayWindow);
        }
    }
}

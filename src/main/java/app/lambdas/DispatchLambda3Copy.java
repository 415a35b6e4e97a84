/*
 * Implements a one-argument Kotlin lambda whose behaviour is picked by an integer kind, with three
 * captured objects that each branch casts to the types it needs. The two constructors fix the kind
 * at 21 or 11 and fill the captures. invoke switches on the kind and covers scroll consumption
 * checks, effect setups that return cleanup handles, layout placement, drag-and-drop bookkeeping,
 * text field drawing, draining a channel after a failure, list population, reactions to sync
 * results, graphics layer updates and color resolution. The lambda's own fields are final, so a
 * branch changes state only through the objects it was given, such as TooltipHolder, DragState or
 * the registries. Any kind without its own case falls into the default branch, which resolves a
 * color.
 */
package app.lambdas;

import kotlin.Pair;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.Unit;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import com.google.android.material.datepicker.k;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import backpress.ObserverHolder;
import channels.CgoDetailCallbacks;
import channels.ClosedMarker;
import composables.KeyedItem;
import composition.ComposableLambda;
import app.util2.AppHelpers;
import contexts.ExecutionContext;
import core.KeyValuePair;
import defaults.Noop;
import delivery.UndeliveredElements;
import draganddrop.DragEventScope;
import drawing.DrawScope;
import drawing.DrawStyle;
import drawing.DrawStyleDefaults;
import app.compose.bridge.CleanupTask;
import app.compose.bridge.ValueObserver;
import fragmentnav.ListHolder;
import graphics.Brush;
import graphics.Color;
import graphics.ColorValue;
import graphics.DrawCanvas;
import graphics.DrawModifierScope;
import graphics.PathFactory;
import graphics.PathHolder;
import graphics.Shadow;
import handlers.Callback;
import app.update.ErrorReporter;
import holders.AnnotatedHolder;
import input.OffsetMapping;
import input.Session;
import input.TextRange;
import app.lambdas.DispatchLambda;
import layout.OffsetHolder;
import layout.PaddingHolder;
import layout.PaddingSpec;
import layout.RowColumnMeasurePolicy;
import layout.RowColumnMeasureResult;
import layout.ScrollingContent;
import lists.LazyListScope;
import lists.LazyListScroller;
import lists.Modifier;
import measure.MeasureScope;
import measure.PaintStyle;
import measure.PlacementScope;
import app.ui2.ActionLambda;
import navcompose.ViewHolder3;
import app.navigation.NavBackStackEntry;
import app.nodes.NodeAccess;
import nodes.NodeBase;
import nodes.TraversalResult;
import app.livedata.FunctionObserver;
import platform.DragAndDropOwner;
import platform.DragManagerHolder;
import platform.ObserverCleanup;
import reactive.Config;
import reactive.DisposableEffectScope;
import reactive.ThemeState;
import app.ui.util.AppUtils;
import refresh.SliderState;
import results.NavigateToResult;
import app.flow.SelectedElement;
import runtime.DragState;
import kotlin.jvm.internal.Intrinsics;
import runtime.TooltipHolder;
import saving.KeyedEntry;
import saving.KeyedHandle;
import saving.KeyedRegistry;
import shapes.OffsetValue;
import shapes.RectValue;
import app.ui.effects.AnimateScrollCoroutine;
import app.ui.effects.BottomSheetState;
import sheets.FilterCallback;
import sizes.SizeFactory;
import snapshots.NavEntries;
import app.core2.AnalyticsHolder;
import app.core2.RemoteConfigBuilder;
import strings.ComeFromCodes;
import app.sync2.SyncError;
import app.sync2.SyncRequestSource;
import app.sync2.SyncSuccess;
import app.sync2.SyncType;
import textinput.TextFieldLayout;
import app.priverel.misc.TextFieldLayoutState;
import textlayout.ParagraphInfo;
import textlayout.ParagraphStyle;
import textlayout.SelectionRange;
import textlayout.TextLayout;
import textstyle.TextDecoration;
import textstyle.TextForeground;
import transitions.ColorChange;
import transitions.EnterSpec;
import transitions.ExitSpec;
import transitions.SyncStateRequest;
import units.Density;
import units.LayoutDirection;
import units.PackedSizeResult;
import app.inventory4.ItemListViewModel;
import app.inventory4.ToteNumber;

/**
 * Branches and constructors of DispatchLambda3 that no file uses, moved here unchanged (the kinds
 * that no caller passes; callers pass 15 and 18). This file stays pending.
 */
final class DispatchLambda3Copy {
/**
 * Extends Kotlin's Lambda so one instance can serve as a Function1 for many call sites, with kind
 * telling invoke which branch to run.
 */
static final class DispatchLambda3 extends kotlin.jvm.internal.Lambda {
    /**
     * Set once by a constructor and read only by the switch in invoke; an unmatched value runs the
     * default branch instead of failing.
     */
    public final int kind;
    /**
     * The three captures are untyped; invoke reads first as obj3, second as obj and third as obj2,
     * and every branch depends on that mapping when it casts.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * super(1) declares an arity of one. Branch 21 calls the lambda with the throwable, closes the
     * worker's channel and hands each drained element to third, which is Noop here, so those
     * elements are taken off the channel and passed to Noop.
     */
    public DispatchLambda3(ActionLambda lambda, RemoteConfigBuilder worker) {
        super(1);
        this.kind = 21;
        Noop noop = Noop.INSTANCE;
        this.first = lambda;
        this.second = worker;
        this.third = noop;
    }
    /**
     * Builds the kind 11 lambda: items become the list that is drawn, pinnedItem the entry drawn
     * after all the others, and config the value read once drawing is done.
     */
    public DispatchLambda3(ArrayList items, Modifier pinnedItem, boolean z, Config config) {
        super(1);
        this.kind = 11;
        this.first = items;
        this.second = pinnedItem;
        this.third = config;
    }

    /**
     * Takes the single argument of the Function1 call, whose type depends on the branch (a float,
     * an effect scope, a placement scope, a node, a throwable and so on), and returns Unit, a
     * Boolean, a traversal result, a cleanup handle or a ColorValue, also depending on the branch.
     */
    Object invoke(Object object) {
            // Cached once so that every branch can return the same Unit instance.
            Unit unit = Unit.INSTANCE;
            // Copied into locals in the order second, third, first; mixing up obj, obj2 and obj3
            // while editing a branch gives a ClassCastException at run time.
            Object obj = this.second;
            Object obj2 = this.third;
            Object obj3 = this.first;
            switch (this.kind) {
                case 0:
                    float floatValue = ((Number) object).floatValue();
                    // The sign flips the scroll delta for the node's direction and is applied
                    // again to the result, so both the request and the consumed amount are
                    // compared in the caller's frame. With reversed false, a request of 10 scrolls
                    // by -10; if -4 is consumed, 4 is compared with 10.
                    float f = ((ScrollingNode) obj3).reversed ? 1.0f : -1.0f;
                    float scrollBy = ((ScrollScope) obj).scrollBy(f * floatValue) * f;
                    // If less than the requested magnitude was consumed, the content hit an edge,
                    // so the job driving the animation is cancelled instead of asking for more
                    // scroll that cannot happen.
                    if (Math.abs(scrollBy) < Math.abs(floatValue)) {
                        CancellationException cancellationException = new CancellationException("Scroll animation cancelled because scroll was not consumed (" + scrollBy + " < " + floatValue + ')');
                        // The cause is set to null explicitly, so the cancellation carries only
                        // the message with the two amounts.
                        cancellationException.initCause(null);
                        ((Job) obj2).cancel(cancellationException);
                    }
                    return unit;
                case 1:
                    DisposableEffectScope disposableEffectScope = (DisposableEffectScope) object;
                    Config observedState = (Config) obj2;
                    // The observer wraps the Config so that values delivered to it reach that
                    // state.
                    ValueObserver observer = new ValueObserver(0, observedState);
                    androidx.lifecycle.c0_2 lifecycleOwner = (androidx.lifecycle.c0_2) obj;
                    androidx.lifecycle.k0_2 liveData = (androidx.lifecycle.k0_2) obj3;
                    // Passes the owner and observer to the e method of the object held in first,
                    // then returns a CleanupTask built from that same object and observer, so
                    // disposing the effect can reach both.
                    liveData.e(lifecycleOwner, observer);
                    return new CleanupTask(liveData, 0, observer);
                case 2:
                    int intValue = ((Number) object).intValue();
                    // The measured info is fetched through the Function0 each time, so the bounds
                    // check uses the current item count, not one captured at construction.
                    androidx.compose.foundation.lazy.layout.w_2 measuredInfo = (androidx.compose.foundation.lazy.layout.w_2) ((Function0) obj3).invoke();
                    // Valid indexes run from 0 to b() minus 1; with b() equal to 5, index 5 or -1
                    // throws before any coroutine is launched.
                    if (intValue < 0 || intValue >= measuredInfo.b()) {
                        throw new IllegalArgumentException((ComeFromCodes.buildMessage(intValue, "Can't scroll to index ", ", it is out of bounds [0, ").append(measuredInfo.b()).append(')').toString()).toString());
                    }
                    LazyListScroller scroller = (LazyListScroller) obj2;
                    androidx.compose.foundation.lazy.layout.n0_2 scrollToIndexJob = new androidx.compose.foundation.lazy.layout.n0_2(scroller, intValue, null);
                    // The scroll runs in a coroutine launched on the captured scope with the
                    // default start, so this call returns TRUE at once while the scroll proceeds
                    // on its own.
                    BuildersKt.launch((CoroutineScope) obj, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, scrollToIndexJob);
                    return Boolean.TRUE;
                case 3:
                    androidx.lifecycle.k0_2 newSource = (androidx.lifecycle.k0_2) ((Function1) obj3).invoke(object);
                    TooltipHolder holder = (TooltipHolder) obj;
                    Object prevSource = holder.value;
                    // Nothing happens when the function returns the same source as before; the
                    // check compares identity, so an equal but different object still swaps the
                    // source.
                    if (prevSource != newSource) {
                        androidx.lifecycle.o0_2 mediatorLiveData = (androidx.lifecycle.o0_2) obj2;
                        if (prevSource != null) {
                            // The old source is passed to m before the new one is stored, so the
                            // mediator never holds both.
                            mediatorLiveData.m((androidx.lifecycle.k0_2) prevSource);
                        }
                        holder.value = newSource;
                        if (newSource != null) {
                            EditorActionListener editorActionListener = new EditorActionListener(6, mediatorLiveData);
                            // The new source is given to l together with a FunctionObserver that
                            // wraps an EditorActionListener holding the mediator; a null result
                            // leaves the mediator with no source.
                            mediatorLiveData.l(newSource, new FunctionObserver(1, editorActionListener));
                        }
                    }
                    return unit;
                case 4:
                    DisposableEffectScope disposableEffectScope2 = (DisposableEffectScope) object;
                    KeyedRegistry registry = (KeyedRegistry) obj3;
                    // Fails fast when the key is already registered, so a key used twice in the
                    // same registry throws instead of replacing the first entry.
                    if (!(registry.registered.containsKey(obj) ? false : true)) {
                        throw new IllegalArgumentException(("Key " + obj + " was used multiple times ").toString());
                    }
                    // Any saved entry under this key is removed from restored before the live
                    // entry is put into registered, so the key appears in only one of the two
                    // maps.
                    registry.restored.remove(obj);
                    Map map = registry.registered;
                    KeyedEntry keyedEntry = (KeyedEntry) obj2;
                    map.put(obj, keyedEntry);
                    // The returned handle holds the entry, registry and key, which are what
                    // disposing the effect needs to undo this registration.
                    return new KeyedHandle(keyedEntry, registry, obj, 0);
                case 5:
                    Throwable cause = (Throwable) object;
                    // Calls the Function1 with the captured element through callCatching and gets
                    // back an exception only when that call failed; the incoming cause is not
                    // used.
                    androidx.datastore.preferences.protobuf.d1_2 undeliveredException = UndeliveredElements.callCatching((Function1) obj3, obj, null);
                    if (undeliveredException != null) {
                        // A failure is reported to the captured execution context instead of being
                        // thrown back into the completion path.
                        AppHelpers.handleException((ExecutionContext) obj2, undeliveredException);
                    }
                    return unit;
                case 6:
                    PlacementScope placementScope = (PlacementScope) object;
                    ScrollingContent scrollingContent = (ScrollingContent) obj3;
                    // The packed size keeps x in the high 32 bits and y in the low 32 bits; for j
                    // equal to (3 shifted left 32) or 7, the placeable goes to x 3 and y 7.
                    long j = ((PackedSizeResult) scrollingContent.offsetProvider.invoke((MeasureScope) obj)).packed;
                    // A reversed layout uses relative placement, which takes layout direction into
                    // account; otherwise the placeable is placed at absolute coordinates.
                    if (scrollingContent.reversed) {
                        PlacementScope.placeRelativeWithLayer(placementScope, (PaintStyle) obj2, (int) (j >> 32), (int) (j & 0xffffffffL));
                    } else {
                        PlacementScope.placeWithLayer(placementScope, (PaintStyle) obj2, (int) (j >> 32), (int) (j & 0xffffffffL), null, 12);
                    }
                    return unit;
                case 7:
                    PlacementScope placementScope2 = (PlacementScope) object;
                    OffsetHolder offsetHolder = (OffsetHolder) obj3;
                    boolean clipped = offsetHolder.clipped;
                    PaintStyle placeable = (PaintStyle) obj;
                    Density density = (MeasureScope) obj2;
                    if (clipped) {
                        // Both offsets are converted from density units to pixels with the measure
                        // scope; clipped selects relative placement, otherwise absolute placement
                        // is used.
                        PlacementScope.placeRelative(placementScope2, placeable, density.toPx(offsetHolder.startOffset), density.toPx(offsetHolder.endOffset));
                    } else {
                        PlacementScope.place(placementScope2, placeable, density.toPx(offsetHolder.startOffset), density.toPx(offsetHolder.endOffset));
                    }
                    return unit;
                case 8:
                    PlacementScope placementScope3 = (PlacementScope) object;
                    PaddingHolder paddingHolder = (PaddingHolder) obj2;
                    PaddingSpec paddingSpec = paddingHolder.colors;
                    MeasureScope measureScope = (MeasureScope) obj;
                    // Start padding depends on layout direction. The vertical offset comes from
                    // the top padding.
                    int startPadding = measureScope.toPx(paddingSpec.startPadding(measureScope.getLayoutDirection()));
                    int topPadding = measureScope.toPx(paddingHolder.colors.topPadding());
                    // The child is placed once at the padded origin, x from the start padding and
                    // y from the top padding.
                    PlacementScope.place(placementScope3, (PaintStyle) obj3, startPadding, topPadding);
                    return unit;
                case 9:
                    PlacementScope placementScope4 = (PlacementScope) object;
                    LayoutDirection layoutDirection = ((MeasureScope) obj2).getLayoutDirection();
                    RowColumnMeasureResult measureResult = (RowColumnMeasureResult) obj;
                    ((RowColumnMeasurePolicy) obj3).placeChildren(placementScope4, measureResult, 0, layoutDirection);
                    return unit;
                case 10:
                    // Throws when the effect scope is null, before the listener is created.
                    Intrinsics.checkNotNullParameter((DisposableEffectScope) object, "$this$DisposableEffect");
                    View view = (View) obj;
                    Config layoutState = (Config) obj2;
                    ViewStateListener viewStateListener = new ViewStateListener(view, layoutState);
                    ((ViewTreeObserver) obj3).addOnGlobalLayoutListener(viewStateListener);
                    return new CleanupTask((ViewTreeObserver) obj3, 4, viewStateListener);
                case 11:
                    PlacementScope placementScope5 = (PlacementScope) object;
                    List itemList = (List) obj3;
                    int size = itemList.size();
                    // Draws every item except the pinned one, compared by identity; when pinned is
                    // null, every non-null item is drawn here.
                    for (int i2 = 0; i2 < size; i2++) {
                        Modifier item = (Modifier) itemList.get(i2);
                        if (item != ((Modifier) obj)) {
                            item.drawIn(placementScope5);
                        }
                    }
                    Modifier pinned = (Modifier) obj;
                    if (pinned != null) {
                        // The pinned item is drawn after all the others, so it is placed last in
                        // this scope.
                        pinned.drawIn(placementScope5);
                    }
                    ((Config) obj2).getValue();
                    return unit;
                case 12:
                    DisposableEffectScope disposableEffectScope4 = (DisposableEffectScope) object;
                    ObserverHolder observerHolder = (ObserverHolder) obj3;
                    androidx.lifecycle.c0_2 callbackOwner = (androidx.lifecycle.c0_2) obj;
                    Callback callback = (Callback) obj2;
                    // Registers the callback for the given owner, and the returned ObserverCleanup
                    // holds the same callback for the effect's disposal.
                    observerHolder.register(callbackOwner, callback);
                    return new ObserverCleanup(3, callback);
                case 13:
                    DragEventScope dragEventScope = (DragEventScope) object;
                    DragState dragState = (DragState) obj3;
                    // The previous flag is read before acceptTransfer runs, so the result can be
                    // combined with it.
                    boolean z = dragState.value;
                    boolean accepted = dragEventScope.acceptTransfer((com.google.android.material.bottomappbar.b) obj);
                    if (accepted) {
                        ((DragManagerHolder) ((DragAndDropOwner) NodeAccess.requireOwner((DragEventScope) obj2)).getDragAndDropManager()).interestedNodes.add(dragEventScope);
                    }
                    // The flag is ORed, so once any node accepts, the state stays true for the
                    // rest of the traversal.
                    dragState.value = accepted | z;
                    // Always returns TRUE, so every node gets a chance to accept.
                    return Boolean.TRUE;
                case 14:
                    NodeBase node = (NodeBase) object;
                    if (node instanceof DragEventScope) {
                        DragEventScope dragEventScope2 = (DragEventScope) node;
                        // A node matches only if it accepted the transfer earlier and contains the
                        // event's x and y, taken from the DragEvent held in the captured object's
                        // s field.
                        if (((DragManagerHolder) ((DragAndDropOwner) NodeAccess.requireOwner((DragEventScope) obj)).getDragAndDropManager()).interestedNodes.contains(dragEventScope2) && ErrorReporter.containsPoint(dragEventScope2, ErrorReporter.offsetOf(((DragEvent) ((com.google.android.material.bottomappbar.b) obj2).s).getX(), ((DragEvent) ((com.google.android.material.bottomappbar.b) obj2).s).getY()))) {
                            ((TooltipHolder) obj3).value = node;
                            return TraversalResult.CancelTraversal;
                        }
                    }
                    return TraversalResult.ContinueTraversal;
                case 16:
                    DisposableEffectScope disposableEffectScope5 = (DisposableEffectScope) object;
                    NavEntries navEntries = (NavEntries) obj3;
                    NavBackStackEntry backStackEntry = (NavBackStackEntry) obj;
                    // The back stack entry is added when the effect starts, and the returned
                    // KeyedHandle holds the view holder, entry and list, so disposal can act on
                    // the same entry.
                    navEntries.add(backStackEntry);
                    ViewHolder3 holder2 = (ViewHolder3) obj2;
                    return new KeyedHandle(holder2, backStackEntry, navEntries, 1);
                case 17:
                    androidx.lifecycle.c0_2 viewLifecycleOwner = (androidx.lifecycle.c0_2) object;
                    ListHolder listHolder = (ListHolder) obj3;
                    ArrayList entries = listHolder.entries;
                    androidx.fragment.app.i0_2 fragment = (androidx.fragment.app.i0_2) obj;
                    boolean tagFound = false;
                    // Looks for an entry whose first value equals the fragment's tag; areEqual
                    // treats two null tags as a match.
                    for (Object entry : entries) {
                        if (Intrinsics.areEqual(((KeyValuePair) entry).first, fragment.getTag())) {
                            tagFound = true;
                            break;
                        }
                    }
                    // An observer is attached only when a view lifecycle owner is present and the
                    // tag was not found in the list.
                    if (viewLifecycleOwner != null && !tagFound) {
                        androidx.lifecycle.v_2 lifecycle = fragment.getViewLifecycleOwner().getLifecycle();
                        // The check requires the lifecycle state to be CREATED or later, so no
                        // observer is added to a lifecycle that is not yet created.
                        if (((androidx.lifecycle.e0_2) lifecycle).d.compareTo(androidx.lifecycle.u_2.CREATED) >= 0) {
                            NavBackStackEntry navEntry = (NavBackStackEntry) obj2;
                            // The observer is created by the holder's factory for the given back
                            // stack entry and added to the fragment's view lifecycle.
                            lifecycle.a((androidx.lifecycle.b0_2) listHolder.observerFactory.invoke(navEntry));
                        }
                    }
                    return unit;
                case 19:
                    DrawScope drawScope = (DrawScope) object;
                    TextFieldLayoutState textFieldState = (TextFieldLayoutState) obj3;
                    TextFieldLayout layoutResult = textFieldState.layoutResult();
                    // Nothing is drawn until the text field has a layout result.
                    if (layoutResult != null) {
                        DrawCanvas canvas = drawScope.getDrawContext().getCanvas();
                        TextRange textRange = (TextRange) obj;
                        // A collapsed selection (start equal to end) draws no highlight and goes
                        // straight to drawing the text.
                        boolean collapsed = SelectionRange.isCollapsed(textRange.packedRange);
                        TextLayout textLayout = layoutResult.layout;
                        if (!collapsed) {
                            long packedRange = textRange.packedRange;
                            int selectionStart = SelectionRange.min(packedRange);
                            OffsetMapping offsetMapping = (OffsetMapping) obj2;
                            // Both ends of the selection go through the offset mapping first, so
                            // the highlight follows the displayed text; a selection that maps to a
                            // single point draws nothing.
                            int transform = offsetMapping.transform(selectionStart);
                            int transform2 = offsetMapping.transform(SelectionRange.max(packedRange));
                            if (transform != transform2) {
                                ParagraphInfo paragraphInfo = textLayout.layoutInfo;
                                AnnotatedHolder annotatedHolder = paragraphInfo.intrinsics;
                                // Checks the mapped range against the text length: 0 up to length
                                // inclusive, with start no greater than end. For a 10-character
                                // text, 3 to 11 throws.
                                if (transform < 0 || transform > transform2 || transform2 > ((AnnotatedString) annotatedHolder.text).getText().length()) {
                                    throw new IllegalArgumentException((k.q(
                                            "Start(",
                                            transform,
                                            ") or End(",
                                            transform2,
                                            ") is out of range [0.."
                                    ).append(((AnnotatedString) annotatedHolder.text).getText().length()).append("), or start > end!").toString()).toString());
                                }
                                PathHolder path = transform == transform2 ? PathFactory.create() : PathFactory.create();
                                if (transform != transform2) {
                                    // The DispatchLambda receives the path and both mapped offsets
                                    // and is handed, along with the paragraphs, to
                                    // MergedStatics.D; the finished path is then drawn with the
                                    // field's selection paint.
                                    com.bumptech.glide.MergedStatics.D(paragraphInfo.paragraphs, com.google.android.play.core.appupdate.b.m(transform, transform2), new DispatchLambda(path, transform, transform2, 2));
                                }
                                canvas.drawPath(path, textFieldState.selectionPaint);
                            }
                        }
                        long layoutSize = textLayout.size;
                        ParagraphInfo layoutInfo = textLayout.layoutInfo;
                        // The size packs width in the high and height in the low 32 bits; the text
                        // overflows when either is smaller than the paragraph's measured width or
                        // height, or when the max line count was exceeded.
                        boolean overflowed = ((int) (layoutSize >> 32)) < layoutInfo.width || layoutInfo.didExceedMaxLines || ((int) (layoutSize & 0xffffffffL)) < layoutInfo.height;
                        ParagraphStyle paragraphStyle = textLayout.layoutInput;
                        // Clipping happens only when the text overflowed and the overflow setting
                        // also fails the second check, so an overflowing layout is not always
                        // clipped.
                        boolean clip = overflowed && !android.support.v4.media.session.a_2.z(paragraphStyle.overflow, 3);
                        if (clip) {
                            long clipSize = textLayout.size;
                            RectValue clipRect = AppUtils.rectOf(OffsetValue.zero, SizeFactory.of(
                                    (int) (clipSize >> 32),
                                    (int) (clipSize & 0xffffffffL)));
                            // The canvas is saved before clipping so the matching restore removes
                            // the clip; the selection path was drawn earlier, so it is never
                            // clipped.
                            canvas.save();
                            canvas.clipRect(clipRect, 1);
                        }
                        SpanStyle spanStyle = paragraphStyle.textStyle.spanStyle;
                        TextDecoration textDecoration = spanStyle.getTextDecoration();
                        if (textDecoration == null) {
                            // A missing decoration, shadow or draw style is replaced with none,
                            // none and fill, so the paint calls never get null.
                            textDecoration = TextDecoration.none;
                        }

                        Shadow shadow = spanStyle.getShadow();
                        Shadow shadow2 = shadow;
                        if (shadow == null) {
                            shadow2 = Shadow.none;
                        }
                        DrawStyle drawStyle = spanStyle.getDrawStyle();
                        DrawStyle drawStyle2 = drawStyle == null ? DrawStyleDefaults.fill : drawStyle;
                        try {
                            Brush brush = spanStyle.getBrush();
                            TextForeground textForeground = TextForeground.unspecified;
                            if (brush != null) {
                                // With a brush, alpha comes from the foreground style unless that
                                // style is unspecified, in which case full opacity 1.0 is used.
                                float alpha = spanStyle.getTextForegroundStyle$ui_text_release() == textForeground
                                        ? 1.0f : spanStyle.getTextForegroundStyle$ui_text_release().c();
                                ParagraphInfo.paintWithBrush(textLayout.layoutInfo, canvas, brush, alpha, shadow2, textDecoration, drawStyle2);
                            } else {
                                // Without a brush, an unspecified foreground falls back to
                                // Color.fallback; otherwise the style's own color is used.
                                long color = spanStyle.getTextForegroundStyle$ui_text_release() == textForeground
                                        ? Color.fallback
                                        : spanStyle.getTextForegroundStyle$ui_text_release().a();
                                ParagraphInfo.paintWithColor(textLayout.layoutInfo, canvas, color, shadow2, textDecoration, drawStyle2);
                            }
                        } catch (Throwable th) {
                            // Restores the canvas on failure before rethrowing, so a clip never
                            // leaks into later drawing.
                            if (clip) {
                                canvas.restore();
                            }
                            throw th;
                        }
                        // On the normal path, the restore matches the save made when clipping.
                        if (clip) {
                            canvas.restore();
                        }
                    }
                    return unit;
                case 20:
                    List<? extends Object> list = (List<? extends Object>) object;
                    // The session may be null, for example before input starts; the new value is
                    // still built and passed to the callback either way.
                    Session session = (Session) ((TooltipHolder) obj2).value;
                    // Builds the new text field value from the incoming list through the analytics
                    // holder.
                    TextRange textFieldValue = ((AnalyticsHolder) obj3).buildFrom(list);
                    if (session != null) {
                        // The session gets only the new state, with null passed for the old value.
                        session.updateState(null, textFieldValue);
                    }
                    ((Function1) obj).invoke(textFieldValue);
                    return unit;
                case 21:
                    Throwable th2 = (Throwable) object;
                    ((Function1) obj3).invoke(th2);
                    RemoteConfigBuilder worker = (RemoteConfigBuilder) obj;
                    ((CgoDetailCallbacks) worker.channel).close(th2, false);
                    Unit handled;
                    // Drains every element still buffered, passing each one with the throwable to
                    // the Function2; the loop ends at the first null poll or closed marker.
                    do {
                        Object element = ((CgoDetailCallbacks) worker.channel).poll();
                        if (element instanceof ClosedMarker) {
                            element = null;
                        }
                        if (element == null) {
                            handled = null;
                        } else {
                            ((Function2) obj2).invoke(element, th2);
                            handled = unit;
                        }
                    } while (handled != null);
                    return unit;
                case 22:
                    LazyListScope lazyListScope = (LazyListScope) object;
                    Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                    List dataList = (List) obj3;
                    // The list size sets the item count, and KeyedItem gives each item slot access
                    // to the list, the ToteNumber and the Function1 callback.
                    k.h(
                            lazyListScope,
                            dataList.size(),
                            new ComposableLambda(
                                    -2076175450,
                                    true,
                                    new KeyedItem(dataList, (ToteNumber) obj,
                                            (Function1) obj2, 1)
                            )
                    );
                    return unit;
                case 23:
                    SyncRequestSource syncRequestSource = (SyncRequestSource) object;
                    // Reacts only to an error or to a success whose type is credit reconciliation
                    // pull sync; any other result leaves the screen unchanged.
                    if (syncRequestSource instanceof SyncError || (
                                    syncRequestSource instanceof SyncSuccess &&
                                    ((SyncSuccess) syncRequestSource).type == SyncType.CREDIT_RECONCILIATION_PULL_SYNC
                            )
                    ) {
                        ((ItemListViewModel) obj3).repository.refresh();
                        ((Function1) obj).invoke(NavigateToResult.INSTANCE);
                        SliderState sliderState = (SliderState) obj2;
                        sliderState.offset.update(0.0f);
                        sliderState.refreshing.setValue(Boolean.FALSE);
                    }
                    return unit;
                case 24:
                    DrawModifierScope layerScope = (DrawModifierScope) object;
                    ThemeState userAlphaValue = (ThemeState) obj;
                    // Both scale axes read the same state, so the layer always scales evenly;
                    // alpha and color come from separate states.
                    layerScope.setScaleX(((Number) userAlphaValue.getValue()).floatValue());
                    layerScope.setScaleY(((Number) userAlphaValue.getValue()).floatValue());
                    layerScope.setAlpha(((Number) ((ThemeState) obj2).getValue()).floatValue());
                    ColorValue colorValue = (ColorValue) ((Config) obj3).getValue();
                    layerScope.setColor(colorValue.value);
                    return unit;
                case 25:
                    float func = ((Number) object).floatValue();
                    BottomSheetState sheetState = (BottomSheetState) obj;
                    // The animation is launched on the captured scope and the lambda returns
                    // without waiting for it.
                    AnimateScrollCoroutine coroutine = new AnimateScrollCoroutine(sheetState, func, null);
                    Job animationJob = BuildersKt.launch((CoroutineScope) obj3, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
                    Function0 onFinished = (Function0) obj2;
                    // The completion handler runs once the job ends, whether it finishes or is
                    // cancelled, and receives the sheet state and the onFinished callback.
                    animationJob.invokeOnCompletion(new FilterCallback(sheetState, onFinished, 1));
                    return unit;
                case 26:
                    LazyListScope lazyListScope2 = (LazyListScope) object;
                    // Throws when the LazyColumn scope is null; the list size then sets the item
                    // count, and each item gets the list, selected element and callback.
                    Intrinsics.checkNotNullParameter(lazyListScope2, "$this$LazyColumn");
                    List list3 = (List) obj3;
                    k.h(
                            lazyListScope2,
                            list3.size(),
                            new ComposableLambda(
                                    -799285908,
                                    true,
                                    new KeyedItem(
                                            list3,
                                            (SelectedElement) obj,
                                            (Function1) obj2, 5)
                            )
                    );
                    return unit;
                case 27:
                    DisposableEffectScope disposableEffectScope6 = (DisposableEffectScope) object;
                    Pair pair = (Pair) obj2;
                    NavEntries navEntries2 = (NavEntries) obj3;
                    // Builds a handle from the entries, the key in second and the Pair, without
                    // changing the entries when the effect starts.
                    return new KeyedHandle(navEntries2, obj, pair);
                case 28:
                    DrawModifierScope drawModifierScope = (DrawModifierScope) object;
                    ThemeState alphaState = (ThemeState) obj3;
                    // Each state may be null: alpha and both scales default to 1.0 and the color
                    // to unspecified, so a missing state leaves the layer unchanged.
                    drawModifierScope.setAlpha(alphaState != null ? ((Number) alphaState.getValue()).floatValue() : 1.0f);
                    ThemeState scaleState = (ThemeState) obj;
                    drawModifierScope.setScaleX(scaleState != null ? ((Number) scaleState.getValue()).floatValue() : 1.0f);
                    drawModifierScope.setScaleY(scaleState != null ? ((Number) scaleState.getValue()).floatValue() : 1.0f);
                    ThemeState colorState = (ThemeState) obj2;
                    long shadowColor = colorState == null ? ColorValue.unspecified : ((ColorValue) colorState.getValue()).value;
                    drawModifierScope.setColor(shadowColor);
                    return unit;
                default:
                    // The request's ordinal picks the color source; an ordinal outside 0 to 2
                    // throws.
                    int ordinal = ((SyncStateRequest) object).ordinal();
                    EnterSpec enterSpec = (EnterSpec) obj;
                    ExitSpec exitSpec = (ExitSpec) obj2;
                    ColorValue resolvedColor = null;
                    // Ordinal 0 tries the enter spec's color change first, then the exit spec's.
                    // Ordinal 1 uses the captured color as is, and ordinal 2 tries exit before
                    // enter.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new androidx.datastore.preferences.protobuf.d1_2(0, 0);
                            }

                            ColorChange exitChange = exitSpec.data.colorChange;
                            if (exitChange != null) {
                                resolvedColor = new ColorValue(exitChange.color);
                            } else {
                                ColorChange enterChange = enterSpec.data.colorChange;
                                if (enterChange != null) {
                                    resolvedColor = new ColorValue(enterChange.color);
                                }
                            }
                        } else {
                            resolvedColor = (ColorValue) obj3;
                        }
                    } else {
                        ColorChange enterChange2 = enterSpec.data.colorChange;
                        if (enterChange2 != null) {
                            resolvedColor = new ColorValue(enterChange2.color);
                        } else {
                            ColorChange exitChange2 = exitSpec.data.colorChange;
                            if (exitChange2 != null) {
                                resolvedColor = new ColorValue(exitChange2.color);
                            }
                        }
                    }
                    // No color found gives ColorValue.unspecified, so callers always get a
                    // non-null ColorValue; for ordinal 0 with only an exit color set, that exit
                    // color is returned.
                    long j2 = resolvedColor != null ? resolvedColor.value : ColorValue.unspecified;
                    return new ColorValue(j2);
            }
    }
}
}

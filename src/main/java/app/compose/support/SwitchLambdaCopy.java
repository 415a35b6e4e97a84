// Cases moved out of SwitchLambda unchanged: no file creates it with these kinds (R8 merged library
// and screen code into it). This file stays pending.
package app.compose.support;

import kotlin.ranges.IntRange;
import kotlin.jvm.internal.Ref;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.text.AnnotatedString;
import com.priverel.activity.CgoDetailActivity;
import com.priverel.activity.CreditReconciliationItemDetailsActivity;
import com.priverel.activity.LoginActivity;
import com.priverel.activity.PriceBookActivity;
import com.priverel.coremark.R;
import app.ui.FilterDialogFragment;
import app.ui.FilterDialogFragment;
import app.ui.PricebookDialogFragment;
import app.ui.SyncStart;
import app.inventory4.ItemListViewModel;
import app.inventory4.ReturnReasonData;
import app.inventory4.SingleItemInfo;
import app.inventory4.SyncViewModel;
import app.chart.ChartSegment;
import app.inventory.OrderActionHandler;
import app.dialog.ReturnReasonDialog;
import app.listeners2.DetailLauncher;
import app.orders.DeleteItem;
import app.reconciliation.ReconciliationCreditItem;
import app.workflow.Workflow;
import app.sync2.SyncError;
import app.sync2.SyncRequestSource;
import app.sync2.SyncType;
import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A Kotlin Lambda whose body is chosen by a number. state and argument are the two captured
 * values, and each case casts them to the types it expects. branches takes its case from its kind
 * parameter, while moreBranches takes it from the label field.
 */
final class SwitchLambdaCopy extends Lambda<Object> {
    /**
     * Its type depends on the case: a view, a holder, an activity, a ref or a function.
     */
    Object state;
    /**
     * The second captured value, cast in each case to the type that case expects.
     */
    Object argument;
    /**
     * Set only by the constructors below, to 16 or 3; read by moreBranches.
     */
    int label;

    /**
     * Returns Unit, a Boolean or a computed value depending on the case, and null for a kind with
     * no case. obj is the lambda's own argument; case 7 returns it unchanged when it finds no
     * other value.
     */
    Object branches(int kind, Object obj) {
        switch (kind) {
            case 8: {
                ((ComposeView) this.state).disposeComposition();
                // The composition is disposed before the dialog is dismissed, so the order is
                // release first, then close.
                FilterDialogFragment filterDialogFragment = (FilterDialogFragment) this.argument;
                filterDialogFragment.dismiss();
                return Unit.INSTANCE;
            }
            case 0: {
                a2.w2 locationHolder = (a2.w2) this.state;
                f2.g_2 animatableFloat = locationHolder.G;
                f2.g_2 animatableFloat2 = locationHolder.H;
                Float lastX = locationHolder.E;
                Float lastY = locationHolder.F;
                // Each delta is the current animated value minus the last value stored by an
                // earlier call; it is 0 when either value is missing. For example, a current 12.5
                // after a stored 10.0 gives 2.5.
                float deltaX = (animatableFloat == null || lastX == null) ? 0.0f : ((Number) animatableFloat.a.c()).floatValue() - lastX.floatValue();
                float deltaY = (animatableFloat2 == null || lastY == null) ? 0.0f : ((Number) animatableFloat2.a.c()).floatValue() - lastY.floatValue();
                // Only a move on at least one axis triggers the bounds update, the invalidate and
                // the per-index bookkeeping; a call with no change skips all of them.
                if (deltaX != 0.0f || deltaY != 0.0f) {
                    a2.p0_2 delegate = (a2.p0_2) this.argument;
                    // iMapIndex is computed once and used both for the second lookup and as the
                    // key in R and S.
                    int iMapIndex = delegate.J(locationHolder.q);
                    a2.x2_2 layoutItem = (a2.x2_2) delegate.w().get(delegate.O);
                    if (layoutItem != null) {
                        // An IllegalStateException from setting the node's bounds is swallowed, so
                        // the invalidate and the per-index updates below still run.
                        try {
                            AccessibilityNodeInfo accessibilityNodeInfo = delegate.P;
                            if (accessibilityNodeInfo != null) {
                                accessibilityNodeInfo.setBoundsInScreen(delegate.o(layoutItem));
                            }
                        } catch (IllegalStateException e) {
                        }
                    }
                    // Runs once per moving call, whether or not a layout item was found at O.
                    delegate.F.invalidate();
                    a2.x2_2 layoutItem2 = (a2.x2_2) delegate.w().get(iMapIndex);
                    if (layoutItem2 != null) {
                        f2.n_2 semanticsNode = layoutItem2.a;
                        if (semanticsNode != null) {
                            androidx.compose.ui.node.a_2 node = semanticsNode.c;
                            if (node != null) {
                                // The animated values are stored under iMapIndex only when the
                                // item, its semantics and its node all exist, and each one only
                                // when it is non-null.
                                if (animatableFloat != null) {
                                    delegate.R.put(Integer.valueOf(iMapIndex), animatableFloat);
                                }
                                if (animatableFloat2 != null) {
                                    delegate.S.put(Integer.valueOf(iMapIndex), animatableFloat2);
                                }
                                delegate.F(node);
                            }
                        }
                    }
                }
                // The current values become the new baseline whether or not anything moved, so the
                // next call measures only movement made after this one.
                if (animatableFloat != null) {
                    locationHolder.E = (Float) animatableFloat.a.c();
                }
                if (animatableFloat2 != null) {
                    locationHolder.F = (Float) animatableFloat2.a.c();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Level 2 is Log.VERBOSE, so this line is written only when verbose logging is on
                // for the tag.
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "Animating to start");
                }
                androidx.fragment.app.n_2 effect = (androidx.fragment.app.n_2) this.state;
                androidx.fragment.app.y1_2 transitionImpl = effect.f;
                Object transition = effect.q;
                // The transition must already be set when this runs; otherwise checkNotNull throws
                // NullPointerException.
                Intrinsics.checkNotNull(transition);
                ViewGroup viewGroup = (ViewGroup) this.argument;
                transitionImpl.d(transition, new androidx.fragment.app.l_2(effect, viewGroup));
                return Unit.INSTANCE;
            }
            case 2: {
                // Both values are read when the lambda runs rather than when it was made, so each
                // call works from the range and position current at that moment.
                f0.o_2 scrollPosition = (f0.o_2) ((r0.h2_2) this.state).getValue();
                f0.a0_2 cacheLoader = (f0.a0_2) this.argument;
                IntRange range = (IntRange) ((androidx.compose.foundation.lazy.layout.c0_2) cacheLoader.e.H).getValue();
                androidx.appcompat.widget.a0_2 keyIndexMap = new androidx.appcompat.widget.a0_2(range, scrollPosition);
                return new f0.p_2(cacheLoader, scrollPosition, keyIndexMap);
            }
            case 3: {
                f5.i_2 entry = (f5.i_2) this.argument;
                ((f5.k) this.state).e(entry);
                return Unit.INSTANCE;
            }
            case 6: {
                ff.w0_2 sheetState = (ff.w0_2) this.state;
                // The coroutine is launched only when the invoked check accepts PartiallyExpanded;
                // the case returns true either way.
                if ((Boolean) sheetState.d.d.invoke(ff.y0_2.PartiallyExpanded)) {
                    ff.c0_2 expandAction = new ff.c0_2(sheetState, null);
                    BuildersKt.launch((CoroutineScope) this.argument, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, expandAction);
                }
                return Boolean.TRUE;
            }
            case 7: {
                j1.d_2 rect = (j1.d_2) this.state;
                // With no stored rect, the result is built from the size of the coordinates. If
                // the coordinates are null too, the obj passed in is returned unchanged.
                if (rect == null) {
                    x1.r_2 coordinates = ((g0.g_2) this.argument).u0();
                    if (coordinates != null) {
                        long size = com.google.android.play.core.appupdate.b.g0(coordinates.l());
                        obj = pm.d_2.c(j1.c_2.b, size);
                    }
                } else {
                    obj = rect;
                }
                return obj;
            }
            case 15: {
                i1.i_2 tooltipState = ((i1.o_2) this.argument).u0();
                ((Ref.ObjectRef) this.state).element = tooltipState;
                return Unit.INSTANCE;
            }
            case 16: {
                f5.k navEntryHost = (f5.k) this.state;
                // Every entry in the collection is passed to b in iteration order, and each is
                // logged first when verbose logging is on.
                Iterator it = ((Iterable) navEntryHost.f.q.getValue()).iterator();
                while (it.hasNext()) {
                    f5.i_2 navBackStackEntry = (f5.i_2) it.next();
                    if (Log.isLoggable("FragmentManager", 2)) {
                        Log.v("FragmentNavigator", "Marking transition complete for entry " + navBackStackEntry + " due to fragment " + (androidx.fragment.app.i0_2) this.argument + " viewmodel being cleared");
                    }
                    navEntryHost.b(navBackStackEntry);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                j0.r_2 onAction = ((j0.s1_2) this.state).u;
                int handleId = ((n2.l_2) this.argument).e;
                // The handle id e is read from the argument on each call and handed to the action
                // inside a new wrapper; the case returns true.
                onAction.invoke(new n2.k(handleId));
                return Boolean.TRUE;
            }
            case 18: {
                k6.f_2 registry = ((j6.d_2) this.state).a;
                j6.b listener = (j6.b) this.argument;
                // The removal and the emptiness check both happen under the lock on registry.c, so
                // no concurrent change can come between them. d() runs only when the listener was
                // present and was the last one.
                synchronized (registry.c) {
                    if (registry.d.remove(listener) && registry.d.isEmpty()) {
                        registry.d();
                    }
                }
                return Unit.INSTANCE;
            }
            case 19: {
                ReturnReasonData returnReasonData = (ReturnReasonData) this.state;
                // Selection happens only when a position was chosen; when it is null the sheet
                // keeps its current selection.
                if (returnReasonData.selectedPosition != null) {
                    int defaultIndex = ReturnReasonDialog.DEFAULT_INDEX;
                    ((ReturnReasonDialog) this.argument).getSheet().selector.select(returnReasonData.selectedPosition);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                // The high 32 bits of packedValue set the horizontal tolerance used further down.
                long packedValue = ((u2.k) ((r0.r0_2) this.argument).getValue()).a;
                l0.i0_2 selectionState = (l0.i0_2) this.state;
                j1.c_2 anchorOffset = selectionState.i();
                long position;
                AnnotatedString annotatedString = null;
                if (anchorOffset != null) {
                    j0.s1_2 textFieldState = selectionState.d;
                    if (textFieldState != null) {
                        j0.a1_2 textState = textFieldState.a;
                        if (textState != null) {
                            annotatedString = textState.a;
                            obj = annotatedString;
                        }
                    }
                    // Any missing piece, whether no anchor, no text, empty text, no handle or no
                    // layout, makes the result the fallback value j1.c_2.d.
                    if (annotatedString != null && annotatedString.length() != 0) {
                        j0.h0_2 handleKind = (j0.h0_2) selectionState.n.getValue();
                        int handleIndex;
                        if (handleKind == null) {
                            handleIndex = -1;
                        } else {
                            handleIndex = l0.l0_2.$SwitchMap$j0$h0_2[handleKind.ordinal()];
                        }
                        if (handleIndex != -1) {
                            long offsetBits;
                            // Handle values 1 and 2 take the high 32 bits of the packed selection,
                            // value 3 takes the low 32 bits, and any other value throws. For
                            // example, a packed 0x0000000500000009 gives 5 for 1 or 2 and 9 for 3.
                            if (handleIndex != 1 && handleIndex != 2) {
                                if (handleIndex != 3) {
                                    throw new androidx.datastore.preferences.protobuf.d1_2(0, 0);
                                }
                                long selection = selectionState.k().b_2;
                                int rangeCompanion = h2.w_2.c;
                                offsetBits = selection & 0xffffffffL;
                            } else {
                                long selection = selectionState.k().b_2;
                                int rangeCompanion = h2.w_2.c;
                                offsetBits = selection >> 32;
                            }
                            int offset = (int) offsetBits;
                            j0.s1_2 textFieldState2 = selectionState.d;
                            j0.t1_2 layoutResult;
                            if (textFieldState2 != null && (layoutResult = textFieldState2.d()) != null) {
                                j0.s1_2 textFieldState3 = selectionState.d;
                                j0.a1_2 textState2;
                                AnnotatedString text;
                                if (textFieldState3 != null && (textState2 = textFieldState3.a) != null && (text = textState2.a) != null) {
                                    // The mapped offset is clamped into 0..text length before its
                                    // line is found, so 12 on a 10-character text becomes 10.
                                    int clampedOffset = e6.u_2.v(selectionState.b_2.f(offset), 0, text.length());
                                    float x = j1.c_2.d(layoutResult.d(anchorOffset.a));
                                    h2.u_2 textLayout = layoutResult.a;
                                    int lineForOffset = textLayout.f(clampedOffset);
                                    float lineLeft = textLayout.h(lineForOffset);
                                    float lineRight = textLayout.i(lineForOffset);
                                    // x is clamped to the line's horizontal span; min and max keep
                                    // this correct even when lineLeft lies to the right of
                                    // lineRight.
                                    float clampedX = e6.u_2.u(x, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
                                    // If clamping moved x by more than half the high 32-bit value,
                                    // the fallback is used. Otherwise the point sits at clampedX,
                                    // vertically midway between the line top and d(line), so a top
                                    // of 40 and a d of 60 give y 50.
                                    if (Math.abs(x - clampedX) > (int) (packedValue >> 32) / 2) {
                                        position = j1.c_2.d;
                                    } else {
                                        float lineTop = textLayout.k(lineForOffset);
                                        position = p9.e_2.d(clampedX, (textLayout.d(lineForOffset) - lineTop) / 2 + lineTop);
                                    }
                                } else {
                                    position = j1.c_2.d;
                                }
                            } else {
                                position = j1.c_2.d;
                            }
                        } else {
                            position = j1.c_2.d;
                        }
                    } else {
                        position = j1.c_2.d;
                    }
                } else {
                    position = j1.c_2.d;
                }
                return new j1.c_2(position);
            }
            case 21: {
                Context context = (Context) this.state;
                String name = ((l4.b) this.argument).a;
                // The name gets the .preferences_pb suffix and sits under datastore/ in the app's
                // files directory, so "settings" gives filesDir/datastore/settings.preferences_pb.
                String fileName = Intrinsics.stringPlus(name, ".preferences_pb");
                File filesDir = context.getApplicationContext().getFilesDir();
                return new File(filesDir, Intrinsics.stringPlus("datastore/", fileName));
            }
            case 22: {
                int defaultCode = CgoDetailActivity.DEFAULT_CODE;
                SyncViewModel viewModel = ((CgoDetailActivity) this.state).getViewModel();
                // The argument must be a SyncError or the cast throws ClassCastException; its sync
                // type is republished as a new request. Cases 23 and 24 do the same for other
                // activities.
                SyncType syncType = ((SyncError) ((SyncRequestSource) this.argument)).syncType;
                viewModel.syncRequests.publish(syncType);
                return Unit.INSTANCE;
            }
            case 23: {
                int zeroValue = LoginActivity.ZERO_VALUE;
                SyncViewModel viewModel = ((LoginActivity) this.state).getViewModel();
                SyncType syncType = ((SyncError) ((SyncRequestSource) this.argument)).syncType;
                viewModel.syncRequests.publish(syncType);
                return Unit.INSTANCE;
            }
            case 24: {
                Handler mainHandler = PriceBookActivity.mainHandler;
                SyncViewModel viewModel = ((PriceBookActivity) this.state).getViewModel();
                SyncType syncType = ((SyncError) ((SyncRequestSource) this.argument)).syncType;
                viewModel.syncRequests.publish(syncType);
                return Unit.INSTANCE;
            }
            case 25: {
                int hashCache = ((ReconciliationCreditItem) this.argument).hashCache;
                ItemListViewModel itemListViewModel = (ItemListViewModel) this.state;
                DetailLauncher launcher = CreditReconciliationItemDetailsActivity.DETAIL_LAUNCHER;
                // The hash goes into a static field of the activity, shared by every caller, and
                // is written before the launcher is set on the settings.
                CreditReconciliationItemDetailsActivity.HASH_CACHE = hashCache;
                itemListViewModel.settings.setLauncher(launcher);
                return Unit.INSTANCE;
            }
            case 26: {
                // SyncStart receives true when the map is empty and false otherwise.
                boolean isEmpty = ((Map) this.argument).isEmpty();
                ((Function1) this.state).invoke(new SyncStart(isEmpty));
                return Unit.INSTANCE;
            }
            case 5:
                ((ff.w0_2) this.state).c = (u2.b) this.argument;
                return Unit.INSTANCE;
            case 13:
                ((h1.b) this.state).R.invoke((h1.c_2) this.argument);
                return Unit.INSTANCE;
            case 14:
                ((h5.n_2) this.state).i((f5.i_2) this.argument, false);
                return Unit.INSTANCE;
            case 28:
                ((o0.z3_2) this.state).d = (u2.b) this.argument;
                return Unit.INSTANCE;
        }
        return null;
    }

    // The constructors for labels 16 and 3, which no file calls, and the branches for labels 4 and
    // 27 (only the pending copies of Material 3 sheet internals in app/ui/content pass them) and the
    // default (no file passes another label).
    public SwitchLambdaCopy(androidx.fragment.app.i0_2 fragment, f5.i_2 navBackStackEntry, f5.k navEntryHost) {
        // Label 16: the navigation entry passed in is not kept; state holds the host and argument
        // the fragment.
        super(0);
        this.label = 16;
        this.state = navEntryHost;
        this.argument = fragment;
    }

    /**
     * Label 3: the boolean is not kept; state holds the host and argument the entry that e
     * receives in branches.
     */
    public SwitchLambdaCopy(f5.k navEntryHost, f5.i_2 navBackStackEntry, boolean z) {
        super(0);
        this.label = 3;
        this.state = navEntryHost;
        this.argument = navBackStackEntry;
    }

    Object moreBranches(int label) {
        // The case is chosen by the label field, so the value passed in has no effect.
        switch (this.label) {
            case 4: {
                ff.l_2 draggableState = (ff.l_2) this.state;
                ff.j_2 scope = (ff.j_2) draggableState.n;
                ff.g1_2 anchors = draggableState.f();
                Object target = this.argument;
                float targetOffset = anchors.c(target);
                // When c returns NaN for the target, the two offsets are left as they were and
                // only k(target) runs.
                if (!Float.isNaN(targetOffset)) {
                    ff.l_2 anchoredState = scope.a;
                    // The target offset is set, then the second value is zeroed, then l(null)
                    // runs; k(target) follows on both paths.
                    anchoredState.h.h(targetOffset);
                    anchoredState.i.h(0.0f);
                    draggableState.l(null);
                }
                draggableState.k(target);
                return Unit.INSTANCE;
            }
            // The same steps as label 4, applied to the o0 types of the state's scope and anchors.
            case 27: {
                ff.l_2 draggableState2 = (ff.l_2) this.state;
                o0.p_2 scope2 = (o0.p_2) draggableState2.n;
                o0.s1_2 anchors2 = draggableState2.g();
                Object target2 = this.argument;
                float targetOffset2 = anchors2.c(target2);
                if (!Float.isNaN(targetOffset2)) {
                    ff.l_2 anchoredState2 = scope2.a;
                    anchoredState2.h.h(targetOffset2);
                    anchoredState2.i.h(0.0f);
                    draggableState2.l(null);
                }
                draggableState2.k(target2);
                return Unit.INSTANCE;
            }
            default: {
                o0.z3_2 bottomSheetState = (o0.z3_2) this.state;
                // Launches the coroutine only when the check on PartiallyExpanded passes, and
                // returns true either way, as case 6 does.
                if ((Boolean) bottomSheetState.c.d.invoke(o0.a4_2.PartiallyExpanded)) {
                    o0.l2_2 expandAction = new o0.l2_2(bottomSheetState, null);
                    BuildersKt.launch((CoroutineScope) this.argument, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, expandAction);
                }
                return Boolean.TRUE;
            }
        }
    }
}

/*
 * Keeps one receiver in target and, per kind, casts target and the argument p0 to the types that
 * branch needs, acts on them and returns Unit.INSTANCE or a value the branch computes. Four locals
 * set before the switch act as defaults that some branches read or overwrite. Any kind without its
 * own case takes the default branch, which formats a map entry.
 */
package app.send;

import app.adapters.OrderAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.math.MathKt;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Job;
import app.compose.support.y_2;
import android.widget.Toast;
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import com.priverel.activity.PriceBookActivity;
import com.priverel.fragments.PriceBookFragment;
import com.priverel.fragments.dialogs.progress.ProgressHolder;
import e6.u_2;
import app.ui.PriceBookFragmentSpec;
import app.badge.FragmentNavItem;
import app.order.OrderAction;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import k1.c0_2;
import k1.e0_2;
import k1.g_2;
import k1.z_2;
import selection.MultiLambda;
import m1.i_2;
import m2.f_2;
import m2.l_2;
import m2.p_2;
import r0.d1_2;
import r0.h2_2;
import r0.j1_2;
import app.sync2.SyncController;
import app.sync2.SyncLoading;
import app.sync2.SyncStateListener;
import app.sync2.SyncTypeGroups;
import actions.InitAction;
import o1.b0_2;
import app.input.a0_2;
import x.InstallProgress;
import x1.d0_2;
import x1.v0_2;
import app.sync5.h_2;
import app.sync5.o0_2;
import app.sync5.o_2;
import app.sync5.z1_2;
import app.nodes.g0_2;
import app.nodes.g1_2;
import app.nodes.m1_2;
import app.nodes.y0_2;
import app.screens.ActionDispatchLambda;

/**
 * The branches of app.send.DispatchLambda whose kinds no file passes (decompiled Compose runtime,
 * pointer-input, text-field and layout internals and the collection toString helpers merged into
 * it), moved out unchanged. Kept out of the build (pending-sources.txt).
 */
final class DispatchLambdaCopy {
    /**
     * The receiver of every branch, set once by the constructor; each branch casts it to its own
     * type.
     */
    final Object target;

    DispatchLambdaCopy(Object target) {
        this.target = target;
    }

    final Object invoke(int kind, Object p0) {
        // Defaults: strokeWidth 1 for kind 19 when S is zero, inflater null for kind 21, flag true
        // for kinds 17 and 19, action 0 as the zero in kind 22's test.
        float strokeWidth = 1.0F;
        Function1 inflater = null;
        boolean flag = true;
        int action = 0;
        switch (kind) {
            // From DispatchLambda: kinds 3, 8 and 20, which no file passes.
            case 20: {
                long offset = ((j1.c_2) p0).a;
                z.w_2 scrollLayout = (z.w_2) this.target;
                // Kind 20 only calls T.c() when the target's R is set.
                if (scrollLayout.R) {
                    scrollLayout.T.c();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                // Kind 0 stores the index in the InitAction held by the OrderAction and lets
                // updateAction refresh it; another action type fails the cast.
                int intValue = ((Number) p0).intValue();
                InitAction initAction = (InitAction) ((OrderAction) this.target).action;
                initAction.selection = intValue;
                initAction.updateAction();
                return Unit.INSTANCE;
            }
            case 1: {
                p_2 providedValue = (p_2) p0;
                l_2 binding = providedValue.b;
                int synthesis = providedValue.d;
                Object cacheKey = providedValue.e;
                int style = providedValue.c;
                // Kind 1 makes a request with a null first slot and b, c, d, e carried over, and
                // returns q of the target's answer to it.
                p_2 request = new p_2(null, binding, style, synthesis, cacheKey);
                return ((f_2) this.target).a(request).q;
            }
            case 4: {
                PriceBookActivity priceBookActivity = (PriceBookActivity) this.target;
                FragmentNavItem pendingAction = priceBookActivity.pendingAction;
                PriceBookFragmentSpec priceBookFragmentSpec = PriceBookFragment.viewBindingFactory;
                // Kind 4 handles back on the price book screen. Elsewhere it navigates there; on
                // it, a press within 2000 ms of the last one finishes the activity. Example: last
                // press at 10000, now 11500, so 12000 > 11500 and the activity finishes; at 12500
                // the toast shows (0 is Toast.LENGTH_SHORT) and the time is recorded.
                if (!Objects.equals(pendingAction, priceBookFragmentSpec)) {
                    priceBookActivity.getNavigator().navigateTo(priceBookFragmentSpec);
                } else if (priceBookActivity.lastMenuUpdate + 2000L > System.currentTimeMillis()) {
                    priceBookActivity.finish();
                } else {
                    String string = priceBookActivity.getString(R.string.d_msg_exit_with_back_btn);
                    Toast.makeText(priceBookActivity, string, 0).show();
                    priceBookActivity.lastMenuUpdate = System.currentTimeMillis();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                b0_2 pointerEvent = (b0_2) p0;
                o1.b pointerHandler = (o1.b) this.target;
                // Kind 6 hands the event to g first, then to the optional i callback.
                pointerHandler.g(pointerEvent);
                Function1 inflater2 = pointerHandler.i;
                if (inflater2 != null) {
                    inflater2.invoke(pointerEvent);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                float floatValue = ((Number) p0).floatValue();
                ((ParcelableSnapshotMutableFloatState) this.target).h(floatValue);
                return Unit.INSTANCE;
            }
            case 9: {
                Throwable throwable2 = (Throwable) p0;
                // Kind 9 wraps p0 as the cause of a CancellationException.
                CancellationException cancellation = new CancellationException("Recomposer effect job completed");
                cancellation.initCause(throwable2);
                j1_2 recomposer = (j1_2) this.target;
                // Under the lock on b_2, with a job: state goes to ShuttingDown, the job is
                // cancelled with that exception, o is cleared and a completion handler carrying p0
                // is added. Without one: the exception goes into d and the state goes straight to
                // ShutDown.
                synchronized (recomposer.b_2) {
                    Job job = recomposer.c;
                    if (job != null) {
                        recomposer.r.k(d1_2.ShuttingDown);
                        job.cancel(cancellation);
                        recomposer.o = null;
                        job.invokeOnCompletion(new MultiLambda(recomposer, 18, throwable2));
                    } else {
                        recomposer.d = cancellation;
                        recomposer.r.k(d1_2.ShutDown);
                    }
                }
                return Unit.INSTANCE;
            }
            case 10:
                ((r0.t_2) this.target).y(p0);
                return Unit.INSTANCE;
            case 11: {
                ProgressHolder[] progressHolderArr = (ProgressHolder[]) p0;
                // Kind 11 reports progress only for a primary sync type: each listener gets a new
                // SyncLoading from the first holder and the second one, or null when only one is
                // given; an empty array throws ArrayIndexOutOfBoundsException.
                ProgressHolder[] progressHolderArr2 = Arrays.copyOf(progressHolderArr, progressHolderArr.length);
                SyncController syncController = (SyncController) this.target;
                if (SyncTypeGroups.isPrimarySyncType(syncController.currentSyncType)) {
                    for (SyncStateListener listener : (LinkedHashSet<SyncStateListener>) syncController.listeners) {
                        ProgressHolder fixed = progressHolderArr2[0];
                        ProgressHolder extra = progressHolderArr2.length > 1 ? progressHolderArr2[1] : null;
                        listener.onStateChanged(new SyncLoading(fixed, extra));
                    }
                }
                return Unit.INSTANCE;
            }
            case 12: {
                m1_2 traversal;
                // Kind 12 returns CancelTraversal when R is set, also writing false into the
                // BooleanRef target; otherwise ContinueTraversal.
                if (((u1.l_2) p0).R) {
                    ((Ref.BooleanRef) this.target).element = false;
                    traversal = m1_2.CancelTraversal;
                } else {
                    traversal = m1_2.ContinueTraversal;
                }
                return traversal;
            }
            case 13: {
                Throwable throwable4 = (Throwable) p0;
                a0_2 controller = (a0_2) this.target;
                xl.k continuation = controller.E;
                if (continuation != null) {
                    continuation.w(throwable4);
                }
                // Kind 13 hands the throwable to the pending continuation E if there is one, and
                // clears E in either case, so no later call reaches it.
                controller.E = null;
                return Unit.INSTANCE;
            }
            case 14: {
                IntRange range = (IntRange) p0;
                // Kind 14 passes the target text and the range p0 to vl.l_2.x0 and returns what it
                // gives.
                return vl.l_2.x0((CharSequence) this.target, range);
            }
            case 15: {
                h2_2 animationState = (h2_2) ((x.j_2) this.target).d.get(p0);
                // Kind 15 looks up p0 in the target's map d; a missing entry gives a packed value
                // of 0L.
                long packedSize = animationState != null ? ((u2.k) animationState.getValue()).a : 0L;
                return new u2.k(packedSize);
            }
            case 16: {
                y.q_2 sample = (y.q_2) p0;
                // Kind 16 passes the sample's b, c, d and a to u_2.u with the ranges 0 to 1, -0.5
                // to 0.5, -0.5 to 0.5 and 0 to 1, then converts with the target.
                long color = k1.q_2.a(c0_2.a(u_2.u(sample.b, 0.0F, 1.0F), u_2.u(sample.c, -0.5F, 0.5F),
                        u_2.u(sample.d, -0.5F, 0.5F), u_2.u(sample.a, 0.0F, 1.0F), l1.d_2.t), (l1.c_2) this.target);
                return new k1.q_2(color);
            }
            case 17: {
                Map.Entry entry = (Map.Entry) p0;
                Object key = entry.getKey();
                v0_2 value = (v0_2) entry.getValue();
                d0_2 stateHandle = (d0_2) this.target;
                // Kind 17 returns false and leaves the entry alone when the index O gives for its
                // key lies in 0 to G-1; otherwise it calls a() on the value and returns true. With
                // G 3: index 2 gives false, while -1 or 3 gives a() and then true.
                int index = stateHandle.O.k(key);
                if (index >= 0 && index < stateHandle.G) {
                    flag = false;
                } else {
                    value.a();
                }
                return flag;
            }
            case 18: {
                long packedValue = ((u2.k) p0).a;
                long newSize = com.google.android.play.core.appupdate.b.g0(packedValue);
                h_2 sizeTracker = (h_2) this.target;
                // Kind 18 compares the converted size with the stored p before overwriting it, so
                // changed reflects the previous size.
                boolean changed = !j1.f_2.a(newSize, sizeTracker.p);
                sizeTracker.p = com.google.android.play.core.appupdate.b.g0(packedValue);
                if (changed) {
                    // Width is the high 32 bits and height the low 32: 0x00000140000000F0 gives
                    // width 320 and height 240. Four targets get width by height and four get the
                    // swapped order.
                    int width = (int) (packedValue >> 32);
                    int height = (int) (packedValue & 0xffffffffL);
                    sizeTracker.c.setSize(width, height);
                    sizeTracker.d.setSize(width, height);
                    sizeTracker.e.setSize(height, width);
                    sizeTracker.f.setSize(height, width);
                    sizeTracker.h.setSize(width, height);
                    sizeTracker.i.setSize(width, height);
                    sizeTracker.j.setSize(height, width);
                    sizeTracker.k_2.setSize(height, width);
                }
                if (changed) {
                    // i() and then e() run only after all eight sizes are set, and only on a
                    // change.
                    sizeTracker.i();
                    sizeTracker.e();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                h1.c_2 drawScope = (h1.c_2) p0;
                z.p_2 dragBox = (z.p_2) this.target;
                float borderWidth = dragBox.S;
                h1.f_2 result;
                // Kind 19 builds a border only when b() times S is not negative and the smallest
                // dimension is positive; otherwise the result is drawScope.a(z.n_2.s_2).
                if (drawScope.b() * borderWidth >= 0.0F && j1.f_2.c(drawScope.q.i()) > 0.0F) {
                    if (!u2.e_2.a(dragBox.S, 0.0F)) {
                        float width = dragBox.S;
                        strokeWidth = (float) Math.ceil(drawScope.b() * width);
                    }
                    float minDimension = j1.f_2.c(drawScope.q.i());
                    float two = 2;
                    // Example: b() 2.5 and S 1.5 give ceil(3.75) = 4; a smallest dimension of 6
                    // caps it at ceil(3) = 3, so min is 3 and halfStroke 1.5. Since 2 × 3 does not
                    // exceed 6, flag becomes false.
                    float min = Math.min(strokeWidth, (float) Math.ceil(minDimension / two));
                    float halfStroke = min / two;
                    long topLeft = p9.e_2.d(halfStroke, halfStroke);
                    long borderSize = s1.c_2.f(j1.f_2.d(drawScope.q.i()) - min, j1.f_2.b(drawScope.q.i()) - min);
                    if (!(two * min > j1.f_2.c(drawScope.q.i()))) {
                        flag = false;
                    }
                    c0_2 outline = dragBox.U.a(drawScope.q.i(), drawScope.q.getLayoutDirection(), drawScope);
                    if (outline instanceof k1.a0_2) {
                        k1.m_2 brush = dragBox.T;
                        j1.e_2 roundRect = ((k1.a0_2) outline).e;
                        if (pm.l_2.T(roundRect)) {
                            long cornerRadius = roundRect.e;
                            i_2 stroke = new i_2(min, 0.0F, 0, 0, 30);
                            result = drawScope.a(new o_2(flag, brush, cornerRadius, halfStroke, min, topLeft, borderSize, stroke));
                        } else {
                            if (dragBox.R == null) {
                                dragBox.R = new z.m_2();
                            }
                            // The path is made once and kept in the outline cache's d; each call
                            // runs c() and a(roundRect) on the same object.
                            z.m_2 outlineCache = dragBox.R;
                            Objects.requireNonNull(outlineCache);
                            k1.b0_2 cachedPath = outlineCache.d;
                            if (cachedPath == null) {
                                cachedPath = c0_2.g();
                                outlineCache.d = cachedPath;
                            }
                            g_2 path = (g_2) cachedPath;
                            path.c();
                            path.a(roundRect);
                            // With flag false, a second rounded rect inset by min on each side is
                            // combined with the path through b(path, insetPath, 0). Its
                            // constructor takes the corners as top-left, top-right, bottom-right,
                            // bottom-left, so g comes before h.
                            if (!flag) {
                                g_2 insetPath = c0_2.g();
                                float right = roundRect.b() - min;
                                float bottom = roundRect.a() - min;
                                long topLeftRadius = pm.d_2.P(min, roundRect.e);
                                long topRightRadius = pm.d_2.P(min, roundRect.f);
                                long bottomLeftRadius = pm.d_2.P(min, roundRect.h);
                                long bottomRightRadius = pm.d_2.P(min, roundRect.g);
                                insetPath.a(new j1.e_2(min, min, right, bottom, topLeftRadius, topRightRadius,
                                        bottomRightRadius, bottomLeftRadius));
                                path.b(path, insetPath, 0);
                            }
                            result = drawScope.a(new MultiLambda(path, 29, brush));
                        }
                    } else {
                        if (!(outline instanceof z_2)) {
                            // An outline of neither handled type throws.
                            throw new androidx.datastore.preferences.protobuf.d1_2(0, 0);
                        }
                        k1.m_2 brush = dragBox.T;
                        // With flag true, the drawing uses offset j1.c_2.b, the full size and
                        // m1.h_2.a; with false, the inset top-left, the shrunk size and a stroke
                        // of width min.
                        long offset = flag ? j1.c_2.b : topLeft;
                        long drawSize = flag ? drawScope.q.i() : borderSize;
                        m1.f_2 drawStyle = flag ? m1.h_2.a : new i_2(min, 0.0F, 0, 0, 30);
                        result = drawScope.a(new InstallProgress(brush, offset, drawSize, drawStyle, 1));
                    }
                } else {
                    result = drawScope.a(z.n_2.s_2);
                }
                return result;
            }
            case 21: {
                x1.r_2 pointerInput = (x1.r_2) p0;
                o0_2 pressHandler = (o0_2) this.target;
                if (pressHandler.O) {
                    pressHandler.P.invoke(pointerInput);
                    // Kind 21 sends the input to P only while O is set, and reads O again after P
                    // runs; the r0.l_2.a result is invoked only if O is still set and the result
                    // is not null.
                    if (pressHandler.O) {
                        inflater = (Function1) r0.l_2.a(pressHandler, z.m0.a);
                    }
                    if (inflater != null) {
                        inflater.invoke(pointerInput);
                    }
                }
                return Unit.INSTANCE;
            }
            case 22: {
                float dragged = ((Number) p0).floatValue();
                z1_2 sliderState = (z1_2) this.target;
                // Kind 22 adds the drag and the remainder e kept from earlier drags to the
                // position. Example: position 10, e 0.3, drag 2.4 gives total 12.7; if u_2.u
                // returns 12.7 unchanged, consumed is 2.7, the position moves by 3 to 13, e
                // becomes -0.3 and the drag 2.4 is returned. If u_2.u changes the total, consumed
                // is returned instead.
                float total = sliderState.a.g() + dragged + sliderState.e;
                float coerced = u_2.u(total, 0.0F, sliderState.d.g());
                int clamped = (total == coerced ? 1 : action) ^ 1;
                ParcelableSnapshotMutableIntState position = sliderState.a;
                float consumed = coerced - position.g();
                int rounded = MathKt.roundToInt(consumed);
                position.h(position.g() + rounded);
                sliderState.e = consumed - rounded;
                return clamped != 0 ? consumed : dragged;
            }
            case 23: {
                z1.a_2 measurableHolder = (z1.a_2) p0;
                // Kind 23 runs G() first when c().b is set, then passes each entry of c().i with
                // f() to g0_2.a.
                if (measurableHolder.I()) {
                    if (measurableHolder.c().b) {
                        measurableHolder.G();
                    }
                    Iterator iterator = measurableHolder.c().i.entrySet().iterator();
                    g0_2 alignmentLines;
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        alignmentLines = (g0_2) this.target;
                        if (!hasNext) {
                            break;
                        }
                        Map.Entry entry = (Map.Entry) iterator.next();
                        g0_2.a(alignmentLines, (x1.n_2) entry.getKey(), ((Number) entry.getValue()).intValue(),
                                measurableHolder.f());
                    }
                    y0_2 coordinator = measurableHolder.f().M;
                    Objects.requireNonNull(coordinator);
                    // It then climbs M from f().M up to alignmentLines.a.f(), adding every line of
                    // each coordinator on the way; requireNonNull throws if the chain ends before
                    // reaching it.
                    while (!Objects.equals(coordinator, alignmentLines.a.f())) {
                        for (x1.n_2 line : (Set<x1.n_2>) alignmentLines.c(coordinator).keySet()) {
                            g0_2.a(alignmentLines, line, alignmentLines.d(coordinator, line), coordinator);
                        }
                        coordinator = coordinator.M;
                        Objects.requireNonNull(coordinator);
                    }
                }
                return Unit.INSTANCE;
            }
            case 24: {
                e1.m_2 modifierElement = (e1.m_2) p0;
                ((t0.f_2) this.target).b(modifierElement);
                return Boolean.TRUE;
            }
            case 25: {
                k1.o_2 observerChange = (k1.o_2) p0;
                y0_2 coordinator = (y0_2) this.target;
                // Kind 25: when K.D() holds, the snapshot observer's a runs with z1.e_2.E and a
                // kind-11 ActionDispatchLambda carrying the change, and b0 is cleared; otherwise
                // only b0 is set.
                if (coordinator.K.D()) {
                    g1_2 snapshotObserver = ((y_2) z1.f_2.z(coordinator.K)).getSnapshotObserver();
                    e0_2 layerScope = y0_2.d0;
                    snapshotObserver.a(coordinator, z1.e_2.E, new ActionDispatchLambda(coordinator, 11, observerChange));
                    coordinator.b0 = false;
                } else {
                    coordinator.b0 = true;
                }
                return Unit.INSTANCE;
            }
            case 28:
                // Kind 28 prints "(this Collection)" for the collection itself, so a collection
                // that contains itself does not recurse without end through String.valueOf.
                return p0 == this.target ? "(this Collection)" : String.valueOf(p0);
            default: {
                // Formats key=value and compares by identity with the target: the entry ("a", 1)
                // gives "a=1", and a key or value that is the map itself prints as "(this Map)".
                Map.Entry entry = (Map.Entry) p0;
                Object owner = this.target;
                StringBuilder result2 = new StringBuilder();
                Object key = entry.getKey();
                StringBuilder keyPart = result2.append(key == owner ? "(this Map)" : String.valueOf(key)).append('=');
                Object value = entry.getValue();
                return keyPart.append(value != owner ? String.valueOf(value) : "(this Map)").toString();
            }
        }
    }
}

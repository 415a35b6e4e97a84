/*
 * Dispatches on caseIndex to one of many small callbacks, each working on the one object held in
 * captured and, in many branches, on the argument p. Each branch casts captured (and p where used)
 * to the type it expects, so a mismatched pairing of index and object fails with
 * ClassCastException. Branches that only act return Unit; others return a new object, a Boolean, a
 * float or a request. Indices without a case fall through to invokeDefault, which runs the search
 * branch.
 */
package app.lambdas;

import kotlin.math.MathKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.viewpager2.widget.ViewPager2;
import app.ui.FlyerOrdersFragment;
import app.ui.TabLayoutFragment;
import java.util.concurrent.CancellationException;
import app.adapters.FlyerOrderAdapter;
import app.adapters.ReleaseStatePagerAdapter;
import app.databinding.FragmentTabLayoutBinding;
import app.money.LongKey;
import app.badge.PriceBookImage;
import app.inventory2.OrderAction;
import app.search.SearchController;

/**
 * Branches and members of DispatchLambda that no file uses, moved here unchanged. This file stays pending.
 */
final class DispatchLambdaCopy {
    /**
     * Chooses the branch in invoke; 19 to 22 and any value outside 0 to 18, 23 and 24 reach
     * invokeDefault.
     */
    int caseIndex;
    /**
     * The single object each branch casts and works on; its expected type depends on caseIndex.
     */
    Object captured;

    Object invoke(Object p) {
        Object obj = p;
        switch (this.caseIndex) {
            case 0:
                {
                    // Builds a j1.c_2 from what u1.p_2.h returns for the change with false, hands
                    // both to the captured Function2, and only then calls a on the change, so the
                    // callback sees the change before that call.
                    u1.r_2 change = (u1.r_2) obj;
                    long h = u1.p_2.h(change, false);
                    j1.c_2 offsetValue = new j1.c_2(h);
                    ((Function2) this.captured).invoke(change, offsetValue);
                    change.a();
                    return Unit.INSTANCE;
                }
            case 1:
                ((a0.k2_2) this.captured).c0.V = (x1.r_2) obj;
                return Unit.INSTANCE;
            case 2:
                return new a2.z0_2(0, (a2.y1_2) this.captured);
            case 3:
                {
                    // The flag is a field of a2.e2_2, not of this object, so s runs only for the
                    // call that flips it from false to true; every later call from any object
                    // reading that flag just returns Unit.
                    boolean firstCall = a2.e2_2.b.compareAndSet(false, true);
                    Unit unit = Unit.INSTANCE;
                    if (firstCall) {
                        ((zl.h_2) this.captured).s(unit);
                    }
                    return unit;
                }
            case 4:
                return new a2.z0_2(1, (androidx.compose.foundation.lazy.layout.t_2) this.captured);
            case 5:
                return new a2.z0_2(2, (androidx.compose.foundation.lazy.layout.d0_2) this.captured);
            case 6:
                ((androidx.lifecycle.o0_2) this.captured).j(obj);
                return Unit.INSTANCE;
            case 7:
                {
                    b1.k check = ((b1.i_2) this.captured).c;
                    // With no check set every value is accepted; otherwise b decides.
                    return check != null ? check.b(obj) : true;
                }
            case 8:
                {
                    c1.b0_2 observer = (c1.b0_2) this.captured;
                    // Nothing is recorded while h is set. Otherwise the work runs under the lock
                    // of f, and i and its b must be non-null or checkNotNull throws.
                    if (!observer.h) {
                        synchronized (observer.f) {
                            c1.a0_2 scopeMap = observer.i;
                            Intrinsics.checkNotNull(scopeMap);
                            Object scope = scopeMap.b;
                            Intrinsics.checkNotNull(scope);
                            int token = scopeMap.d;
                            v.p_2 values = scopeMap.c;
                            // The value set is made on first use and registered with f for the
                            // same scope, so later calls reuse it through c.
                            if (values == null) {
                                values = new v.p_2();
                                scopeMap.c = values;
                                scopeMap.f.j(scope, values);
                            }
                            scopeMap.c(obj, token, scope, values);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    s7.a_2 request = (com.bumptech.glide.n_2) obj;
                    Intrinsics.checkNotNullParameter(request, "it");
                    ol.a_2 image = (ol.a_2) this.captured;
                    // Only a PriceBookImage changes the request: its entity id, wrapped in a
                    // LongKey, goes to q and the result to d; any other image returns the request
                    // it was given.
                    if (image instanceof PriceBookImage) {
                        s7.a_2 signedRequest = ((com.bumptech.glide.n_2) request.q(new LongKey(((PriceBookImage) image).imageEntity.id))).d(c7.m_2.b);
                        Intrinsics.checkNotNull(signedRequest);
                        request = (com.bumptech.glide.n_2) signedRequest;
                    }
                    return request;
                }
            // Writes the argument into slot 0 of the captured array, so the code holding that
            // array reads the result from it after the call.
            case 10:
                ((x1.p0_2[]) this.captured)[0] = (x1.p0_2) obj;
                return Unit.INSTANCE;
            case 11:
                {
                    Throwable th = (Throwable) obj;
                    d6.l_2 future = (d6.l_2) this.captured;
                    // A null throwable means normal completion, which is allowed only once q is
                    // done; otherwise an IllegalArgumentException is thrown.
                    if (th == null) {
                        if (!future.q.isDone()) {
                            String message = "Failed requirement.".toString();
                            throw new IllegalArgumentException(message);
                        }
                    } else if (th instanceof CancellationException) {
                        // Cancellation is passed on by cancelling q with interruption allowed, not
                        // reported as an error.
                        future.q.cancel(true);
                    } else {
                        o6.k result = future.q;
                        Throwable cause = th.getCause();
                        // Other failures reach k unwrapped one level: the cause when there is one,
                        // else the throwable itself.
                        result.k(cause != null ? cause : th);
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    // The amount is negated on entry and the result negated on return, so the
                    // caller gets back the part actually used, in its own sign.
                    float delta = -((Number) obj).floatValue();
                    e0.a0_2 state = (e0.a0_2) this.captured;
                    // A negative delta needs d() and a positive one needs b(); when the needed one
                    // is false nothing is used and zero is returned.
                    if (delta < 0.0F && !state.d() || delta > 0.0F && !state.b()) {
                        delta = 0.0F;
                    } else {
                        // Any amount left in g from before must be within 0.5, else an
                        // IllegalStateException is thrown.
                        if (!(Math.abs(state.g) <= 0.5F)) {
                            String message = ("entered drag with non-zero pending scroll: " + state.g).toString();
                            throw new IllegalStateException(message);
                        }
                        // g gathers small amounts until their size passes 0.5; only then is the
                        // rounded whole amount offered.
                        if (Math.abs(state.g += delta) > 0.5F) {
                            e0.r_2 value = (e0.r_2) state.e.getValue();
                            float pending = state.g;
                            int pendingRounded = MathKt.roundToInt(pending);
                            e0.r_2 previous = state.b_2;
                            boolean applied = value.e(pendingRounded, !state.a);
                            // The rounded amount must be accepted by value.e with !a and, when
                            // previous is set, also by previous.e with true; only then is value
                            // applied through f and w signalled. Either way i receives what the
                            // calls removed from g.
                            if (applied && previous != null ? previous.e(pendingRounded, true) : applied) {
                                state.f(value, state.a, true);
                                Unit unit = Unit.INSTANCE;
                                state.w.setValue(unit);
                                state.i(pending - state.g, value);
                            } else {
                                // When not accepted, the remeasure hook j runs if one is set, and
                                // i works against h() instead.
                                androidx.compose.ui.node.a_2 remeasurement = state.n;
                                if (remeasurement != null) {
                                    remeasurement.j();
                                }
                                state.i(pending - state.g, state.h());
                            }
                        }
                        // Whatever of g still passes 0.5 counts as unused: it comes off delta and
                        // g is cleared. Example: delta 10 with 3 left in g leaves delta 7, so -7
                        // is returned.
                        if (!(Math.abs(state.g) <= 0.5F)) {
                            delta -= state.g;
                            state.g = 0.0F;
                        }
                    }
                    return -delta;
                }
            case 13:
                {
                    float floatValue = ((Number) obj).floatValue();
                    f0.a0_2 state = (f0.a0_2) this.captured;
                    a9.o_2 position = state.e;
                    float index = ((ParcelableSnapshotMutableIntState) position.E).g();
                    ParcelableSnapshotMutableFloatState offsetState = (ParcelableSnapshotMutableFloatState) position.F;
                    // Page index plus offset fraction, times owner.m() and rounded, gives the
                    // current position: index 2, offset 0.25 and m() 400 give 900.
                    float fraction = offsetState.g() + index;
                    f0.a0_2 owner = (f0.a0_2) position.s;
                    float current = MathKt.roundToInt(fraction * owner.m());
                    // state.i carries the rounding remainder of the last call. Example: current
                    // 900, request 30, i 0.2 and h 920 give target 930.2, clamped 920, wasClamped
                    // 1 and consumed 20.
                    float target = current + floatValue + state.i;
                    float clamped = e6.u_2.u(target, 0.0F, state.h);
                    int wasClamped = (target == clamped ? 1 : 0) ^ 1;
                    float consumed = clamped - current;
                    state.j = consumed;
                    // d changes only on a non-zero move, so a zero move keeps the last direction.
                    if (Math.abs(consumed) != 0.0F) {
                        Boolean forward = consumed > 0.0F;
                        state.d.setValue(forward);
                    }
                    int consumedRounded = MathKt.roundToInt(consumed);
                    f0.t_2 value = (f0.t_2) state.p.getValue();
                    int shift = -consumedRounded;
                    int pageSize = value.b + value.c;
                    // The in-place path needs n unset, a non-empty item list and i set; otherwise
                    // the fallback at the end runs.
                    if (!value.n) {
                        List items = value.a;
                        if (!items.isEmpty() && value.i != null) {
                            int newOffset = value.l - shift;
                            // The new offset, l minus shift, must stay inside [0, pageSize).
                            if (newOffset >= 0 && newOffset < pageSize) {
                                float fractionShift;
                                if (pageSize != 0) {
                                    fractionShift = (float) shift / pageSize;
                                } else {
                                    fractionShift = 0.0F;
                                }
                                float newFraction = value.k - fractionShift;
                                // It also needs j set and the adjusted fraction strictly between
                                // -0.5 and 0.5.
                                if (value.j != null && !(newFraction >= 0.5F) && !(newFraction <= -0.5F)) {
                                    f0.g_2 first = (f0.g_2) CollectionsKt.first(items);
                                    f0.g_2 last = (f0.g_2) CollectionsKt.last(items);
                                    int endBound = value.g;
                                    int startBound = value.f;
                                    // With a negative shift the smaller of first.m + pageSize - f
                                    // and last.m + pageSize - g must exceed -shift; with a zero or
                                    // positive shift the smaller of f - first.m and g - last.m
                                    // must exceed shift.
                                    if (shift < 0 ? Math.min(first.m + pageSize - startBound, last.m + pageSize - endBound) > -shift
                                            : Math.min(startBound - first.m, endBound - last.m) > shift) {
                                        value.k -= fractionShift;
                                        value.l -= shift;
                                        int size = items.size();
                                        // Each item moves by shift in m and in its offsets array,
                                        // where only every other entry changes: odd positions when
                                        // the item's j is set, even positions otherwise.
                                        for (int i = 0; i < size; i++) {
                                            f0.g_2 item = (f0.g_2) items.get(i);
                                            item.m += shift;
                                            int[] offsets = item.l;
                                            int length = offsets.length;
                                            for (int j = 0; j < length; j++) {
                                                boolean vertical = item.j;
                                                if (vertical && j % 2 == 1 || !vertical && j % 2 == 0) {
                                                    offsets[j] += shift;
                                                }
                                            }
                                        }
                                        // A positive shift sets m; zero or negative leaves it as
                                        // it was.
                                        if (!value.m && shift > 0) {
                                            value.m = true;
                                        }
                                        state.h(value, true);
                                        Unit unit = Unit.INSTANCE;
                                        state.C.setValue(unit);
                                        state.i = consumed - consumedRounded;
                                        // A clamped move reports only consumed; an unclamped one
                                        // reports the full request, the rounding part being
                                        // carried in i.
                                        return wasClamped != 0 ? consumed : floatValue;
                                    }
                                }
                            }
                        }
                    }
                    // Fallback: the rounded move becomes a page fraction added to the offset
                    // state, and a remeasure is asked through j when set. With m() zero the offset
                    // stays unchanged.
                    float pageDelta = owner.m() == 0 ? 0.0F : (float) consumedRounded / owner.m();
                    offsetState.h(offsetState.g() + pageDelta);
                    androidx.compose.ui.node.a_2 remeasurement = (androidx.compose.ui.node.a_2) state.y_3.getValue();
                    if (remeasurement != null) {
                        remeasurement.j();
                    }
                    state.i = consumed - consumedRounded;
                    return wasClamped != 0 ? consumed : floatValue;
                }
            case 14:
                ((f0.j0_2) this.captured).b.b_2.h(((Number) obj).floatValue());
                return Unit.INSTANCE;
            case 15:
                f2.s.e((f2.i_2) obj, ((f2.f_2) this.captured).a);
                return Unit.INSTANCE;
            case 16:
                {
                    String str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "key");
                    f5.u_2 source = (f5.u_2) this.captured;
                    ArrayList pathArguments = source.d;
                    // The key is checked against the b lists of all values in the map from h, the
                    // path arguments d, and the list from k; true comes back only when it is in
                    // none of them.
                    Iterable values = (Iterable) ((Map) source.h.getValue()).values();
                    ArrayList arrayList = new ArrayList<>();
                    for (f5.r_2 param : (Iterable<f5.r_2>) values) {
                        CollectionsKt.addAll(arrayList, param.b);
                    }
                    ArrayList arguments = (ArrayList) CollectionsKt.plus((java.util.Collection) arrayList, (Iterable) pathArguments);
                    return !CollectionsKt.plus((java.util.Collection) (List) source.k.getValue(), (Iterable) arguments).contains(str);
                }
            case 17:
                ((fm.h_2) this.captured).b();
                return Unit.INSTANCE;
            case 18:
                ((g1.c_2) obj).w0((com.google.android.material.bottomappbar.b) this.captured);
                // Answers TRUE once w0 returns.
                return Boolean.TRUE;
            case 23:
                {
                    List list = (List) obj;
                    FlyerOrdersFragment flyerOrdersFragment = (FlyerOrdersFragment) this.captured;
                    FlyerOrderAdapter flyerOrderAdapter = flyerOrdersFragment.adapter;
                    // The new list replaces the adapter's items before refresh, so the refresh
                    // draws it; then the options menu is rebuilt and the spinner stopped.
                    flyerOrderAdapter.items = list;
                    flyerOrderAdapter.refresh();
                    flyerOrdersFragment.requireActivity().invalidateOptionsMenu();
                    flyerOrdersFragment.getBinding().refreshLayout.setRefreshing(false);
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    TabLayoutFragment tabLayoutFragment = (TabLayoutFragment) this.captured;
                    FragmentTabLayoutBinding binding = tabLayoutFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.refreshLayout.setRefreshing(false);
                    ViewPager2 viewPager = binding.viewPager;
                    // The page is read before an adapter may be attached and set back after, so
                    // the first attach still leaves the same page shown; an existing adapter is
                    // kept.
                    int currentItem = viewPager.getCurrentItem();
                    if (viewPager.getAdapter() == null) {
                        viewPager.setAdapter((ReleaseStatePagerAdapter) tabLayoutFragment.pagerAdapter.getValue());
                    }
                    viewPager.setCurrentItem(currentItem);
                    return Unit.INSTANCE;
                }
        }
        return invokeDefault(obj);
    }

    /** The default branch of DispatchLambda.invoke (no caller passes a kind that reaches it). */
    Object invokeDefault(Object obj) {
        switch (this.caseIndex) {
            default:
                {
                    String str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "it");
                    // The string must be non-null; captured must be an OrderAction whose receiver
                    // is a SearchController, and the query is stored before search runs so the
                    // search uses it.
                    SearchController searchController = (SearchController) ((OrderAction) this.captured).receiver;
                    searchController.callback.query = str;
                    searchController.search();
                    return Unit.INSTANCE;
                }
        }
    }
}

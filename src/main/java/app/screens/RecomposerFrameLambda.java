/*
 * One-argument function with three behaviours chosen by variant, using eight untyped captured
 * slots whose meaning changes with that variant. Variant 0 passes an int and the eight slots, cast
 * to r0_2, to UiHelpers.updateFilterStates. Variant 1 stores a Boolean and, only on false, calls
 * the same method with the first two slots swapped and 0 as the int. Any other variant runs a
 * frame on a j1_2, inside android.os.Trace sections: it may run an animation step, then loops over
 * queued compositions and drains its work lists in a fixed order. Each failure is reported through
 * j1_2.G, all seven collections are passed to i1_2.a, and the loop stops.
 */
package app.screens;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.view.finder.UiHelpers;

import android.os.Trace;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import r0.i1_2;
import r0.j1_2;
import r0.r0_2;
import r0.t_2;
import t0.b;

@SuppressWarnings("unchecked")
public final class RecomposerFrameLambda
extends Lambda
implements Function1 {
    /**
     * Slots are typed Object because their types depend on variant. In variants 0 and 1 every slot
     * is an r0_2. In the frame variant, state is a j1_2, first and second are t0.b, third, fourth
     * and sixth are List, and fifth and seventh are Set.
     */
    public final Object state;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final int variant;

    public RecomposerFrameLambda(Object state, Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, int variant) {
        super(1);
        this.variant = variant;
        this.state = state;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.variant) {
            case 0: {
                // The value is unboxed through Number, so any boxed numeric type works. The slots
                // are passed in declaration order with the int last.
                int intValue = ((Number)object).intValue();
                r0_2 fifthState = (r0_2)this.fourth;
                r0_2 sixthState = (r0_2)this.fifth;
                UiHelpers.updateFilterStates((r0_2)this.state, (r0_2)this.first, (r0_2)this.second, (r0_2)this.third, fifthState, sixthState, (r0_2)this.sixth, (r0_2)this.seventh, intValue);
                return Unit.INSTANCE;
            }
            case 1: {
                // The value is stored before the check, so state already holds false when the
                // reset call runs. On true nothing else happens.
                Boolean checked = (Boolean)object;
                boolean booleanValue = checked;
                ((r0_2)this.state).setValue(checked);
                if (!booleanValue) {
                    r0_2 lastState = (r0_2)this.seventh;
                    UiHelpers.updateFilterStates((r0_2)this.first, (r0_2)this.state, (r0_2)this.second, (r0_2)this.third, (r0_2)this.fourth, (r0_2)this.fifth, (r0_2)this.sixth, lastState, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any Number is accepted and widened to long.
                long nanos = ((Number)object).longValue();
                // The animation step runs only when j1_2.r returns true. Trace.endSection in
                // finally keeps the begin and end calls balanced even if e or c1.w_2.f throws.
                if (j1_2.r((j1_2)this.state)) {
                    j1_2 recomposerInfo = (j1_2)this.state;
                    Trace.beginSection("Recomposer:animation");
                    try {
                        recomposerInfo.a.e(nanos);
                        c1.w_2.f();
                    }
                    finally {
                        Trace.endSection();
                    }
                }
                // The collections are cleared by the step that consumes them, or handed to i1_2.a
                // on failure.
                j1_2 recomposerInfo = (j1_2)this.state;
                b composerInvalidations = (b)this.first;
                b applyObservers = (b)this.second;
                List changedInstances = (List)this.third;
                List invalidComposersAdded = (List)this.fourth;
                Set invalidComposersRemoved = (Set)this.fifth;
                List recompositionWork = (List)this.sixth;
                Set releaseMemoizedStates = (Set)this.seventh;

                Trace.beginSection("Recomposer:recompose");
                try {
                    j1_2.t(recomposerInfo);
                    // Take over the compositions queued on the recomposer.
                    synchronized (recomposerInfo.b_2) {
                        // Copying and clearing h inside one synchronized block means no other
                        // thread holding b_2 can touch h between the copy and the clear.
                        ArrayList pending = recomposerInfo.h;
                        int size = pending.size();
                        for (int i = 0; i < size; i++) {
                            changedInstances.add((t_2)pending.get(i));
                        }
                        recomposerInfo.h.clear();
                    }
                    // Emptied before the loop so this frame's checks see only what this frame
                    // records.
                    composerInvalidations.clear();
                    applyObservers.clear();
                    // Each pass first checks whether changedInstances and invalidComposersAdded
                    // are both empty. If they are, it drains the remaining lists and leaves the
                    // loop; otherwise it processes changedInstances and may refill it for another
                    // pass.
                    while (true) {
                        if (changedInstances.isEmpty() && invalidComposersAdded.isEmpty()) {
                            // Every entry of recompositionWork is added to releaseMemoizedStates
                            // before any f() runs, so all of them are recorded even if one f()
                            // throws. The finally block empties the list either way.
                            if (!recompositionWork.isEmpty()) {
                                try {
                                    int size = recompositionWork.size();
                                    for (int i = 0; i < size; i++) {
                                        releaseMemoizedStates.add((t_2)recompositionWork.get(i));
                                    }
                                    int size1 = recompositionWork.size();
                                    for (int i = 0; i < size1; i++) {
                                        ((t_2)recompositionWork.get(i)).f();
                                    }
                                }
                                catch (Exception e) {
                                    // Failures in this tail phase pass false and 6 to j1_2.G,
                                    // while failures in the main phase below pass true and 2.
                                    j1_2.G(recomposerInfo, e, false, 6);
                                    i1_2.a(changedInstances, invalidComposersAdded, recompositionWork, invalidComposersRemoved, releaseMemoizedStates, composerInvalidations, applyObservers);
                                    break;
                                }
                                finally {
                                    recompositionWork.clear();
                                }
                            }
                            // Same pattern as above: the whole set joins releaseMemoizedStates
                            // first, then h() runs on each member, and the set is cleared even on
                            // failure.
                            if (!invalidComposersRemoved.isEmpty()) {
                                try {
                                    CollectionsKt.addAll(releaseMemoizedStates, invalidComposersRemoved);
                                    for (t_2 composition : (Set<t_2>)invalidComposersRemoved) {
                                        composition.h();
                                    }
                                }
                                catch (Exception e) {
                                    j1_2.G(recomposerInfo, e, false, 6);
                                    i1_2.a(changedInstances, invalidComposersAdded, recompositionWork, invalidComposersRemoved, releaseMemoizedStates, composerInvalidations, applyObservers);
                                    break;
                                }
                                finally {
                                    invalidComposersRemoved.clear();
                                }
                            }
                            // Runs after both earlier steps, so it covers compositions gathered by
                            // each of them. Because this is a Set, a composition added by both
                            // steps is an equal element and gets i() once.
                            if (!releaseMemoizedStates.isEmpty()) {
                                try {
                                    for (t_2 composition : (Set<t_2>)releaseMemoizedStates) {
                                        composition.i();
                                    }
                                }
                                catch (Exception e) {
                                    j1_2.G(recomposerInfo, e, false, 6);
                                    i1_2.a(changedInstances, invalidComposersAdded, recompositionWork, invalidComposersRemoved, releaseMemoizedStates, composerInvalidations, applyObservers);
                                    break;
                                }
                                finally {
                                    releaseMemoizedStates.clear();
                                }
                            }
                            // n is set to null only on this success path; every catch branch
                            // breaks out without touching it.
                            synchronized (recomposerInfo.b_2) {
                                recomposerInfo.x();
                            }
                            c1.q_2.j().m();
                            applyObservers.clear();
                            composerInvalidations.clear();
                            recomposerInfo.n = null;
                            break;
                        }
                        try {
                            // Each composition is recorded in applyObservers before j1_2.s runs,
                            // so the scan below will not queue it again this frame. Non-null
                            // results of s wait in recompositionWork for the tail phase.
                            int size = changedInstances.size();
                            for (int i = 0; i < size; i++) {
                                t_2 composition = (t_2)changedInstances.get(i);
                                applyObservers.add(composition);
                                t_2 recomposed = j1_2.s(recomposerInfo, composition, composerInvalidations);
                                if (recomposed != null) {
                                    recompositionWork.add(recomposed);
                                }
                            }
                        }
                        catch (Exception e) {
                            j1_2.G(recomposerInfo, e, true, 2);
                            i1_2.a(changedInstances, invalidComposersAdded, recompositionWork, invalidComposersRemoved, releaseMemoizedStates, composerInvalidations, applyObservers);
                            break;
                        }
                        finally {
                            // Cleared whether the loop finished or threw, so the next pass sees
                            // only what the scan below adds.
                            changedInstances.clear();
                        }
                        // Known compositions are rescanned only when composerInvalidations.k() is
                        // true. For example, if two compositions are known and only the first was
                        // processed, the second is queued when its u(...) returns true, and the
                        // first is skipped.
                        if (composerInvalidations.k()) {
                            synchronized (recomposerInfo.b_2) {
                                List known = recomposerInfo.A();
                                int size = known.size();
                                for (int i = 0; i < size; i++) {
                                    t_2 composition = (t_2)known.get(i);
                                    if (!applyObservers.contains(composition) && composition.u(composerInvalidations)) {
                                        changedInstances.add(composition);
                                    }
                                }
                            }
                        }
                        // invalidComposersAdded is handled only once no composition is queued.
                        // i1_2.l and E repeat until the list stays empty, and each batch returned
                        // by E is collected into invalidComposersRemoved for the tail phase.
                        if (changedInstances.isEmpty()) {
                            try {
                                i1_2.l(invalidComposersAdded, recomposerInfo);
                                while (!invalidComposersAdded.isEmpty()) {
                                    CollectionsKt.addAll(invalidComposersRemoved, recomposerInfo.E(invalidComposersAdded, composerInvalidations));
                                    i1_2.l(invalidComposersAdded, recomposerInfo);
                                }
                            }
                            catch (Exception e) {
                                j1_2.G(recomposerInfo, e, true, 2);
                                i1_2.a(changedInstances, invalidComposersAdded, recompositionWork, invalidComposersRemoved, releaseMemoizedStates, composerInvalidations, applyObservers);
                                break;
                            }
                        }
                    }
                }
                finally {
                    // Closes the recompose section on every exit, including a break from any catch
                    // and an exception from j1_2.t.
                    Trace.endSection();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

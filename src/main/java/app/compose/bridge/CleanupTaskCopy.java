// Cases moved out of CleanupTask unchanged: only the pending copies of library internals
// (DispatchLambda2Copy, MultiLambdaCopy) create the task with these kinds, and none with 5 or
// above 10. This file stays pending.
package app.compose.bridge;

import app.compose.support.c1_2;

import app.view.e1_2;
import app.view.s0_2;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import c0.l_2;
import c0.m_2;
import c0.n_2;

import app.ui.layout.n1_2;

import app.navigation.i_2;

import java.util.List;
import java.util.WeakHashMap;

import r0.b0_2;
import r0.h2_2;
import r0.r0_2;

import y.f1_2;
import y.g0_2;
import y.j0_2;
import y.y0_2;
import y.z0_2;

/**
 * a(arg, target) casts target and arg to the types its kind expects; if the kind is paired with
 * other types, the first cast throws ClassCastException.
 */
final class CleanupTaskCopy {
    /**
     * a() unboxes this as an Integer, so null makes the switch throw NullPointerException and any
     * other type throws ClassCastException.
     */
    Object kind;

    void a(Object arg, Object target) {
        switch ((Integer) this.kind) {
            case 1:
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((c1_2) arg);
                return;
            case 2:
                ((androidx.compose.foundation.lazy.layout.q0_2) target).c.add(arg);
                return;
            case 3:
                n1_2 insetsHolder = (n1_2) target;
                // insetsHolder.s drops by one on each call, and the root view is reset only when
                // it reaches 0. Starting from 2, the first call leaves 1 and stops, and the second
                // reaches 0 and runs the block.
                if (--insetsHolder.s == 0) {
                    WeakHashMap weakHashMap = e1_2.a;
                    View rootView = (View) arg;
                    s0_2.u(rootView, null);
                    e1_2.v(rootView, null);
                    rootView.removeOnAttachStateChangeListener(insetsHolder.t);
                }
                return;
            case 5:
                ((i_2) target).J.b((LifecycleObserver) arg);
                return;
            case 6:
                // arg.b().b(it) is called once for each element of target's list value; an empty
                // list does nothing.
                for (i_2 it : (List<i_2>) ((h2_2) target).getValue()) {
                    ((h5.i_2) arg).b().b(it);
                }
                return;
            case 7:
                r0_2 pressState = (r0_2) target;
                n_2 value = (n_2) pressState.getValue();
                // With no value there is nothing to cancel, and the state is left as it is.
                if (value == null) {
                    return;
                }
                m_2 cancel = new m_2(value);
                l_2 interactions = (l_2) arg;
                // A null arg skips the emit, but the state below is still set to null.
                if (interactions != null) {
                    interactions.b(cancel);
                }
                pressState.setValue(null);
                return;
            case 8:
                ((j0_2) target).a.n((g0_2) arg);
                return;
            case 9:
                ((f1_2) target).i.remove((f1_2) arg);
                return;
            case 10:
                f1_2 measureState = (f1_2) target;
                y0_2 entry = (y0_2) ((z0_2) arg).b.getValue();
                // A null entry or a null q ends the case without touching measureState.h.
                if (entry == null) {
                    return;
                }
                y.c1_2 boundsSnapshot = entry.q;
                if (boundsSnapshot == null) {
                    return;
                }
                measureState.h.remove(boundsSnapshot);
                return;
            // Every kind not listed, such as 0, 4 or 11, lands here and removes arg from target.h.
            default:
                ((f1_2) target).h.remove((y.c1_2) arg);
                return;
        }
    }
}

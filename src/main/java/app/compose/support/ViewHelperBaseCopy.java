// Members moved out of ViewHelperBase unchanged: R8 merged AppCompat's night-mode receiver
// manager, its menu-item wrapper base and other library bases into this abstract class, which
// no class extends; only onStop, which PrinterEventReceiver calls, stays. This file stays
// pending.
package app.compose.support;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.IntentFilter;
import android.view.MenuItem;

import java.util.ArrayList;

import app.core2.DialogManager;
import app.printing.PrinterEventReceiver;

/**
 * An abstract base whose two fields, store and payload, hold different things depending on which
 * constructor ran. Each concrete method assumes one of those layouts. With the Context
 * constructor, wrapMenuItem uses payload as the Context and store as a lazily created wrapper
 * cache. With the no-argument constructor, setRange uses store as the int[2]. With the i0_2
 * constructor, the receiver methods use store as the delegate and payload as the receiver. getText
 * expects a String in payload. Calling a method on another constructor's layout fails with
 * ClassCastException at its cast.
 */
abstract class ViewHelperBaseCopy {
    public Object store;
    public Object payload;

    public abstract IntentFilter createIntentFilter();

    public abstract int[] getItemFlags(int i);

    public abstract int getItemCount();

    public abstract int[] getItemStates(int i);

    public abstract String readString() throws jd.d_2, jd.h_2;

    public abstract void release();

    public ViewHelperBaseCopy(Context context) {
        this.payload = context;
    }

    public ViewHelperBaseCopy() {
        this.store = new int[2];
    }

    public ViewHelperBaseCopy(pd.a_2 filter) {
        this.payload = filter;
        this.store = new DialogManager(filter);
    }

    public ViewHelperBaseCopy(int size) {
        this.store = new ArrayList();
        for (int i = 0; i < size; i++) {
            ((ArrayList) this.store).add(new za.l_2());
        }
    }

    public ViewHelperBaseCopy(androidx.appcompat.app.i0_2 delegate) {
        this.store = delegate;
    }

    /**
     * The integer subtraction happens first and float division follows; begin 30, resources 10,
     * source 40 gives 0.5. A source of 0 yields Infinity or NaN instead of throwing.
     */
    public static float computeFraction(int begin, int resources, int source) {
        return (float) (begin - resources) / source;
    }

    public void unregisterReceiver() {
        PrinterEventReceiver printerEventReceiver = (PrinterEventReceiver) this.payload;
        if (printerEventReceiver != null) {
            // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is
            // not registered; that case is swallowed, and payload is cleared either way, so a
            // repeat call does nothing.
            try {
                ((androidx.appcompat.app.i0_2) this.store).M.unregisterReceiver(printerEventReceiver);
            } catch (IllegalArgumentException ignored) {
            }
            this.payload = null;
        }
    }

    public MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof r3.a_2) {
            r3.a_2 supportItem = (r3.a_2) menuItem;
            if (((v.v_2) this.store) == null) {
                this.store = new v.v_2();
            }
            v.v_2 wrappers = (v.v_2) this.store;
            // Wrappers are cached per support item, so the same item always maps to the same
            // wrapper. Items of any other type are returned unwrapped.
            MenuItem menuItem2 = (MenuItem) wrappers.get(supportItem);
            if (menuItem2 == null) {
                p.r_2 wrapper = new p.r_2((Context) this.payload, supportItem);
                wrappers.put(supportItem, wrapper);
                return wrapper;
            }
            return menuItem2;
        }
        return menuItem;
    }

    public abstract void onDestroy();

    public abstract void onPause();

    public abstract void onResume();

    public abstract void onStart();

    public abstract void bind(za.c_2 model);

    /**
     * A negative offset or length, or two equal values, returns null and leaves the array
     * untouched. Otherwise the one shared int[2] is overwritten and returned: setRange(2, 5) gives
     * [2, 5], and a later call changes the array an earlier caller holds. An offset larger than
     * length is accepted.
     */
    public int[] setRange(int offset, int length) {
        if (offset < 0 || length < 0 || offset == length) {
            return null;
        }
        int[] iArr = (int[]) this.store;
        iArr[0] = offset;
        iArr[1] = length;
        return iArr;
    }

    public String getText() {
        String str = (String) this.payload;
        if (str != null) {
            return str;
        }
        // A null payload throws UninitializedPropertyAccessException naming text; the throw null
        // after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("text");
        throw null;
    }

    public void registerReceiver() {
        // Any earlier registration is dropped first. An empty filter then returns with no receiver
        // registered, and payload is already null, so the check below always creates a fresh
        // receiver.
        unregisterReceiver();
        IntentFilter intentFilter = createIntentFilter();
        if (intentFilter.countActions() == 0) {
            return;
        }
        if (((PrinterEventReceiver) this.payload) == null) {
            this.payload = new PrinterEventReceiver(1, this);
        }
        ((androidx.appcompat.app.i0_2) this.store).M.registerReceiver((PrinterEventReceiver) this.payload, intentFilter);
    }
}

/*
 * Keeps the state that a fragment-state pager adapter needs between calls: a transaction on the
 * fragment manager opened on demand, the current primary page, and two lists of saved page states
 * and page fragments indexed by page position. Removing a page opens the transaction if none is
 * pending and records that page's state in its slot. Committing runs the pending transaction and
 * then drops it, so the next removal starts a new one. Restoring rebuilds both lists from a
 * Bundle, and the container check insists the pager view has an id.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

/**
 * The inlined FragmentStatePagerAdapter internals of {@link TabStatePagerAdapter} (R8 merged the
 * library class into it), moved out unchanged: the adapter extends the served
 * FragmentStatePagerAdapter, which holds them.
 */
public final class TabStatePagerAdapterCopy extends z5.a_2 {
    /**
     * Every transaction this adapter opens is built on this manager, and saving and restoring page
     * state both go through it.
     */
    public final FragmentManager fragmentManager;

    /**
     * Null while nothing is pending; the removal method creates it on demand and the commit method
     * sets it back to null.
     */
    public BackStackRecord currentTransaction = null;
    /**
     * Set back to null when the page it names is removed, so it never refers to a removed page.
     */
    public Fragment primaryItem = null;
    /**
     * One slot per page position; a slot holds null when that position has nothing saved.
     */
    public final ArrayList savedStates = new ArrayList();
    public final ArrayList savedFragments = new ArrayList();
    /**
     * Guards the commit against re-entry: while this is true, a nested commit call skips running
     * the transaction but still drops it.
     */
    public boolean transactionInProgress;

    public TabStatePagerAdapterCopy(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    // Removes the page fragment and keeps its saved state for the position.
    @Override
    public final void a(Fragment fragment, int position) {
        // Several removals before one commit share a single transaction.
        if (this.currentTransaction == null) {
            this.fragmentManager.getClass();
            this.currentTransaction = new BackStackRecord(this.fragmentManager);
        }
        ArrayList arrayList;
        // Pads with nulls until index position exists, because set throws on a shorter list; for
        // example, size 1 and position 3 add three nulls, giving size 4.
        while (true) {
            arrayList = this.savedStates;
            if (arrayList.size() > position) {
                break;
            }
            arrayList.add((Fragment.SavedState) null);
        }
        // A fragment that is not added has no state to keep, so its slot holds null.
        arrayList.set(position, fragment.isAdded() ? this.fragmentManager.a0(fragment) : null);
        this.savedFragments.set(position, (Fragment) null);
        this.currentTransaction.j(fragment);
        // Uses equals, so the primary page is cleared only when it is the fragment just removed.
        if (fragment.equals(this.primaryItem)) {
            this.primaryItem = null;
        }
    }

    // Commits the pending transaction at once, allowing state loss.
    @Override
    public final void b() {
        BackStackRecord transaction = this.currentTransaction;
        if (transaction != null) {
            if (!this.transactionInProgress) {
                try {
                    this.transactionInProgress = true;
                    // The exception is thrown inside the try, so the catch still resets the
                    // in-progress flag.
                    if (transaction.g) {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
                    transaction.h = false;
                    transaction.r.A(transaction, true);
                    this.transactionInProgress = false;
                } catch (Throwable error) {
                    this.transactionInProgress = false;
                    throw error;
                }
            }
            // The transaction is dropped even when a nested call skipped running it.
            this.currentTransaction = null;
        }
    }

    // Restores saved states and fragments from the bundle.
    @Override
    public final void d(Parcelable parcelable, ClassLoader classLoader) {
        // A null state leaves both lists untouched.
        if (parcelable != null) {
            Bundle bundle = (Bundle) parcelable;
            bundle.setClassLoader(classLoader);
            Parcelable[] parcelableArray = bundle.getParcelableArray("states");
            // Both lists are rebuilt from scratch, so entries from before the restore are
            // discarded.
            this.savedStates.clear();
            this.savedFragments.clear();
            if (parcelableArray != null) {
                for (Parcelable state : parcelableArray) {
                    this.savedStates.add((Fragment.SavedState) state);
                }
            }
            // Fragments are stored under keys of the form f followed by a position; for example,
            // key f2 fills index 2. Any other key that starts with f must be followed by digits,
            // or parseInt throws.
            for (String key : bundle.keySet()) {
                if (key.startsWith("f")) {
                    int parseInt = Integer.parseInt(key.substring(1));
                    Fragment fragment = this.fragmentManager.H(key, bundle);
                    if (fragment != null) {
                        // Pads with nulls so that index parseInt exists before set is called.
                        while (this.savedFragments.size() <= parseInt) {
                            this.savedFragments.add((Fragment) null);
                        }
                        // Restored pages start with their menu items hidden.
                        fragment.setMenuVisibility(false);
                        this.savedFragments.set(parseInt, fragment);
                    } else {
                        Log.w("FragmentStatePagerAdapt", "Bad fragment at key ".concat(key));
                    }
                }
            }
        }
    }

    // The pager container needs a view id.
    @Override
    public final void f(ViewGroup viewGroup) {
        // -1 is View.NO_ID, the id of a view that was never given one.
        if (viewGroup.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }
}

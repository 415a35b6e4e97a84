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

import app.inventory4.ItemFilterFunction;
import app.inventory4.ShortageViewModel;
import com.priverel.TivaApp;
import com.priverel.coremark.R;

import java.util.ArrayList;

/**
 * Pager adapter that keeps one saved fragment state per position in savedStates and the live
 * fragments in savedFragments. Page removals are collected in one pending transaction until b()
 * commits it.
 */
public final class TabStatePagerAdapter extends z5.a_2 {
    public final int behavior;
    public BackStackRecord currentTransaction = null;
    public final FragmentManager fragmentManager;
    public Fragment primaryItem = null;
    public final ArrayList savedStates = new ArrayList();
    public final ArrayList savedFragments = new ArrayList();
    public final ShortageViewModel viewModel;
    public boolean transactionInProgress;

    public TabStatePagerAdapter(FragmentManager fragmentManager, ShortageViewModel shortageViewModel) {
        Intrinsics.checkNotNullParameter(shortageViewModel, "viewModel");
        this.fragmentManager = fragmentManager;
        this.behavior = 1;
        this.viewModel = shortageViewModel;
    }

    // Removes the page fragment and keeps its saved state for the position.
    @Override
    public final void a(Fragment fragment, int position) {
        // The transaction is created on the first removal and shared by later ones until b()
        // commits it and sets it back to null.
        if (this.currentTransaction == null) {
            this.fragmentManager.getClass();
            this.currentTransaction = new BackStackRecord(this.fragmentManager);
        }
        ArrayList arrayList;
        // Pads savedStates with nulls so set(position) stays in range. For example, a size of 1
        // and a position of 3 adds three nulls, giving a size of 4.
        while (true) {
            arrayList = this.savedStates;
            if (arrayList.size() > position) {
                break;
            }
            arrayList.add((Fragment.SavedState) null);
        }
        // A fragment that is not added stores null, so its page later starts without saved state.
        arrayList.set(position, fragment.isAdded() ? this.fragmentManager.a0(fragment) : null);
        // savedFragments is not padded here, so it must already hold an entry at this position.
        this.savedFragments.set(position, (Fragment) null);
        this.currentTransaction.j(fragment);
        // Clears primaryItem so it cannot keep pointing at a removed fragment.
        if (fragment.equals(this.primaryItem)) {
            this.primaryItem = null;
        }
    }

    // Commits the pending transaction at once, allowing state loss.
    @Override
    public final void b() {
        // Does nothing when no removal is pending.
        BackStackRecord transaction = this.currentTransaction;
        if (transaction != null) {
            // A nested call made while a commit runs skips the commit but still drops the pending
            // transaction.
            if (!this.transactionInProgress) {
                try {
                    this.transactionInProgress = true;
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
            this.currentTransaction = null;
        }
    }

    // Page title with the item count of the tab in brackets.
    @Override
    public final String c(int position) {
        // Position 1 uses the submitted label and the COUNT_PROMO_ITEMS count of itemsView.
        // Position 0 uses the current label and the COUNT_COUPON_ITEMS count of rowsView. Any
        // other position gets the current label with a count of 0.
        Context context = TivaApp.instance;
        String string = context.getString(position == 1 ? R.string.lbl_tab_submitted : R.string.lbl_tab_current);
        ShortageViewModel shortageViewModel = this.viewModel;
        int count = 0;
        if (position != 0) {
            if (position == 1) {
                Integer num = (Integer) androidx.lifecycle.Transformations.map(shortageViewModel.itemsView, ItemFilterFunction.COUNT_PROMO_ITEMS).getValue();
                // A null count means no value yet and is shown as 0.
                if (num == null) {
                    num = 0;
                }
                count = num.intValue();
            }
        } else {
            Integer rowCount = (Integer) androidx.lifecycle.Transformations.map(shortageViewModel.rowsView, ItemFilterFunction.COUNT_COUPON_ITEMS).getValue();
            if (rowCount == null) {
                rowCount = 0;
            }
            count = rowCount.intValue();
        }
        // The label and the count, such as 5, passed as a string, are both filled into
        // fmt_count_in_brackets.
        String title = context.getString(R.string.fmt_count_in_brackets, string, String.valueOf(count));
        Intrinsics.checkNotNullExpressionValue(title, "let(...)");
        return title;
    }

    // Restores saved states and fragments from the bundle.
    @Override
    public final void d(Parcelable parcelable, ClassLoader classLoader) {
        // A null parcelable leaves both lists as they are.
        if (parcelable != null) {
            Bundle bundle = (Bundle) parcelable;
            // The class loader must be set before reading, so the stored Fragment.SavedState
            // objects can be unmarshalled.
            bundle.setClassLoader(classLoader);
            Parcelable[] parcelableArray = bundle.getParcelableArray("states");
            // Both lists are rebuilt from scratch. A bundle without "states" leaves savedStates
            // empty.
            this.savedStates.clear();
            this.savedFragments.clear();
            if (parcelableArray != null) {
                for (Parcelable state : parcelableArray) {
                    this.savedStates.add((Fragment.SavedState) state);
                }
            }
            for (String key : bundle.keySet()) {
                // Fragment keys have the form "f<position>", so "f2" restores position 2. A key
                // such as "f" or "fx" makes parseInt throw NumberFormatException.
                if (key.startsWith("f")) {
                    int parseInt = Integer.parseInt(key.substring(1));
                    Fragment fragment = this.fragmentManager.H(key, bundle);
                    if (fragment != null) {
                        // Pads with nulls up to the parsed position, so the slot exists before
                        // set.
                        while (this.savedFragments.size() <= parseInt) {
                            this.savedFragments.add((Fragment) null);
                        }
                        // Restored fragments start with their menu hidden.
                        fragment.setMenuVisibility(false);
                        this.savedFragments.set(parseInt, fragment);
                    } else {
                        // A key whose fragment cannot be resolved is logged and skipped, and its
                        // slot stays null.
                        Log.w("FragmentStatePagerAdapt", "Bad fragment at key ".concat(key));
                    }
                }
            }
        }
    }

    // The pager container needs a view id.
    @Override
    public final void f(ViewGroup viewGroup) {
        // -1 is View.NO_ID. The container needs a real id.
        if (viewGroup.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }
}

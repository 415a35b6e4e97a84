package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.inventory4.ItemFilterFunction;
import app.inventory4.ShortageViewModel;
import com.priverel.TivaApp;
import com.priverel.coremark.R;

import java.util.ArrayList;

/**
 * Pager adapter that keeps one saved fragment state per position and the live fragments (in the
 * served FragmentStatePagerAdapter). Page removals are collected in one pending transaction until
 * finishUpdate commits it.
 */
public final class TabStatePagerAdapter extends FragmentStatePagerAdapter {
    public final int behavior;
    public final FragmentManager fragmentManager;
    public final ShortageViewModel viewModel;

    public TabStatePagerAdapter(FragmentManager fragmentManager, ShortageViewModel shortageViewModel) {
        // Behavior 1 (BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT), as the behavior field keeps it.
        super(fragmentManager, 1);
        Intrinsics.checkNotNullParameter(shortageViewModel, "viewModel");
        this.fragmentManager = fragmentManager;
        this.behavior = 1;
        this.viewModel = shortageViewModel;
    }

    /** Two tabs: the current check-ins and the submitted ones (see getPageTitle). */
    @Override
    public final int getCount() {
        return 2;
    }

    /** A new list fragment per tab; position 1 lists the submitted check-ins, as its title says. */
    @Override
    public final Fragment getItem(int position) {
        DeliveryCheckInListFragment fragment = new DeliveryCheckInListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("EXTRA_IS_SUBMITTED_ITEMS", position == 1);
        fragment.setArguments(bundle);
        return fragment;
    }

    // Page title with the item count of the tab in brackets.
    @Override
    public final String getPageTitle(int position) {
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
}

package com.priverel.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.CriticalGraphFragment;
import app.ui.FavoritesTab;
import app.ui.OrderListFragmentTest;
import app.ui.ReasonsHolder;
import app.ui.TopCategoryFragment;

import com.priverel.activity.OrderDetailsActivity;
import com.priverel.activity.PriceBookActivity;
import com.priverel.coremark.R;
import com.priverel.start.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * The order graphs from the app's start: a regular order with a line, opened from the orders list,
 * shows its graphs from the order details' View graphs: the top categories, the location's
 * critical items (the seed's critical item is not in the order), the favorites and the hash tag
 * chart (a row a tag), one page at a time; the graphs' toolbar leads back to the order.
 */
@RunWith(RobolectricTestRunner.class)
public class GraphsTest {

    @Test
    public void anOrdersGraphsShowFromItsDetails() throws Exception {
        AppRun run = AppRun.start();
        run.signIn();
        // A new regular order (the orders list's New order) with one case of the first item.
        ((PriceBookActivity) run.top()).navigateTo(ReasonsHolder.instance);
        run.follow();
        run.click(R.id.fab_add_order);
        ((DialogFragment) ((FragmentActivity) run.top()).getSupportFragmentManager().findFragmentByTag("SelectOrderTypeDialogFragment"))
                .getDialog().findViewById(R.id.regular_order_background).performClick();
        run.follow();
        OrderListFragmentTest.continueAttributes(run);
        ((RecyclerView) run.top().findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.tv_description).performClick();
        run.follow();
        ((RadioButton) run.top().findViewById(R.id.rb_case)).setChecked(true);
        OrderListFragmentTest.tapPlus(run, run.top().findViewById(R.id.snp_item_quantity));
        // The item is pre-booked (the seed's pre-book): the user adds it anyway.
        ((AlertDialog) run.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run.follow();
        while (!(run.top() instanceof PriceBookActivity)) {
            run.top().onBackPressed();
            run.follow();
        }
        ((PriceBookActivity) run.top()).navigateTo(ReasonsHolder.instance);
        run.follow();
        ((RecyclerView) run.top().findViewById(R.id.rv_orders_list)).getChildAt(0).findViewById(R.id.v_selector).performClick();
        run.follow();
        assertTrue(run.top() instanceof OrderDetailsActivity);

        ((Toolbar) run.top().findViewById(R.id.toolbar_order_details)).getMenu().performIdentifierAction(R.id.action_view_graphs, 0);
        run.follow();
        Fragment host = ((FragmentActivity) run.top()).getSupportFragmentManager().findFragmentById(R.id.fcv_order_details);
        GraphsFragment graphs = (GraphsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(Arrays.asList(TopCategoryFragment.DIVIDER_FACTORY, CriticalGraphFragment.FACTORY, FavoritesTab.FACTORY,
                ui.HistoryGraphFragment.FACTORY), graphs.adapter.pages);
        // The first page: the order's cost by top category.
        assertEquals("$12.99", text(graphs, 0, R.id.tv_total_value));
        ViewPager2 pager = graphs.getView().findViewById(R.id.vp_order_graphs);
        for (int page = 1; page < 4; page++) {
            pager.setCurrentItem(page, false);
            run.idle(10);
            // The shown page's tab is the current one, which the pages follow.
            assertEquals(((List<?>) graphs.adapter.pages).get(page), graphs.getViewModel().item.getValue());
        }
        // The critical items page: the seed's one critical item, not ordered, so missed.
        assertEquals("1", text(graphs, 1, R.id.tv_all_items_count));
        assertEquals("0", text(graphs, 1, R.id.tv_ordered_items_count));
        assertEquals("1", text(graphs, 1, R.id.tv_all_missed_items_count));
        // The hash tag chart: a row for the seed's tag and one for the order's untagged item.
        View chart = graphs.getChildFragmentManager().findFragmentByTag("f3").getView().findViewById(R.id.rv_horizontal_chart);
        assertEquals(2, ((RecyclerView) chart).getChildCount());
        run.check();

        // The graphs' toolbar leads back to the order's lines.
        run.top().findViewById(R.id.toolbar_graphs).performClick();
        run.follow();
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof OrderDetailsFragment);
    }

    private static String text(GraphsFragment graphs, int page, int id) {
        return ((TextView) graphs.getChildFragmentManager().findFragmentByTag("f" + page).getView().findViewById(id)).getText().toString();
    }
}

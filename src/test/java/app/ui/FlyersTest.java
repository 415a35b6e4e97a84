package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priverel.activity.PriceBookActivity;
import com.priverel.coremark.R;
import com.priverel.start.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.badge.DrawerItem;

/**
 * Job 8, flyers, from the app's start: the price book's drawer opens the flyers list, which shows
 * the seed's flyer of the location under its type, with its pre-book date and items count.
 */
@RunWith(RobolectricTestRunner.class)
public class FlyersTest {

    @Test
    public void drawerOpensTheLocationsFlyers() throws Exception {
        AppRun run = AppRun.start();
        run.signIn();
        PhysicalInventoriesTest.openFromDrawer(run, DrawerItem.Flyers);
        PriceBookActivity home = (PriceBookActivity) run.top();
        assertTrue(home.getSupportFragmentManager().getFragments().get(0) instanceof FlyersListFragment);
        RecyclerView list = home.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        View row = list.getChildAt(1);
        assertEquals("Monthly", ((TextView) list.getChildAt(0).findViewById(R.id.tv_header_name)).getText().toString());
        assertEquals("Summer Deals", ((TextView) row.findViewById(R.id.tv_description)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.tv_date)).getText().toString().startsWith("Pre-book until "));
        assertEquals("1 item", ((TextView) row.findViewById(R.id.chip_flyer_sets_or_items_count)).getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.tv_no_data).getVisibility());
    }
}

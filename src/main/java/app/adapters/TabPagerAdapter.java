/*
 * Supplies fragments for a paged tab view in one of four modes held in kind. The modes are a list
 * of fragment factories, a list of graph type tabs, three tutorial fragments made up front, or
 * three fixed pages for order attributes, the original invoice and return reasons. pages stores
 * whatever each mode needs, and a() and createFragment cast it back according to kind.
 */
package app.adapters;

import app.pager.FragmentPageAdapter;
import kotlin.collections.CollectionsKt;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import app.delivery.DeliveryInfoGraphFragment;
import app.delivery.DeliveryOverviewFragment;
import app.delivery.FragmentFactory;
import app.order2.OrderAttributesFragment;
import app.order2.OrderAttributesCallback;
import app.order2.ReturnReasonsFragment;
import app.order2.SelectOriginalInvoiceFragment;
import app.ui.GraphTypeTab;
import app.ui.KdcTutorialFragment;

public final class TabPagerAdapter extends FragmentPageAdapter {
    public final int kind;
    public final Object pages;

    public TabPagerAdapter(Fragment fragment, int i) {
        super(fragment);
        this.kind = i;
        // Any value other than 1 or 2 gets the two-factory list, while kind keeps the value that
        // was passed in.
        switch (i) {
            case 1:
                this.pages = new ArrayList<>();
                return;
            case 2:
                // The three tutorial pages are created once here, and the same instances are
                // returned for each position.
                this.pages = new Fragment[]{KdcTutorialFragment.newInstance(0), KdcTutorialFragment.newInstance(1), KdcTutorialFragment.newInstance(2)};
                return;
            default:
                this.pages = CollectionsKt.listOf(new FragmentFactory[]{DeliveryOverviewFragment.Companion, DeliveryInfoGraphFragment.Companion});
                return;
        }
    }

    @Override // b6.c_2
    public final int a() {
        // Gives the page count for the mode. The graph tab list starts empty, so kind 1 reports 0
        // pages until entries are added to pages.
        switch (this.kind) {
            case 0:
                return ((List) this.pages).size();
            case 1:
                return ((ArrayList) this.pages).size();
            case 2:
                return ((Fragment[]) this.pages).length;
            default:
                return 3;
        }
    }

    @Override // b6.c_2
    public final Fragment createFragment(int i) {
        switch (this.kind) {
            case 0:
                // Each call makes a new fragment through the factory at that position.
                return ((FragmentFactory) ((List) this.pages).get(i)).create();
            case 1:
                return ((GraphTypeTab) ((ArrayList) this.pages).get(i)).createFragment();
            case 2:
                Fragment[] fragments = (Fragment[]) this.pages;
                return fragments[i];
            default:
                // Positions 0 to 2 map to the fixed order pages, and any other position throws
                // IllegalStateException.
                if (i == 0) {
                    return new OrderAttributesFragment((OrderAttributesCallback) this.pages);
                }
                if (i == 1) {
                    return new SelectOriginalInvoiceFragment();
                }
                if (i != 2) {
                    throw new IllegalStateException("Incorrect position");
                }
                return new ReturnReasonsFragment();
        }
    }

    public TabPagerAdapter(Fragment fragment, OrderAttributesCallback listener) {
        super(fragment);
        this.kind = 3;
        this.pages = listener;
    }
}

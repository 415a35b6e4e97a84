/*
 * Turns text typed in a fragment's search bar into a text search filter, with one watcher per
 * screen and mode choosing which fragment type it casts to. Each text change calls
 * submitSearchQuery, which reads the whole field text rather than only the changed characters. A
 * non-empty query applies a TextSearchFilter holding that text. Mode 0 serves the expo flyers
 * list, mode 1 the flyers list, and any other value the price book.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;

import com.priverel.fragments.PriceBookFragment;

import app.filter.TextSearchFilter;
import app.itemlist.CartItemList;
import app.inventory4.InventoryFilterViewModel;
import app.inventory4.InventoryListViewModel;
import app.inventory4.OrderListViewModel;
import app.badge.TextChangeWatcher;

public final class SearchTextWatcher implements TextChangeWatcher {
    public final int mode;
    /**
     * Stored as the base type and cast by mode in submitSearchQuery; a mode that does not match
     * the fragment's real class throws ClassCastException.
     */
    public final BaseListFragment fragment;

    public SearchTextWatcher(BaseListFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    /**
     * Nothing runs here; the query is submitted from onTextChanged instead.
     */
    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    // An empty query passes code 205 to the filter manager instead of adding a text filter.
    public final void submitSearchQuery() {
        switch (this.mode) {
            case 0:
                ExpoFlyersListFragment expoFlyersListFragment = (ExpoFlyersListFragment) this.fragment;
                CreditPage companion = ExpoFlyersListFragment.COMPANION;
                Editable text = ((EditText) expoFlyersListFragment.getBinding().searchBar.searchField).getText();
                // TextUtils.isEmpty treats null and zero-length text alike, so a cleared field
                // takes this branch. A field holding only " " is not empty and becomes a filter.
                if (TextUtils.isEmpty(text)) {
                    com.bumptech.glide.c_2.N(expoFlyersListFragment.getViewModel().getSource(), 205);
                    return;
                } else {
                    InventoryListViewModel viewModel = expoFlyersListFragment.getViewModel();
                    String obj = text.toString();
                    Intrinsics.checkNotNullParameter(obj, "text");
                    // Each call builds a new filter from the full text, so typing "ab" applies a
                    // filter for "a" and then one for "ab".
                    viewModel.getSource().applyFilter(new TextSearchFilter(obj));
                    return;
                }
            case 1:
                FlyersListFragment flyersListFragment = (FlyersListFragment) this.fragment;
                FragmentTabSpec flyersListCompanion = FlyersListFragment.Companion;
                Editable text2 = ((EditText) flyersListFragment.getBinding().searchBar.searchField).getText();
                if (TextUtils.isEmpty(text2)) {
                    com.bumptech.glide.c_2.N(flyersListFragment.getViewModel().getSource(), 205);
                    return;
                } else {
                    InventoryFilterViewModel viewModel2 = flyersListFragment.getViewModel();
                    String obj2 = text2.toString();
                    Intrinsics.checkNotNullParameter(obj2, "text");
                    viewModel2.getSource().applyFilter(new TextSearchFilter(obj2));
                    return;
                }
            default:
                PriceBookFragment priceBookFragment = (PriceBookFragment) this.fragment;
                PriceBookFragmentSpec priceBookFragmentSpec = PriceBookFragment.viewBindingFactory;
                // The price book reads the field again further down rather than keeping the text
                // from this check.
                if (TextUtils.isEmpty(((EditText) priceBookFragment.getBinding().searchBar.searchField).getText())) {
                    // The price book uses the view model's filterManager field, while the other
                    // two screens call getSource.
                    CartItemList filterManager = priceBookFragment.getViewModel().filterManager;
                    Intrinsics.checkNotNullExpressionValue(filterManager, "filterManager");
                    com.bumptech.glide.c_2.N(filterManager, 205);
                    return;
                }
                OrderListViewModel viewModel3 = priceBookFragment.getViewModel();
                TextSearchFilter textSearchFilter = new TextSearchFilter(((EditText) priceBookFragment.getBinding().searchBar.searchField).getText().toString());
                viewModel3.filterManager.applyFilter(textSearchFilter);
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence str, int start, int before, int count) {
        // Every mode calls the same method, so any edit, including deleting the last character,
        // submits a new query.
        switch (this.mode) {
            case 0:
                submitSearchQuery();
                return;
            case 1:
                submitSearchQuery();
                return;
            default:
                submitSearchQuery();
                return;
        }
    }
}

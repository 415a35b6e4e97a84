package app.ui.binding;

import androidx.viewbinding.ViewBinding;

/**
 * The flyers list: its list with progress and no-data text, and its search bar. The list is also
 * stored as flyersList, the name the list observers read.
 */
public final class FlyersListBinding implements ViewBinding {

    public final ProgressListBinding content;
    public final ProgressListBinding flyersList;
    public final FlyerViewBindings searchBar;

    public FlyersListBinding(ProgressListBinding rvFlyersList, FlyerViewBindings toolbarSearchFlyers) {
        this.content = this.flyersList = rvFlyersList;
        this.searchBar = toolbarSearchFlyers;
    }
}

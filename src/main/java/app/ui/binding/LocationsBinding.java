package app.ui.binding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.priverel.custom_views.CircularProgress;

/**
 * The locations screen. The select button and the search bar are also stored under the other
 * names that its observers read them by.
 */
public final class LocationsBinding implements ViewBinding {

    public final ExtendedFloatingActionButton fab;
    public final ExtendedFloatingActionButton fabSelect;
    public final CircularProgress ivProgress;
    public final ImageView ivWhiteBackground;
    public final ConstraintLayout placeholderNoLocations;
    public final RecyclerView recyclerView;
    /** recyclerView under the name of its layout id, as the scroll-to-selection runnable reads it. */
    public final RecyclerView rvLocations;
    public final FlyerViewBindings toolbarLayout;
    public final FlyerViewBindings searchBar;
    public final FlyerViewBindings searchToolbar;

    public LocationsBinding(ExtendedFloatingActionButton fabSelect, CircularProgress ivProgress,
            ImageView ivWhiteBackground, ConstraintLayout placeholderNoLocations, RecyclerView rvLocations,
            FlyerViewBindings toolbarSearchLocation) {
        this.fab = this.fabSelect = fabSelect;
        this.ivProgress = ivProgress;
        this.ivWhiteBackground = ivWhiteBackground;
        this.placeholderNoLocations = placeholderNoLocations;
        this.recyclerView = rvLocations;
        this.rvLocations = rvLocations;
        this.toolbarLayout = this.searchBar = this.searchToolbar = toolbarSearchLocation;
    }
}

package app.ui.binding;

import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.priverel.custom_views.CircularProgress;

/**
 * The credit reconciliation screen: its search bar (also stored as filterHeader, the name its
 * filter observer reads) and the list drawn by Compose.
 */
public final class CreditReconciliationBinding implements ViewBinding {

    public final AppBarLayout appBarSearch;
    public final CircularProgress circularProgress;
    public final ConstraintLayout coordinatorLayout;
    public final ImageView ivWhiteBackground;
    public final ComposeView composeView;
    public final FlyerViewBindings searchBar;
    public final FlyerViewBindings filterHeader;
    /** searchBar under the name the search field's watcher reads it by. */
    public final FlyerViewBindings search;

    public CreditReconciliationBinding(AppBarLayout appBarSearch, CircularProgress circularProgress,
            ConstraintLayout coordinatorLayout, ImageView ivWhiteBackground, ComposeView reconciliationItemsList,
            FlyerViewBindings searchFilterBar) {
        this.appBarSearch = appBarSearch;
        this.circularProgress = circularProgress;
        this.coordinatorLayout = coordinatorLayout;
        this.ivWhiteBackground = ivWhiteBackground;
        this.composeView = reconciliationItemsList;
        this.searchBar = this.filterHeader = this.search = searchFilterBar;
    }
}

package app.ui.binding;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Plain holder. imageHeader and content are nested bindings, and all four arguments are stored as
 * given.
 */
public final class CollapsingToolbarBinding implements ViewBinding {

    public final CollapsingToolbarLayout collapsingToolbar;
    public final ProgressListBinding imageHeader;
    /** The list, under the names the expo flyers screen and its observers read. */
    public final ProgressListBinding progress;
    public final ProgressListBinding flyersList;
    public final Toolbar toolbar;
    public final FlyerViewBindings content;
    /** The search bar inside the content, under the names the search listeners read. */
    public final FlyerViewBindings searchBar;
    public final FlyerViewBindings searchLayout;

    public CollapsingToolbarBinding(CollapsingToolbarLayout collapsingToolbar, ProgressListBinding imageLayout, Toolbar toolbar, FlyerViewBindings contentLayout) { this.collapsingToolbar = collapsingToolbar; this.imageHeader = this.progress = this.flyersList = imageLayout; this.toolbar = toolbar; this.content = this.searchBar = this.searchLayout = contentLayout;    }
}

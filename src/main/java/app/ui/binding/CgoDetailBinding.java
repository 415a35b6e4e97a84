/*
 * Gathers the views of the CGO details screen into final fields so code can reach them without
 * repeated lookups. Fifteen constructor arguments fill twenty-one fields. Six views are stored
 * twice, under two names that point to one object, so state set through either name shows through
 * the other.
 */
package app.ui.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.priverel.utils.ui.DotProgressBar;

/**
 * The CGO details screen. Views are also stored under the other names that the screen and its
 * callbacks read them by.
 */
public final class CgoDetailBinding implements ViewBinding {

    public final RelativeLayout root;
    public final FloatingActionButton scanButton;
    public final FloatingActionButton fab;
    public final Chip cgoLabelChip;
    public final Chip statusChip;
    public final DrawerLayout drawerLayout;
    public final DotProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final RecyclerView cgoItems;
    public final FlyerViewBindings searchBar;
    public final FlyerViewBindings filterBinding;
    public final StickyHeaderBinding toolbarBinding;
    public final StickyHeaderBinding headerBinding;
    public final TextView approvedText;
    public final TextView cartonsText;
    public final TextView generatedText;
    public final TextView itemsText;
    public final TextView itemsCount;
    public final TextView modifiedText;
    public final TextView tvNoMatchFound;
    public final TextView totalText;

    /**
     * Some parameter names differ from the field names they fill: cartonsCountText fills
     * cartonsText, cgoCreated fills generatedText, modifiedTextView fills modifiedText and
     * totalCost fills totalText.
     */
    public CgoDetailBinding(RelativeLayout root, FloatingActionButton scanButton, Chip cgoLabelChip,
            DrawerLayout drawerLayout, DotProgressBar progressBar, RecyclerView recyclerView,
            FlyerViewBindings searchBinding, StickyHeaderBinding toolbarBinding, TextView approvedText,
            TextView cartonsCountText, TextView cgoCreated, TextView itemsCountText, TextView modifiedTextView,
            TextView tvNoMatchFound, TextView totalCost) {
        this.root = root;
        // By chained assignment, fab and scanButton end up referencing the same button, so a click
        // listener set through one replaces a listener set through the other.
        this.scanButton = this.fab = scanButton;
        this.cgoLabelChip = this.statusChip = cgoLabelChip;
        this.drawerLayout = drawerLayout;
        this.progressBar = progressBar;
        // recyclerView and cgoItems are one list, so an adapter set through either name is set for
        // both.
        this.recyclerView = this.cgoItems = recyclerView;
        this.searchBar = this.filterBinding = searchBinding;
        this.toolbarBinding = this.headerBinding = toolbarBinding;
        this.approvedText = approvedText;
        this.cartonsText = cartonsCountText;
        this.generatedText = cgoCreated;
        // itemsText and itemsCount share one TextView, so the text shown is whatever was written
        // last through either name.
        this.itemsText = this.itemsCount = itemsCountText;
        this.modifiedText = modifiedTextView;
        this.tvNoMatchFound = tvNoMatchFound;
        this.totalText = totalCost;
    }
}

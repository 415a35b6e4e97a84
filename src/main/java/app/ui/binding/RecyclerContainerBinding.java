/*
 * Holds a FrameLayout and the RecyclerView inside it, each stored twice: the constructor copies
 * both arguments into the general fields and into their aliases.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerContainerBinding implements ViewBinding {

    public final FrameLayout container;
    public final RecyclerView recyclerView;

    /** container and recyclerView under the names the item history dialog reads. */
    public final FrameLayout root;
    public final RecyclerView entriesList;

    public RecyclerContainerBinding(FrameLayout itemsContainer, RecyclerView rvCommonList) { this.container = itemsContainer; this.recyclerView = rvCommonList;
        this.root = itemsContainer;
        this.entriesList = rvCommonList;
    }
}

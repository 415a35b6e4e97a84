package app.ui.binding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import y5.a_2;

/**
 * Plain holder for a FrameLayout container and its RecyclerView, with no lookup or validation.
 */
public final class RecyclerContainerBinding implements a_2 {

    public final FrameLayout container;
    public final RecyclerView recyclerView;

    public RecyclerContainerBinding(FrameLayout itemsContainer, RecyclerView rvCommonList) { this.container = itemsContainer; this.recyclerView = rvCommonList;    }
}

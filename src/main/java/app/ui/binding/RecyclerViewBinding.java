package app.ui.binding;

import androidx.recyclerview.widget.RecyclerView;

import y5.a_2;

/**
 * Wraps a single list view, and a null argument is stored as is.
 */
public final class RecyclerViewBinding implements a_2 {

   public final RecyclerView recyclerView;

   public RecyclerViewBinding(RecyclerView instance) {
      this.recyclerView = instance;
   }
}

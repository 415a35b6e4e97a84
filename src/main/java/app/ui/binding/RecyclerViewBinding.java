/*
 * Wraps a single RecyclerView as a ViewBinding, storing the instance it is given.
 */
package app.ui.binding;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerViewBinding implements ViewBinding {

   public final RecyclerView recyclerView;

   public RecyclerViewBinding(RecyclerView instance) {
      this.recyclerView = instance;
   }
}

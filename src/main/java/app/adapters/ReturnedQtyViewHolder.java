/*
 * Holder for MultiTypeListAdapter's kind-0 rows of returned containers. It wraps an
 * EmptyContainersBinding and uses its root, cast to ConstraintLayout, as the item view.
 */
package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.binding.EmptyContainersBinding;

public final class ReturnedQtyViewHolder extends ViewHolder{
  public final EmptyContainersBinding binding;

  public ReturnedQtyViewHolder(EmptyContainersBinding binding){
    super((ConstraintLayout)binding.root);
    this.binding = binding;
  }
}

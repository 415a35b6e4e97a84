/*
 * Holds the return reasons screen's list, its back and select controls and two ShadowView dividers
 * as final fields, each copied unchanged from the same-named constructor argument. The binding
 * makes no view lookups itself, so callers read whatever was passed in, null included.
 */
package app.ui.binding;

import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.priverel.utils.ui.ShadowView;

/**
 * The return reasons list with its select button.
 */
public final class FragmentReturnReasonsListBinding implements ViewBinding {

  public final MaterialButton btnSelect;
  public final ImageView ivBack;
  public final RecyclerView rvReturnReasons;
  public final ShadowView svBottomListDivider;
  public final ShadowView svTopListDivider;

  public FragmentReturnReasonsListBinding(MaterialButton btnSelect, ImageView ivBack, RecyclerView rvReturnReasons, ShadowView
      svBottomListDivider, ShadowView svTopListDivider) {
    this.btnSelect = btnSelect;
    this.ivBack = ivBack;
    this.rvReturnReasons = rvReturnReasons;
    this.svBottomListDivider = svBottomListDivider;
    this.svTopListDivider = svTopListDivider;
  }
}

/*
 * Holds the original invoice picker's views in public final fields, filled once by the constructor
 * from views the caller has already found. Several fields are two names for one object, so
 * whichever name a reader uses, it reaches the same widget. Only the title is looked up here, by
 * searching the root.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.priverel.coremark.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.priverel.utils.ui.ShadowView;

/**
 * The original invoice picker. Views are also stored under the other names that the screen and its
 * listeners read them by; the title is looked up in the root.
 */
public final class FragmentSelectOriginalInvoiceBinding implements ViewBinding {

  public final ConstraintLayout root;
  public final MaterialButton btnRefresh;
  public final MaterialButton btnClear;
  public final MaterialButton btnSelect;
  public final MaterialButton button;
  public final TextInputEditText etOriginalInvoice;
  public final ImageView ivBack;
  public final SwipeRefreshLayout refreshLayout;
  public final SwipeRefreshLayout srlInvoices;
  public final RecyclerView rvInvoices;
  public final ShadowView svBottomListDivider;
  public final ShadowView svTopListDivider;
  public final TextInputLayout tilOriginalInvoice;
  public final TextView tvLblMissingInvoice;
  public final TextView tvNoData;
  public final TextView tvTitle;

  public FragmentSelectOriginalInvoiceBinding(ConstraintLayout root, MaterialButton btnRefresh, MaterialButton btnSelect, TextInputEditText
      etOriginalInvoice, ImageView ivBack, SwipeRefreshLayout refreshLayout, RecyclerView rvInvoices,
      ShadowView svBottomListDivider, ShadowView svTopListDivider, TextInputLayout tilOriginalInvoice,
      TextView tvLblMissingInvoice, TextView tvNoData) {
    this.root = root;
    // Chained assignment stores the one refresh button in both fields, so a change made through
    // btnClear is seen through btnRefresh.
    this.btnRefresh = this.btnClear = btnRefresh;
    // btnSelect and button hold the same button, so a click listener set through either name
    // replaces one set through the other.
    this.btnSelect = this.button = btnSelect;
    this.etOriginalInvoice = etOriginalInvoice;
    this.ivBack = ivBack;
    this.refreshLayout = this.srlInvoices = refreshLayout;
    this.rvInvoices = rvInvoices;
    this.svBottomListDivider = svBottomListDivider;
    this.svTopListDivider = svTopListDivider;
    this.tilOriginalInvoice = tilOriginalInvoice;
    this.tvLblMissingInvoice = tvLblMissingInvoice;
    this.tvNoData = tvNoData;
    // root must already be assigned before this lookup. findViewById searches root and its
    // descendants and returns null when no view has that id, so tvTitle can be null even though
    // every other field holds the argument passed in.
    this.tvTitle = root.findViewById(R.id.tv_order_attributes_title);
  }
}

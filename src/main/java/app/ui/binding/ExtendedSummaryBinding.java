package app.ui.binding;

import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The extended summary of a delivery: totals and the invoice list. The toolbar is also stored as
 * toolbar.
 */
public final class ExtendedSummaryBinding implements ViewBinding {

  public final CardView cvFeeDetails;
  public final RecyclerView rvInvoicesList;
  public final Toolbar toolbarWithTitleExtended;
  public final Toolbar toolbar;
  public final TextView tvCasesCountExtendedSummary;
  public final TextView tvEachesCountExtendedSummary;
  public final TextView tvPiecesCountExtendedSummary;
  public final TextView tvTotalCostValue;
  public final TextView tvTotalFeeValue;
  public final TextView tvTotalRetailValue;

  /** The totals and counts under the names the summary's observer (DispatchLambda) writes. */
  public final TextView tvTotalCost;
  public final TextView tvTotalFees;
  public final TextView tvTotalRetail;
  public final TextView tvCases;
  public final TextView tvEaches;
  public final TextView tvPieces;
  /** rvInvoicesList, the fee card's list, under the name the summary's observer fills. */
  public final RecyclerView rvFeeDetails;

  public ExtendedSummaryBinding(CardView cvFeeDetails, RecyclerView rvInvoicesList, Toolbar toolbarWithTitleExtended, TextView
      tvCasesCountExtendedSummary, TextView tvEachesCountExtendedSummary, TextView
      tvPiecesCountExtendedSummary, TextView tvTotalCostValue, TextView tvTotalFeeValue, TextView
      tvTotalRetailValue) {
    this.cvFeeDetails = cvFeeDetails;
    this.rvInvoicesList = this.rvFeeDetails = rvInvoicesList;
    this.toolbarWithTitleExtended = this.toolbar = toolbarWithTitleExtended;
    this.tvCasesCountExtendedSummary = this.tvCases = tvCasesCountExtendedSummary;
    this.tvEachesCountExtendedSummary = this.tvEaches = tvEachesCountExtendedSummary;
    this.tvPiecesCountExtendedSummary = this.tvPieces = tvPiecesCountExtendedSummary;
    this.tvTotalCostValue = this.tvTotalCost = tvTotalCostValue;
    this.tvTotalFeeValue = this.tvTotalFees = tvTotalFeeValue;
    this.tvTotalRetailValue = this.tvTotalRetail = tvTotalRetailValue;
  }
}

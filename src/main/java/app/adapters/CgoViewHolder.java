/*
 * Row holder for a CGO list item. The constructor looks up the text, chip and timer views and
 * wires click handling, which depends on whether the row contains a swipe layout and on the
 * adapter's swipeEnabled flag. A click on the menu button opens a popup, and any other wired click
 * opens the detail screen for the bound cgo.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.chip.Chip;
import com.priverel.activity.CgoDetailActivity;
import com.priverel.coremark.R;
import com.priverel.utils.ui.TimerTextView;

import app.form.ItemFormState;
import app.badge.ClickDebounce;

public final class CgoViewHolder extends ViewHolder implements View.OnClickListener{
  public final CgoDraftAdapter adapter;
  /**
   * Must be assigned before the first click reaches onClick, because the detail branch reads
   * cgo.id directly.
   */
  public ItemFormState cgo;

  public final TextView descriptionText;
  public final TextView createdText;
  public final TextView dateText;
  public final TextView dateLabel;
  public final TextView itemsCountText;
  public final TextView cartonsCountText;
  public final TextView totalCostText;
  public final Chip labelChip;
  public final TimerTextView timerText;

  public CgoViewHolder(CgoDraftAdapter adapter, View view){
    super(view);
    this.adapter = adapter;

    descriptionText = (TextView)view.findViewById(R.id.tv_description);
    createdText = (TextView)view.findViewById(R.id.tv_cgo_created);
    dateText = (TextView)view.findViewById(R.id.tv_cgo_date);
    dateLabel = (TextView)view.findViewById(R.id.lbl_date);
    itemsCountText = (TextView)view.findViewById(R.id.tv_items_count);
    cartonsCountText = (TextView)view.findViewById(R.id.tv_cartons_count);
    totalCostText = (TextView)view.findViewById(R.id.tv_total_cost);
    labelChip = (Chip)view.findViewById(R.id.chip_cgo_label);
    timerText = (TimerTextView)view.findViewById(R.id.timer);
    SwipeLayout layout = (SwipeLayout)view.findViewById(R.id.swipe_layout);

    // With a swipe layout, a tap on the surface opens details and a tap also closes an open swipe.
    // The revealed decline and approve cards get ActionClickListeners tagged 0 and 1. Without a
    // swipe layout, card_cgo takes the plain click.
    if(layout != null){
      layout.setSwipeEnabled(adapter.swipeEnabled);
      layout.getSurfaceView().setOnClickListener(this);
      layout.setClickToClose(true);

      layout.findViewById(R.id.card_decline).setOnClickListener(new ActionClickListener(this, layout, 0));
      layout.findViewById(R.id.card_approve).setOnClickListener(new ActionClickListener(this, layout, 1));
    }else{
      view.findViewById(R.id.card_cgo).setOnClickListener(this);
    }


    // When swiping is off the constructor stops here, so the menu button keeps its inflated
    // visibility and gets no listener. When swiping is on, the layout must contain ib_cgo_menu or
    // the next lines throw.
    if(!adapter.swipeEnabled) return;
    ImageView menuButton = (ImageView)view.findViewById(R.id.ib_cgo_menu);
    menuButton.setOnClickListener(this);
    menuButton.setVisibility(View.VISIBLE);
  }

  @Override public final void onClick(final View view){
    // Disables the tapped view briefly before handling it, so a quick double tap does not open two
    // popups or two detail screens.
    ClickDebounce.disableViewBriefly(view);

    if(view.getId()== R.id.ib_cgo_menu){
      Context context = view.getContext();
      androidx.appcompat.widget.PopupMenu popupMenu = new androidx.appcompat.widget.PopupMenu(context, view);

      popupMenu.getMenuInflater().inflate(R.menu.cgo, popupMenu.getMenu());

      popupMenu.show();

      // The listener is attached after show(). This still works because item clicks come later,
      // from the user.
      popupMenu.setOnMenuItemClickListener(new DraftMenuListener(this));
    }else{
      Context context = itemView.getContext();
      int cgoId = this.cgo.id;

      int stability = CgoDetailActivity.STABILITY;

      Intrinsics.checkNotNullParameter(context, "context");

      // The detail activity gets the cgo id under this literal extra key, and the receiving side
      // must read the same key.
      Intent intent = new Intent(context, CgoDetailActivity.class);
      intent.putExtra("CgoDraftDetailsActivity.EXTRA_CGO_ID", cgoId);

      context.startActivity(intent);
    }
  }

  /**
   * Uses INVISIBLE rather than GONE, so the date label and text keep their space and the rest of
   * the card does not shift.
   */
  public final void hideDateViews(){
    this.dateLabel.setVisibility(View.INVISIBLE);
    this.dateText.setVisibility(View.INVISIBLE);
  }

}

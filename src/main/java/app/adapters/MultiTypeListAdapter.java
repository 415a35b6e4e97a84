/*
 * ListAdapter that shows one of three row kinds, fixed by the constructor's viewType: 0 for
 * returned empty containers, 1 for empty containers still to return, and any other value for
 * known-shortage items. onCreateViewHolder builds the holder for that kind, and onBindViewHolder
 * casts to the same holder and line-item classes. The branches of the two methods must therefore
 * stay paired. Lists arrive through setValues and are diffed with the supplied ItemCallback.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.priverel.coremark.R;

import app.core2.AppUtilsKt;
import app.image.ItemImage;
import app.inventory4.EmptyContainersReturnedLineItem;
import app.inventory4.EmptyContainersToReturnLineItem;
import app.inventory4.KnownShortageLineItem;
import app.money.NumberTexts;
import app.ui.binding.EmptyContainersBinding;
import app.ui.binding.InfoPanelBinding;
import app.util.CommonUtils;
import app.badge.ItemImageResolver;

/**
 * viewType is fixed at construction, so one adapter only ever shows one row kind. j ignores the
 * viewType RecyclerView passes in, and a() counts getCurrentList() the same way for every kind.
 */
public final class MultiTypeListAdapter extends ListAdapter{
  /**
   * Both create and bind switch on this value, so one adapter instance never mixes row kinds.
   */
  public final int viewType;

  public MultiTypeListAdapter(androidx.recyclerview.widget.DiffUtil.ItemCallback config, int viewType){
    super(config);
    this.viewType = viewType;
  }

  /** submitList under the name the containers sheet calls. */
  public final void setValues(java.util.List items){
    // ListAdapter diffs the new list against the current one with the ItemCallback passed to the
    // constructor before the rows update.
    submitList(items);
  }

  @Override public final int getItemCount(){
    // Every branch returns the current list's size.
    return switch(this.viewType){
      case 0 -> getCurrentList().size();
      case 1 -> getCurrentList().size();
      default -> getCurrentList().size();
    };
  }


  @Override public final void onBindViewHolder(ViewHolder holder, final int position){
    switch(this.viewType){
      case 0 ->{
        ReturnedQtyViewHolder viewHolder = (ReturnedQtyViewHolder)holder;
        Object data = getCurrentList().get(position);
        // Each branch checks that the element is non-null, then casts it to that kind's line-item
        // class. A list of the wrong class fails here with ClassCastException.
        Intrinsics.checkNotNullExpressionValue(data, "get(...)");
        EmptyContainersReturnedLineItem lineItem = (EmptyContainersReturnedLineItem)data;
        EmptyContainersBinding binding = viewHolder.binding;

        ((TextView)binding.containersType).setText(lineItem.containersType);

        ((TextView)binding.qtyToReturn).setText(NumberTexts.formatNumber(lineItem.qtyToReturn));

        // Only returned rows show the returned label and count. The to-return branch below never
        // touches these views, so they stay as the layout inflates them.
        View lblReturned = (TextView)binding.labelReturned;
        Intrinsics.checkNotNullExpressionValue(lblReturned, "lblQtyReturned");

        lblReturned.setVisibility(View.VISIBLE);

        TextView tvReturned = (TextView)binding.qtyReturned;
        Intrinsics.checkNotNullExpressionValue(tvReturned, "tvQtyReturned");
        tvReturned.setVisibility(View.VISIBLE);
        tvReturned.setText(NumberTexts.formatNumber(lineItem.qtyReturned));

        View vDivider = (View)binding.divider;
        Intrinsics.checkNotNullExpressionValue(vDivider, "vDivider");

        // A hidden divider uses GONE, so it takes no height.
        int dividerVisibility = lineItem.isDividerVisible ? View.VISIBLE : View.GONE;
        vDivider.setVisibility(dividerVisibility);
      }
      case 1 ->{
        ChartItemViewHolder viewHolder = (ChartItemViewHolder)holder;
        Object data = getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(data, "get(...)");
        EmptyContainersToReturnLineItem lineItem = (EmptyContainersToReturnLineItem)data;
        EmptyContainersBinding binding = viewHolder.binding;

        ((TextView)binding.containersType).setText(lineItem.containersType);



        ((TextView)binding.qtyToReturn).setText(NumberTexts.formatNumber(lineItem.qtyToReturn));



        View vDivider = (View)binding.divider;
        Intrinsics.checkNotNullExpressionValue(vDivider, "vDivider");

        int dividerVisibility = lineItem.isDividerVisible ? View.VISIBLE : View.GONE;
        vDivider.setVisibility(dividerVisibility);
      }
      default ->{
        ItemRowViewHolder viewHolder = (ItemRowViewHolder)holder;
        Object data = getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(data, "get(...)");
        KnownShortageLineItem lineItem = (KnownShortageLineItem)data;
        InfoPanelBinding binding = viewHolder.binding;

        TextView textView = binding.detailText;
        textView.setText(lineItem.title);

        textView = binding.valueText;
        textView.setText(lineItem.sku);

        textView = binding.subtitleText;
        textView.setText(NumberTexts.formatNumber(lineItem.qtyShipped));

        textView = binding.titleText;
        textView.setText(NumberTexts.formatNumber(lineItem.qtyOrdered));

        textView = binding.footerText;
        textView.setText(NumberTexts.formatNumber(lineItem.unitSize));

        // The resolved price-book image is used twice: to place the center guideline, and to fill
        // the icon view, which is disabled first.
        ItemImage image = ItemImageResolver.resolvePriceBookImage(lineItem.itemImagesEntity, true);

        Guideline guideline = binding.guideline;
        Intrinsics.checkNotNullExpressionValue(guideline, "guidelineCenterVertical");
        AppUtilsKt.setGuidelineToHalf(guideline, image);

        ImageView imageView = binding.iconImage;

        imageView.setEnabled(false);

        CommonUtils.bindImageState(imageView, image);
      }
    }
  }

  @Override public final ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType){
    Intrinsics.checkNotNullParameter(parent, "parent");
    switch(this.viewType){
      case 0 ->{
        // Kinds 0 and 1 inflate the same EmptyContainersBinding layout. They differ only in the
        // holder class and in what bind fills.
        EmptyContainersBinding binding = EmptyContainersBinding.inflateAndBind(LayoutInflater.from(parent.getContext()), parent);
        return new ReturnedQtyViewHolder(binding);
      }
      case 1 ->{
        EmptyContainersBinding binding = EmptyContainersBinding.inflateAndBind(LayoutInflater.from(parent.getContext()), parent);
        return new ChartItemViewHolder(binding);
      }
      default ->{
        View view = CommonUtils.inflate(parent, R.layout.list_item_known_shortage, parent, false);
        // missingId always names the view looked up most recently, so a failed lookup makes the
        // exception report the first missing view. Example: the guideline is found but
        // iv_item_image is absent, so missingId is left at iv_item_image and the message names
        // that id.
        int missingId = R.id.guideline_center_vertical;
        Guideline guideline = (Guideline)ViewBindings.findChildViewById(view, R.id.guideline_center_vertical);
        if(guideline != null){

          missingId = R.id.iv_item_image;

          ImageView itemImage = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_item_image);
          if(itemImage != null){
            missingId = R.id.lbl_qty_ordered;
            // The four lbl_ views are only checked for presence, and none of them is passed into
            // the binding.
            if((TextView)ViewBindings.findChildViewById(view, R.id.lbl_qty_ordered) != null){

              missingId = R.id.lbl_qty_shipped;

              if((TextView)ViewBindings.findChildViewById(view, R.id.lbl_qty_shipped) != null){

                missingId = R.id.lbl_sku;

                if((TextView)ViewBindings.findChildViewById(view, R.id.lbl_sku) != null){
                  missingId = R.id.lbl_unit_size;
                  if((TextView)ViewBindings.findChildViewById(view, R.id.lbl_unit_size) != null){
                    missingId = R.id.tv_qty_ordered;
                    TextView qtyOrderedText = (TextView)ViewBindings.findChildViewById(view, R.id.tv_qty_ordered);
                    if(qtyOrderedText != null){
                      missingId = R.id.tv_qty_shipped;
                      TextView qtyShippedText = (TextView)ViewBindings.findChildViewById(view, R.id.tv_qty_shipped);
                      if(qtyShippedText != null){
                        missingId = R.id.tv_sku;
                        TextView skuText = (TextView)ViewBindings.findChildViewById(view, R.id.tv_sku);
                        if(skuText != null){
                          missingId = R.id.tv_title;
                          TextView titleText = (TextView)ViewBindings.findChildViewById(view, R.id.tv_title);
                          if(titleText != null){
                            missingId = R.id.tv_unit_size;
                            TextView unitSizeText = (TextView)ViewBindings.findChildViewById(view, R.id.tv_unit_size);
                            if(unitSizeText != null){

                              // Reached only when all eleven lookups succeed. The root itself must
                              // be a ConstraintLayout or this cast throws.
                              ConstraintLayout layout = (ConstraintLayout)view;
                              InfoPanelBinding infoPanelBinding =
                                  new InfoPanelBinding(
                                      layout,
                                      guideline,
                                      itemImage,
                                      qtyOrderedText,
                                      qtyShippedText,
                                      skuText,
                                      titleText,
                                      unitSizeText);
                              return new ItemRowViewHolder(infoPanelBinding);
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }

        // getResourceName gives the missing id's full package:type/entry name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
    }
  }
}

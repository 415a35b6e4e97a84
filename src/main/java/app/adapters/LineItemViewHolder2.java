/*
 * Binds a FlyerItem to a flyer card row. The constructor makes the whole card clickable through an
 * ActionClickListener that receives this holder. bind then fills the title, date, category, chips,
 * icons and thumbnail from the item's FlyerAttachment and records its id in boundId. The color and
 * text of the count chip depend on flyerSetsCount: more than one, exactly one, or zero and below.
 */
package app.adapters;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.priverel.coremark.R;

import java.util.Date;

import app.listeners2.ActionClickListener;
import app.home.menu.FlyerItem;
import app.menu.DateFormats;
import app.menu.DayMath;
import app.money.NumberTexts;
import app.ui.binding.FlyerListItemBinding;
import app.util.CommonUtils;
import flyer.FlyerAttachment;
import kotlin.jvm.internal.Intrinsics;

public final class LineItemViewHolder2 extends RecyclerView.ViewHolder
{
    public final FlyerListItemBinding binding;

    /**
     * Id of the flyer currently bound to this view holder, -1 before the first bind.
     */
    public int boundId = -1;

    public LineItemViewHolder2(FlyerListItemBinding binding) {
        super((CardView) binding.card);
        this.binding = binding;
        itemView.setOnClickListener(new ActionClickListener(9, this));
    }


    /**
     * Each bind sets every view from the new item, because recycled holders carry the previous
     * row's state.
     */
    public final void bind(FlyerItem lineItem) {
        Intrinsics.checkNotNullParameter(lineItem, "lineItem");
        FlyerAttachment flyer = lineItem.flyer;

        boundId = flyer.id;
        binding.descriptionText.setText(flyer.title);

        // Starts null, but each of the three branches below assigns it, so the chip always gets a
        // color.
        ColorStateList colorStateList = null;
        String secondLine;
        // There are three cases. A count above 1 gives an orange chip with a count text, which is
        // ship dates for located flyers and sets otherwise; a count of exactly 1 gives a
        // cgo_processed chip; zero or a negative count gives a gray chip with the informational
        // label. For example, a count of 3 on a located flyer formats flyer_ship_dates with 3.
        if (lineItem.flyerSetsCount > 1) {
            // Resources.getColorStateList(int) is deprecated from API 23, so newer devices use the
            // two-argument form, with no theme, instead.
            if (Build.VERSION.SDK_INT >= 23) {
                Resources resources = itemView.getResources();
                colorStateList = resources.getColorStateList(R.color.orange, null);
                // Throws at once if the resource lookup returns null.
                Intrinsics.checkNotNull(colorStateList);

            } else {
                colorStateList = itemView.getResources().getColorStateList(R.color.orange);
                Intrinsics.checkNotNull(colorStateList);
            }
            secondLine = flyer.isLocated() ?
                NumberTexts.resourceText(lineItem.flyerSetsCount, R.string.flyer_ship_dates) :
                NumberTexts.resourceText(lineItem.flyerSetsCount, R.string.flyer_sets);

        } else if (lineItem.flyerSetsCount == 1) {
            if (Build.VERSION.SDK_INT >= 23) {
                Resources resources = itemView.getResources();
                colorStateList = resources.getColorStateList(R.color.cgo_processed, null);
                Intrinsics.checkNotNull(colorStateList);

            } else {
                colorStateList = itemView.getResources().getColorStateList(R.color.cgo_processed);
                Intrinsics.checkNotNull(colorStateList);
            }
            // For a single set, the count text comes from flyer.fileSize, not from flyerSetsCount,
            // and is formatted through the fmt_items plurals.
            secondLine = NumberTexts.quantityText(flyer.fileSize, R.plurals.fmt_items);

        } else {
            // getString result is checked non-null before it becomes the chip text.
            secondLine = itemView.getResources().getString(R.string.lbl_informational);
            Intrinsics.checkNotNullExpressionValue(secondLine, "getString(...)");

            if (Build.VERSION.SDK_INT >= 23) {
                Resources resources = itemView.getResources();
                colorStateList = resources.getColorStateList(R.color.gray_darker, null);
                Intrinsics.checkNotNull(colorStateList);

            } else {
                colorStateList = itemView.getResources().getColorStateList(R.color.gray_darker);
                Intrinsics.checkNotNull(colorStateList);
            }
        }

        // Located flyers show a pre-book date taken from longitude. Others show an availability
        // date taken from endDate.
        if (flyer.isLocated()) {
            binding.dateText.setText(itemView.getContext().getString(R.string.fmt_pre_book_until, DateFormats.formatIsoAsUs(flyer.longitude)));
        } else {
            binding.dateText.setText(itemView.getContext().getString(R.string.fmt_available_until, DateFormats.formatIsoAsUs(flyer.endDate)));
        }

        // When categoryName is null, the view's text is cleared.
        String str = lineItem.categoryName;
        if (str != null) {
            binding.categoryText.setText(str);
        } else {
            binding.categoryText.setText("");
        }

        View labelView = binding.categoryLabel;
        Intrinsics.checkNotNullExpressionValue(labelView, "lblCategory");
        // The label and its text follow one rule. Both are INVISIBLE (4) when pageCount is -1, so
        // they keep their space, and VISIBLE (0) otherwise.
        labelView.setVisibility(flyer.pageCount == -1 ? 4 : 0);

        TextView textView2 = binding.categoryText;
        Intrinsics.checkNotNullExpressionValue(textView2, "tvCategory");
        textView2.setVisibility(flyer.pageCount != -1 ? 0 : 4);

        // The "new" chip stays visible for three days after the flyer's start date
        Chip chip = (Chip) binding.newLabelChip;
        Intrinsics.checkNotNullExpressionValue(chip, "chipNewLabel");
        // 259200000 ms is 3 × 86,400,000, which is three days. The start date is read from
        // latitude for located flyers and from thumbnailUrl otherwise, and parsed with isoDate.
        // The chip is VISIBLE while daysFromToday of that date plus three days is zero or more,
        // and GONE (8) otherwise.
        chip.setVisibility(DayMath.daysFromToday(new Date(DateFormats.parseDate(flyer.isLocated() ? flyer.latitude : flyer.thumbnailUrl, DateFormats.isoDate).getTime() + 259200000L)) >= 0 ? 0 : 8);

        Chip chip2 = (Chip) binding.setsOrItemsChip;
        chip2.setText(secondLine);
        // colorStateList was set in the same branch that produced secondLine, so the text and the
        // color always belong to one case.
        chip2.setChipBackgroundColor(colorStateList);
        ImageView imageView = (ImageView) binding.signatureIcon;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivSignatureRequired");
        // The icons use GONE rather than INVISIBLE, so a hidden icon takes no space. The signature
        // icon follows isDownloaded. The video icon shows only when localPath is non-empty, and
        // TextUtils treats null as empty.
        imageView.setVisibility(flyer.isDownloaded ? 0 : 8);

        ImageView imageView2 = (ImageView) binding.videoIcon;
        Intrinsics.checkNotNullExpressionValue(imageView2, "ivVideoAvailable");
        imageView2.setVisibility(TextUtils.isEmpty(flyer.localPath) ? 8 : 0);

        ImageView imageView3 = (ImageView) binding.itemImage;
        Intrinsics.checkNotNullExpressionValue(imageView3, "ivItemImage");
        String availableImageUrl = flyer.getAvailableImageUrl();
        // A null image URL throws here, before any load starts.
        Intrinsics.checkNotNullExpressionValue(availableImageUrl, "getAvailableImageUrl(...)");
        CommonUtils.loadThumbnail(imageView3, availableImageUrl);
    }
}

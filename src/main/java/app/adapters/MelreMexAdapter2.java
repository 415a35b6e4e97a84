/*
 * Shows promotions as sectioned rows for the superslim LayoutManager. addSection appends a header
 * row followed by one row per promotion, and every entry is stored as a PagingState in rows. The
 * hasMore flag on each entry decides whether it is drawn as a header or as a promo card.
 * onBindViewHolder sets the section layout params on every row and then, for promos, fills the
 * image, title, dates, pricing, item count and two chips. Item data comes through the EntityHolder
 * obtained from ObjectLocator at construction.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.coroutine.EntityHolder;
import app.dispatch2.SwitchingCallback;
import app.factory.ObjectLocator;
import app.menu.CurrencyFormat;
import app.menu.DateFormats;
import app.menu.DayMath;
import app.money.NumberTexts;
import app.util.CommonUtils;
import com.priverel.TivaApp;
import com.priverel.coremark.R;
import com.tonicartos.superslim.LayoutManager;
import model.Pricing;
import melremex.MelreMex;
import melremex.MelreMexItem;

import java.util.ArrayList;
import java.util.List;

public final class MelreMexAdapter2 extends androidx.recyclerview.widget.RecyclerView.Adapter {
    public final EntityHolder service;
    public List sourceItems;
    /**
     * Flattened list of headers and promo rows in display order, built by addSection.
     */
    public final ArrayList rows = new ArrayList();
    public final SwitchingCallback host;
    /** host, under the name the promo rows' click (ActionClickListener 20) reads. */
    public final SwitchingCallback clickCallback;

    public MelreMexAdapter2(SwitchingCallback host) {
        this.host = host;
        this.clickCallback = host;
        this.service = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
    }

    @Override
    public final int getItemCount() {
        return this.rows.size();
    }

    // Section headers use view type 1, promo rows view type 2
    @Override
    public final int getItemViewType(int i) {
        return ((PagingState) this.rows.get(i)).hasMore ? 1 : 2;
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int i) {
        View itemView = CommonUtils.inflate(parent, i == 1 ? R.layout.header_sticky_simple : R.layout.list_item_promo_power, parent, false);
        return new MelreMexViewHolder(this, itemView, i);
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int i) {
        MelreMexViewHolder melreMexViewHolder = (MelreMexViewHolder) holder;
        PagingState pagingState = (PagingState) this.rows.get(i);
        View view = melreMexViewHolder.itemView;
        // Every row, header or promo, passes the index of its section header, held in pageSize, so
        // all rows of one section share the same value.
        LayoutManager.LayoutParams layoutParams = LayoutManager.LayoutParams.c(view.getLayoutParams());
        layoutParams.N = 1;
        layoutParams.h(pagingState.pageSize);
        view.setLayoutParams(layoutParams);
        if (pagingState.hasMore) {
            // For a header, page holds the string resource id of the title, which setText(int)
            // resolves.
            melreMexViewHolder.headerName.setText(pagingState.page);
            return;
        }
        MelreMex melreMex = pagingState.data;
        melreMexViewHolder.melreMex = melreMex;
        String imagePath = melreMex.getImagePath();
        ImageView imageView = melreMexViewHolder.ivMelreMex;
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        Intrinsics.checkNotNullParameter(imagePath, "url");
        CommonUtils.loadThumbnail(imageView, imagePath);
        melreMexViewHolder.tvMelreMexDesc.setText(melreMex.title);
        // When the promotion has dates, the label shows a pre-book-until line from validTo;
        // otherwise it shows a start and end line built from description and startDate.
        if (melreMex.hasDates()) {
            melreMexViewHolder.lblMelreMexDate.setText(TivaApp.instance.getString(R.string.fmt_pre_book_until, DateFormats.formatIsoAsUs(melreMex.validTo)));
        } else {
            melreMexViewHolder.lblMelreMexDate.setText(TivaApp.instance.getString(R.string.fmt_start_end_date, DateFormats.formatIsoAsUs(melreMex.description), DateFormats.formatIsoAsUs(melreMex.startDate)));
        }
        ArrayList masterItems = melreMex.getMasterItems();
        MelreMexItem melreMexItem;
        // Pricing is shown only for a promotion with exactly one master item. With none or
        // several, the cost, GP and SRP views and their labels are all set to GONE (8).
        if (masterItems.size() == 1) {
            melreMexItem = (MelreMexItem) masterItems.get(0);
        } else {
            melreMexItem = null;
        }
        int visibility = melreMexItem != null ? 0 : 8;
        melreMexViewHolder.tvMelreMexCost.setVisibility(visibility);
        melreMexViewHolder.lblCost.setVisibility(visibility);
        melreMexViewHolder.tvMelreMexGp.setVisibility(visibility);
        melreMexViewHolder.lblGp.setVisibility(visibility);
        melreMexViewHolder.tvMelreMexSrp.setVisibility(visibility);
        melreMexViewHolder.lblSrp.setVisibility(visibility);
        if (melreMexItem != null) {
            // The single item is processed with the repository entry for its display number before
            // its cost, SRP and margin are read.
            melreMexItem.process(melreMexViewHolder.adapter.service.itemRepository.findByDisplayNumber(melreMexItem.getDisplayNumber()));
            melreMexViewHolder.tvMelreMexCost.setText(CurrencyFormat.formatCents(melreMexItem.cost));
            melreMexViewHolder.tvMelreMexSrp.setText(CurrencyFormat.formatCents(melreMexItem.srp));
            int margin = Pricing.margin(melreMexItem);
            // A zero margin makes GP and SRP INVISIBLE (4), which keeps their space, while cost
            // stays visible.
            if (margin == 0) {
                melreMexViewHolder.tvMelreMexGp.setVisibility(4);
                melreMexViewHolder.lblGp.setVisibility(4);
                melreMexViewHolder.tvMelreMexSrp.setVisibility(4);
                melreMexViewHolder.lblSrp.setVisibility(4);
            } else {
                melreMexViewHolder.tvMelreMexGp.setText(TivaApp.instance.getString(R.string.fmt_gp, Integer.valueOf(margin)));
            }
        }
        melreMexViewHolder.tvPromoItemCount.setText(NumberTexts.formatNumber(melreMex.getMasterItems().size()));
        String validFrom = melreMex.validFrom;
        // When validFrom is null, the new chip's age is taken from description instead.
        if (validFrom == null) {
            validFrom = melreMex.description;
        }
        // The chip is shown for anything under three days old: a daysAgo of 2 keeps it visible,
        // and 3 or more hides it.
        melreMexViewHolder.chipNewLabel.setVisibility(DayMath.daysAgo(validFrom) >= 3 ? 8 : 0);
        melreMexViewHolder.chipLimitedOffer.setVisibility(melreMex.promoEnabled ? 0 : 8);
    }

    /**
     * Appends one section: a header carrying titleRes, then one row for each promotion in list. An
     * empty list adds nothing, not even a header.
     */
    public final void addSection(ArrayList list, int titleRes) {
        if (list.isEmpty()) {
            return;
        }
        ArrayList rows = this.rows;
        // size is taken before the header is added, so it equals the header's index. With five
        // rows already present, the header lands at index 5 and every row of this section stores 5
        // as its pageSize.
        int size = rows.size();
        PagingState header = new PagingState();
        header.page = titleRes;
        header.pageSize = size;
        header.hasMore = true;
        rows.add(header);
        for (MelreMex melreMex : (ArrayList<MelreMex>) list) {
            PagingState row = new PagingState();
            row.data = melreMex;
            row.pageSize = size;
            row.hasMore = false;
            rows.add(row);
        }
    }
}

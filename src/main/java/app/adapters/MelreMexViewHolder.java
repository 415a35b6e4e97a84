/*
 * Holds the views of one row in MelreMexAdapter2, and which views it looks up depends on the view
 * type passed in: 1 is a section header, and any other value is a promo card. The adapter writes
 * melreMex during binding. Promo cards get an ActionClickListener with action 20 that is bound to
 * this holder.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.chip.Chip;
import com.priverel.coremark.R;

import app.listeners2.ActionClickListener;
import melremex.MelreMex;

public final class MelreMexViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final MelreMexAdapter2 adapter;
    public Chip chipLimitedOffer;
    public Chip chipNewLabel;
    public TextView headerName;
    public ImageView ivMelreMex;
    public TextView lblCost;
    public TextView lblGp;
    public TextView lblMelreMexDate;
    public TextView lblSrp;
    public MelreMex melreMex;
    public TextView tvPromoItemCount;
    public TextView tvMelreMexCost;
    public TextView tvMelreMexDesc;
    public TextView tvMelreMexGp;
    public TextView tvMelreMexSrp;

    public MelreMexViewHolder(MelreMexAdapter2 melreMexAdapter2, View view, int i) {
        super(view);
        this.adapter = melreMexAdapter2;
        // Header holders find only headerName, and every promo field stays null, so the adapter
        // must bind header rows only into type 1 holders.
        if (i == 1) {
            this.headerName = (TextView) view.findViewById(R.id.tv_header_name);
            return;
        }
        this.ivMelreMex = (ImageView) view.findViewById(R.id.iv_melremex);
        this.tvMelreMexDesc = (TextView) view.findViewById(R.id.tv_promo_power_desc);
        this.chipNewLabel = (Chip) view.findViewById(R.id.chip_new_label);
        this.chipLimitedOffer = (Chip) view.findViewById(R.id.chip_limited_offer);
        this.lblMelreMexDate = (TextView) view.findViewById(R.id.tv_lbl_promo_power_date);
        this.tvMelreMexCost = (TextView) view.findViewById(R.id.tv_promo_power_cost);
        this.lblCost = (TextView) view.findViewById(R.id.lbl_cost);
        this.tvMelreMexGp = (TextView) view.findViewById(R.id.tv_promo_power_gp);
        this.lblGp = (TextView) view.findViewById(R.id.lbl_gp);
        this.tvMelreMexSrp = (TextView) view.findViewById(R.id.tv_promo_power_srp);
        this.lblSrp = (TextView) view.findViewById(R.id.lbl_srp);
        this.tvPromoItemCount = (TextView) view.findViewById(R.id.tv_promo_item_count);
        // Only promo cards get this listener; it receives the holder, through which the adapter
        // and the bound promotion can be reached.
        view.setOnClickListener(new ActionClickListener(20, this));
    }
}

/*
 * Plain holder that exposes the row's labels, check box, SKU group and quantity picker as public
 * fields. The constructor only hands the view to ViewHolder and assigns none of the fields, so
 * each stays null until code holding the holder sets it.
 */
package app.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.priverel.numberpicker.SwipeNumberPicker;

public final class ItemDetailViewHolder extends ViewHolder {
    public CheckBox checkBox;
    public TextView descriptionLabel;
    public TextView eachOrderLabel;
    public TextView npbLabel;
    public Group skuGroup;
    public TextView qohLabel;
    public TextView parLabel;
    public TextView caseOrderLabel;
    public TextView positionLabel;
    public TextView unitSizeLabel;
    public TextView quantityLabel;
    public TextView skuLabel;
    public SwipeNumberPicker quantityPicker;

    public ItemDetailViewHolder(View view) {
        super(view);
    }
}

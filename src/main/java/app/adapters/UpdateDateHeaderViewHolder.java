/*
 * Header row that bind fills from a DateItem: the date is formatted into the
 * fmt_update_received_on string, and the row is given a fixed elevation.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import com.priverel.coremark.R;

import app.menu.DateFormats;
import app.ui.binding.FabHintBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.WeakHashMap;

public final class UpdateDateHeaderViewHolder extends RowViewHolder {
    public final FabHintBinding binding;

    public UpdateDateHeaderViewHolder(FabHintBinding headerHintBinding) {
        super(headerHintBinding.root);
        Intrinsics.checkNotNullExpressionValue(headerHintBinding.root, "getRoot(...)");
        this.binding = headerHintBinding;
    }

    @Override
    public final void bind(ViewType item) {
        // Any ViewType other than DateItem throws ClassCastException here.
        DateItem dateItem = (DateItem) item;
        TextView textView = this.binding.hintText;
        View view = this.itemView;
        // The date is read as milliseconds since the epoch, which is what java.util.Date takes,
        // and is then formatted with DateFormats.usDate.
        textView.setText(view.getContext().getString(R.string.fmt_update_received_on, DateFormats.usDate.format(new Date(dateItem.date))));
        // The elevation dimension is resolved to whole pixels before being applied through
        // ViewCompat.
        float elevation = view.getContext().getResources().getDimensionPixelSize(R.dimen.card_view_header_elevation);
        androidx.core.view.ViewCompat.setElevation(view, elevation);
    }
}

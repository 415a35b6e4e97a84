/*
 * Row holder whose item view is the binding's switchLeft layout. A click on that root hands this
 * holder, with action code 15, to an ActionClickListener, and the listener and binding stay
 * reachable through the public fields.
 */
package app.adapters;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.listeners2.ActionClickListener;
import app.ui.binding.FlyerViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class ClickableRowViewHolder extends ViewHolder {
    public final FlyerViewBindings binding;
    public final RowClickListener listener;

    public ClickableRowViewHolder(FlyerViewBindings switchRightBinding, RowClickListener navigationListener) {
        super((LinearLayout) switchRightBinding.switchLeft);
        Intrinsics.checkNotNullParameter(navigationListener, "listener");
        this.binding = switchRightBinding;
        this.listener = navigationListener;
        ((LinearLayout) switchRightBinding.switchLeft).setOnClickListener(new ActionClickListener(15, this));
    }
}

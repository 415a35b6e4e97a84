package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import y5.a_2;

/**
 * Plain holder; each constructor argument is stored as given, with no lookup.
 */
public final class TwoLabelBinding implements a_2 {
    public final TextView subtitleLabel;
    public final LinearLayout root;
    public final TextView titleLabel;

    public TwoLabelBinding(LinearLayout twoTextLabelView, TextView titleView, TextView subtitleView) { this.root = twoTextLabelView;


        this.titleLabel = titleView;

        this.subtitleLabel = subtitleView;
    }

}

/*
 * Holds a LinearLayout with a title and a subtitle text view; the constructor stores its three
 * arguments unchanged in root, titleLabel and subtitleLabel.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TwoLabelBinding implements ViewBinding {
    public final TextView subtitleLabel;
    public final LinearLayout root;
    public final TextView titleLabel;

    public TwoLabelBinding(LinearLayout twoTextLabelView, TextView titleView, TextView subtitleView) { this.root = twoTextLabelView;


        this.titleLabel = titleView;

        this.subtitleLabel = subtitleView;
    }

}

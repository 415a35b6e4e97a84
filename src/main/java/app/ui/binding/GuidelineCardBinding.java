/*
 * Holds the views of a ConstraintLayout card: a guideline, an image and four text views for title,
 * subtitle, value and footer. There is no lookup or inflate method here; the constructor stores
 * each argument in the field of the same name.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

public final class GuidelineCardBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final Guideline guideline;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;
    public final TextView footerView;

    public GuidelineCardBinding(
        ConstraintLayout root,
        Guideline guideline,
        ImageView imageView,
        TextView titleView,
        TextView subtitleView,
        TextView valueView,
        TextView footerView
    ) {
        this.root = root;
        this.guideline = guideline;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.footerView = footerView;
    }

}

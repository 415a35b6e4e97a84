/*
 * Holds the eight views of an info panel handed in ready-made, from the root ConstraintLayout and
 * a Guideline to an icon and five text views; the constructor stores each argument unchanged in
 * its same-named final field, with no lookup or null check.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

public final class InfoPanelBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final Guideline guideline;

  public final ImageView iconImage;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView valueText;

  public final TextView detailText;

  public final TextView footerText;

  public InfoPanelBinding(ConstraintLayout rootLayout, Guideline guideline, ImageView iconImage,
      TextView titleText, TextView subtitleText, TextView valueText, TextView detailText,
      TextView footerText) {
    this.rootLayout = rootLayout;
    this.guideline = guideline;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.detailText = detailText;
    this.footerText = footerText;
  }
}

/*
 * Holds the store update screen's fourteen views, stored once by the constructor exactly as
 * passed. No root view is kept and no view is aliased, so each field matches the argument of the
 * same name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.priverel.custom_views.CircularProgress;

/**
 * The store update screen: the store update button, the alternatives and their hints.
 */
public final class LorvaRioBinding implements ViewBinding {

  public final MaterialButton btnAlternativeUpdate;
  public final MaterialButton btnGoToGooglePlay;
  public final MaterialButton btnStartGoogleUpdate;
  public final MaterialButton btnTryAgain;
  public final CircularProgress circularProgress;
  public final ImageView ivBlurBackground;
  public final ImageView ivGoogleUpdate;
  public final TextView lblDivider;
  public final TextView tvCommonIssues;
  public final TextView tvGoogleUpdateHint;
  public final TextView tvGoogleUpdateTitle;
  public final TextView tvTryAlternative;
  public final View vButtonBackground;
  public final View vDivider;

  /**
   * Arguments are stored in parameter order with no null checks. Views passed in the wrong order
   * silently swap fields of the same type, since the four MaterialButtons, the two ImageViews, the
   * five TextViews and the two plain Views each share a type.
   */
  public LorvaRioBinding(MaterialButton btnAlternativeUpdate, MaterialButton btnGoToGooglePlay, MaterialButton
      btnStartGoogleUpdate, MaterialButton btnTryAgain, CircularProgress circularProgress, ImageView
      ivBlurBackground, ImageView ivGoogleUpdate, TextView lblDivider, TextView tvCommonIssues, TextView
      tvGoogleUpdateHint, TextView tvGoogleUpdateTitle, TextView tvTryAlternative, View vButtonBackground,
      View vDivider) {
    this.btnAlternativeUpdate = btnAlternativeUpdate;
    this.btnGoToGooglePlay = btnGoToGooglePlay;
    this.btnStartGoogleUpdate = btnStartGoogleUpdate;
    this.btnTryAgain = btnTryAgain;
    this.circularProgress = circularProgress;
    this.ivBlurBackground = ivBlurBackground;
    this.ivGoogleUpdate = ivGoogleUpdate;
    this.lblDivider = lblDivider;
    this.tvCommonIssues = tvCommonIssues;
    this.tvGoogleUpdateHint = tvGoogleUpdateHint;
    this.tvGoogleUpdateTitle = tvGoogleUpdateTitle;
    this.tvTryAlternative = tvTryAlternative;
    this.vButtonBackground = vButtonBackground;
    this.vDivider = vDivider;
  }
}

/*
 * Card view that builds its content in code: a horizontal LinearLayout, padded by
 * margin_standard_small, holding an indeterminate CircularProgressIndicator. Elevation, corner
 * radius, indicator size and track thickness all come from dimension resources, so resizing the
 * spinner means changing those dimens.
 */
package com.priverel.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.priverel.coremark.R;

/**
 * Card containing an indeterminate circular progress indicator.
 */
public final class CircularProgress extends CardView {

  public CircularProgress(Context context, AttributeSet attrs) {
    // Passes 0 as defStyleAttr, so no default style attribute is applied.
    this(context, attrs, 0);
  }

  public CircularProgress(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    final CircularProgressIndicator progress = new CircularProgressIndicator(context, null);

    setCardElevation(getResources().getDimensionPixelSize(R.dimen.margin_standard));
    // The radius is margin_standard_x2 minus margin_standard_micro in pixels; if those resolve to
    // 16 px and 2 px, the corners are 14 px.
    setRadius(
            getResources().getDimensionPixelSize(R.dimen.margin_standard_x2)
                    - getResources().getDimensionPixelSize(R.dimen.margin_standard_micro)
    );

    final LinearLayout container = new LinearLayout(context);
    final int margin = getResources().getDimensionPixelSize(R.dimen.margin_standard_small);
    final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT);
    params.gravity = Gravity.CENTER_VERTICAL;
    container.setLayoutParams(params);
    container.setOrientation(LinearLayout.HORIZONTAL);
    container.setPadding(margin, margin, margin, margin);
    progress.setLayoutParams(
            new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));

    progress.setIndeterminate(true);
    // The indicator diameter is the sum of two dimens; for example, 16 px plus 4 px gives a 20 px
    // spinner.
    progress.setIndicatorSize(
            progress.getResources().getDimensionPixelSize(R.dimen.margin_standard_small_x2)
                    + progress.getResources().getDimensionPixelSize(R.dimen.margin_standard_small_half)
    );
    // The track is as thick as margin_standard_micro, the same value that is subtracted from the
    // card radius.
    progress.setTrackThickness(progress.getResources().getDimensionPixelSize(R.dimen.margin_standard_micro));
    container.addView(progress);
    addView(container);
  }
}

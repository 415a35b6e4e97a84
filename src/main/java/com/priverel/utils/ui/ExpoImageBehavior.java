/*
 * Moves and shrinks an ImageView as its AppBarLayout collapses. The first dependent change records
 * the image's start position and size and places it just above the toolbar. Each later change
 * blends position, width and height between that start and a smaller target beside the toolbar, by
 * the fraction of the scroll range used. The recorded start values persist across calls, and
 * initialY being 0 means they are not yet recorded.
 */
package com.priverel.utils.ui;

public class ExpoImageBehavior extends androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior<android.widget.ImageView> {
    public final int expandedHeight;
    public float initialHeight;
    public float initialWidth;
    public float initialX;
    public float initialY;
    public final int marginStandard;
    public int expandedWidth;
    public final int toolbarHeight;

    public final int expandedOffsetX;

    public final int expandedOffsetY;

    public ExpoImageBehavior(android.content.Context context, android.util.AttributeSet attributeSet) {
        super(context, attributeSet);
        int dimensionPixelOffset = context.getResources().getDimensionPixelOffset(com.priverel.coremark.R.dimen.native_menu_item_size);
        this.toolbarHeight = context.getResources().getDimensionPixelOffset(com.priverel.coremark.R.dimen.native_toolbar_height);
        // The target left edge is the toolbar padding plus the menu item size, and the target top
        // is three half paddings.
        this.expandedOffsetX = context.getResources().getDimensionPixelOffset(com.priverel.coremark.R.dimen.native_toolbar_padding) + dimensionPixelOffset;
        this.expandedOffsetY = context.getResources().getDimensionPixelOffset(com.priverel.coremark.R.dimen.native_toolbar_padding_half) * 3;
        // The target height is the menu item size less padding on both sides, so a 48-pixel item
        // with 8-pixel padding gives 32.
        this.expandedHeight = dimensionPixelOffset - (context.getResources().getDimensionPixelOffset(com.priverel.coremark.R.dimen.native_toolbar_padding) * 2);
        this.marginStandard = context.getResources().getDimensionPixelOffset(com.priverel.coremark.R.dimen.margin_standard);
    }

    @Override // androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior
    public final boolean layoutDependsOn(androidx.coordinatorlayout.widget.CoordinatorLayout parent, android.widget.ImageView imageView, android.view.View view) {
        // Only AppBarLayout siblings drive this behaviour, which is why the cast in
        // onDependentViewChanged holds.
        return view instanceof com.google.android.material.appbar.AppBarLayout;
    }

    // The first call records the image's starting geometry; later calls shrink and move it
    // toward the toolbar in proportion to how far the app bar has scrolled.
    @Override // androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior
    public final boolean onDependentViewChanged(androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, android.widget.ImageView imageView, android.view.View view) {
        int i = this.expandedHeight;
        if (this.initialY == 0.0f) {
            this.initialX = imageView.getX();
            this.initialHeight = imageView.getHeight();
            this.initialWidth = imageView.getWidth();
            // The start top is the app bar bottom less toolbar height, image height and, on the
            // next line, the margin: 400 − 56 − 100 − 16 = 228.
            this.initialY = (view.getBottom() - this.toolbarHeight) - imageView.getHeight();
            this.initialY -= this.marginStandard;
            // The target width keeps the aspect ratio: going from height 100 to 32 scales a
            // 150-wide image to 48.
            this.expandedWidth = (int) ((i / this.initialHeight) * this.initialWidth);
            imageView.setTranslationY(this.initialY);
        } else {
            com.google.android.material.appbar.AppBarLayout appBarLayout = (com.google.android.material.appbar.AppBarLayout) view;
            // getY falls as the bar scrolls up, so its negation is the distance scrolled. A
            // distance of 100 over a 200 range gives a fraction of 0.5.
            float f = -appBarLayout.getY();
            float totalScrollRange = appBarLayout.getTotalScrollRange();
            androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams layoutParams = (androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams) imageView.getLayoutParams();
            float f2 = this.initialX;
            int interpolate = (int) com.google.android.material.math.MathUtils.lerp(f2, this.expandedOffsetX, f / totalScrollRange);
            float f3 = this.initialY;
            int interpolate2 = (int) com.google.android.material.math.MathUtils.lerp(f3, this.expandedOffsetY, f / totalScrollRange);
            float f4 = this.initialHeight;
            layoutParams.height = (int) com.google.android.material.math.MathUtils.lerp(f4, i, f / totalScrollRange);
            float f5 = this.initialWidth;
            layoutParams.width = (int) com.google.android.material.math.MathUtils.lerp(f5, this.expandedWidth, f / totalScrollRange);
            imageView.setLayoutParams(layoutParams);
            // The horizontal translation is measured from initialX plus half the width removed.
            // With initialX 100 and the width going from 150 to 48, a full collapse to x 56 gives
            // 56 − 151 = −95.
            imageView.setTranslationX(interpolate - ((int) (this.initialX + ((this.initialWidth - layoutParams.width) / 2.0f))));
            imageView.setTranslationY(interpolate2);
        }
        return true;
    }
}

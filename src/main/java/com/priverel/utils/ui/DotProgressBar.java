/*
 * Draws a row of dots, one of them larger as the active dot, and sizes itself to fit them exactly.
 * Default sizes are in dp and are scaled by screen density. The colour comes from the theme accent
 * unless the XML sets one, and the XML may change the dot count and step delay within fixed
 * limits. Making the view visible posts advanceRunnable after animationDelay milliseconds, and
 * hiding it sets the active dot back to the first.
 */
package com.priverel.utils.ui;

public final class DotProgressBar extends android.view.View {
    public final app.compose.support.TimeoutTask advanceRunnable;
    public int activeIndex;
    public int activeRadius;
    public int animationDelay;
    public int dotColor;
    public int dotCount;
    public android.graphics.Paint dotPaint;
    public int dotWidth;
    public int inactiveRadius;

    public DotProgressBar(android.content.Context context, android.util.AttributeSet attributeSet) {
        super(context, attributeSet);
        // These defaults are in dp, and initDefaults converts them to pixels. initDefaults must
        // run before loadAttributes, which uses the dotPaint and dotColor that initDefaults sets
        // up.
        this.dotWidth = 20;
        this.inactiveRadius = 5;
        this.activeRadius = 8;
        this.dotCount = 5;
        this.animationDelay = 519;
        this.advanceRunnable = new app.compose.support.TimeoutTask(23, this);
        initDefaults();
        loadAttributes(context, attributeSet);
    }

    public final void initDefaults() {
        float f = getResources().getDisplayMetrics().density;
        // The int cast truncates, so at density 1.5 the three sizes become 30, 7 and 12 pixels.
        this.dotWidth = (int) (this.dotWidth * f);
        this.inactiveRadius = (int) (this.inactiveRadius * f);
        this.activeRadius = (int) (this.activeRadius * f);
        this.dotPaint = new android.graphics.Paint();
        android.util.TypedValue typedValue = new android.util.TypedValue();
        android.content.res.TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(typedValue.data, new int[]{com.priverel.coremark.R.attr.colorAccent});
        // Falls back to colour 0 when the theme gives no accent.
        int color = obtainStyledAttributes.getColor(0, 0);
        obtainStyledAttributes.recycle();
        this.dotColor = color;
        android.graphics.Paint paint = this.dotPaint;
        paint.setColor(color);
    }

    public final void loadAttributes(android.content.Context context, android.util.AttributeSet attributeSet) {
        android.content.res.TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, com.priverel.coremark.R.styleable.DotProgressBar, 0, 0);
        try {
            this.dotColor = obtainStyledAttributes.getColor(0, this.dotColor);
            android.graphics.Paint paint = this.dotPaint;
            paint.setColor(this.dotColor);
            this.dotCount = obtainStyledAttributes.getInteger(1, this.dotCount);
            // Limits the count to 1..100, so 0 becomes 1 and 250 becomes 100.
            this.dotCount = Math.min(Math.max(this.dotCount, 1), 100);
            this.animationDelay = obtainStyledAttributes.getInteger(2, this.animationDelay);
            // Limits the delay to 100..3000 ms, so 50 becomes 100.
            this.animationDelay = Math.min(Math.max(this.animationDelay, 100), 3000);
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    @Override // android.view.View
    public final void onDraw(android.graphics.Canvas canvas) {
        super.onDraw(canvas);
        if (isShown()) {
            android.graphics.Paint paint = this.dotPaint;
            for (int i = 0; i < this.dotCount; i++) {
                // Centre x is dotWidth * i + dotWidth / 2 and centre y is activeRadius. With
                // dotWidth 40 the centres sit at 20, 60 and 100, and every dot is centred in the
                // view, which is 2 * activeRadius tall.
                canvas.drawCircle((this.dotWidth * i) + (this.dotWidth / 2), this.activeRadius, i == this.activeIndex ? this.activeRadius : this.inactiveRadius, paint);
            }
        }
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The parent's measure specs are ignored, so five 40-pixel dots with activeRadius 16
        // always measure 200 by 32.
        setMeasuredDimension(this.dotWidth * this.dotCount, this.activeRadius * 2);
    }

    // Resets the active dot when hidden, schedules the next animation step when visible.
    @Override // android.view.View
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Any state other than VISIBLE (0) resets the animation to the first dot.
        if (getVisibility() != 0) {
            this.activeIndex = 0;
        } else {
            int i = this.animationDelay;
            postDelayed(this.advanceRunnable, i);
        }
    }

    public DotProgressBar(android.content.Context context, android.util.AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.dotWidth = 20;
        this.inactiveRadius = 5;
        this.activeRadius = 8;
        this.dotCount = 5;
        this.animationDelay = 519;
        this.advanceRunnable = new app.compose.support.TimeoutTask(23, this);
        initDefaults();
        loadAttributes(context, attributeSet);
    }
}

/*
 * Draws an animated donut chart and reports which slice is tapped. setPieChart stores the chart
 * data, keeps its slice list and starts a linear animator from 0 to 360. onDraw compares
 * sweepProgress with each slice's angles, so slices appear as the sweep passes them, and then
 * covers the middle with a circle in the center color. onSizeChanged builds the square bounds that
 * onDraw needs. On release, onTouchEvent turns the stored down point into an angle and walks the
 * slices' sweep angles to find the slice that was hit.
 */
package com.priverel.utils.ui.chart;

import app.view.AnimationUpdateListener;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.priverel.coremark.R;

import piechart.SliceAngles;
import piechart.PieChartData;
import piechart.ChartSegment;

import java.util.List;

import androidx.core.content.ContextCompat;


public final class PieChartView extends View {
    public static final int DEFAULT_START_ANGLE;
    public final Paint slicePaint;
    public final Paint centerPaint;
    public float touchX;
    public float touchY;
    public final boolean touchEnabled;
    public List slices;
    public RectF bounds;
    public PieChartData pieChart;
    public int animationDuration;
    public ValueAnimator animator;
    /**
     * onDraw only reads this sweep, in degrees, against each slice's start and end; nothing in
     * this class assigns it.
     */
    public int sweepProgress;

    public PieChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.slicePaint = new Paint();
        this.touchEnabled = true;
        this.animationDuration = 1000;
        Paint localPaint = new Paint(1);
        localPaint.setColor(Color.WHITE);
        localPaint.setStyle(Paint.Style.FILL);
        this.centerPaint = localPaint;
        this.slicePaint.setAntiAlias(true);
        this.slicePaint.setDither(true);
        this.slicePaint.setStyle(Paint.Style.FILL);

        // Indexes 0, 1 and 2 below are positions in the PieChart styleable, and the finally block
        // recycles the array even if a read throws.
        TypedArray typedArray = this.getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.PieChart, 0, 0);

        try {
            // The touch attribute is read but not applied; touch handling stays enabled.
            typedArray.getBoolean(2, false);
            int duration = typedArray.getInt(0, this.animationDuration);
            // Negative durations are turned positive. When the attribute is absent, the 1000 set
            // above is kept.
            this.animationDuration = Math.abs(duration);
            this.centerPaint.setColor(typedArray.getColor(1, ContextCompat.getColor(this.getContext(), android.R.color.white)));
        } finally {
            typedArray.recycle();
        }

    }

    /**
     * Expects a color resource id rather than a color value, because it is resolved through
     * ContextCompat.getColor.
     */
    public final void setCenterColor(int centerColor) {
        this.centerPaint.setColor(ContextCompat.getColor(getContext(), centerColor));
        invalidate();
        requestLayout();
    }

    /**
     * A null argument throws at the slices read. Any running animator is cancelled first so an
     * older sweep cannot keep running beside the new 0 to 360 one, which lasts animationDuration
     * milliseconds.
     */
    public final void setPieChart(PieChartData pieChart) {
        this.pieChart = pieChart;
        this.slices = pieChart.slices;
        ValueAnimator animator = this.animator;
        if (animator != null) {
            animator.cancel();
        }

        ValueAnimator animator2 = ValueAnimator.ofInt(0, 360);
        animator2.setDuration((long) this.animationDuration);
        animator2.setInterpolator(new LinearInterpolator());
        animator2.addUpdateListener(new AnimationUpdateListener(5, this));

        this.animator = (animator2);
        this.animator.start();
        invalidate();
        requestLayout();
    }

    @Override
    public final void onSizeChanged(int xNew, int yNew, int xOld, int yOld) {
        super.onSizeChanged(xNew, yNew, xOld, yOld);
        // Square of side min(width, height) at the top-left corner: a 300 by 200 view gets bounds
        // from 0,0 to 200,200, leaving empty space on the right.
        this.bounds = new RectF(0.0F, 0.0F, (float) (this.getWidth() > this.getHeight() ? this.getHeight() : this.getWidth()), (float) (this.getWidth() > this.getHeight() ? this.getHeight() : this.getWidth()));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The gray full disc and the hole drawn over it form an empty ring even before any slice
        // exists.
        this.slicePaint.setColor(ContextCompat.getColor(this.getContext(), R.color.gray));
        canvas.drawArc(this.bounds, DEFAULT_START_ANGLE, 360, true, this.slicePaint);
        float centerX = this.bounds.centerX();
        float centerY = this.bounds.centerY();
        // The hole radius is a third of the side: a side of 200 gives a hole of about 66.7 and a
        // ring about 33.3 wide.
        float radius = this.bounds.width() / 3.0F;
        canvas.drawCircle(centerX, centerY, radius, this.centerPaint);
        if (this.slices != null && !this.slices.isEmpty()) {
            for (Object item : this.slices) {
                ChartSegment segment = (ChartSegment) item;
                SliceAngles sliceAngles = segment.angles;
                // A slice the sweep has fully passed is drawn whole. Once the sweep has entered a
                // slice, only the swept part is drawn: angleFrom 90, angleWidth 60 and
                // sweepProgress 120 draw 30 degrees starting at startAngle + 90. When the sweep
                // exactly equals the slice end, the partial branch still draws the full width.
                if (this.sweepProgress > sliceAngles.angleFrom + sliceAngles.angleWidth) {
                    this.slicePaint.setColor(ContextCompat.getColor(this.getContext(), segment.colorResId));
                    canvas.drawArc(this.bounds, this.pieChart.startAngle + sliceAngles.angleFrom, sliceAngles.angleWidth, true, this.slicePaint);
                } else {
                    if (this.sweepProgress > sliceAngles.angleFrom) {
                        this.slicePaint.setColor(ContextCompat.getColor(this.getContext(), segment.colorResId));
                        canvas.drawArc(this.bounds, this.pieChart.startAngle + sliceAngles.angleFrom, this.sweepProgress - sliceAngles.angleFrom, true, this.slicePaint);
                    }
                }
            }

            // The hole is drawn again because the slices are wedges that reach the center and
            // would otherwise cover it.
            centerX = this.bounds.centerX();
            centerY = this.bounds.centerY();
            radius = this.bounds.width() / 3.0F;
            canvas.drawCircle(centerX, centerY, radius, this.centerPaint);
        }

    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Integer action;
        if (event != null) {
            action = event.getAction();
        } else {
            action = null;
        }

        boolean handled;
        // Returning true for ACTION_DOWN is what lets the view receive the matching ACTION_UP.
        if (action != null && action == MotionEvent.ACTION_DOWN) {
            this.touchX = event.getX();
            this.touchY = event.getY();
            handled = true;
        } else if (action != null && action == MotionEvent.ACTION_UP) {
            // atan2 gives degrees from -180 to 180, with zero pointing right and values growing
            // clockwise because screen y grows downward; the center uses integer halves of the
            // measured size.
            double touchPositionOffset = Math.toDegrees(Math.atan2((double) this.touchY - this.getMeasuredHeight() / 2, (double) this.touchX - this.getMeasuredWidth() / 2));
            if (this.pieChart != null) {
                if (this.pieChart.startAngle != null) {
                    touchPositionOffset -= this.pieChart.startAngle.floatValue();
                } else {
                    touchPositionOffset -= 0.0F;
                }
            }

            // A single wrap is applied, so -30 becomes 330.
            if (touchPositionOffset < 0.0D) {
                touchPositionOffset += 360;
            }

            float totalAngle = 0.0F;
            handled = true;
            if (this.slices != null) {
                int index = 0;

                for (Object item : this.slices) {
                    ChartSegment slice = (ChartSegment) item;
                    Float itemWidth = slice.sweepAngle;
                    // Running total of sweep angles, each reduced mod 360, with null counted as 0.
                    // The first slice whose total reaches the offset is the hit: offset 180 with
                    // sweeps 120, 120, 120 gives totals 120 and then 240, so index 1 is reported,
                    // as a float, together with the offset as a string.
                    totalAngle += (itemWidth != null ? itemWidth : 0.0F) % 360.0F;
                    if (touchPositionOffset <= totalAngle && this.touchEnabled) {
                        if (this.pieChart != null && this.pieChart.clickListener != null) {
                            this.pieChart.clickListener.onSliceClick(String.valueOf(touchPositionOffset), (float) index);
                        }
                        break;
                    }
                    ++index;
                }
            }
        } else {
            handled = false;
        }

        return handled;
    }

    /**
     * The two-argument constructor used by layout inflation; it passes 0 as the default style
     * attribute.
     */
    public PieChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    static {
        DEFAULT_START_ANGLE = 0;
    }
}

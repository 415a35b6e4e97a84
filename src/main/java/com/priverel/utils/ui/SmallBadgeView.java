/*
 * A small label that shows a counter state as a count, a countdown, a "new" label, or a count
 * hidden at zero, using TimerTextView's countdown. The constructor sets the shared look:
 * background drawable, white centred text and padding. setBadgeData picks a branch by the status
 * ordinal and looks up background colour, text colour and text size through three static maps
 * keyed on the same ordinal. Every branch except the countdown one stops any running countdown
 * first.
 */
package com.priverel.utils.ui;

import java.util.Date;

public final class SmallBadgeView extends com.priverel.utils.ui.TimerTextView {
    public static final int $stable;
    public final int paddingHorizontal;
    public final int paddingVertical;

    public SmallBadgeView(android.content.Context context, android.util.AttributeSet attributeSet) {
        super(context, attributeSet);
        // Both paddings are read once here and reused by the setBadgeData branches.
        this.paddingHorizontal = context.getResources().getDimensionPixelSize(com.priverel.coremark.R.dimen.margin_standard_small);
        this.paddingVertical = context.getResources().getDimensionPixelSize(com.priverel.coremark.R.dimen.btn_corner_radius);
        setBackgroundResource(com.priverel.coremark.R.drawable.bg_gray_normal);
        int resolve = androidx.core.content.ContextCompat.getColor(context, android.R.color.transparent);
        // The background starts with a transparent tint, which setBadgeData replaces according to
        // status.
        androidx.core.view.ViewCompat.setBackgroundTintList(this, android.content.res.ColorStateList.valueOf(resolve));
        setTextColor(androidx.core.content.ContextCompat.getColor(context, android.R.color.white));
        // Extra spacing of 0 sp with a multiplier of 1 keeps the default line spacing.
        setLineSpacing(android.util.TypedValue.applyDimension(2, 0.0f, getResources().getDisplayMetrics()), 1.0f);
        setPadding(this.paddingHorizontal, this.paddingVertical, this.paddingHorizontal, this.paddingVertical);
        // 17 is Gravity.CENTER.
        setGravity(17);
    }

    /**
     * Ordinals 0 to 3 map to transparent, system_error, orange and blue; any other ordinal throws.
     */
    public static int getBackgroundColorRes(app.badge.CounterStatus counterStatus) {
        int ordinal = counterStatus.ordinal();
        if (ordinal == 0) {
            return android.R.color.transparent;
        }
        if (ordinal == 1) {
            return com.priverel.coremark.R.color.system_error;
        }
        if (ordinal == 2) {
            return com.priverel.coremark.R.color.orange;
        }
        if (ordinal == 3) {
            return com.priverel.coremark.R.color.blue;
        }
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /**
     * Ordinal 0 gets grey_90 text and ordinals 1 to 3 get white; others throw.
     */
    public static int getTextColorRes(app.badge.CounterStatus counterStatus) {
        int ordinal = counterStatus.ordinal();
        int i;
        if (ordinal != 0) {
            i = android.R.color.white;
            if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
        } else {
            i = com.priverel.coremark.R.color.grey_90;
        }
        return i;
    }

    /**
     * Ordinal 0 gets the micro text size and ordinals 1 to 3 get the basic size; others throw.
     */
    public static int getTextSizeRes(app.badge.CounterStatus counterStatus) {
        int ordinal = counterStatus.ordinal();
        int i;
        if (ordinal != 0) {
            i = com.priverel.coremark.R.dimen.txt_size_basic;
            if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
        } else {
            i = com.priverel.coremark.R.dimen.txt_size_micro;
        }
        return i;
    }

    public final int getPaddingHorizontal() {
        return this.paddingHorizontal;
    }

    public final int getPaddingVertical() {
        return this.paddingVertical;
    }

    // Styles the badge by status: a count, a countdown to the given time, a "new" label,
    // or a plain count that is hidden when zero.
    public final void setBadgeData(app.badge.CounterState counterState) {
        app.badge.CounterStatus counterStatus = counterState.status;
        int i = counterStatus.ordinal();
        int i2 = this.paddingHorizontal;
        int i3 = this.paddingVertical;
        // Ordinal 1 shows a count on the error colour with full padding.
        if (i == 1) {
            cancelCountdown();
            setVisibility(0);
            androidx.core.view.ViewCompat.setBackgroundTintList(this, android.content.res.ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(getContext(), getBackgroundColorRes(counterStatus))));
            setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), getTextColorRes(counterStatus)));
            // Unit 0 is pixels, which matches the pixel size from getDimensionPixelSize.
            setTextSize(0, getContext().getResources().getDimensionPixelSize(getTextSizeRes(counterStatus)));
            setText(app.money.NumberTexts.formatNumber(counterState.count));
            setPadding(i2, i3, i2, i3);
            return;
        }
        if (i == 2) {
            Date date = counterState.lastTime;
            // The remaining time is lastTime less now, so a time 90 s ahead gives 90000 ms. A time
            // already past gives a non-positive value, which startCountdown ignores. No new timer
            // starts and this branch sets no text, yet the badge is still made visible.
            startCountdown(date.getTime() - System.currentTimeMillis(), new app.dispatch.DispatchAdapter(25));
            setVisibility(0);
            androidx.core.view.ViewCompat.setBackgroundTintList(this, android.content.res.ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(getContext(), getBackgroundColorRes(counterStatus))));
            setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), getTextColorRes(counterStatus)));
            setTextSize(0, getContext().getResources().getDimensionPixelSize(getTextSizeRes(counterStatus)));
            setPadding(i2, i3, i2, i3);
            return;
        }
        // Reached by ordinal 0, since other ordinals throw in the lookups: a plain count with no
        // side padding.
        if (i != 3) {
            cancelCountdown();
            // A count of 0 or less removes the badge with GONE.
            setVisibility(counterState.count > 0 ? 0 : 8);
            androidx.core.view.ViewCompat.setBackgroundTintList(this, android.content.res.ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(getContext(), getBackgroundColorRes(counterStatus))));
            setTextSize(0, getContext().getResources().getDimensionPixelSize(getTextSizeRes(counterStatus)));
            setText(app.money.NumberTexts.formatNumber(counterState.count));
            setPadding(0, i3, 0, i3);
            setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), getTextColorRes(counterStatus)));
            return;
        }
        // Ordinal 3 shows the lbl_new label with full padding.
        cancelCountdown();
        setVisibility(0);
        androidx.core.view.ViewCompat.setBackgroundTintList(this, android.content.res.ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(getContext(), getBackgroundColorRes(counterStatus))));
        setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), getTextColorRes(counterStatus)));
        setTextSize(0, getContext().getResources().getDimensionPixelSize(getTextSizeRes(counterStatus)));
        setText(getContext().getString(com.priverel.coremark.R.string.lbl_new));
        setPadding(i2, i3, i2, i3);
    }

    static {
        $stable = 0;
    }

    /** $stable under the name DispatchAdapter's countdown callback reads it by (R8's class-init read). */
    public static final int DEFAULT_VALUE = $stable;
}

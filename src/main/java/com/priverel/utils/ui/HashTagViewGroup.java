/*
 * Lays children out left to right in wrapping rows. onMeasure and onLayout walk the children with
 * the same wrap rule, so the measured size matches the rows that get placed. A child moves to a
 * new row when its right edge would pass the content width. Each new row starts below the tallest
 * child of the previous row plus verticalSpacing.
 */
package com.priverel.utils.ui;

public class HashTagViewGroup extends android.view.ViewGroup {
    public int childPaddingMode;
    public int horizontalSpacing;
    public int orientation;
    public int verticalSpacing;

    public HashTagViewGroup(android.content.Context context, android.util.AttributeSet attributeSet) {
        super(context, attributeSet);
        this.orientation = 0;
        loadAttributes(attributeSet);
    }

    public final void loadAttributes(android.util.AttributeSet attributeSet) {
        // Both spacings come from the dimension resource even when no attributes are given. A null
        // attribute set only leaves childPaddingMode at 0.
        this.horizontalSpacing = getContext().getResources().getDimensionPixelSize(com.priverel.coremark.R.dimen.margin_standard_half);
        this.verticalSpacing = getContext().getResources().getDimensionPixelSize(com.priverel.coremark.R.dimen.margin_standard_half);
        if (attributeSet == null) {
            return;
        }
        android.content.res.TypedArray obtainStyledAttributes = getContext().getTheme().obtainStyledAttributes(attributeSet, com.priverel.coremark.R.styleable.HashTagViewGroup, 0, 0);
        try {
            this.childPaddingMode = obtainStyledAttributes.getInteger(0, 0);
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    // Places children in rows, starting a new row when the next child doesn't fit.
    @Override // android.view.ViewGroup
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        int paddingLeft = getPaddingLeft();
        int paddingRight = (i3 - i) - getPaddingRight();
        int paddingTop = getPaddingTop();
        int i5 = 0;
        for (int i6 = 0; i6 < getChildCount(); i6++) {
            android.view.View childAt = getChildAt(i6);
            int measuredWidth = childAt.getMeasuredWidth();
            int measuredHeight = childAt.getMeasuredHeight();
            // The first child also wraps if it is wider than the row, which moves it down by
            // verticalSpacing, and onMeasure counts the same gap. For example, with content from
            // 10 to 290 and spacing 8, three 120-wide children start at 10 and 138, and the third
            // wraps because 266 + 120 = 386.
            if (paddingLeft + measuredWidth > paddingRight) {
                paddingTop = this.verticalSpacing + i5 + paddingTop;
                paddingLeft = getPaddingLeft();
                i5 = measuredHeight;
            } else {
                i5 = Math.max(i5, measuredHeight);
            }
            int i7 = measuredWidth + paddingLeft;
            int left = paddingLeft;
            // Mode 1 shifts only the placed bounds right by horizontalSpacing. The wrap test and
            // the next child's start ignore the shift.
            if (this.childPaddingMode == 1) {
                left += this.horizontalSpacing;
                i7 += this.horizontalSpacing;
            }
            childAt.layout(left, paddingTop, i7, measuredHeight + paddingTop);
            paddingLeft += measuredWidth + this.horizontalSpacing;
        }
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = android.view.View.MeasureSpec.getMode(widthMeasureSpec);
        int mode2 = android.view.View.MeasureSpec.getMode(heightMeasureSpec);
        int size = android.view.View.MeasureSpec.getSize(widthMeasureSpec);
        int size2 = android.view.View.MeasureSpec.getSize(heightMeasureSpec);
        // Children are measured first so their widths and heights are known for the row walk.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int rowsHeight = 0;
        int rowHeight = 0;
        int wrapCount = 0;
        int lineWidth = 0;
        for (int i4 = 0; i4 < getChildCount(); i4++) {
            android.view.View childAt = getChildAt(i4);
            int measuredWidth = childAt.getMeasuredWidth();
            int measuredHeight = childAt.getMeasuredHeight();
            int nextWidth = lineWidth + measuredWidth;
            // A width size of 0 turns wrapping off and leaves all children on one row.
            if (nextWidth > size - getPaddingLeft() - getPaddingRight() && size != 0) {
                rowsHeight = rowHeight + this.verticalSpacing + rowsHeight;
                wrapCount++;
                rowHeight = measuredHeight;
            } else {
                rowHeight = Math.max(rowHeight, measuredHeight);
                measuredWidth = nextWidth;
            }
            // lineWidth carries a spacing after every child, so two children of 50 and 60 with
            // spacing 8 give 126, trailing gap included.
            lineWidth = this.horizontalSpacing + measuredWidth;
        }
        int height = getPaddingTop() + rowHeight + getPaddingBottom() + rowsHeight;
        int width = size;
        // The width follows the content only when nothing wrapped; once a row wraps, the full
        // offered width is used.
        if (wrapCount == 0) {
            width = getPaddingLeft() + getPaddingRight() + lineWidth;
        }
        // 1073741824 is MeasureSpec.EXACTLY, and only in that mode are the offered sizes kept over
        // the computed ones.
        if (mode != 1073741824) {
            size = width;
        }
        if (mode2 != 1073741824) {
            size2 = height;
        }
        setMeasuredDimension(size, size2);
    }

    public void setOrientation(int i) {
        this.orientation = i;
    }

    public void setVerticalSpacing(int i) {
        this.verticalSpacing = i;
    }

    public HashTagViewGroup(android.content.Context context, android.util.AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.orientation = 0;
        loadAttributes(attributeSet);
    }
}

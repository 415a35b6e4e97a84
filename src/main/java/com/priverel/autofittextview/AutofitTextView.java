/*
 * Shrinks a TextView's font so its text fits the view's width within its line limit. The
 * constructors record the starting size, a default minimum of 8sp and the line limit, register a
 * layout-change listener, then let XML attributes override the precision and the minimum. Each
 * layout or text change calls autofit. Autofit resets the view to the recorded size and returns if
 * the text already fits; otherwise findTextSize binary-searches a size over StaticLayouts from
 * createStaticLayout, and the result is never allowed below the minimum.
 */
package com.priverel.autofittextview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;


import app.compose.support.PlatformCompat;

import util.compat.CompatUtils;
import com.priverel.coremark.R;

/**
 * Automatically resizes the font to fit the available space
 */
@SuppressLint("AppCompatCustomView")
public class AutofitTextView extends TextView {

    public static final int DEFAULT_FLAGS = 0;

    public float minTextSize;
    /**
     * Recorded at construction; autofit restarts from it on every pass, so a size set later
     * through setTextSize is replaced whenever autofit gets past its early returns.
     */
    public float originalTextSize;
    public int maxLines;
    /**
     * Search resolution in pixels: the search may stop once hi minus lo is below this.
     */
    public int precision = 1;

    public AutofitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAutofit();
        // Must follow initAutofit, because the minimum read here defaults to the value initAutofit
        // computes.
        readAttributes(context, attrs, 0);
    }

    public AutofitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAutofit();
        readAttributes(context, attrs, defStyleAttr);
    }

    /**
     * Internal recursive method for auto fit measurement
     *
     * @param text        text to draw/measure
     * @param textPaint   TextPaint to use when measuring text
     * @param width       the targeted width
     * @param targetLines the target lines
     * @param lo          low point for binary search
     * @param hi          high point for binary search
     * @param threshold   the resolution of the search
     * @return float value
     */
    public static float findTextSize(CharSequence text, TextPaint textPaint, float width,
                                      int targetLines, float lo, float hi, final float threshold) {
        final float mid = (lo + hi) / 2;
        textPaint.setTextSize(mid);

        int lines = 1;
        Layout tempLayout = null;

        // With one target line no layout is built and lines stays 1, so the single-line case is
        // decided by measured width alone.
        if (targetLines != 1) {
            tempLayout = createStaticLayout(text, textPaint, (int) width);

            lines = tempLayout.getLineCount();
        }

        // Example, one line, lo 8, hi 40, threshold 1, text too wide above 20px: mids 24, 16, 20,
        // 22, 21 and 20.5 narrow the range to [20, 20.5], whose gap is under 1, so 20 is returned.
        if (lines >= targetLines && hi - lo < threshold)
            return lo;

        // Too many lines means the size is too large, so search below mid; too few means there is
        // room, so search above.
        if (lines > targetLines)
            return findTextSize(text, textPaint, width, targetLines, lo, mid, threshold);
        else if (lines < targetLines)
            return findTextSize(text, textPaint, width, targetLines, mid, hi, threshold);
        else {
            float maxLineWidth = 0;
            if (targetLines == 1)
                maxLineWidth = textPaint.measureText(text.toString());
            else {
                for (int i = 0; i < lines; i++) {
                    if (tempLayout.getLineWidth(i) > maxLineWidth)
                        maxLineWidth = tempLayout.getLineWidth(i);
                }
            }

            // An exact width match returns mid; a single line wider than the target goes lower;
            // otherwise the search moves up toward the size at which another line appears.
            if (maxLineWidth == width)
                return mid;
            else if (targetLines == 1 && maxLineWidth > width)
                return findTextSize(text, textPaint, width, targetLines, lo, mid, threshold);
            else
                return findTextSize(text, textPaint, width, targetLines, mid, hi, threshold);
        }
    }

    public static StaticLayout createStaticLayout(CharSequence text, TextPaint textPaint, int width) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StaticLayout.Builder builder = PlatformCompat.obtainStaticLayoutBuilder(text.length(), width, textPaint, text);
            builder.setAlignment(Layout.Alignment.ALIGN_NORMAL);
            return CompatUtils.withBounds(CompatUtils.applyLineSpacing(builder)).build();
        } else {
            return new StaticLayout(text, textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0, true);
        }
    }

    public final void autofit(boolean sync) {
        // A text change during a pending layout is skipped; the layout-change listener calls
        // autofit(false) once the new width is known.
        if (sync && isLayoutRequested())
            return;
        if (maxLines <= 0 || maxLines == Integer.MAX_VALUE)
            return;

        float targetWidth = getWidth() - getTotalPaddingLeft() - getTotalPaddingRight();

        if (targetWidth <= 0)
            return;

        // Restoring the original size first lets the text grow back when it gets shorter or the
        // view gets wider.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize);
        TransformationMethod transformationMethod = getTransformationMethod();
        CharSequence text = transformationMethod == null ? getText() : transformationMethod.getTransformation(getText(), this);
        float textSize = originalTextSize;
        TextPaint paint = new TextPaint();
        paint.setTextSize(textSize);
        paint.setTypeface(getTypeface());
        paint.setAntiAlias(true);

        // nothing to do when the text already fits at its original size
        if ((maxLines != 1 || targetWidth >= paint.measureText(text.toString()))
                && createStaticLayout(text, paint, (int) targetWidth).getLineCount() <= maxLines) {
            return;
        }

        // The search runs from 8px up to the original size; the clamp to minTextSize takes
        // priority over fitting.
        textSize = findTextSize(text, paint, targetWidth, maxLines, 8.0f, textSize, precision);
        textSize = Math.max(textSize, minTextSize);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    public final void initAutofit() {
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8.0f, getResources().getDisplayMetrics());
        originalTextSize = getTextSize();
        maxLines = getMaxLines();
        addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> autofit(false));
    }

    public final void readAttributes(Context context, AttributeSet attrs, int defStyle) {
        if (attrs == null)
            return;

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AutofitTextView, defStyle, 0);
        // Both are read as dimensions rounded to whole pixels; the minimum keeps its earlier
        // value, truncated to int, when absent.
        precision = a.getDimensionPixelSize(R.styleable.AutofitTextView_aftv_precision, 1);
        minTextSize = a.getDimensionPixelSize(R.styleable.AutofitTextView_aftv_minTextSize, (int) minTextSize);
        a.recycle();
    }

    @Override
    public final void onTextChanged(final CharSequence text, final int start, final int before, final int after) {
        // If this runs before initAutofit has set maxLines, the zero field makes autofit return at
        // once.
        autofit(true);
    }

    @Override
    public void setMaxLines(int maxlines) {
        super.setMaxLines(maxlines);
        this.maxLines = maxlines;
    }
}

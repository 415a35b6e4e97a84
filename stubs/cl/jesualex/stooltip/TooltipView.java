// Stand-in for cl.jesualex.stooltip.TooltipView (jesualex's STooltip, served from JitPack, not by
// the registry): the tooltip's box, a rounded rectangle in the tooltip colour with a border and
// one line of text. The members keep the names the app calls them by (the library's internal
// setters carry the module suffix $stooltip_release). No arrow is drawn: the app sets its size
// to 0.
package cl.jesualex.stooltip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TooltipView extends FrameLayout {

    /** The content of the box: the tooltip's text. */
    public static class ChildView extends FrameLayout {
        private final TextView textView;

        public ChildView(Context context) {
            super(context);
            textView = new TextView(context);
            addView(textView);
        }

        public TextView getTextView() {
            return textView;
        }
    }

    private final ChildView childView;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private Position position = Position.BOTTOM;
    private int lMargin;
    private int corner;
    private float arrowHeight;
    private float arrowWidth;

    public TooltipView(Context context) {
        super(context);
        setWillNotDraw(false);
        borderPaint.setStyle(Paint.Style.STROKE);
        childView = new ChildView(context);
        addView(childView);
    }

    public void setColor(int color) {
        fillPaint.setColor(color);
        invalidate();
    }

    public ChildView getChildView$stooltip_release() {
        return childView;
    }

    public Paint getBorderPaint$stooltip_release() {
        return borderPaint;
    }

    /** The least distance, in pixels, between the tooltip and the screen's side edges. */
    public void setLMargin$stooltip_release(int margin) {
        lMargin = margin;
    }

    public int getLMargin$stooltip_release() {
        return lMargin;
    }

    public void setPosition$stooltip_release(Position position) {
        this.position = position;
    }

    public Position getPosition$stooltip_release() {
        return position;
    }

    public void setPaddingT$stooltip_release(int padding) {
        setPaddingRelative(getPaddingStart(), padding, getPaddingEnd(), getPaddingBottom());
    }

    public void setPaddingB$stooltip_release(int padding) {
        setPaddingRelative(getPaddingStart(), getPaddingTop(), getPaddingEnd(), padding);
    }

    public void setPaddingS$stooltip_release(int padding) {
        setPaddingRelative(padding, getPaddingTop(), getPaddingEnd(), getPaddingBottom());
    }

    public void setPaddingE$stooltip_release(int padding) {
        setPaddingRelative(getPaddingStart(), getPaddingTop(), padding, getPaddingBottom());
    }

    public void setArrowHeight$stooltip_release(float height) {
        arrowHeight = height;
    }

    public void setArrowWidth$stooltip_release(float width) {
        arrowWidth = width;
    }

    /** The radius of the box's corners, in pixels. */
    public void setCorner$stooltip_release(int radius) {
        corner = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = borderPaint.getStrokeWidth() / 2;
        box.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawRoundRect(box, corner, corner, fillPaint);
        if (borderPaint.getStrokeWidth() > 0) {
            canvas.drawRoundRect(box, corner, corner, borderPaint);
        }
        super.onDraw(canvas);
    }
}

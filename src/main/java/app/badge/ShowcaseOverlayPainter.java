/*
 * Paints the dimmed overlay for a ShowcaseView tutorial. The whole bitmap is filled with a
 * translucent shadow color, and at the target point a transparent circle of innerRadius is cut
 * inside a circle of outerRadius. Both radii come from dimension resources.
 */
package app.badge;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.github.amlcurran.showcaseview.ShowcaseDrawer;
import com.priverel.coremark.R;

public final class ShowcaseOverlayPainter implements ShowcaseDrawer {
    public final Paint shadowPaint;
    public final Paint bitmapPaint;
    public final float outerRadius;
    public final float innerRadius;
    public final int shadowColor;

    public ShowcaseOverlayPainter(Activity activity) {
        // Under MULTIPLY the result alpha is the product of the source and destination alphas, so
        // a circle drawn at alpha 0 clears its area to transparent.
        PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY);
        Paint paint = new Paint();
        this.shadowPaint = paint;
        paint.setColor(-16777216);
        // 191 of 255 is about 75% opacity.
        paint.setAlpha(191);
        paint.setXfermode(xfermode);
        paint.setAntiAlias(true);
        // Read after setAlpha, so the captured color includes alpha 191; e() later changes only
        // shadowPaint, not this value.
        this.shadowColor = paint.getColor();
        this.bitmapPaint = new Paint();
        this.outerRadius = activity.getResources().getDimension(R.dimen.margin_standard_x5);
        this.innerRadius = activity.getResources().getDimension(R.dimen.margin_standard_x4);
    }

    @Override
    public final void a(Bitmap bitmap) {
        bitmap.eraseColor(this.shadowColor);
    }

    @Override
    public final float b() {
        return this.innerRadius;
    }

    @Override
    public final int c() {
        // Outer diameter, truncated to int: an outerRadius of 40.25 gives 80.
        return (int) (this.outerRadius * 2.0f);
    }

    @Override
    public final void d(int color) {
    }

    @Override
    public final void e(int color) {
        // setColor also replaces the paint's alpha, but g() sets the alpha again before each
        // circle.
        this.shadowPaint.setColor(color);
    }

    @Override
    public final int f() {
        return (int) (this.outerRadius * 2.0f);
    }

    @Override
    public final void g(Bitmap bitmap, float x, float y) {
        Canvas canvas = new Canvas(bitmap);
        this.shadowPaint.setAlpha(191);
        canvas.drawCircle(x, y, this.outerRadius, this.shadowPaint);
        this.shadowPaint.setAlpha(0);
        canvas.drawCircle(x, y, this.innerRadius, this.shadowPaint);
    }

    @Override
    public final void h(Canvas canvas, Bitmap bitmap) {
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, this.bitmapPaint);
    }
}

/*
 * Supplies a ShapeableImageView's outline from its shape appearance, so shadows and clipping
 * follow the shaped bounds rather than the plain view rectangle. The outline drawable is created
 * on first use and kept on the view, and its bounds are set from the view's destination rectangle
 * on every call.
 */
package ui.outline;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

import shape.OutlineDrawable;

public final class ShapeableOutlineProvider extends ViewOutlineProvider {

    public final ShapeableImageView imageView;

    public final Rect rect = new Rect();

    public ShapeableOutlineProvider(ShapeableImageView shapeableImageView) {
        this.imageView = shapeableImageView;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        ShapeableImageView shapeableImageView = this.imageView;
        // Without a shape model the outline is left as passed in.
        if (shapeableImageView.shapeAppearanceModel == null) {
            return;
        }
        // Created once and reused on later calls.
        if (shapeableImageView.shadowDrawable == null) {
            shapeableImageView.shadowDrawable = new OutlineDrawable(shapeableImageView.shapeAppearanceModel);
        }
        RectF rectF = shapeableImageView.destination;
        Rect rect = this.rect;
        // Rounds each edge into the reused Rect, so (0.4, 0.6, 99.5, 50.2) becomes (0, 1, 100, 50)
        // with no new allocation per call.
        rectF.round(rect);
        shapeableImageView.shadowDrawable.setBounds(rect);
        shapeableImageView.shadowDrawable.getOutline(outline);
    }
}

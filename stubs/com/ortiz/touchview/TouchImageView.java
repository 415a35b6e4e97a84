// Stand-in for com.ortiz.touchview.TouchImageView (MikeOrtiz TouchImageView, served from JitPack,
// not by the registry): the image view that the flyer and price book previews show an image in.
// Pinch zoom is not reproduced; resetZoom brings the view back to its unzoomed scale.
package com.ortiz.touchview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class TouchImageView extends AppCompatImageView {

    public TouchImageView(Context context) {
        super(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the whole image again at scale 1. */
    public void resetZoom() {
        setScaleX(1.0f);
        setScaleY(1.0f);
    }
}

package indicator;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Click listener of one image of a row of images: hands the image's index to the callback. Kind 3
 * is the one ImagesCarouselView uses, with the index of the image in the carousel.
 */
public final class IndicatorClickListener implements View.OnClickListener {
    public final int index;
    public final int kind;
    public final Function1 callback;

    public IndicatorClickListener(int index, int kind, Function1 callback) {
        this.index = index;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        this.callback.invoke(Integer.valueOf(this.index));
    }
}

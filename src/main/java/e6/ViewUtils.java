package e6;

import android.widget.ImageView;

/** View helpers under the name the store update screen's state handler calls. */
public final class ViewUtils {

    private ViewUtils() {
    }

    /** Shows the drawable resource in the image view. */
    public static void setImage(ImageView view, int drawableRes) {
        view.setImageResource(drawableRes);
    }
}

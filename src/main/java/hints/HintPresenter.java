package hints;

import android.widget.LinearLayout;

import app.menu.ViewUtils;

/**
 * ViewUtils.showOnce under the name the list screens show their fab hint by: the hint shows once
 * per tag.
 */
public final class HintPresenter {
    private HintPresenter() {
    }

    public static void showOnce(LinearLayout hint, String tag) {
        ViewUtils.showOnce(hint, tag);
    }
}

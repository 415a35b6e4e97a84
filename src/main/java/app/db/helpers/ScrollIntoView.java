package app.db.helpers;

import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.text.TextLayoutResult;

/**
 * Keeps a selection of a one-line text field in view: the field's text scrolls sideways in a
 * ScrollState, as the search field's text change and fit coroutines need it.
 */
public final class ScrollIntoView {

    private ScrollIntoView() {
    }

    /**
     * Scrolls the state by the least distance that shows the selection from start to end with
     * margin pixels on either side, the end first when both don't fit the viewport; the scroll
     * stays within 0 and the state's maxValue. A selection already in view leaves the state as it
     * is.
     */
    public static void scrollToSelection(ScrollState state, TextLayoutResult layout, int start, int end, int margin) {
        int length = layout.getLayoutInput().getText().length();
        float startX = layout.getHorizontalPosition(Math.max(0, Math.min(start, length)), true);
        float endX = layout.getHorizontalPosition(Math.max(0, Math.min(end, length)), true);
        float left = Math.min(startX, endX) - margin;
        float right = Math.max(startX, endX) + margin;
        int value = state.getValue();
        float target;
        if (right > value + state.getViewportSize()) {
            target = right - state.getViewportSize();
        } else if (left < value) {
            target = left;
        } else {
            return;
        }
        target = Math.max(0f, Math.min(target, state.getMaxValue()));
        state.dispatchRawDelta(target - value);
    }
}

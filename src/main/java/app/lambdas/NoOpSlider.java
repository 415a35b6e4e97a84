package app.lambdas;

/**
 * Drag deltas are ignored.
 */
public final class NoOpSlider implements SliderListener {
    @Override
    public final void onDrag(float f) {
    }
}

package app.core2;

import app.drawing.DrawCanvas;

/**
 * Holds what a draw scope draws with: the canvas, the size drawn into (width and height packed as
 * app.geometry.Geometry reads them) and the transform applied to it.
 */
public class AnalyticsHolder {

    public DrawCanvas canvas;

    public long size;

    public Object transform;

    public DrawCanvas canvas() {
        return canvas;
    }

    public long size() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /**
     * Rereads the current location's par levels into the app's par level store
     * (EntityHolder.analyticsHolder, whose flush this is: the par level import calls it once the
     * new quantities are stored), under the name the resume frame app.cache.ContinuationBeta
     * re-enters on this class.
     */
    public final Object sendEvents(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return app.factory.ObjectLocator.getInstance(app.coroutine.EntityHolder.class)
                .analyticsHolder.flush(continuation);
    }
}

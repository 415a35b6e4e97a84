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
}

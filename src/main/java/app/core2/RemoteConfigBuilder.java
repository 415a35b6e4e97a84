package app.core2;

import java.util.Map;

/**
 * The layout of one label size, as the label providers (app.update) build it: the printable width
 * and height in dots (kept as text, as the ZPL commands take them), the score model of the price
 * block, and the font sizes and positions of each LabelField.
 */
public class RemoteConfigBuilder {
    public final Object width;
    public final Object height;
    public final Object scoreModel;
    public final Object sizes;
    /** width and sizes under the names the receipt builder (receipt.ReceiptBuilder) reads. */
    public final Object labelWidth;
    public final Object fieldSizes;

    public RemoteConfigBuilder(int width, int height, Object scoreModel, Map sizes) {
        this.width = String.valueOf(width);
        this.height = String.valueOf(height);
        this.scoreModel = scoreModel;
        this.sizes = sizes;
        this.labelWidth = this.width;
        this.fieldSizes = sizes;
    }

    /**
     * Rereads the categories into the app's category cache (EntityHolder.categories, whose
     * loadConfig this is), under the name the resume frame app.cache.ContinuationDelta re-enters
     * on this class.
     */
    public final Object loadConfig(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return app.factory.ObjectLocator.getInstance(app.coroutine.EntityHolder.class)
                .categories.loadConfig(continuation);
    }

    /**
     * Loads the categories into the app's category cache (EntityHolder.categories, whose load this
     * is: the start's loaders call it), under the name the resume frame
     * app.cache.ContinuationEpsilon re-enters on this class.
     */
    public final Object loadValues(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return app.factory.ObjectLocator.getInstance(app.coroutine.EntityHolder.class)
                .categories.load(continuation);
    }
}

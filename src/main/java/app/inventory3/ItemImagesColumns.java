package app.inventory3;

import kotlin.collections.CollectionsKt;
import java.util.List;

import app.data.credited.BasePageLoader;

/**
 * Exposes the item_images column names. The list is built once, in the constructor.
 */
public final class ItemImagesColumns extends BasePageLoader {
    public final List columns;

    public ItemImagesColumns() {
        super(2);
        columns = CollectionsKt.listOf(new String[]{"item_id", "timestamp", "has_image_1", "has_image_2", "has_image_3"});
    }

    /** Rewrites the item_images row of the entity's item_id; returns the number of rows updated. */
    public final int updateImage(app.entity.ItemImagesEntity item) {
        return (Integer) new ItemImageUpdater(this, item, null).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}

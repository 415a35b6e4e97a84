package app.inventory3;

import java.util.List;

import app.data.credited.BasePageLoader;
import util2.SetUtils;

/**
 * Exposes the item_images column names. The list is built once, in the constructor.
 */
public final class ItemImagesColumns extends BasePageLoader {
    public final List columns;

    public ItemImagesColumns() {
        super(2);
        columns = SetUtils.toList(new String[]{"item_id", "timestamp", "has_image_1", "has_image_2", "has_image_3"});
    }
}

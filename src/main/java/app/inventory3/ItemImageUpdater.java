/*
 * Writes one item's image flags back to the item_images table as a coroutine body. invoke builds a
 * fresh instance through create, bound to the given continuation, and runs invokeSuspend on it.
 * invokeSuspend takes its database from the ItemImagesColumns loader and updates the row whose
 * item_id matches the entity's. The result is the number of rows changed, boxed as an Integer.
 */
package app.inventory3;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.ContentValues;

import java.util.Arrays;

import app.entity.ItemImagesEntity;
import kotlin.jvm.internal.Intrinsics;
import net.zetetic.database.sqlcipher.SQLiteDatabase;

public final class ItemImageUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ItemImagesColumns imageQuery;
    public final ItemImagesEntity item;

    public ItemImageUpdater(ItemImagesColumns imageQuery, ItemImagesEntity item, Continuation continuation) {
        super(2, continuation);
        this.imageQuery = imageQuery;
        this.item = item;
    }

    @Override
    public final Continuation create(Object item, Continuation continuation) {
        return new ItemImageUpdater(imageQuery, this.item, continuation);
    }

    @Override
    public final Object invoke(Object locationItems, Object locationItem) {
        // The first argument is cast to CoroutineScope, but create ignores it and reuses the
        // captured query and item.
        return ((ItemImageUpdater) create((CoroutineScope) locationItems, (Continuation) locationItem)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resumed value carries a failure, it is rethrown here, before any write.
        ResultKt.throwOnFailure(obj);
        SQLiteDatabase database2 = imageQuery.getDatabase2();
        String[] strArr = new String[1];
        ItemImagesEntity item = this.item;
        Intrinsics.checkNotNullParameter(item, "item");
        ContentValues contentValues = new ContentValues();
        // item_id is written with the same value the row is matched on, so the key does not
        // change.
        contentValues.put("item_id", Long.valueOf(item.itemId));
        contentValues.put("timestamp", Long.valueOf(item.timeStamp));
        contentValues.put("has_image_1", Boolean.valueOf(item.hasImage1));
        contentValues.put("has_image_2", Boolean.valueOf(item.hasImage2));
        contentValues.put("has_image_3", Boolean.valueOf(item.hasImage3));
        strArr[0] = String.valueOf(item.itemId);
        // The where clause formats to item_id = ? and binds the item id. If no row matches, update
        // returns 0 and no row is inserted.
        return new Integer(database2.update("item_images", contentValues, String.format("%s = ?", Arrays.copyOf(new Object[]{"item_id"}, 1)), strArr));
    }
}

/*
 * Saves one MessageEntity over its row in the messages table as a coroutine body. invoke makes a
 * fresh instance through create, bound to the given continuation, and runs invokeSuspend on it.
 * invokeSuspend converts the entity with CursorEntityMapper.toContentValues and updates the row
 * whose _id equals messageId. The boxed Integer result is the count of rows updated.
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

import app.db.mapper.CursorEntityMapper;
import app.message.MessageEntity;
import net.zetetic.database.sqlcipher.SQLiteDatabase;

public final class MessageUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessageQuery messages;
    public final MessageEntity message;

    public MessageUpdater(MessageQuery messages, MessageEntity message, Continuation continuation) {
        super(2, continuation);
        this.messages = messages;
        this.message = message;
    }

    @Override
    public final Continuation create(Object message, Continuation continuation) {
        return new MessageUpdater(messages, this.message, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before the database is touched.
        ResultKt.throwOnFailure(obj);
        SQLiteDatabase database2 = messages.getDatabase2();
        String[] strArr = new String[1];
        MessageEntity message = this.message;
        ContentValues contentValues = CursorEntityMapper.toContentValues(message);
        strArr[0] = String.valueOf(message.messageId);
        // The where clause formats to _id = ?. With no matching row the count is 0, and no row is
        // added.
        return new Integer(database2.update("messages", contentValues, String.format("%s = ?", Arrays.copyOf(new Object[]{"_id"}, 1)), strArr));
    }

    @Override
    public final Object invoke(Object locationItems, Object locationItem) {
        return ((MessageUpdater) create((CoroutineScope) locationItems, (Continuation) locationItem)).invokeSuspend(Unit.INSTANCE);
    }
}

/*
 * Saves downloaded messages into the messages table. Before writing, it prunes messages dated more
 * than fourteen days back, and when showProgress is set it clears the whole table. The same
 * showProgress flag also sets the is_read value of every inserted row. Inserts run in one
 * transaction with INSERT OR IGNORE, so a message id already present keeps its stored row,
 * including its read state.
 */
package app.sync;

import app.data.credited.BasePageLoader;
import app.core.AppUtils;
import app.inventory3.MessageQuery;
import app.menu.DateTimeUtils;

import com.priverel.TivaApp;
import com.priverel.coremark.R;
import com.priverel.proto.Messaging;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteStatement;

public final class MessagesSync extends SyncTask<Object> {

    public final MessageQuery messageDao = AppUtils.getMessageQuery();

    public MessagesSync(Messaging.MessagingModel protoModel, ImporterListener scope, boolean showProgress) {
        super(protoModel, scope, showProgress);
    }

    @Override
    public final int getProgressStart() {
        return 0;
    }

    @Override
    public final int getItemCount() {
        return ((Messaging.MessagingModel)model).getMessagesCount();
    }

    @Override
    public final String progressMessage() {
        return TivaApp.instance.getString(R.string.d_msg_sync_progress_updating_messages);
    }

    @Override
    public final boolean isSyncEnabled() {
        // Uses the model's message count, so an empty message list disables the task.
        return ((Messaging.MessagingModel)model).getMessagesCount() > 0;
    }

    @Override
    public final Object deleteStaleRows(Continuation<? super Unit> continuation) {
        BasePageLoader baseQuery = this.messageDao;
        // date('now','-14 days') yields a YYYY-MM-DD string for fourteen days before the current
        // UTC date. This prune runs on every sync, whether or not showProgress is set.
        String DELETE_FROM_MESSAGE_SQL = "DELETE FROM messages WHERE message_date_time < date('now','-14 days')";
        SQLiteDatabase db = baseQuery.getDatabase2();
        db.rawExecSQL(DELETE_FROM_MESSAGE_SQL);

        Unit result = Unit.INSTANCE;
        // With showProgress set, the remaining messages are deleted too, so the table holds only
        // what this download inserts.
        if(showProgress) {
            SQLiteDatabase db2 = baseQuery.getDatabase2();
            db2.delete("messages", null, null);
        }
        return result;
    }

    @Override
    public final Object uploadItems(Continuation<? super Unit> continuation) {
        // Read once into a local, so every message in this batch gets the same is_read value: 1
        // when showProgress is true, 0 otherwise.
        Boolean showProgress = this.showProgress;
        List messages =  ((Messaging.MessagingModel)model).getMessagesList();

        BasePageLoader baseQuery = this.messageDao;
        SQLiteDatabase databaseSQL = baseQuery.getDatabase2();
        String sql = "INSERT OR IGNORE INTO messages (_id, title, body, image_file_name, image_preview_file_name, pdf_file_name, pdf_preview_file_name, message_date_time, is_read, message_type) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        SQLiteStatement statement = databaseSQL.compileStatement(sql);
        baseQuery.getDatabase2().beginTransaction();

        try {
             Iterator iterator = messages.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                Messaging.MessageModel message = (Messaging.MessageModel) element;
                statement.bindLong(1,  message.getMessageId());
                String title = message.getTitle();
                // Title and body fall back to empty text, so a missing value is stored as ""
                // instead of being passed to bindString as null. The optional file names below are
                // left unbound instead, which stores NULL.
                if (title == null) {
                    title = "";
                }
                statement.bindString(2, title);
                String body = message.getBody();
                if (body == null) {
                    body = "";
                }

                statement.bindString(3, body);
                // Optional fields are bound only when present. The clearBindings call at the end
                // of each pass keeps one message's pdf name, for example, from leaking into a
                // later message that has none.
                if (message.hasImageFileName()) {
                    statement.bindString(4, message.getImageFileName());
                }

                if (message.hasImagePreviewFileName()) {
                    statement.bindString(5, message.getImagePreviewFileName());
                }

                if (message.hasPdfFileName()) {
                    statement.bindString(6, message.getPdfFileName());
                }

                if (message.hasPdfPreviewFileName()) {
                    statement.bindString(7, message.getPdfPreviewFileName());
                }

                // DateTimeUtils turns the offset date-time into text before it is stored; this
                // stored value is what the fourteen-day prune in deleteStaleRows compares against.
                statement.bindString(8,  DateTimeUtils.formatOffsetDateTime(message.getMessageDateTime()));
                statement.bindLong(9,  showProgress ? 1 : 0);
                if (message.hasNotificationType()) {
                    statement.bindString(10, message.getNotificationType());
                }
                // Because of INSERT OR IGNORE, an id that already exists is a no-op, so a re-sent
                // message keeps its stored title, body and read state.
                statement.executeInsert();
                statement.clearBindings();
            }

            baseQuery.getDatabase2().setTransactionSuccessful();
        } finally {
            baseQuery.getDatabase2().endTransaction();
            statement.close();
        }
        return Unit.INSTANCE;
    }
}

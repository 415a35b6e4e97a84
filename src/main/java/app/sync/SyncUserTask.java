/*
 * Stores a single User.UserModel as one row of the users table, inside its own transaction. The
 * item count is fixed at 1 and the task is always enabled. When showProgress is set,
 * deleteStaleRows empties the users table, so if it runs before uploadItems, the table afterward
 * holds only the synced user. Both suspending methods complete synchronously and return
 * Unit.INSTANCE.
 */
package app.sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.core.AppUtils;
import app.inventory3.UserColumnsQuery;

import com.priverel.TivaApp;
import com.priverel.coremark.R;
import com.priverel.proto.User;



import net.zetetic.database.sqlcipher.SQLiteStatement;

public final class SyncUserTask extends SyncTask {

    public final UserColumnsQuery userDao;

    public SyncUserTask(User.UserModel model, ImporterListener listener) {
        // The third superclass argument is always true for this task.
        super(model, listener, true);
        userDao = AppUtils.getUserDao();
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getProgressStart() {
        return 0;
    }

    @Override
    public String progressMessage() {
        return TivaApp.instance.getString(R.string.d_msg_sync_progress_updating_user_info);
    }

    @Override
    public Object uploadItems(Continuation continuation) {
        User.UserModel user = (User.UserModel) this.model;

        SQLiteStatement statement = userDao.getDatabase2().compileStatement(
                "INSERT OR REPLACE INTO users " +
                "(_id, first_name, last_name, phone, email, password_days_left, user_role_code, user_role_name) " +
                "VALUES (?, ?, ?, ?, ?, ?,?, ?)");

        userDao.getDatabase2().beginTransaction();
        try {
            statement.bindLong(1, user.getUserId());
            statement.bindString(2, user.getFirstName());
            statement.bindString(3, user.getLastName());
            statement.bindString(4, user.getPhoneNumber());
            statement.bindString(5, user.getEmail());
            // password_days_left stays NULL when the field is absent, rather than being stored as
            // 0.
            if (user.hasPasswordDaysLeft()) {
                statement.bindLong(6, user.getPasswordDaysLeft());
            }
            statement.bindString(7, user.getUserRoleCode());
            statement.bindString(8, user.getUserRoleName());

            statement.execute();
            // Only one row is written, so clearing the bindings here does not affect any later
            // insert.
            statement.clearBindings();

            // Marking the transaction successful before endTransaction is what commits the row; an
            // exception while binding skips it and rolls back.
            userDao.getDatabase2().setTransactionSuccessful();
        } finally {
            userDao.getDatabase2().endTransaction();
            statement.close();
        }
        return Unit.INSTANCE;

    }

    @Override
    public boolean isSyncEnabled() {
        // Always enabled, whatever the model contents.
        return true;
    }

    @Override
    public Object deleteStaleRows(Continuation continuation) {
        // delete current data if we have to update
        if (showProgress) {
            // A null where clause deletes every user row, not only the row with the incoming id.
            userDao.getDatabase2().delete("users", null, null);
        }

        return Unit.INSTANCE;
    }


}

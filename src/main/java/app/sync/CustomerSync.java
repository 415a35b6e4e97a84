/*
 * Reloads the customer table from a list of customer models, writing each one's customerId, code
 * and name inside one transaction. Unlike most sibling tasks, it builds its own SimpleQuery per
 * instance instead of taking a shared one from AppUtils. The task reports itself disabled for an
 * empty list.
 */
package app.sync;

import app.data.credited.BasePageLoader;
import app.inventory3.SimpleQuery;

import com.priverel.TivaApp;
import com.priverel.coremark.R;
import com.priverel.proto.Customer;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteStatement;

public final class CustomerSync extends SyncTask<Object> {

	public final SimpleQuery customerDao = new SimpleQuery(2);

	public CustomerSync(List model, ImporterListener scope) {
		super(model, scope, true);
	}

	@Override
	public final int getProgressStart() {
		return 0;
	}

	@Override
	public final int getItemCount() {
		return ((List) model).size();
	}

	@Override
	public final String progressMessage() {
		return TivaApp.instance.getString(R.string.d_msg_sync_progress_updating_customers_info);
	}

	@Override
	public final boolean isSyncEnabled() {
		return !((Collection) model).isEmpty();
	}

	@Override
	public final Object deleteStaleRows(Continuation<? super Unit> continuation) {
		Unit result = Unit.INSTANCE;
		// The whole table is wiped only when showProgress is set; the upload then rebuilds it from
		// scratch instead of merging with older rows.
		if (showProgress) {
			SQLiteDatabase db = customerDao.getDatabase2();
			db.delete("customer", null, null);
		}
		return result;
	}

	@Override
	public final Object uploadItems(Continuation<? super Unit> continuation) {
		List customers = (List) model;
		BasePageLoader baseQuery = customerDao;
		SQLiteDatabase db = baseQuery.getDatabase2();
		String str = "INSERT OR REPLACE INTO customer (customerId, code, name) VALUES (?, ?, ?)";
		SQLiteStatement statement = db .compileStatement(str);
		customerDao.getDatabase2().beginTransaction();
		try {
			// Each element must be a Customer.CustomerModel; any other type throws
			// ClassCastException, which skips setTransactionSuccessful so nothing from this batch
			// is committed.
			for (Object element : customers) {
				Customer.CustomerModel customer = (Customer.CustomerModel) element;
				statement.bindLong(1, (long) customer.getCustomerId());
				statement.bindString(2, customer.getCustomerCode());
				statement.bindString(3, customer.getName());
				statement.execute();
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

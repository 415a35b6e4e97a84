/*
 * Syncs orders. Before the upload it can delete the locally stored orders whose order_state is 1.
 * The upload hands the whole order list, together with the order item DAO, to
 * OrderRepository.insertOrders. Unlike the table tasks, its insert is a suspending call whose
 * suspension is passed up to the caller, and its progress start equals the order count.
 */
package app.sync;

import app.core.AppUtils;
import app.inventory3.OrderItemDao;
import app.inventory3.OrderRepository;

import android.database.Cursor;

import com.priverel.TivaApp;
import com.priverel.coremark.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import net.zetetic.database.sqlcipher.SQLiteDatabase;

public final class OrdersSync extends SyncTask<Object> {
    
    public final OrderRepository orderDao;
    public final OrderItemDao orderItemDao;

    public OrdersSync(List protoModel, ImporterListener scope, boolean showProgress) {
        super(protoModel, scope, showProgress);
        orderDao = AppUtils.getOrderRepository();
        orderItemDao = AppUtils.getOrderItemDao();
    }

    @Override
    public final int getProgressStart() {
        // The start value is the list size rather than 0; with 25 orders it is 25, the same as
        // getItemCount.
        return ((List) model).size();
    }

    @Override
    public final int getItemCount() {
        return ((List) model).size();
    }

    @Override
    public final String progressMessage() {
        return TivaApp.instance.getString(R.string.d_msg_sync_progress_updating_orders);
    }

    @Override
    public final boolean isSyncEnabled() {
        return !((Collection) model).isEmpty();
    }

    @Override
    public final Object deleteStaleRows(Continuation<? super Unit> continuation) {
        if (showProgress) {
            OrderRepository orderDao = this.orderDao;
            SQLiteDatabase db = orderDao.getDatabase2();
            ArrayList reviewIds = new ArrayList();
            // Only ids are read here; the rows themselves are removed through the repository's
            // deleteByIds.
            Cursor reviewCursor = db.rawQuery("SELECT _id FROM orders WHERE order_state = 1", null);
            while(reviewCursor.moveToNext()) {
                reviewIds.add(Long.valueOf(reviewCursor.getLong(reviewCursor.getColumnIndex("_id"))));
            }
            if(!reviewCursor.isClosed()) {
                reviewCursor.close();
            }
            // With no matching orders, the repository call is skipped.
            if (!reviewIds.isEmpty()) {
                OrderRepository orderDao2 = AppUtils.getOrderRepository();
                orderDao2.deleteByIds(reviewIds);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object uploadItems(Continuation<? super Unit> continuation) {
        OrderItemDao orderItemDao = this.orderItemDao;
        List orders = (List) model;
        // insertOrders may suspend. In that case the COROUTINE_SUSPENDED marker is returned so the
        // caller suspends too; any other result is replaced by Unit.
        Object insertOrders = orderDao.insertOrders(orderItemDao, orders, continuation);
        return insertOrders == CoroutineSingletons.COROUTINE_SUSPENDED ? insertOrders : Unit.INSTANCE;
    }
    
}

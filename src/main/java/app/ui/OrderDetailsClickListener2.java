package app.ui;

import android.content.DialogInterface;

import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.FragmentActivity;

import com.priverel.fragments.OrderDetailsFragment;

import java.util.ArrayList;

import actions.SimpleAction;
import app.coroutine.EntityHolder;
import app.factory.ObjectLocator;
import app.order.OrderAction;
import app.order.WorkflowStep;
import app.order3.OrderEntity;
import app.order3.OrderItem;
import app.workflow.WorkflowManager;
import actions.BaseAction;
import kotlin.jvm.internal.Intrinsics;
import model.OrderType;

/**
 * The order details' dialog buttons; action 0 is the create-shelf-tag-order dialog's confirm (the
 * selection mode's tag item): a new shelf tag order with copies of the selected lines goes through
 * the shelf tag check (OrderAction 7, one shelf tag order at a time), is saved (OrderAction 12)
 * and announced (WorkflowStep 10). The selection mode ends.
 */
public final class OrderDetailsClickListener2 implements DialogInterface.OnClickListener {
    public final int action;
    public final OrderDetailsFragment fragment;

    public OrderDetailsClickListener2(OrderDetailsFragment fragment, int action) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        EntityHolder holder = ObjectLocator.getInstance(EntityHolder.class);
        OrderEntity order = holder.orders.createOrderWithTag(OrderType.SHELF_TAG);
        ArrayList<OrderItem> lines = new ArrayList<>();
        for (Object item : this.fragment.getAdapter().selection.N()) {
            lines.add(new OrderItem((OrderItem) item));
        }
        order.setItems(lines);
        ActionMode mode = this.fragment.getActionMode();
        if (mode != null) {
            mode.finish();
        }
        FragmentActivity activity = this.fragment.requireActivity();
        if (WorkflowManager.canStart()) {
            SimpleAction workflow = new SimpleAction(activity, order);
            workflow.addStep(new OrderAction((BaseAction) workflow, 7));
            workflow.addStep(new OrderAction((BaseAction) workflow, 12));
            workflow.addStep(new WorkflowStep(workflow, 10));
            WorkflowManager.setCurrent(workflow).proceed();
        }
    }
}

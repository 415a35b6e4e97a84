/*
 * Routes LiveData emissions to one of four reactions chosen by kind, with target holding the
 * object that reacts. The caller must pair each kind with a target of the type its branch casts
 * to, or onChanged throws ClassCastException. Kind 0 copies the value into a MutableState, 1
 * reacts to a LifecycleOwner for a DialogManager, 2 clears a FilterListViewModel throttler, and
 * any other kind reloads an OrderListViewModel.
 */
package app.compose.bridge;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.money.ViewLifecycleObserver;

import app.inventory4.OrderListViewModel;
import app.inventory4.FilterListViewModel;

import java.util.List;

import app.core2.DialogManager;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;

public final class ValueObserver implements Observer {
    public final int kind;
    public final Object target;

    public ValueObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object arg) {
        switch (this.kind) {
            case 0:
                ((MutableState) this.target).setValue(arg);
                return;
            case 1:
                LifecycleOwner it = (LifecycleOwner) arg;
                DialogManager manager = (DialogManager) this.target;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                // A null owner clears the manager's cachedValue, while each non-null owner gets a
                // fresh ViewLifecycleObserver, so repeated emissions add one observer apiece.
                if (it == null) {
                    manager.cachedValue = null;
                    return;
                } else {
                    it.getLifecycle().addObserver(new ViewLifecycleObserver(manager));
                    return;
                }
            case 2:
                List<?> it2 = (List<?>) arg;
                FilterListViewModel filterModel = (FilterListViewModel) this.target;
                Intrinsics.checkNotNullParameter(filterModel, "this$0");
                // The emitted list must be non-null, but its contents are never read.
                Intrinsics.checkNotNullParameter(it2, "it");
                filterModel.throttler.setValue(null);
                return;
            default:
                List<?> it3 = (List<?>) arg;
                OrderListViewModel orderModel = (OrderListViewModel) this.target;
                Intrinsics.checkNotNullParameter(orderModel, "this$0");
                Intrinsics.checkNotNullParameter(it3, "it");
                orderModel.sync.reload();
                return;
        }
    }
}

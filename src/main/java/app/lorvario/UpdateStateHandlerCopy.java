/*
 * Handles a list of orders delivered to the order details screen. An empty list for an unsaved
 * order closes the screen's activity. Any other case ends an open action mode. For an unsaved
 * order it then reloads the order when needed, redraws the views and may show the tutorial.
 * Whether the tutorial was seen is kept as the marker "1" in the string set preference
 * pref_is_tutorial_shown.
 */
package app.lorvario;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;
import android.widget.ImageView;

import kotlin.NoWhenBranchMatchedException;

import com.priverel.coremark.R;
import com.priverel.fragments.OrderDetailsFragment;
import com.priverel.fragments.updates.LorvaRioFragment;

import app.menu.Services;


import app.settings.AppPreferences;

import app.inventory4.LorvaRioError;
import app.inventory4.OrderViewModel;
import app.inventory4.SyncState2;
import app.inventory4.UpdateState;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

import app.order3.OrderEntity;
/**
 * UpdateStateHandler's kind for the order details screen (a LinkedList of OrderEntity for
 * OrderDetailsFragment), moved out unchanged: no caller passes it (only LorvaRioFragment builds
 * the handler, with kind 0), and it is written against another version's order details screen
 * (its action mode, order repository and refreshViews).
 */
final class UpdateStateHandlerCopy {

    /**
     * obj is the delivered LinkedList of OrderEntity and receiver is the OrderDetailsFragment; the
     * Unit passed in is returned on every path that does not throw.
     */
    final Object invoke(Object obj, Object receiver, Unit unit) {
        // The constant selector means the default branch is the only one that runs.
        switch (0) {
            default: {
                LinkedList p0 = (LinkedList) obj;
                OrderDetailsFragment orderDetailsFragment = (OrderDetailsFragment) receiver;
                // For example, an empty list for a saved order still enters this branch, while an
                // empty list for an unsaved order reaches the else branch below.
                if (!p0.isEmpty() || orderDetailsFragment.getViewModel().isSaved()) {
                    o.b actionMode = orderDetailsFragment.actionMode;
                    if (actionMode != null) {
                        actionMode.a();
                    }
                    if (!orderDetailsFragment.getViewModel().isSaved()) {
                        OrderViewModel viewModel = orderDetailsFragment.getViewModel();
                        OrderEntity order = viewModel.order;
                        // An unset order makes throwUninitializedPropertyAccessException throw, so
                        // nothing below runs.
                        if (order == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("order");
                            throw null;
                        }
                        // Reloads by the first entry's orderId only when the view model's order
                        // differs from the repository's current one. The list is non-empty here,
                        // because an empty list gets this far only for a saved order.
                        if (!Intrinsics.areEqual(order, viewModel.orderRepository.currentOrder.d())) {
                            orderDetailsFragment.getViewModel().loadOrder(((OrderEntity) p0.getFirst()).orderId);
                        }
                        orderDetailsFragment.refreshViews();
                        orderDetailsFragment.getBinding();
                        AppPreferences appPreferences = Services.appService;
                        HashSet<String> defaultValue = new HashSet<>();
                        SharedPreferences sharedPreferences = appPreferences.prefs;
                        // Show the tutorial only once
                        if (!sharedPreferences.getStringSet("pref_is_tutorial_shown", defaultValue).contains("1") && orderDetailsFragment.getViewModel().canSubmit()) {
                            orderDetailsFragment.showTutorial();
                            // The set is read again, "1" is added and it is written back with
                            // apply(), which commits the change asynchronously.
                            Set<String> stringSet = sharedPreferences.getStringSet("pref_is_tutorial_shown", new HashSet<>());
                            stringSet.add("1");
                            sharedPreferences.edit().putStringSet("pref_is_tutorial_shown", stringSet).apply();
                        }
                    }
                } else {
                    // Unsaved and empty: the hosting activity finishes instead of showing the
                    // screen.
                    orderDetailsFragment.requireActivity().finish();
                }
                return unit;
            }
        }
    }
}

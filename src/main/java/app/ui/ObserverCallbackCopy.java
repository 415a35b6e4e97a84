/*
 * Applies an observed value to one of several screens, chosen by caseIndex, with captured as that
 * screen. Case 7 refills the orders list and sets its empty view and animation, and case 11
 * refills a filter spinner and resets it to the first entry. Cases 21 and 22 write a count into
 * the title of tab 1 or tab 0. Any other index runs the order-details branch, which updates the
 * reset filter item, the search hint, the swipe-up transition, the empty text and the items
 * adapter, in that order.
 */
package app.ui;

import kotlin.Unit;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.tabs.TabLayout;
import com.priverel.coremark.R;
import com.priverel.utils.ui.FilterSpinner;
import app.money.NumberTexts;
import app.ui.binding.AppBinding;
import app.ui.binding.LiStoreDetailsBinding;
import app.ui.binding.PagerRefreshBinding;
import app.ui.binding.PlaceholderNoInternetBinding;
import kotlin.jvm.internal.Intrinsics;
import app.adapters.OrderAdapter;
import app.anim.OrbitAnimation;
import kotlin.reflect.KProperty;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import android.view.MenuItem;
import androidx.constraintlayout.motion.widget.MotionLayout;
import com.priverel.fragments.OrderDetailsFragment;
import f3.MotionScene;
import f3.Transition;
import app.ui.binding.OrderDetailsBinding;
import app.adapters.OrderItemsAdapter;
import app.order3.OrderEntity;

/**
 * Cases of ObserverCallback whose kind numbers no caller passes, moved out unchanged (with the
 * method head they sit in, for reading). Kept out of the build (pending-sources.txt).
 */
abstract class ObserverCallbackCopy {
    /**
     * Selects the branch. Any value other than 7, 11, 21 or 22 falls through to the order-details
     * default.
     */
    public int caseIndex;
    /**
     * The screen object the selected branch casts and updates. It is set together with caseIndex.
     */
    public Object captured;

    public final Object invoke(Object obj) {
        // Each case casts captured to the screen it expects, so caseIndex and the bound receiver
        // must match or invoke throws ClassCastException. Every path returns Unit.INSTANCE.
        switch (this.caseIndex) {
            case 7:
                List list3 = (List) obj;
                Intrinsics.checkNotNullParameter(list3, "p0");
                OrderListFragment orderListFragment = (OrderListFragment) this.captured;
                OrderAdapter orderAdapter = orderListFragment.adapter;
                orderAdapter.getClass();
                // The adapter's own list is cleared and refilled in place, so it keeps the same
                // list object, and e() is then called on the adapter.
                ArrayList arrayList4 = orderAdapter.items;
                arrayList4.clear();
                arrayList4.addAll(list3);
                orderAdapter.e();
                boolean zIsEmpty2 = list3.isEmpty();
                LiStoreDetailsBinding ordersListBinding5 = orderListFragment.binding;
                Intrinsics.checkNotNull(ordersListBinding5);
                ConstraintLayout constraintLayout = (ConstraintLayout) ((AppBinding) ordersListBinding5.emptyOrdersView).firstView;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                // 0 and 8 are View.VISIBLE and View.GONE, so the empty-orders view shows only for
                // an empty list.
                constraintLayout.setVisibility(zIsEmpty2 ? 0 : 8);
                boolean zIsEmpty3 = list3.isEmpty();
                LiStoreDetailsBinding ordersListBinding6 = orderListFragment.binding;
                Intrinsics.checkNotNull(ordersListBinding6);
                ImageView imageView = (ImageView) ((AppBinding) ordersListBinding6.emptyOrdersView).secondView;
                // The orbit animation starts only while the list is empty and is cleared as soon
                // as rows arrive.
                if (zIsEmpty3) {
                    imageView.startAnimation((OrbitAnimation) orderListFragment.emptyAnimation.getValue());
                } else {
                    imageView.clearAnimation();
                }
                // An open selection mode is finished when a new list arrives, and the list then
                // scrolls to the top.
                if (orderListFragment.actionMode != null) {
                    orderListFragment.finishActionMode();
                    orderListFragment.scrollToTopIfNotEmpty();
                }
                return Unit.INSTANCE;
            case 11:
                List list5 = (List) obj;
                Intrinsics.checkNotNullParameter(list5, "p0");
                FilterSpinnerFragment filterSpinnerFragment = (FilterSpinnerFragment) this.captured;
                FilterSpinnerAdapter filterSpinnerAdapter = (FilterSpinnerAdapter) filterSpinnerFragment.spinnerAdapter.getValue();
                filterSpinnerAdapter.getClass();
                // The spinner adapter takes the new list by reference. The spinner's own adapter
                // is then notified as well, and the selection goes back to position 0.
                filterSpinnerAdapter.items = list5;
                filterSpinnerAdapter.notifyDataSetChanged();
                PlaceholderNoInternetBinding placeholderNoInternetBinding = filterSpinnerFragment.binding;
                Intrinsics.checkNotNull(placeholderNoInternetBinding);
                ((FilterSpinner) placeholderNoInternetBinding.root).adapter.notifyDataSetChanged();
                PlaceholderNoInternetBinding placeholderNoInternetBinding2 = filterSpinnerFragment.binding;
                Intrinsics.checkNotNull(placeholderNoInternetBinding2);
                ((FilterSpinner) placeholderNoInternetBinding2.root).setSelection(0);
                return Unit.INSTANCE;
            case 21:
                Integer num2 = (Integer) obj;
                ResultViewModel resultViewModel = (ResultViewModel) this.captured;
                PagerRefreshBinding pagerRefreshBinding2 = resultViewModel.binding;
                Intrinsics.checkNotNull(pagerRefreshBinding2);
                // Tab 1's title: a count of 3 formats lbl_tab_submitted with "3" through
                // fmt_count_in_brackets. A null count passes null as the second argument, and a
                // missing tab is skipped.
                TabLayout.Tab intSinkH5 = pagerRefreshBinding2.tabLayout.getTabAt(1);
                if (intSinkH5 != null) {
                    intSinkH5.setText(resultViewModel.getString(R.string.fmt_count_in_brackets, new Object[]{resultViewModel.getString(R.string.lbl_tab_submitted), num2 != null ? num2.toString() : null}));
                }
                return Unit.INSTANCE;
            case 22:
                ResultViewModel resultViewModel2 = (ResultViewModel) this.captured;
                PagerRefreshBinding pagerRefreshBinding3 = resultViewModel2.binding;
                Intrinsics.checkNotNull(pagerRefreshBinding3);
                // The same rule for tab 0, using lbl_tab_current.
                TabLayout.Tab intSinkH6 = pagerRefreshBinding3.tabLayout.getTabAt(0);
                if (intSinkH6 != null) {
                    Object[] objArr = new Object[2];
                    objArr[0] = resultViewModel2.getString(R.string.lbl_tab_current);
                    Integer num = (Integer) obj;
                    objArr[1] = num != null ? num.toString() : null;
                    intSinkH6.setText(resultViewModel2.getString(R.string.fmt_count_in_brackets, objArr));
                }
                return Unit.INSTANCE;
            default:
                List list16 = (List) obj;
                Intrinsics.checkNotNullParameter(list16, "p0");
                OrderDetailsFragment orderDetailsFragment = (OrderDetailsFragment) this.captured;
                KProperty[] toteItemArr4 = OrderDetailsFragment.delegatedProperties;
                // The reset item is enabled, with the active icon, only while filters are active.
                // An uninitialized resetMenuItem throws before any change is made.
                boolean zI = orderDetailsFragment.getViewModel().filters.hasActiveFilters();
                MenuItem menuItem = orderDetailsFragment.resetMenuItem;
                if (menuItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("resetMenuItem");
                    throw null;
                }
                menuItem.setEnabled(zI);
                menuItem.setIcon(zI ? R.drawable.ic_filter_reset_vector : R.drawable.ic_filter_reset_disabled_vector);
                // The search text is cleared and its hint set to the item count only when
                // findFilter(205) returns null. For example, 12 filter items give the fmt_items
                // plural for 12.
                if (orderDetailsFragment.getViewModel().filters.findFilter(205) == null) {
                    EditText editText2 = (EditText) orderDetailsFragment.getBinding().searchBar.searchInput;
                    editText2.getText().clear();
                    editText2.setHint(NumberTexts.formatQuantity(orderDetailsFragment.getViewModel().filters.items.size(), R.plurals.fmt_items));
                    editText2.setSelection(0);
                }
                orderDetailsFragment.refreshSummary();
                OrderDetailsBinding binding = orderDetailsFragment.getBinding();
                if (list16.isEmpty()) {
                    binding.motionLayout.H();
                }
                MotionLayout motionLayout = binding.motionLayout;
                // A non-empty list sets o to false on the swipe-up transition. An empty list sets
                // it to true, after first moving the scene's current transition away from it.
                boolean z4 = !list16.isEmpty();
                Transition transitionW = motionLayout.w(R.id.transition_swipe_up);
                if (z4) {
                    transitionW.o = false;
                } else {
                    MotionScene motionScene = motionLayout.U;
                    // before disabling the current transition, switch to another enabled one from the same state
                    if (transitionW == motionScene.c) {
                        Transition transition = null;
                        Iterator it5 = motionScene.i(motionLayout.c0).iterator();
                        while (it5.hasNext()) {
                            Transition candidate = (Transition) it5.next();
                            if (!candidate.o) {
                                transition = candidate;
                                break;
                            }
                        }
                        if (transition != null) {
                            motionLayout.U.c = transition;
                        }
                    }
                    transitionW.o = true;
                }
                TextView textView3 = orderDetailsFragment.getBinding().emptyText;
                OrderEntity orderEntity = orderDetailsFragment.getViewModel().order;
                // Reading the order before it is initialized throws rather than returning null.
                if (orderEntity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("order");
                    throw null;
                }
                List listN = orderEntity.orderItems;
                Intrinsics.checkNotNullExpressionValue(listN, "getOrderItems(...)");
                // An order with no lines shows the no-data text. An order that has lines while the
                // shown list is empty shows the no-items-found text instead.
                textView3.setText(listN.isEmpty() ? orderDetailsFragment.getString(R.string.lbl_no_data_order_details) : orderDetailsFragment.getString(R.string.lbl_no_items_found));
                OrderItemsAdapter orderItemsAdapter = orderDetailsFragment.adapter;
                orderItemsAdapter.getClass();
                // Unlike case 7, the list is assigned by reference rather than copied into the
                // adapter's own list, and e() is then called on the adapter.
                orderItemsAdapter.items = list16;
                orderItemsAdapter.e();
                return Unit.INSTANCE;
        }
    }
}

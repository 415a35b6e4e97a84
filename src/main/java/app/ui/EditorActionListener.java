/*
 * One editor-action listener class serves nine screens, and the int kind picks which one. target
 * is cast to the screen type for that kind and must not be null. For kinds 0 to 6 and for any
 * other value outside 0 to 7, only the IME Done action (6) is handled: the soft keyboard is hidden
 * and the event consumed. Kind 7 handles the login screen differently: Enter or Done starts a
 * login, and the event is never consumed.
 */
package app.ui;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.db.helpers.AppUtils;
import app.listeners2.DetailLauncher;
import com.priverel.activity.CgoDetailActivity;
import com.priverel.activity.LoginActivity;
import com.priverel.activity.PhysicalInventoryDetailsActivity;
import com.priverel.fragments.DeliveryCheckInDetailsFragment;
import com.priverel.fragments.OrderDetailsFragment;
import com.priverel.fragments.PriceBookFragment;

public final class EditorActionListener implements TextView.OnEditorActionListener {

    /**
     * The screen this listener acts on. Its runtime type must match kind, or the cast in
     * onEditorAction throws ClassCastException.
     */
    public final Object target;
    /**
     * 0 to 7 name fixed screens; any other value falls to the physical inventory branch.
     */
    public final int kind;

    public EditorActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0:
                SearchTab searchTab = CreditReconciliationFragment.COMPANION;
                CreditReconciliationFragment creditReconciliationFragment = (CreditReconciliationFragment) this.target;
                // Throws when target is null, before the action id is looked at.
                Intrinsics.checkNotNullParameter(creditReconciliationFragment, "this$0");
                // 6 is EditorInfo.IME_ACTION_DONE. Returning false for any other action leaves it
                // to the editor's default handling, such as Next moving focus.
                if (actionId != 6) {
                    return false;
                }
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when the action arrives.
                FragmentActivity requireActivity = creditReconciliationFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                AppUtils.hideKeyboard(requireActivity);
                // True consumes Done, so the editor runs no default for it after the keyboard is
                // hidden.
                return true;
            // Same Done handling as kind 0, for the delivery check-in details fragment.
            case 1:
                KProperty[] properties = DeliveryCheckInDetailsFragment.propertyDelegates;
                DeliveryCheckInDetailsFragment deliveryCheckInDetailsFragment = (DeliveryCheckInDetailsFragment) this.target;
                Intrinsics.checkNotNullParameter(deliveryCheckInDetailsFragment, "this$0");
                if (actionId != 6) {
                    return false;
                }
                FragmentActivity requireActivity2 = deliveryCheckInDetailsFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                AppUtils.hideKeyboard(requireActivity2);
                return true;
            // Same Done handling, for the expo flyers list fragment.
            case 2:
                CreditPage creditPage = ExpoFlyersListFragment.COMPANION;
                ExpoFlyersListFragment expoFlyersListFragment = (ExpoFlyersListFragment) this.target;
                Intrinsics.checkNotNullParameter(expoFlyersListFragment, "this$0");
                if (actionId != 6) {
                    return false;
                }
                FragmentActivity requireActivity3 = expoFlyersListFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity(...)");
                AppUtils.hideKeyboard(requireActivity3);
                return true;
            // Same Done handling, for the flyers list fragment.
            case 3:
                FragmentTabSpec flyersListCompanion = FlyersListFragment.Companion;
                FlyersListFragment flyersListFragment = (FlyersListFragment) this.target;
                Intrinsics.checkNotNullParameter(flyersListFragment, "this$0");
                if (actionId != 6) {
                    return false;
                }
                FragmentActivity requireActivity4 = flyersListFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity4, "requireActivity(...)");
                AppUtils.hideKeyboard(requireActivity4);
                return true;
            // Same Done handling, for the order details fragment.
            case 4:
                KProperty[] orderProperties = OrderDetailsFragment.propertyDelegates;
                OrderDetailsFragment orderDetailsFragment = (OrderDetailsFragment) this.target;
                Intrinsics.checkNotNullParameter(orderDetailsFragment, "this$0");
                if (actionId != 6) {
                    return false;
                }
                FragmentActivity requireActivity5 = orderDetailsFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity5, "requireActivity(...)");
                AppUtils.hideKeyboard(requireActivity5);
                return true;
            // Same Done handling, for the price book fragment.
            case 5:
                PriceBookFragmentSpec priceBookCompanion = PriceBookFragment.Companion;
                PriceBookFragment priceBookFragment = (PriceBookFragment) this.target;
                Intrinsics.checkNotNullParameter(priceBookFragment, "this$0");
                if (actionId != 6) {
                    return false;
                }
                FragmentActivity requireActivity6 = priceBookFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity6, "requireActivity(...)");
                AppUtils.hideKeyboard(requireActivity6);
                return true;
            // Activity targets are passed straight to hideKeyboard, with no requireActivity step.
            case 6:
                int cgoCode = CgoDetailActivity.CODE;
                CgoDetailActivity cgoDetailActivity = (CgoDetailActivity) this.target;
                Intrinsics.checkNotNullParameter(cgoDetailActivity, "this$0");
                if (actionId != 6) {
                    return false;
                }
                AppUtils.hideKeyboard(cgoDetailActivity);
                return true;
            // The login branch checks a hardware key event as well as the IME action.
            case 7:
                int loginCode = LoginActivity.CODE;
                LoginActivity loginActivity = (LoginActivity) this.target;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                // Enter key or the IME done action
                if (keyEvent != null && keyEvent.getKeyCode() == 66 || actionId == 6) {
                    loginActivity.attemptLogin();
                }
                // Returns false even after attemptLogin runs, so the editor still applies its own
                // default for the action.
                return false;
            // Any kind above 7, or any negative kind, lands here and is treated as the physical
            // inventory screen.
            default:
                DetailLauncher detailLauncher = PhysicalInventoryDetailsActivity.defaultFormatter;
                PhysicalInventoryDetailsActivity physicalInventoryDetailsActivity = (PhysicalInventoryDetailsActivity) this.target;
                Intrinsics.checkNotNullParameter(physicalInventoryDetailsActivity, "this$0");
                if (actionId != 6) {
                    return false;
                }
                AppUtils.hideKeyboard(physicalInventoryDetailsActivity);
                return true;
        }
    }
}

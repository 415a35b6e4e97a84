/*
 * Click handler for PriceBookFragment whose behavior depends on an action number. Action 0 opens
 * AppUpdateActivity. Every other value passes the view model's filterManager to a helper and then
 * hides the soft keyboard.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.db.helpers.AppUtils;
import app.itemlist.CartItemList;
import com.priverel.activity.AppUpdateActivity;
import com.priverel.fragments.PriceBookFragment;

public final class PriceBookClickListener implements View.OnClickListener {

  public final int action;
  public final PriceBookFragment fragment;

  public PriceBookClickListener(PriceBookFragment priceBookFragment, int i) {
    this.action = i;
    this.fragment = priceBookFragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    int i = this.action;
    PriceBookFragment priceBookFragment = this.fragment;
    switch (i) {
      case 0:
        PriceBookFragmentSpec navItem = PriceBookFragment.priceBookFragmentNavItem;
        // Fails fast if the listener was built with a null fragment.
        Intrinsics.checkNotNullParameter(priceBookFragment, "this$0");
        priceBookFragment.startActivity(
            new Intent(
                priceBookFragment.requireActivity(),
                AppUpdateActivity.class));
        break;
      default:
        PriceBookFragmentSpec navItem2 = PriceBookFragment.priceBookFragmentNavItem;
        Intrinsics.checkNotNullParameter(priceBookFragment, "this$0");
        CartItemList cartItemList = priceBookFragment.getViewModel().filterManager;
        Intrinsics.checkNotNullExpressionValue(cartItemList, "filterManager");
        com.bumptech.glide.c_2.N(
            cartItemList,
            205);
        FragmentActivity fragmentActivity = priceBookFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
        // Keyboard hiding needs the host activity, so this branch also requires an attached
        // fragment.
        AppUtils.hideKeyboard(fragmentActivity);
        break;
    }
  }
}

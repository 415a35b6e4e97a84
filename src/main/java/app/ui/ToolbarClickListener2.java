/*
 * Handles clicks for an ExpoFlyersListFragment, with $kind choosing the action. Kind 0 clears the
 * search input, passes the view model's events and 205 to c_2.N, and hides the keyboard. Any other
 * kind opens the activity's app drawer.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

import app.db.helpers.AppUtils;
import com.priverel.coremark.R;

public final class ToolbarClickListener2 implements View.OnClickListener {

    /**
     * Fixed at construction; only 0 is special, and every other value opens the drawer.
     */
    public final int $kind;
    public final ExpoFlyersListFragment fragment;

    public ToolbarClickListener2(ExpoFlyersListFragment expoFlyersListFragment, int i) {
        this.$kind = i;
        this.fragment = expoFlyersListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ExpoFlyersListFragment expoFlyersListFragment = this.fragment;
        switch (this.$kind) {
            case 0: {
                CreditPage companion = ExpoFlyersListFragment.COMPANION;
                ((EditText) expoFlyersListFragment.getBinding().searchLayout.searchInput).setText((CharSequence) null);
                com.bumptech.glide.c_2.N(
                        expoFlyersListFragment.getViewModel().getEvents(), 205);
                // requireActivity throws IllegalStateException if the fragment is not attached at
                // click time.
                FragmentActivity activity = expoFlyersListFragment.requireActivity();
                AppUtils.hideKeyboard(activity);
                return;
            }
            default: {
                // Reached for every kind except 0; the drawer is looked up on each click, not
                // cached.
                CreditPage companion = ExpoFlyersListFragment.COMPANION;
                ((DrawerLayout)
                                expoFlyersListFragment
                                        .requireActivity()
                                        .findViewById(R.id.app_drawer_layout))
                        .open();
                return;
            }
        }
    }
}

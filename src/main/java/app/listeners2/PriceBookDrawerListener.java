/*
 * Drives the price book screen's navigation drawer. The constructor picks an action bar delegate
 * and builds an arrow drawable from that delegate's themed context. Any drawer state change hides
 * the keyboard. Opening starts the navigation helper's timer and closing cancels and clears it.
 * Sliding maps the drawer offset onto the arrow's progress, and the open and close callbacks pin
 * it to 1 or 0 and swap the description.
 */
package app.listeners2;

import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import actionbar.FrameworkActionBarDelegate;

import app.badge.BadgeViewModel;
import app.db.helpers.AppUtils;

import com.priverel.activity.PriceBookActivity;
import com.priverel.coremark.R;
import com.priverel.utils.ui.AppDrawerLayout;

import drawer.DrawerListener;

import graphics.ProgressDrawable;

import kotlin.jvm.internal.Intrinsics;

import toolbars.ToolbarDelegate;

public final class PriceBookDrawerListener implements DrawerListener {
    public final PriceBookActivity activity;
    /**
     * Chosen once in the constructor and used for the themed context and the action bar
     * descriptions.
     */
    public final ActionBarDrawerToggle.Delegate toggle;
    public boolean isOpen = false;
    public final ProgressDrawable arrowDrawable;
    public final DrawerLayout drawer;
    public final int openDescRes;
    public final int closeDescRes;

    public PriceBookDrawerListener(PriceBookActivity activity, AppDrawerLayout drawer, Toolbar toolbar) {
        this.activity = activity;
        ActionBarDrawerToggle.Delegate toggle;
        // A toolbar takes priority. It gets its own delegate, and its navigation click is wired to
        // toggle the drawer. Without a toolbar, the activity's own delegate is used when it
        // provides one, and otherwise a framework delegate is created.
        if (toolbar != null) {
            toggle = new ToolbarDelegate(toolbar);
            toolbar.setNavigationOnClickListener(new DrawerToggleClickListener(drawer));
        } else if (activity instanceof ActionBarDrawerToggle.DelegateProvider) {
            toggle = ((ActionBarDrawerToggle.DelegateProvider) activity).getDrawerToggleDelegate();
        } else {
            toggle = new FrameworkActionBarDelegate(activity);
        }
        this.toggle = toggle;
        this.drawer = drawer;
        this.openDescRes = R.string.lbl_home_button_content_description;
        this.closeDescRes = R.string.lbl_home_button_content_description;
        // Built from the delegate's themed context, so the arrow follows the action bar theme.
        this.arrowDrawable = new ProgressDrawable(toggle.getActionBarThemedContext());
        toggle.getThemeUpIndicator();
    }

    @Override
    public final void onDrawerStateChanged() {
        AppUtils.hideKeyboard(activity);
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");

        Handler mainHandler = PriceBookActivity.mainHandler;

        // The timer starts only when the drawer is fully open, not while it slides.
        activity.getViewModel().navigationHelper.startTimer();

        setArrowProgress(1f);
        toggle.setActionBarDescription(closeDescRes);
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");


        Handler mainHandler = PriceBookActivity.mainHandler;

        BadgeViewModel badge = activity.getViewModel().navigationHelper;
        CountDownTimer timer = badge.timer;
        if (timer != null) {
            // The timer is cancelled, then the field is cleared, so no reference to the stopped
            // timer remains.
            timer.cancel();
        }
        badge.timer = null;

        setArrowProgress(0f);
        toggle.setActionBarDescription(openDescRes);
    }

    @Override
    public final void onDrawerSlide(View drawerView, float slideOffset) {
        // Clamps the offset to the range 0 to 1. For example, 1.3 becomes 1 and -0.2 becomes 0.
        setArrowProgress(Math.min(1f, Math.max(0f, slideOffset)));
    }

    public final void setArrowProgress(float progress) {
        ProgressDrawable drawerArrow = arrowDrawable;
        // The started flag changes only at the exact ends. It becomes true at 1 and false at 0,
        // and invalidateSelf runs only when the flag actually flips. Values in between keep the
        // previous flag and only update the progress.
        if (progress == 1.0f) {
            if (!drawerArrow.started) {
                drawerArrow.started = true;
                drawerArrow.invalidateSelf();
            }
        } else if (progress == 0.0f && drawerArrow.started) {
            drawerArrow.started = false;
            drawerArrow.invalidateSelf();
        }
        drawerArrow.setProgress(progress);
    }
}

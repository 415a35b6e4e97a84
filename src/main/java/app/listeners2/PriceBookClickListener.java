/*
 * Handles clicks on a price book activity, with the option fixed at construction picking the
 * action: 0 goes back, 1 shows the MyProfile drawer content, and any other value shows the CutOffs
 * drawer content.
 */
package app.listeners2;

import android.view.View;

import app.badge.DrawerItem;
import app.db.helpers.AppUtils;
import com.priverel.activity.PriceBookActivity;

public final class PriceBookClickListener implements View.OnClickListener {

    public final /* synthetic */ int option;
    public final /* synthetic */ PriceBookActivity activity;

    public /* synthetic */ PriceBookClickListener(PriceBookActivity activity, int i) {
        this.option = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PriceBookActivity activity = this.activity;
        // Values other than 0 and 1, including negatives, fall through to the CutOffs branch.
        switch (this.option) {
            case 0:
                AppUtils.navigateBack(activity);
                return;
            case 1:
                activity.setDrawerContent(DrawerItem.MyProfile);
                return;
            default:
                activity.setDrawerContent(DrawerItem.CutOffs);
                return;
        }
    }
}

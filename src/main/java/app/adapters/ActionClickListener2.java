/*
 * Routes a click to one of two handlers chosen by the action code given at construction, and each
 * handler casts the four stored objects to the types it expects. Action 0 handles a tap on an item
 * image in OrderItemsAdapter. It debounces the view through ClickDebounce and then, while the
 * order details fragment is resumed, starts either a marketing image preview or a price book
 * preview for the item's id. Any other action code handles a click tied to a permission dialog: it
 * dismisses the dialog and sends the user to this app's system settings page.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.badge.ClickDebounce;
import app.badge.MarketingImage;
import app.entity.PricebookItemEntity;
import app.update.ZplLabelBuilder;
import com.priverel.activity.MarketingImagePreviewActivity;
import com.priverel.activity.PriceBookImagePreviewActivity;
import com.priverel.fragments.OrderDetailsFragment;
import db.ImageNavigator;
import app.image.ItemImage;
import androidx.lifecycle.Lifecycle;
import permission.Permission;

// Shared click listener; action selects which handler runs.
public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Picks the handler: 0 runs the image preview branch, and every other value runs the settings
     * branch.
     */
    public final int action;
    /**
     * Typed loosely as KeyEvent.Callback so that one field can carry either the tapped image view
     * or the dialog. The branch casts it back, and a mismatched type throws ClassCastException.
     */
    public final KeyEvent.Callback view;
    /**
     * owner, item and extra mean different things for each action, so the constructor must be
     * given them in the order that the chosen branch casts them.
     */
    public final Object owner;
    public final Object item;
    public final Object extra;

    public ActionClickListener2(KeyEvent.Callback callback, Object owner, Object item, Object extra, int action) {
        this.action = action;
        this.view = callback;
        this.owner = owner;
        this.item = item;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AppCompatImageView imageView = (AppCompatImageView) this.view;
                Intrinsics.checkNotNullParameter(imageView, "$this_apply");
                OrderItemsAdapter adapter = (OrderItemsAdapter) this.owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                PricebookItemEntity pricebookItem = (PricebookItemEntity) this.item;
                Intrinsics.checkNotNullParameter(pricebookItem, "$pricebookItem");
                ItemImage imageType = (ItemImage) this.extra;
                Intrinsics.checkNotNullParameter(imageType, "$imageType");
                // Runs before the lifecycle check, so the debounce applies even when no preview is
                // started.
                ClickDebounce.disableViewBriefly(imageView);
                long itemId = pricebookItem.itemId;
                // The adapter's listener is cast to the fragment, so any other listener type
                // throws ClassCastException here.
                OrderDetailsFragment orderDetailsFragment = (OrderDetailsFragment) adapter.listener;
                // Only open the preview while the fragment is resumed
                if (orderDetailsFragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    // Marketing images open by URL and description; every other image type falls
                    // back to the price book preview keyed by the item id read above.
                    if (imageType instanceof MarketingImage) {
                        Context context = orderDetailsFragment.requireContext();
                        MarketingImage marketingImage = (MarketingImage) imageType;
                        MarketingImagePreviewActivity.start(context, marketingImage.url, marketingImage.description);
                    } else {
                        int noPosition = PriceBookImagePreviewActivity.NO_POSITION;
                        Context context = orderDetailsFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        PriceBookImagePreviewActivity.startActivity(context, itemId);
                    }
                }
                return;
            default:
                androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) this.view;
                Intrinsics.checkNotNullParameter(dialog, "$permissionRequiredDialog");
                Intrinsics.checkNotNullParameter((ZplLabelBuilder) this.owner, "this$0");
                Activity activity = (Activity) this.item;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Permission permission = (Permission) this.extra;
                Intrinsics.checkNotNullParameter(permission, "$permission");
                // The dialog is dismissed before leaving for system settings. The "package:" URI
                // opens this app's own details page. The result returns under
                // permission.code so the caller can tell which permission to check again.
                dialog.dismiss();
                activity.startActivityForResult(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.parse("package:" + activity.getPackageName())), permission.code);
                return;
        }
    }
}

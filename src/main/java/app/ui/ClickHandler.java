/*
 * One View.OnClickListener that runs one of four click actions picked by kind: previewing or
 * downloading a flyer attachment, starting YouTubeActivity with a video id, opening a return
 * reason dialog for an order item, or handling a tap on a pricebook item image. The three Object
 * slots carry what each action needs and are cast inside onClick, so kind and slot contents must
 * match or the click throws ClassCastException.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.priverel.activity.MarketingImagePreviewActivity;
import com.priverel.activity.PricebookItemDetailsActivity;
import com.priverel.activity.YouTubeActivity;

import app.backend.calls.ErrorDialogs;
import app.filecache.FileDownloader;
import common.BadgeUtils;
import java.util.Collections;
import app.badge.ClickDebounce;
import app.badge.MarketingImage;
import app.db.helpers.AppUtils;
import app.dialog.ReturnReasonDialog;
import app.lambdas.DispatchLambda3;
import app.model.PreviewModel;
import app.order3.OrderEntity;
import app.order3.OrderItem;
import app.pricebook.PricebookItemPricingFragment;
import app.ui.binding.PricebookItemDetailsBinding;
import flyer.FlyerAttachment;
import kotlin2.ResultUtils;
import app.image.ItemImage;

public final class ClickHandler implements View.OnClickListener {

    // selects which handler onClick runs
    public final int kind;
    /**
     * By slot order first, second, third: kind 0 reads fragment, preview string, attachment; kind
     * 1 fragment, description, video id; kind 2 fragment, order item, order; other kinds binding,
     * activity, image.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind 1 only: the first string goes to EXTRA_ITEM_DESCRIPTION and the second to
     * EXTRA_VIDEO_ID.
     */
    public ClickHandler(YoutubeThumbnailFragment videoFragment, String string, String string2) {
        this.kind = 1;
        this.first = videoFragment;
        this.second = string;
        this.third = string2;
    }

    /**
     * The second argument lands in third and the third in second. For example, kind 2 is built as
     * (fragment, order, orderItem, 2) and kind 0 as (fragment, attachment, previewString, 0).
     */
    public ClickHandler(Object object, Object object2, Object object3, int n) {
        this.kind = n;
        this.first = object;
        this.third = object2;
        this.second = object3;
    }

    @Override
    public final void onClick(View view) {
        Object object = second;
        Object object2 = third;
        Object object3 = first;
        switch (kind) {
            case 0:
                {
                    FlyerImageFragment fragment = (FlyerImageFragment) object3;
                    fragment.getClass();
                    FlyerAttachment attachment = (FlyerAttachment) object2;
                    // TextUtils.isEmpty treats null and empty strings alike. A remote file name
                    // wins, a local file name is used only without one, and with neither the click
                    // does nothing.
                    if (!TextUtils.isEmpty(attachment.remoteFileName)) {
                        FragmentActivity activity = fragment.requireActivity();
                        String title = attachment.title;
                        MarketingImagePreviewActivity.start(activity, (String) object, title);
                    } else if (!TextUtils.isEmpty(attachment.fileName)) {
                        // The share action is keyed by attachment.fileName, the same name
                        // FileDownloader receives both in its map and as its file name.
                        fragment.shareHelper.register(attachment.fileName, new AttachmentDownloadAction(fragment, attachment));
                        new FileDownloader(fragment.requireContext(), BadgeUtils.getFileStorage(), Collections.singletonMap("fileName", attachment.fileName), "FlyerFile", attachment.fileName, true, new ErrorDialogs(fragment.requireActivity())).start();
                    }
                    return;
                }
            case 1:
                {
                    Activity activity = ((YoutubeThumbnailFragment) object3).requireActivity();
                    int flag = YouTubeActivity.DEFAULT_FLAG;
                    Intent intent = new Intent(activity, YouTubeActivity.class);
                    intent.putExtra("EXTRA_ITEM_DESCRIPTION", (String) object);
                    intent.putExtra("EXTRA_VIDEO_ID", (String) object2);
                    activity.startActivity(intent);
                    return;
                }
            case 2:
                {
                    // checkNotNullParameter throws if a slot is null, so a kind 2 handler without
                    // its fragment or order item fails at click time.
                    Fragment fragment = (PricebookItemPricingFragment) object3;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    OrderItem orderItem = (OrderItem) object;
                    Intrinsics.checkNotNullParameter(orderItem, "$orderItem");
                    int flag = ReturnReasonDialog.DEFAULT_FLAG;
                    String returnReasonCode = orderItem.returnReasonCode;
                    DispatchLambda3 onReasonSelected = new DispatchLambda3(fragment, (OrderEntity) object2, orderItem, 18);
                    // A null returnReasonCode reaches the dialog as an empty string. The
                    // DispatchLambda3 built from fragment, order and item is handed over as its
                    // callback.
                    new ReturnReasonDialog(returnReasonCode == null ? "" : returnReasonCode, true, onReasonSelected)
                            .show(fragment.getParentFragmentManager(), "ReturnReasonBottomSheet");
                    return;
                }
            default:
                {
                    int flags = PricebookItemDetailsActivity.DEFAULT_FLAGS;
                    PricebookItemDetailsBinding binding = (PricebookItemDetailsBinding) object3;
                    Intrinsics.checkNotNullParameter(binding, "$this_apply");
                    ItemImage imageType = (ItemImage) object2;
                    Intrinsics.checkNotNullParameter(imageType, "$imageType");
                    PricebookItemDetailsActivity activity = (PricebookItemDetailsActivity) object;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // disableViewBriefly runs on every default-kind click, even when the scan
                    // launcher is null and nothing else happens.
                    ClickDebounce.disableViewBriefly(binding.itemImageView);
                    if (imageType instanceof MarketingImage) {
                        MarketingImage marketingImage = (MarketingImage) imageType;
                        String description = marketingImage.description;
                        MarketingImagePreviewActivity.start(activity, marketingImage.url, description);
                    } else {
                        // Without a scanLauncher the non-marketing branch does nothing. Otherwise
                        // it launches with a PreviewModel of 0 and the current item's itemId.
                        ActivityResultLauncher scanLauncher = activity.scanLauncher;
                        if (scanLauncher != null) {
                            long itemId = activity.getViewModel().getItem().itemId;
                            scanLauncher.launch(new PreviewModel(0, itemId));
                        }
                    }
                    return;
                }
        }
    }
}

/*
 * Switches the image preview screen between two visual states, run as a zero-argument Kotlin
 * function that returns Unit. Kind 0 shows the no-image group and hides both image views, after
 * launching a timestamp-recording job in the view model's scope when the network is up. Any other
 * kind shows the zoomable image and hides the group. In both states the small preview image and
 * the progress indicator end up hidden. Each view is reached through the activity's binding, which
 * is re-read and null-checked before every use.
 */
package app.listeners2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelKt;

import app.device.AppUtils;
import app.inventory4.RecordTimestampJob;
import app.inventory4.SelectionViewModel;
import app.ui.binding.FlyerDetailsBinding;

import com.ortiz.touchview.TouchImageView;
import com.priverel.activity.PriceBookImagePreviewActivity;
import com.priverel.custom_views.CircularProgress;




import kotlin.jvm.internal.Intrinsics;

public final class ImagePreviewVisibilityLambda extends Lambda implements Function0 {
    /**
     * 0 selects the no-image state; any other value selects the image-loaded state.
     */
    public final int kind;
    public final PriceBookImagePreviewActivity activity;

    public ImagePreviewVisibilityLambda(PriceBookImagePreviewActivity activity, int i) {
        // Arity 0 tells the Kotlin runtime this lambda takes no arguments.
        super(0);
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        PriceBookImagePreviewActivity priceBookImagePreviewActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i = PriceBookImagePreviewActivity.NO_POSITION;
                SelectionViewModel viewModel = priceBookImagePreviewActivity.getViewModel();
                // The job is started only when the network is available. Without a network the
                // visibility changes still happen.
                if (AppUtils.isNetworkAvailable()) {
                    // Runs in viewModelScope, so the coroutine is cancelled when the view model is
                    // cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecordTimestampJob(viewModel, null));
                }
                FlyerDetailsBinding flyerDetailsBinding = priceBookImagePreviewActivity.binding;
                if (flyerDetailsBinding == null) {
                    // Throws UninitializedPropertyAccessException when called before the binding
                    // has been set.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The binding field appBarLayout holds the zoomable image view, checked under the
                // name ivItemLogo. Visibility 8 is View.GONE.
                TouchImageView touchImageView = (TouchImageView) flyerDetailsBinding.appBarLayout;
                Intrinsics.checkNotNullExpressionValue(touchImageView, "ivItemLogo");
                touchImageView.setVisibility(8);
                FlyerDetailsBinding flyerDetailsBinding2 = priceBookImagePreviewActivity.binding;
                if (flyerDetailsBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView imageView = (ImageView) flyerDetailsBinding2.fabOrder;
                Intrinsics.checkNotNullExpressionValue(imageView, "ivItemLogoPreview");
                imageView.setVisibility(8);
                FlyerDetailsBinding flyerDetailsBinding3 = priceBookImagePreviewActivity.binding;
                if (flyerDetailsBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Group group = (Group) flyerDetailsBinding3.flyerDetailsBar;
                Intrinsics.checkNotNullExpressionValue(group, "groupNoImage");
                // Visibility 0 is View.VISIBLE, which shows the no-image group.
                group.setVisibility(0);
                FlyerDetailsBinding flyerDetailsBinding4 = priceBookImagePreviewActivity.binding;
                if (flyerDetailsBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CircularProgress circularProgress = (CircularProgress) flyerDetailsBinding4.flyerMediaContainer;
                Intrinsics.checkNotNullExpressionValue(circularProgress, "ivProgress");
                circularProgress.setVisibility(8);
                return unit;
            default:
                FlyerDetailsBinding flyerDetailsBinding5 = priceBookImagePreviewActivity.binding;
                if (flyerDetailsBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TouchImageView touchImageView2 = (TouchImageView) flyerDetailsBinding5.appBarLayout;
                Intrinsics.checkNotNullExpressionValue(touchImageView2, "ivItemLogo");
                // Shows the zoomable image that kind 0 hides.
                touchImageView2.setVisibility(0);
                FlyerDetailsBinding flyerDetailsBinding6 = priceBookImagePreviewActivity.binding;
                if (flyerDetailsBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Group group2 = (Group) flyerDetailsBinding6.flyerDetailsBar;
                Intrinsics.checkNotNullExpressionValue(group2, "groupNoImage");
                // Hides the no-image group that kind 0 shows.
                group2.setVisibility(8);
                FlyerDetailsBinding flyerDetailsBinding7 = priceBookImagePreviewActivity.binding;
                if (flyerDetailsBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView imageView2 = (ImageView) flyerDetailsBinding7.fabOrder;
                Intrinsics.checkNotNullExpressionValue(imageView2, "ivItemLogoPreview");
                imageView2.setVisibility(8);
                FlyerDetailsBinding flyerDetailsBinding8 = priceBookImagePreviewActivity.binding;
                if (flyerDetailsBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CircularProgress circularProgress2 = (CircularProgress) flyerDetailsBinding8.flyerMediaContainer;
                Intrinsics.checkNotNullExpressionValue(circularProgress2, "ivProgress");
                circularProgress2.setVisibility(8);
                // Returns Unit to satisfy Function0; callers get no value from it.
                return unit;
        }
    }
}

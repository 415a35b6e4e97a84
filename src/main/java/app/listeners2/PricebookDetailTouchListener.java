/*
 * Handles touches on the pricebook item details screen in one of two ways, chosen by kind. Kind 0
 * inflates propertyStub while the activity has no carousel binding and then clears stickyView's
 * touch listener. Any other kind passes the event to the activity's scanFabHelper when one is set.
 * onTouch returns false in both cases, so the touched view still gets its normal handling.
 */
package app.listeners2;

import kotlin.jvm.internal.Intrinsics;

import android.view.MotionEvent;
import android.view.View;

import com.priverel.activity.PricebookItemDetailsActivity;

import app.badge.FabScrollTouchListener;
import app.ui.binding.PricebookItemDetailsBinding;

public final class PricebookDetailTouchListener implements View.OnTouchListener {

    public final PricebookItemDetailsActivity activity;
    // 0: inflate the image carousel on first touch, otherwise: forward to the fab helper
    public final int kind;


    public PricebookDetailTouchListener(PricebookItemDetailsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        PricebookItemDetailsActivity activity = this.activity;
        switch (kind) {
            case 0: {
                int flags = PricebookItemDetailsActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Skipping once carouselBinding is set avoids a second inflate, which a ViewStub
                // rejects once it has left the view hierarchy.
                if (activity.carouselBinding == null) {
                    PricebookItemDetailsBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.propertyStub.inflate();
                    PricebookItemDetailsBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View stickyView = binding2.stickyView;
                    // Clearing stickyView's touch listener after inflating means later touches
                    // there reach no listener.
                    if (stickyView != null) {
                        stickyView.setOnTouchListener(null);
                    }
                }
                break;
            }
            default: {
                int flags = PricebookItemDetailsActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // scanFabHelper may be unset, and then the event is simply not forwarded.
                FabScrollTouchListener fabScrollTouchListener = activity.scanFabHelper;
                if (fabScrollTouchListener != null) {
                    fabScrollTouchListener.onTouch(view, event);
                }
                break;
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}

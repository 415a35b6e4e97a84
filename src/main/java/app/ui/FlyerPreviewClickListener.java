/*
 * Click listener for the flyer sets order preview. Kind 0 submits the order. Any other kind asks
 * the fragment for an id through findUnselectedId and opens the preview for that id.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.priverel.fragments.FlyerSetsOrderPreviewFragment;

public final class FlyerPreviewClickListener implements View.OnClickListener {
    /**
     * Must be non-null; each branch throws on null before calling into it.
     */
    public final FlyerSetsOrderPreviewFragment fragment;
    public final int kind;

    public FlyerPreviewClickListener(FlyerSetsOrderPreviewFragment flyerSetsOrderPreviewFragment, int kind) {
        this.kind = kind;
        this.fragment = flyerSetsOrderPreviewFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FlyerSetsOrderPreviewFragment flyerSetsOrderPreviewFragment = this.fragment;
                Intrinsics.checkNotNullParameter(flyerSetsOrderPreviewFragment, "this$0");
                flyerSetsOrderPreviewFragment.submitOrder();
                return;
            default:
                FlyerSetsOrderPreviewFragment flyerSetsOrderPreviewFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(flyerSetsOrderPreviewFragment2, "this$0");
                // A null result means there is no id to preview, so the click does nothing.
                Long selectedId = flyerSetsOrderPreviewFragment2.findUnselectedId();
                if (selectedId != null) {
                    flyerSetsOrderPreviewFragment2.openPreview(selectedId.longValue());
                    return;
                }
                return;
        }
    }
}

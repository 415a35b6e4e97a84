/*
 * Click handler for a ReorderPointSheet. Kind 0 passes the view model's minimum point to
 * changeListener and then dismisses; any other kind only dismisses.
 */
package app.dialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class SelectClickListener implements View.OnClickListener {

    public final int kind;
    public final ReorderPointSheet owner;

    public SelectClickListener(ReorderPointSheet owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        ReorderPointSheet owner;

        switch (kind) {
            case 0:
                owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // dismissCallback is cleared before dismiss() below, so the sheet closes with no
                // dismiss callback set on this path.
                owner.dismissCallback = null;

                Function1 changeListener = owner.changeListener;
                if (changeListener != null) {
                    int sliderValue = owner.getViewModel().getMinPoint();
                    // The listener gets 0 instead of the slider value whenever
                    // NullableInts.isNone reports true for it (no value).
                    changeListener.invoke(Integer.valueOf(app.data.NullableInts.isNone(sliderValue) ? 0 : sliderValue));
                }

                // The sheet is dismissed even when changeListener is null.
                owner.dismiss();
                break;
            default:
                owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.dismiss();
                break;
        }
    }
}

/*
 * Button click handler that tells its SubmitInventoryStep to submit. Both kinds call submit, so
 * kind does not change behaviour, and the clicked view is ignored.
 */
package app.inventory2;

import android.view.View;

import app.location.SubmitInventoryStep;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final SubmitInventoryStep owner;

    /**
     * Takes the step first and the kind second, the reverse of the other listeners in this
     * package.
     */
    public ViewClickListener(SubmitInventoryStep submitInventoryStep, int i2) {
        this.kind = i2;
        this.owner = submitInventoryStep;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SubmitInventoryStep submitInventoryStep = this.owner;
                Intrinsics.checkNotNullParameter(submitInventoryStep, "this$0");
                submitInventoryStep.submit();
                return;
            default:
                SubmitInventoryStep submitInventoryStep2 = this.owner;
                Intrinsics.checkNotNullParameter(submitInventoryStep2, "this$0");
                submitInventoryStep2.submit();
                return;
        }
    }
}

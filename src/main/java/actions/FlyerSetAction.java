package actions;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentActivity;
import app.inventory4.FlyerSet;
import flyer.FlyerAttachment;

/**
 * Has no order callback; super always receives null for it.
 */
public final class FlyerSetAction extends BaseAction {
    public final FlyerAttachment pricebook;

    public final FlyerSet flyerSet;

    /** pricebook, the flyer the set belongs to, under the name OrderAction's step 13 reads. */
    public final FlyerAttachment flyer;

    public FlyerSetAction(FragmentActivity activity, FlyerSet flyerSet, FlyerAttachment pricebook) {
        super(activity, null);
        // Activity and flyerSet go through Intrinsics.checkNotNullParameter, but pricebook does not and may be null.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(flyerSet, "flyerSet");
        this.flyerSet = flyerSet;
        this.pricebook = pricebook;
        this.flyer = pricebook;
    }
}

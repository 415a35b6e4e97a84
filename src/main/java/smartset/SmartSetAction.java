package smartset;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentActivity;

import actions.BaseAction;
import catalog.FileEntry;

/**
 * The workflow that orders a smart set (the smart set screen's "start order"): its steps confirm,
 * take an order, fill it with the set's products and open it. Like FlyerSetAction it starts with
 * no order; a step sets callback.
 */
public final class SmartSetAction extends BaseAction {
    public final FileEntry smartSet;

    public SmartSetAction(FragmentActivity activity, FileEntry smartSet) {
        super(activity, null);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(smartSet, "smartSet");
        this.smartSet = smartSet;
    }
}

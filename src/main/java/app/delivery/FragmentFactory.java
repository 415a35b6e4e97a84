/*
 * Creates a new delivery fragment on each create call, picked by kind: 0 gives
 * DeliveryInfoGraphFragment, and any other value gives DeliveryOverviewFragment.
 */
package app.delivery;

import androidx.fragment.app.Fragment;

public final class FragmentFactory {
    public final int kind;

    public FragmentFactory(int kind) {
        this.kind = kind;
    }

    public final Fragment create() {
        switch (kind) {
            case 0:
                return new DeliveryInfoGraphFragment();
            default:
                return new DeliveryOverviewFragment();
        }
    }
}

package app.delivery;

import androidx.fragment.app.i0_2;

public final class FragmentFactory {
    public final int kind;

    public FragmentFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 0 builds the info graph fragment; any other kind builds the overview fragment.
     */
    public final i0_2 create() {
        switch (kind) {
            case 0:
                return new DeliveryInfoGraphFragment();
            default:
                return new DeliveryOverviewFragment();
        }
    }
}

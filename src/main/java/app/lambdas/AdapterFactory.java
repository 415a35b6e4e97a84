package app.lambdas;

import androidx.fragment.app.Fragment;

import app.adapters.ReleaseStatePagerAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The lazy pager adapter of a tabbed screen. Kind 25 (the only one in use, from the pre-book tabs
 * of TabLayoutFragment) builds the released / expected / all pages' ReleaseStatePagerAdapter over
 * the fragment.
 */
public final class AdapterFactory extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;

    public AdapterFactory(int kind, Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 25) {
            return new ReleaseStatePagerAdapter((Fragment) this.owner);
        }
        throw new IllegalStateException("AdapterFactory kind " + this.kind + " not written");
    }
}

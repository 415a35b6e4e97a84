package app.dialog;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.i0_2;
import androidx.lifecycle.p1_2;
import androidx.lifecycle.p_2;
import androidx.lifecycle.r1_2;

/**
 * Supplies a p1_2 factory for creating view models. It prefers the owner's own default factory and
 * falls back to the fragment's.
 */
public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final int kind;
    public final i0_2 fragment;
    public final Lazy viewModelLazy;

    /**
     * fragment is the fallback source of the factory. viewModelLazy yields the owner whose factory
     * is tried first.
     */
    public ViewModelFactoryProvider(i0_2 fragment, Lazy viewModelLazy, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
        this.viewModelLazy = viewModelLazy;
    }

    @Override
    public final Object invoke() {
        // Every kind, listed or not, runs the same steps, so kind never changes the result.
        return factoryFor(this.kind);
    }

    // Uses the owner's default factory if it has one, else the fragment's.
    private final p1_2 factoryFor(int kind) {
        switch (kind) {
            case 0: {
                // The owner is resolved through getValue on each call. The constructor never
                // touches viewModelLazy.
                r1_2 owner = (r1_2)this.viewModelLazy.getValue();
                // Owners that are not p_2 offer no default factory, so they go straight to the
                // fragment's factory.
                p_2 ownerWithExtras = owner instanceof p_2 ? (p_2)owner : null;
                p1_2 viewModelProviderFactory = ownerWithExtras != null ? ownerWithExtras.getDefaultViewModelProviderFactory() : null;
                // A p_2 owner that returns null also falls back to the fragment's factory, so a
                // null from the owner is never returned.
                return viewModelProviderFactory == null ? this.fragment.getDefaultViewModelProviderFactory() : viewModelProviderFactory;
            }
            case 1: {
                r1_2 owner = (r1_2)this.viewModelLazy.getValue();
                p_2 ownerWithExtras = owner instanceof p_2 ? (p_2)owner : null;
                p1_2 viewModelProviderFactory = ownerWithExtras != null ? ownerWithExtras.getDefaultViewModelProviderFactory() : null;
                return viewModelProviderFactory == null ? this.fragment.getDefaultViewModelProviderFactory() : viewModelProviderFactory;
            }
            case 2: {
                r1_2 owner = (r1_2)this.viewModelLazy.getValue();
                p_2 ownerWithExtras = owner instanceof p_2 ? (p_2)owner : null;
                p1_2 viewModelProviderFactory = ownerWithExtras != null ? ownerWithExtras.getDefaultViewModelProviderFactory() : null;
                return viewModelProviderFactory == null ? this.fragment.getDefaultViewModelProviderFactory() : viewModelProviderFactory;
            }
            case 3: {
                r1_2 owner = (r1_2)this.viewModelLazy.getValue();
                p_2 ownerWithExtras = owner instanceof p_2 ? (p_2)owner : null;
                p1_2 viewModelProviderFactory = ownerWithExtras != null ? ownerWithExtras.getDefaultViewModelProviderFactory() : null;
                return viewModelProviderFactory == null ? this.fragment.getDefaultViewModelProviderFactory() : viewModelProviderFactory;
            }
            case 4: {
                r1_2 owner = (r1_2)this.viewModelLazy.getValue();
                p_2 ownerWithExtras = owner instanceof p_2 ? (p_2)owner : null;
                p1_2 viewModelProviderFactory = ownerWithExtras != null ? ownerWithExtras.getDefaultViewModelProviderFactory() : null;
                return viewModelProviderFactory == null ? this.fragment.getDefaultViewModelProviderFactory() : viewModelProviderFactory;
            }
            case 5: {
                r1_2 owner = (r1_2)this.viewModelLazy.getValue();
                p_2 ownerWithExtras = owner instanceof p_2 ? (p_2)owner : null;
                p1_2 viewModelProviderFactory = ownerWithExtras != null ? ownerWithExtras.getDefaultViewModelProviderFactory() : null;
                return viewModelProviderFactory == null ? this.fragment.getDefaultViewModelProviderFactory() : viewModelProviderFactory;
            }
            case 6: {
                r1_2 owner = (r1_2)this.viewModelLazy.getValue();
                p_2 ownerWithExtras = owner instanceof p_2 ? (p_2)owner : null;
                p1_2 viewModelProviderFactory = ownerWithExtras != null ? ownerWithExtras.getDefaultViewModelProviderFactory() : null;
                return viewModelProviderFactory == null ? this.fragment.getDefaultViewModelProviderFactory() : viewModelProviderFactory;
            }
            case 7: {
                r1_2 owner = (r1_2)this.viewModelLazy.getValue();
                p_2 ownerWithExtras = owner instanceof p_2 ? (p_2)owner : null;
                p1_2 viewModelProviderFactory = ownerWithExtras != null ? ownerWithExtras.getDefaultViewModelProviderFactory() : null;
                return viewModelProviderFactory == null ? this.fragment.getDefaultViewModelProviderFactory() : viewModelProviderFactory;
            }
            case 8: {
                r1_2 owner = (r1_2)this.viewModelLazy.getValue();
                p_2 ownerWithExtras = owner instanceof p_2 ? (p_2)owner : null;
                p1_2 viewModelProviderFactory = ownerWithExtras != null ? ownerWithExtras.getDefaultViewModelProviderFactory() : null;
                return viewModelProviderFactory == null ? this.fragment.getDefaultViewModelProviderFactory() : viewModelProviderFactory;
            }
            // Kinds outside 0 to 8, including negatives, land here and behave exactly like the
            // listed cases.
            default: {
                r1_2 owner = (r1_2)this.viewModelLazy.getValue();
                p_2 ownerWithExtras = owner instanceof p_2 ? (p_2)owner : null;
                p1_2 viewModelProviderFactory = ownerWithExtras != null ? ownerWithExtras.getDefaultViewModelProviderFactory() : null;
                return viewModelProviderFactory == null ? this.fragment.getDefaultViewModelProviderFactory() : viewModelProviderFactory;
            }
        }
    }
}

package app.dialog;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The producers of a view model delegate whose owner comes from elsewhere. Built on an owner
 * producer, invoke() returns the owner that it produces. Built on the lazy owner, even kinds
 * return the owner's view model store and odd kinds its creation extras.
 */
public final class OwnerStoreLambda extends Lambda implements Function0 {
    public final int kind;
    public final Function0 ownerProducer;
    public final Lazy ownerLazy;

    public OwnerStoreLambda(Function0 ownerProducer, int kind) {
        super(0);
        this.kind = kind;
        this.ownerProducer = ownerProducer;
        this.ownerLazy = null;
    }

    public OwnerStoreLambda(Lazy ownerLazy, int kind) {
        super(0);
        this.kind = kind;
        this.ownerProducer = null;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        if (this.ownerLazy == null) {
            return (ViewModelStoreOwner) this.ownerProducer.invoke();
        }
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        if (this.kind % 2 == 0) {
            return owner.getViewModelStore();
        }
        // Owners without a default factory give the empty extras.
        return owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }
}

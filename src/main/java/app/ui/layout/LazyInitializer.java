package app.ui.layout;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The owner producer behind a fragment's lazily resolved view model owner: runs the wrapped
 * producer and returns its result as the ViewModelStoreOwner. kind tells the call sites apart;
 * every kind resolves the owner the same way.
 */
public final class LazyInitializer extends Lambda implements Function0 {
    public final int kind;
    public final Function0 producer;

    public LazyInitializer(Function0 producer, int kind) {
        super(0);
        this.kind = kind;
        this.producer = producer;
    }

    @Override
    public final Object invoke() {
        // A producer that returns anything other than an owner fails here with
        // ClassCastException, before any view model is looked up.
        return (ViewModelStoreOwner) this.producer.invoke();
    }
}

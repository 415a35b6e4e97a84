/*
 * Wraps a zero-argument provider in another Function0, and index decides what happens to the
 * provided value. Most indexes, including the default, cast it to ViewModelStoreOwner, so a
 * provider of another type fails with ClassCastException when invoked. Indexes 11 and 12 run the
 * provider only for its effect and return Unit. Index 16 turns a peer-verification failure into an
 * empty list, 17 passes the value through unchanged, and 18 maps a number to 1.0 or 0.3.
 */
package app.ui;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.lifecycle.ViewModelStoreOwner;


import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;


public final class ProviderAdapter extends Lambda implements Function0 {
    /**
     * Fixed at construction. Negative values and values above 28 fall to the default cast.
     */
    public final int index;
    public final Function0 provider;

    public ProviderAdapter(Function0 provider, int index) {
        // super(0) gives the Kotlin Lambda base an arity of zero, matching Function0.
        super(0);
        this.index = index;
        this.provider = provider;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 1:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 2:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 3:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 4:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 5:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 6:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 7:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 8:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 9:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 10:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 11:
                // The provider's result is discarded and the caller gets Unit.
                this.provider.invoke();
                return Unit.INSTANCE;
            case 12:
                this.provider.invoke();
                return Unit.INSTANCE;
            case 13:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 14:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 15:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 16:
                // If the provider throws SSLPeerUnverifiedException, the caller gets an empty list
                // instead. Other exceptions propagate, and a result that is not a List fails the
                // cast.
                List list = null;
                try {
                    // the provider may throw this checked exception without declaring it
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    list = (List) this.provider.invoke();
                } catch (SSLPeerUnverifiedException e) {
                    list = CollectionsKt.emptyList();
                }
                return list;
            case 17:
                // Returns whatever the provider gives, with no cast.
                return this.provider.invoke();
            case 18:
                // Values at or above 1.0 become 1.0 and everything else becomes 0.3: 1.5 gives
                // 1.0, 0.99 gives 0.3, and NaN gives 0.3 because NaN >= 1.0 is false. The provider
                // must return a Number.
                return !(((Number) this.provider.invoke()).floatValue() >= 1.0f) ? Float.valueOf(0.3f) : Float.valueOf(1.0f);
            case 19:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 20:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 21:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 22:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 23:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 24:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 25:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 26:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 27:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 28:
                return (ViewModelStoreOwner) this.provider.invoke();
            default:
                return (ViewModelStoreOwner) this.provider.invoke();
        }
    }
}

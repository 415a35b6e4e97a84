/*
 * Returns one of a ComponentActivity's view model pieces by kind. Kinds 0, 3 and 6 give the
 * default creation extras, 1, 4 and 7 the provider factory, and 2, 5 and 8 the view model store.
 * Any other kind, including 9 and negative values, returns the creation extras.
 */
package app.listeners2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.activity.ComponentActivity;

public final class ViewModelStoreSource extends Lambda implements Function0 {
    public final int kind;
    public final ComponentActivity activity;

    public ViewModelStoreSource(ComponentActivity componentActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelCreationExtras();
            case 1:
                return this.activity.getDefaultViewModelProviderFactory();
            case 2:
                return this.activity.getViewModelStore();
            case 3:
                return this.activity.getDefaultViewModelCreationExtras();
            case 4:
                return this.activity.getDefaultViewModelProviderFactory();
            case 5:
                return this.activity.getViewModelStore();
            case 6:
                return this.activity.getDefaultViewModelCreationExtras();
            case 7:
                return this.activity.getDefaultViewModelProviderFactory();
            case 8:
                return this.activity.getViewModelStore();
            // The default gives the creation extras, unlike ViewModelSource, whose default gives
            // the store.
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}

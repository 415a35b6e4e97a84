/*
 * Gives lazy access to one of three ViewModel pieces of a ComponentActivity, picked by kind: the
 * default creation extras, the default provider factory or the view model store. For kinds 0
 * through 29, kind % 3 of 0, 1 and 2 gives extras, factory and store in turn. Any kind of 30 or
 * more, and any negative kind, reaches the default and returns the store. No result is kept in
 * this object, so each invoke queries the activity afresh.
 */
package app.listeners2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.activity.ComponentActivity;

public final class ViewModelSource extends Lambda implements Function0 {
    /**
     * Fixed at construction and read on every invoke.
     */
    public final int kind;
    public final ComponentActivity activity;

    public ViewModelSource(ComponentActivity componentActivity, int i) {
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
            case 9:
                return this.activity.getDefaultViewModelCreationExtras();
            case 10:
                return this.activity.getDefaultViewModelProviderFactory();
            case 11:
                return this.activity.getViewModelStore();
            case 12:
                return this.activity.getDefaultViewModelCreationExtras();
            case 13:
                return this.activity.getDefaultViewModelProviderFactory();
            case 14:
                return this.activity.getViewModelStore();
            case 15:
                return this.activity.getDefaultViewModelCreationExtras();
            case 16:
                return this.activity.getDefaultViewModelProviderFactory();
            case 17:
                return this.activity.getViewModelStore();
            case 18:
                return this.activity.getDefaultViewModelCreationExtras();
            case 19:
                return this.activity.getDefaultViewModelProviderFactory();
            case 20:
                return this.activity.getViewModelStore();
            case 21:
                return this.activity.getDefaultViewModelCreationExtras();
            case 22:
                return this.activity.getDefaultViewModelProviderFactory();
            case 23:
                return this.activity.getViewModelStore();
            case 24:
                return this.activity.getDefaultViewModelCreationExtras();
            case 25:
                return this.activity.getDefaultViewModelProviderFactory();
            case 26:
                return this.activity.getViewModelStore();
            case 27:
                return this.activity.getDefaultViewModelCreationExtras();
            case 28:
                return this.activity.getDefaultViewModelProviderFactory();
            // Reached by kind 29 and by any value outside 0 to 28.
            default:
                return this.activity.getViewModelStore();
        }
    }
}

/*
 * Keeps one ViewModelStore per string key for as long as this ViewModel lives. When the ViewModel
 * is cleared, each store is cleared first and then the map is emptied.
 */
package app.navigation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class NavControllerViewModel extends ViewModel {
    /**
     * Creates the ViewModel through its no-argument constructor.
     */
    public static final ViewModelProvider.Factory FACTORY = new ViewModelProvider.NewInstanceFactory();
    /**
     * Insertion-ordered, so toString lists the keys in the order they were added.
     */
    public final LinkedHashMap<String, ViewModelStore> viewModelStores = new LinkedHashMap<>();

    @Override
    public final void onCleared() {
        for (ViewModelStore store : this.viewModelStores.values()) {
            store.clear();
        }
        this.viewModelStores.clear();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NavControllerViewModel{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append("} ViewModelStores (");
        // Keys are joined with ", " and no trailing separator, so keys a and b give "a, b".
        Iterator it = this.viewModelStores.keySet().iterator();
        while (it.hasNext()) {
            sb.append((String) it.next());
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "sb.toString()");
        return sb2;
    }
}

package app.inventory4;

import androidx.lifecycle.ViewModel;
import app.coroutine.EntityHolder;
import app.entity.ItemTypeInfo;
import app.factory.ObjectLocator;
import app.livedata.SingleLiveEvent;
import app.settings.AppPreferences;

/**
 * Keeps the selected inventory type. pendingFilter is a SingleLiveEvent created together with this
 * view model, and the services come from ObjectLocator.
 */
public final class ItemSearchViewModel extends ViewModel {

    public ItemTypeInfo selectedInventory;
    public final AppPreferences productRepository;
    /** productRepository under the name the user profile screen reads it by. */
    public final AppPreferences preferences;
    public final SingleLiveEvent pendingFilter;
    public final EntityHolder entityHolder;
    /** pendingFilter under the name the user profile forms post their validation results to. */
    public final SingleLiveEvent validationResult;
    /** productRepository under the name the password form reads the stored password hash from. */
    public final AppPreferences session;


    public ItemSearchViewModel() {
        this.entityHolder = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
        this.productRepository = (AppPreferences) ObjectLocator.getInstance(AppPreferences.class);
        this.preferences = this.productRepository;
        this.pendingFilter = new SingleLiveEvent();
        this.validationResult = this.pendingFilter;
        this.session = this.productRepository;
    }
}

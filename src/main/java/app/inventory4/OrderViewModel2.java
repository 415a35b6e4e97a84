package app.inventory4;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.coroutine.EntityHolder;
import app.factory.ObjectLocator;

public final class OrderViewModel2 extends ViewModel {
    public final EntityHolder entityHolder = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
    public final MutableLiveData mutableState = new MutableLiveData();
    /**
     * Both names refer to one instance, so values posted to mutableState reach observers of state.
     */
    public final MutableLiveData state = mutableState;
    /** entityHolder under the name the hashtag sheet reads (its started flag and tag cache). */
    public final EntityHolder service = entityHolder;
}

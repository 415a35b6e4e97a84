/*
 * Holds the EntityHolder taken from ObjectLocator and one MutableLiveData for state.
 */
package app.inventory4;

import app.coroutine.EntityHolder;
import app.factory.ObjectLocator;

public final class ProfileViewModel2 extends androidx.lifecycle.ViewModel {
    public final EntityHolder repository;
    public final androidx.lifecycle.MutableLiveData stateLiveData;
    public final androidx.lifecycle.MutableLiveData stateLive;

    public ProfileViewModel2() {
        this.repository = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
        androidx.lifecycle.MutableLiveData stateSource = new androidx.lifecycle.MutableLiveData();
        this.stateLiveData = stateSource;
        // stateLiveData and stateLive are one object, so observers of either name see the same
        // values. Nothing in this class sets a value.
        this.stateLive = stateSource;
    }
}

package app.inventory4;

import app.coroutine.EntityHolder;
import app.factory.ObjectLocator;

public final class ProfileViewModel2 extends androidx.lifecycle.n1_2 {
    public final EntityHolder repository;
    public final androidx.lifecycle.p0_2 stateLiveData;
    public final androidx.lifecycle.p0_2 stateLive;

    public ProfileViewModel2() {
        // stateLiveData and stateLive are one object under two names.
        this.repository = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
        androidx.lifecycle.p0_2 stateSource = new androidx.lifecycle.p0_2();
        this.stateLiveData = stateSource;
        this.stateLive = stateSource;
    }
}

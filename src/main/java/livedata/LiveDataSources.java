package livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

/**
 * MediatorLiveData.addSource as the list screens call it, with the mediator first.
 */
public final class LiveDataSources {
    private LiveDataSources() {
    }

    public static void addSource(MediatorLiveData mediator, LiveData source, Observer observer) {
        mediator.addSource(source, observer);
    }
}

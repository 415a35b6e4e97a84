package app.state;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * The app-wide screen mode, held in AppState and observable as LiveData. SyncController puts it
 * back to DEFAULT, the plain screen, when a sync starts and after a sync that is not silent.
 */
public final class ScreenState extends MutableLiveData<Integer> {
    public static final int DEFAULT = 0;

    public ScreenState() {
        super(DEFAULT);
    }

    /** Sets the mode at once on the main thread, and posts it from any other thread. */
    public void update(int mode) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(mode);
        } else {
            postValue(mode);
        }
    }
}

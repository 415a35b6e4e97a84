/*
 * Holds three listener objects built around this manager, reports analytics as disabled, and
 * lazily creates one handler bound to the main looper.
 */
package app.data.credited;

import android.os.Looper;

import app.core2.AnalyticsHolder;
import app.dispatch.DelegateHolder;

public final class AppMeasurementManager extends MeasurementComponent {

    public final DelegateHolder eventListener;
    public final ServiceListener serviceListener;
    public final AnalyticsHolder connectionListener;
    public com.google.android.gms.internal.measurement.f0_2 handler;
    /**
     * Each listener gets a reference to this manager during construction.
     */
    public AppMeasurementManager(MeasureState countersService) {
        super(countersService);
        this.eventListener = new DelegateHolder(this);
        this.serviceListener = new ServiceListener(this);
        this.connectionListener = new AnalyticsHolder(this);
    }

    @Override
    public final boolean isAnalyticsEnabled() {
        return false;
    }

    public final void ensureHandler() {
        // Runs on every call, before the null check on the handler.
        checkInitialized();
        if (handler == null) {
            handler = new com.google.android.gms.internal.measurement.f0_2(Looper.getMainLooper(), 0,  false);
        }
    }
}

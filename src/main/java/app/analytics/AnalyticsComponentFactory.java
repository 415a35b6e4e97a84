/*
 * A singleton Component whose create passes the given ViewModelLazy to the analytics connector
 * registrar's component factory and returns that result.
 */
package app.analytics;

import app.component.Component;
import app.view.finder.ViewModelLazy;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

public final class AnalyticsComponentFactory implements Component {
    /**
     * One shared instance, because the factory keeps no state.
     */
    public static final AnalyticsComponentFactory INSTANCE = new AnalyticsComponentFactory();

    @Override // app.component.Component
    public final Object create(ViewModelLazy viewModelLazy) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(viewModelLazy);
    }
}

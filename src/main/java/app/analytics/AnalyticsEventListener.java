/*
 * Forwards analytics events to an AnalyticsConnectorListener, with the branch chosen by kind. Kind
 * 0 wraps an AnalyticsHolder and passes on only event names it registered. Every other kind wraps
 * an AnalyticsSource and forwards full event details.
 */
package app.analytics;

import android.os.Bundle;

import app.analytics.source.AnalyticsSource;
import app.core2.AnalyticsHolder;
import app.data.credited.EventCallback;
import app.data.credited.EventNameUtils;

import com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorListener;

import java.util.HashSet;

public final class AnalyticsEventListener implements EventCallback {
    /**
     * 0 selects the holder branch; any other value selects the source branch, and target must be
     * of the matching type or the cast fails.
     */
    public final int kind;
    public final Object target;

    public AnalyticsEventListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // app.data.credited.EventCallback
    public final void onEvent(long j, Bundle bundle, String str, String str2) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                AnalyticsHolder analyticsHolder = (AnalyticsHolder) obj;
                // Only names in the holder's eventNames set are reported; all others are dropped.
                if (((HashSet) analyticsHolder.eventNames).contains(str2)) {
                    Bundle bundle2 = new Bundle();
                    HashSet excludedNames = EventFilters.excludedNames;
                    // The name is mapped through the source-to-target name tables and kept
                    // unchanged when no mapping exists.
                    String eventName = EventNameUtils.getEventName(str2, EventNameUtils.sourceNames, EventNameUtils.targetNames);
                    if (eventName != null) {
                        str2 = eventName;
                    }
                    bundle2.putString("events", str2);
                    ((AnalyticsConnectorListener) analyticsHolder.callback).onMessageTriggered(2, bundle2);
                    return;
                }
                return;
            default:
                // Events with no origin, from the "crash" origin, or with an excluded name are
                // dropped. The rest are sent with name, timestamp and params under message type 3.
                if (str == null || str.equals("crash") || EventFilters.excludedNames.contains(str2)) {
                    return;
                }
                Bundle bundle3 = new Bundle();
                bundle3.putString("name", str2);
                bundle3.putLong("timestampInMillis", j);
                bundle3.putBundle("params", bundle);
                ((AnalyticsConnectorListener) ((AnalyticsSource) obj).callback).onMessageTriggered(3, bundle3);
                return;
        }
    }
}

/*
 * Supplies three RemoteConfigBuilder instances: primary, secondary and tertiary.
 */
package app.provider;

import app.core2.RemoteConfigBuilder;

public interface TripleProvider {
    
    RemoteConfigBuilder getPrimary();
    
    RemoteConfigBuilder getSecondary();
    
    RemoteConfigBuilder getTertiary();
}

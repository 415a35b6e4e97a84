/*
 * Delivery check-ins tab; its static PAGE descriptor creates it with the current-location-only
 * flag off.
 */
package app.ui;

public final class AllDeliveryCheckInsFragment extends DeliveryCheckInsTabFragment {
    public static final AllDeliveryCheckInsPage PAGE = new AllDeliveryCheckInsPage();
}

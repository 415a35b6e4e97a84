/*
 * DeliveryCheckInsTabFragment subclass exposing one shared DeliveryCheckInsTab nav item as TAB.
 */
package app.ui;

public final class DeliveryCheckInsFragment extends DeliveryCheckInsTabFragment {
    public static final DeliveryCheckInsTab TAB = new DeliveryCheckInsTab();

}

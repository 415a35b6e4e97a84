/*
 * Navigation drawer entries, including section dividers. DrawerListener.onDrawerClosed switches on
 * ordinal(), so the order of the constants decides which screen each entry opens.
 */
package app.badge;

public enum DrawerItem {
    PriceBook,
    DeliveryInfo,
    Notification,
    NewRetailPrices,
    OnlineExpo,
    Promotions,
    SmartSets,
    Flyers,
    NewItems,
    Orders,
    CGO,
    PrebookedItems,
    Invoices,
    Credits,
    CreditReconciliation,
    DeliveryCheckIns,
    PhysicalInventories,
    AllOrders,
    AllInvoices,
    AllCredits,
    AllDeliveryCheckIns,
    AllPhysicalInventories,
    MyProfile,
    StoreInfo,
    ExtraDevices,
    Settings,
    LogOut,
    CutOffs,
    Greetings,
    UserLocation,
    /**
     * The dividers (ordinals 30 to 34) reach DrawerListener's default branch, as PriceBook does.
     */
    NotificationsSectionDivider,
    OrdersSectionDivider,
    MultipleLocationSectionDivider,
    ProfileSectionDivider,
    SettingsSectionDivider
}

/*
 * Four states naming which of GP and SRP are available or defined.
 */
package app.home.menu;

public enum GpAvailability {
    GP_AVAILABLE_WITHOUT_SRP,
    GP_AVAILABLE_WITH_SRP,
    ONLY_SRP_AVAILABLE,
    GP_SRP_NOT_DEFINED
}

/*
 * Four flag values that ConversionRegistry can record and test for.
 */
package pelvatia.kdc.sdk;

public enum ConnectionFlag {

    ACTIVATED,
    AUTO_CONNECTION_MODE,
    AUTO_USB_RECONNECTION,
    REINITIALIZATION_PROCESS
}

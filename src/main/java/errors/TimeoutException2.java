/*
 * Unchecked, message-less TivaException subtype identified only by its class.
 */
package errors;

public final class TimeoutException2 extends TivaException {
}

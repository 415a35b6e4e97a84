/*
 * A TivaException subtype that adds no fields, constructors or methods.
 */
package errors;

public final class ConnectionTimeoutException extends TivaException {
}

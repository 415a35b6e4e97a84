/*
 * Declares an empty final class with no fields or methods.
 */
package pelvatia.kdc.sdk;

final public class KdcHolder {
}

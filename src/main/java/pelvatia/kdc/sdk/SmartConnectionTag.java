/*
 * Declares no members; LeSmartConnection implements it as a type marker.
 */
package pelvatia.kdc.sdk;

public interface SmartConnectionTag {
}

/*
 * Empty abstract base type with no members, extended by AppUpdate.
 */
package app.inventory4;

public abstract class UpdateStatus {
}

/*
 * TivaException with the fixed message "No Locations Assigned." and no cause.
 */
package errors;

public final class NoLocationsException extends TivaException {
	public NoLocationsException() {
		super("No Locations Assigned.");
	}
}

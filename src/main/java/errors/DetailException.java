/*
 * TivaException whose message is whatever detail text the caller passes in.
 */
package errors;

public final class DetailException extends TivaException {
	public DetailException(String detailMessage) {
		super(detailMessage);
	}
}

/*
 * TivaException with the fixed message "Cache Initialization Failed" and no cause.
 */
package errors;

public final class CacheInitException extends TivaException {
	public CacheInitException() {
		super("Cache Initialization Failed");
	}
}

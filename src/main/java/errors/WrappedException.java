/*
 * TivaException that either has no cause or wraps a given throwable as its cause.
 */
package errors;

public final class WrappedException extends TivaException {
	public WrappedException() {
		// NO-OP
	}

	public WrappedException(Throwable cause) {
		super(cause, 0);
	}
}

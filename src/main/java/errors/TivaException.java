package errors;

/** @noinspection ALL */
public class TivaException extends RuntimeException {

	/**
	 * The cause's message becomes this exception's message, as with RuntimeException.
	 */
	public TivaException(Throwable cause) {
		super(cause);
	}

	/**
	 * Leaves both message and cause null.
	 */
	public TivaException() {
		// NOP
	}

	public TivaException(String message) {
		super(message);
	}

	// same as the single-argument form; the int is not used
	public TivaException(Throwable cause, int ignored) {
		super(cause);
	}
}

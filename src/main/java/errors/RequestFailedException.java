package errors;

/**
 * A request that failed before any response arrived (Retrofit's onFailure); keeps the cause.
 */
public final class RequestFailedException extends TivaException {
	public RequestFailedException(Throwable cause) {
		super(cause, 0);
	}
}

package errors;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

/** @noinspection Collapsible */
public final class TivaHttpException extends TivaException {
	/**
	 * The superclass gets no message or cause, so the HTTP details live only in these fields.
	 */
	public final int code;
	public final String errorMessage;
	public final Response response;

	public TivaHttpException(int code, String errorMessage, Response response) {
		super();

		this.code = code;
		this.errorMessage = errorMessage;
		this.response = response;
	}

	/**
	 * Equality is by value over code, errorMessage and response, so two separately thrown
	 * instances can be equal.
	 */
	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof TivaHttpException)) return false;

		TivaHttpException that = (TivaHttpException) o;
		if (code != that.code) return false;
		if (!Intrinsics.areEqual(errorMessage, that.errorMessage)) return false;
		if (!Intrinsics.areEqual(response, that.response)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		int result = code;
		result = 31 * result + (errorMessage != null ? errorMessage.hashCode() : 0);
		result = 31 * result + (response != null ? response.hashCode() : 0);
		return result;
	}

	/**
	 * The app's own exception for an HTTP failure, the one whose dialog ErrorDialogs shows: 401
	 * (credentials refused) StorageException, the login-failed and password-changed dialog; 403
	 * ItemNotFoundException, the forbidden-user dialog; 404 LocationNotFoundException, file not
	 * found; 503 ParseException2, system maintenance; any other code ValidationException, the
	 * problems-connecting dialog.
	 */
	public static TivaException toAppException(TivaHttpException e) {
		switch (e.code) {
			case 401:
				return new StorageException();
			case 403:
				return new ItemNotFoundException();
			case 404:
				return new LocationNotFoundException();
			case 503:
				return new ParseException2();
			default:
				return new ValidationException();
		}
	}

	@Override
	public final String toString() {
		return "TivaHttpException(code=" + code + ", errorMessage=" + errorMessage + ", response=" + response + ")";
	}
}

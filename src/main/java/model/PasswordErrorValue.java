/*
 * Wraps one PasswordError as a ValidationResult; two values are equal when they carry the same
 * constant.
 */
package model;

public final class PasswordErrorValue extends ValidationResult {
	public final PasswordError error;

	public PasswordErrorValue(PasswordError error) {
		this.error = error;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof PasswordErrorValue)) return false;

		PasswordErrorValue that = (PasswordErrorValue) o;
		// Enum constants are singletons, so identity comparison is enough here.
		return error == that.error;
	}

	@Override
	public final int hashCode() {
		return error.hashCode();
	}

	@Override
	public final String toString() {
		return "ErrorValue(error=" + error + ")";
	}
}

/*
 * Holds the new password from a password change as one ValidationResult outcome; equality and hash
 * code depend on newPassword alone.
 */
package model;

import text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordChangeValue extends ValidationResult {
	public final String newPassword;

	public PasswordChangeValue(String newPassword) {
		this.newPassword = newPassword;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof PasswordChangeValue)) return false;

		PasswordChangeValue that = (PasswordChangeValue) o;
		if (!Intrinsics.areEqual(newPassword, that.newPassword)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		int result = newPassword.hashCode();
		return result;
	}

	@Override
	public final String toString() {
		// The label is CorrectPasswordChangeValue rather than the class name; newPassword and the
		// closing parenthesis go to StringUtils.appendAndFinish.
		return StringUtils.appendAndFinish(
				new StringBuilder().append("CorrectPasswordChangeValue(newPassword="),
				newPassword,
				")"
		);
	}
}

/*
 * Carries the four contact fields entered for password recovery as a ValidationResult. Equality
 * and hashing are value-style over all four fields, so two instances built from the same input
 * compare equal.
 */
package model;

import text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

/** @noinspection StringBufferReplaceableByString, StringBufferReplaceableByString, StringBufferReplaceableByString */
public final class PasswordRecoveryValue extends ValidationResult {
	public final String firstName;
	public final String lastName;
	public final String phoneNumber;
	public final String email;

	public PasswordRecoveryValue(String firstName, String lastName, String phoneNumber, String email) {
		this.firstName = firstName;
		this.lastName = lastName;
		this.phoneNumber = phoneNumber;
		this.email = email;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof PasswordRecoveryValue)) return false;

		PasswordRecoveryValue that = (PasswordRecoveryValue) o;
		// Fields are compared in declaration order with null-tolerant equality; the first mismatch
		// ends the check.
		if (!Intrinsics.areEqual(firstName, that.firstName)) return false;
		if (!Intrinsics.areEqual(lastName, that.lastName)) return false;
		if (!Intrinsics.areEqual(phoneNumber, that.phoneNumber)) return false;
		if (!Intrinsics.areEqual(email, that.email)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// Folds firstName, lastName, phoneNumber and email in that order, multiplying the running
		// result by 31 before adding each field's hash.
		int result = firstName.hashCode();
		result = 31 * result + lastName.hashCode();
		result = 31 * result + phoneNumber.hashCode();
		result = 31 * result + email.hashCode();
		return result;
	}

	@Override
	public final String toString() {
		// The label and the first three fields are built here; the email and closing parenthesis
		// are passed to StringUtils.appendAndFinish.
		String diff = new StringBuilder()
				.append("CorrectPasswordRecoveryValue(")
				.append("firstName=").append(firstName).append(", ")
				.append("lastName=").append(lastName).append(", ")
				.append("phoneNumber=").append(phoneNumber).append(", ")
				.append("email=")
				.toString();

		String result = StringUtils.appendAndFinish(
				new StringBuilder().append(diff),
				email,
				")"
		);

		return result;
	}
}

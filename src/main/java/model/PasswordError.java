/*
 * Error codes that PasswordErrorValue carries as a failed validation outcome.
 */
package model;

public enum PasswordError {
	EMPTY_OLD_PASSWORD,
	INCORRECT_OLD_PASSWORD,
	EMPTY_NEW_PASSWORD,
	SAME_PASSWORD,
	INVALID_PASSWORD,
	PASSWORD_NOT_EQUALS,
	INVALID_PHONE,
	INVALID_EMAIL
}

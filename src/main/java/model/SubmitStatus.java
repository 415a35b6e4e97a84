package model;

/**
 * code is the numeric form of each status: 0 means not submitted, 1 means submitted.
 */
public enum SubmitStatus {
	NOT_SUBMITTED(0),
	SUBMITTED(1);

	public final int code;

	SubmitStatus(int code) { this.code = code; }
}

package model;

/**
 * code is the numeric form of each status: 0 means not submitted, 1 means submitted.
 */
public enum SubmitStatus {
	NOT_SUBMITTED(0),
	SUBMITTED(1);

	public final int code;

	SubmitStatus(int code) { this.code = code; }

	/** The status stored under code (the order_state column); an unknown code throws IllegalArgumentException. */
	public static SubmitStatus fromCode(int code) {
		for (SubmitStatus status : values()) {
			if (status.code == code) {
				return status;
			}
		}
		throw new IllegalArgumentException("Unknown order state " + code);
	}
}

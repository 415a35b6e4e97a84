package app.submission;

/**
 * Outcome of posting a model to the server: SubmissionIdle when it went through, SubmissionFailed
 * with the error when it did not.
 */
public abstract sealed class SubmissionState permits SubmissionIdle, SubmissionFailed {
}

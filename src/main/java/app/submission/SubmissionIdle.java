/*
 * Idle submission state with no data, shared through the single instance.
 */
package app.submission;

public final class SubmissionIdle extends SubmissionState {
    public static final SubmissionIdle instance = new SubmissionIdle();
}

/*
 * Submission state that carries the TivaException behind a failure, with value equality. Two
 * instances are equal when Intrinsics.areEqual finds their errors equal, and hashCode and toString
 * are built from the error alone.
 */
package app.submission;

import errors.TivaException;

import kotlin.jvm.internal.Intrinsics;

public final class SubmissionFailed extends SubmissionState {
    public final TivaException error;

    public SubmissionFailed(TivaException exception) {
        this.error = exception;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubmissionFailed)) {
            return false;
        }
        SubmissionFailed submissionFailed = (SubmissionFailed) other;
        return Intrinsics.areEqual(this.error, submissionFailed.error);
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "SubmissionFailed(error=" + this.error + ")";
    }
}

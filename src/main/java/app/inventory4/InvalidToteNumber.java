package app.inventory4;

import states.ToteNumberResult;

/**
 * Represents an invalid tote number result with an associated error.
 */
public final class InvalidToteNumber extends ToteNumberResult {

    /**
     * The type of error associated with the invalid tote number.
     */
    public final ToteErrorType error;

    /**
     * Constructs a new {@code InvalidToteNumber} with the given error type.
     *
     * @param error The error type
     */
    public InvalidToteNumber(ToteErrorType error) {
        this.error = error;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InvalidToteNumber that)) return false;
        // Errors are compared by reference.
        return this.error == that.error;
    }

    @Override
    public int hashCode() {
        // error is dereferenced, so hashCode requires a non-null error.
        return this.error.hashCode();
    }

    @Override
    public String toString() {
        return "InvalidToteNumber(error=" + this.error + ")";
    }
}

package app.badge;

import java.util.regex.Pattern;

/**
 * Use with matcher().matches() to require exactly ten digits. find() would also hit inside a
 * longer run.
 */
public abstract class PhonePatterns {
    //matches exactly ten digits
    public static final Pattern TEN_DIGIT_PATTERN = Pattern.compile("\\d{10}");
    /** A phone number's digits, under the name the user profile form checks them by. */
    public static final Pattern PHONE = TEN_DIGIT_PATTERN;
}

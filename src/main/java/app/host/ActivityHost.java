package app.host;

/**
 * The host that NullIntentAction is made for; NullIntentAction keeps no reference to it and calls
 * no member of it.
 */
public interface ActivityHost {
}

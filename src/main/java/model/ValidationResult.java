package model;

/**
 * The outcome of checking a form: the accepted values, or the error that stops them.
 */
public abstract class ValidationResult {
}

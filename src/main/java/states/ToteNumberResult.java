package states;

/**
 * Result of checking an entered tote number: CorrectToteNumber or InvalidToteNumber.
 */
public abstract class ToteNumberResult {
}

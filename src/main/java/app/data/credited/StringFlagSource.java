/*
 * Declares a single method taking two Strings and returning a String.
 */
package app.data.credited;

public interface StringFlagSource {

  public abstract String getStringFlag(String defaultValue, String flagSource);

}

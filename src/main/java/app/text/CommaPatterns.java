/*
 * Extends TextBase and compiles a comma pattern once when the class initializes.
 */
package app.text;

import java.util.regex.Pattern;

public final class CommaPatterns extends TextBase {

  static {
    final Pattern patternComma = Pattern.compile(",");
  }

}

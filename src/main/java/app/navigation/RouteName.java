/*
 * Annotation kept at runtime, so its string value is readable reflectively.
 */
package app.navigation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RouteName {
    String value();
}

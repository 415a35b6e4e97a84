// Stand-in for the platform's build-time annotation android.compat.annotation.UnsupportedAppUsage
// (not in the android-all jar): marks members the device SDK files keep for old callers.
package android.compat.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface UnsupportedAppUsage {
}

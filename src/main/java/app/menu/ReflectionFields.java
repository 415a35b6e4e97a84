/*
 * Looks up the private fields d of Settings2 and c of ItemHolder once, at class load, and makes
 * them accessible for reflection.
 */
package app.menu;

import core.ItemHolder;
import core.Settings2;
import logging.FieldAccessLog;

import java.lang.reflect.Field;

public abstract class ReflectionFields {
    public static final Field itemValueField;
    public static final Field settingsValueField;

    static {
        try {
            // Reading the static field makes sure Settings2 is initialized.
            FieldAccessLog settingsLog = Settings2.INSTANCE;
            Field declaredField = Settings2.class.getDeclaredField("d");
            declaredField.setAccessible(true);
            settingsValueField = declaredField;
            Field declaredField2 = ItemHolder.class.getDeclaredField("c");
            declaredField2.setAccessible(true);
            itemValueField = declaredField2;
        } catch (Throwable th) {
            // Any lookup failure, checked or not, is rethrown unwrapped. The JVM then fails class
            // initialization, wrapping any non-Error throwable in ExceptionInInitializerError.
            throw sneakyThrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

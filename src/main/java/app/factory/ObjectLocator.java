package app.factory;

import java.util.HashMap;
import java.util.NoSuchElementException;

public abstract class ObjectLocator {

    public static final HashMap instances = new HashMap();

    /** The same lookup as getInstance. */
    public static <T> T get(Class<T> key) {
        return getInstance(key);
    }

    /** The same lookup as getInstance. */
    public static <T> T locate(Class<T> key) {
        return getInstance(key);
    }

    // Returns the cached instance for the class, creating it through its registered creator on first use.
    @SuppressWarnings("unchecked")
    public static <T> T getInstance(Class<T> key) {
        Object instance = instances.get(key.getCanonicalName());
        if (instance != null) {
            return (T) instance;
        }

        // Only registered classes can be resolved. After the first lookup, later calls return that
        // same object.
        ObjectCreator creator = (ObjectCreator) CreatorRegistry.creators.get(key.getCanonicalName());
        if (creator != null) {
            Object o = creator.create();
            instances.put(key.getCanonicalName(), o);
            return (T) o;
        } else {
            throw new NoSuchElementException("Creator not found: " + key.getCanonicalName());
        }
    }
}

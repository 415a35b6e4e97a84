/*
 * Base for navigation argument types. Each subclass names itself, parses a value from a string,
 * reads a value from a Bundle by key and writes one into a Bundle. Each instance also records
 * whether null is allowed. The built-in instances are created once, as static fields.
 */
package app.navigation;

import android.os.Bundle;

public abstract class NavType {
    public static final BuiltinNavType IntType = new BuiltinNavType(5, false);
    public static final BuiltinNavType ReferenceArrayType = new BuiltinNavType(8, false);
    /**
     * The scalar types and ReferenceArrayType reject null; the other array types and StringType
     * allow it.
     */
    public static final BuiltinNavType IntArrayType = new BuiltinNavType(4, true);
    public static final BuiltinNavType LongType = new BuiltinNavType(7, false);
    public static final BuiltinNavType LongArrayType = new BuiltinNavType(6, true);
    public static final BuiltinNavType FloatType = new BuiltinNavType(3, false);
    public static final BuiltinNavType FloatArrayType = new BuiltinNavType(2, true);
    public static final BuiltinNavType BoolType = new BuiltinNavType(1, false);
    public static final BuiltinNavType BoolArrayType = new BuiltinNavType(0, true);
    public static final BuiltinNavType StringType = new BuiltinNavType(10, true);
    public static final BuiltinNavType StringArrayType = new BuiltinNavType(9, true);
    public final boolean isNullableAllowed;

    public NavType(boolean nullable) {
        this.isNullableAllowed = nullable;
    }

    public Object parseOrDefault(String name, Object defaultValue) {
        return parseValue(name);
    }

    /**
     * The type's name doubles as its string form.
     */
    @Override
    public final String toString() {
        return getName();
    }

    /**
     * Reads the value stored under the given key from the bundle.
     */
    public abstract Object parseValue(String name, Bundle bundle);

    public abstract String getName();

    public abstract Object parseValue(String value);

    public abstract void put(Bundle bundle, String key, Object value);
}

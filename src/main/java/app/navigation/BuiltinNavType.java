package app.navigation;

import android.os.Bundle;

/**
 * The built-in argument types of {@link NavType} (booleans, floats, ints, longs, resource
 * references and strings, and their arrays), one class for all: kind picks the type, in the
 * order of the served navigation's built-in types by name (0 BoolArrayType, 1 BoolType,
 * 2 FloatArrayType, 3 FloatType, 4 IntArrayType, 5 IntType, 6 LongArrayType, 7 LongType,
 * 8 ReferenceType, 9 StringArrayType, 10 StringType). Parsing, reading and writing are the served
 * type's.
 */
public final class BuiltinNavType extends NavType {
    public final int kind;
    public final androidx.navigation.NavType type;

    public BuiltinNavType(int kind, boolean nullable) {
        super(nullable);
        this.kind = kind;
        this.type = served(kind);
    }

    private static androidx.navigation.NavType served(int kind) {
        switch (kind) {
            case 0:
                return androidx.navigation.NavType.BoolArrayType;
            case 1:
                return androidx.navigation.NavType.BoolType;
            case 2:
                return androidx.navigation.NavType.FloatArrayType;
            case 3:
                return androidx.navigation.NavType.FloatType;
            case 4:
                return androidx.navigation.NavType.IntArrayType;
            case 5:
                return androidx.navigation.NavType.IntType;
            case 6:
                return androidx.navigation.NavType.LongArrayType;
            case 7:
                return androidx.navigation.NavType.LongType;
            case 8:
                return androidx.navigation.NavType.ReferenceType;
            case 9:
                return androidx.navigation.NavType.StringArrayType;
            default:
                return androidx.navigation.NavType.StringType;
        }
    }

    /** The value stored under key in bundle. */
    @Override
    public Object parseValue(String key, Bundle bundle) {
        return this.type.get(bundle, key);
    }

    @Override
    public String getName() {
        return this.type.getName();
    }

    @Override
    public Object parseValue(String value) {
        return this.type.parseValue(value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void put(Bundle bundle, String key, Object value) {
        this.type.put(bundle, key, value);
    }
}

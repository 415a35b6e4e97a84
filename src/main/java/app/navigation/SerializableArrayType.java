/*
 * Navigation argument type for arrays of a Serializable element class. The constructor resolves
 * the matching array class, which is then used to check values on write, to name the type and to
 * define equality. Values go into and come out of a Bundle as a serializable; they cannot be
 * parsed from a string.
 */
package app.navigation;

import android.os.Bundle;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class SerializableArrayType extends NavType {
    public final Class<?> arrayClass;

    public SerializableArrayType(Class<?> cls) {
        super(true);
        // A non-Serializable element class is rejected with IllegalArgumentException before any
        // class lookup.
        if (Serializable.class.isAssignableFrom(cls)) {
            Class<?> cls2;
            try {
                // Array class of the element type, e.g. "[Lcom.foo.Item;"
                cls2 = Class.forName("[L" + cls.getName() + ";");
            } catch (ClassNotFoundException e) {
                // A failed lookup is rethrown as an unchecked exception.
                throw new RuntimeException(e);
            }
            this.arrayClass = cls2;
            return;
        }
        throw new IllegalArgumentException(cls + " does not implement Serializable.");
    }

    @Override
    public final Serializable[] parseValue(String str, Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(str, "key");
        // A missing key gives null.
        return (Serializable[]) bundle.get(str);
    }

    @Override
    public final Serializable[] parseValue(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        throw new UnsupportedOperationException("Arrays don't support default values.");
    }

    @Override
    public final void put(Bundle bundle, String str, Object value) {
        Serializable[] serializableArr = (Serializable[]) value;
        Intrinsics.checkNotNullParameter(str, "key");
        // The cast only checks the value: an array of another element type throws
        // ClassCastException before anything is stored, and null passes.
        this.arrayClass.cast(serializableArr);
        bundle.putSerializable(str, serializableArr);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only to another instance of exactly this class that wraps the same array class.
        // hashCode uses that class too, so the two stay consistent.
        if (obj == null || !Intrinsics.areEqual(SerializableArrayType.class, obj.getClass())) {
            return false;
        }
        return Intrinsics.areEqual(this.arrayClass, ((SerializableArrayType) obj).arrayClass);
    }

    @Override
    public final int hashCode() {
        return this.arrayClass.hashCode();
    }

    @Override
    public final String getName() {
        return this.arrayClass.getName();
    }
}

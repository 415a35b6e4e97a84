/*
 * Reflective accessor for one field of a generated message and its builder, chosen by the kind
 * passed in. Kind 1 reads and writes the field through its get/set…Bytes methods. Kind 0 creates
 * values through the static newBuilder of the class held in E, and returns the nested builder
 * through get…Builder. Any other kind resolves the kind-0 methods in the constructor, but every
 * override then falls back to the superclass behaviour. The two Method fields are resolved once,
 * at construction, and reused on each call.
 */
package com.google.protobuf;

import java.lang.reflect.Method;
import util.StringUtils;

// Kind 1 reads and writes the field through its Bytes accessors; other kinds use the nested message builder.
public final class y3_2 extends com.google.android.material.internal.a_2 {
    public final int H;
    public final Method I;
    public final Method J;

    public y3_2(l2_2 descriptor, String camelCaseName, Class messageClass, Class builderClass, String containingOneofCamelCaseName, int kind) {
        super(descriptor, camelCaseName, messageClass, builderClass, containingOneofCamelCaseName);
        this.H = kind;
        switch (kind) {
            case 1:
                // The Bytes getter takes no arguments and the Bytes setter takes one n_2, so only
                // an n_2 value can go through J.
                this.I = b4_2._access$1000(messageClass, StringUtils.concat("get", camelCaseName, "Bytes"), new Class[0]);
                this.J = b4_2._access$1000(builderClass, StringUtils.concat("set", camelCaseName, "Bytes"), new Class[]{n_2.class});
                return;
            default:
                // E comes from the superclass. newBuilder is static, so b and v call it with a
                // null receiver.
                Method method = b4_2._access$1000((Class) E, "newBuilder", new Class[0]);
                Method method2 = b4_2._access$1000(builderClass, StringUtils.concat("get", camelCaseName, "Builder"), new Class[0]);
                this.I = method;
                this.J = method2;
                return;
        }
    }

    @Override
    public m5_2 b() {
        switch (this.H) {
            case 0:
                return (m5_2) b4_2._access$1100(this.I, null, new Object[0]);
            default:
                return super.b();
        }
    }

    @Override
    public Object g(b4_2 message) {
        switch (this.H) {
            case 1:
                Object ref = b4_2._access$1100(this.I, message, new Object[0]);
                return ref;
            default:
                return super.g(message);
        }
    }

    @Override
    public final void v(q3_2 builder, Object value) {
        switch (this.H) {
            case 0:
                // A value that is not already an instance of E is merged into a fresh builder and
                // built with buildPartial, which skips the initialization check, so the stored
                // value has E's type.
                if (!((Class) E).isInstance(value)) {
                    value = ((m5_2) b4_2._access$1100(this.I, null, new Object[0])).mergeFrom((n5_2) value).buildPartial();
                }
                super.v(builder, value);
                return;
            default:
                // Only n_2 values use the Bytes setter; every other value takes the superclass
                // path.
                if (value instanceof n_2) {
                    b4_2._access$1100(this.J, builder, new Object[]{value});
                    return;
                } else {
                    super.v(builder, value);
                    return;
                }
        }
    }

    @Override
    public m5_2 y(q3_2 builder) {
        switch (this.H) {
            case 0:
                // Calls get…Builder on the given builder with no arguments.
                return (m5_2) b4_2._access$1100(this.J, builder, new Object[0]);
            default:
                return super.y(builder);
        }
    }
}

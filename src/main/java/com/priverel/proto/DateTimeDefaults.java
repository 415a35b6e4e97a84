/*
 * Returns the default instance behind a ProtoDateTime.DateTimeOrBuilder, widened to MessageLite,
 * through getDefaultInstanceForType.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

public abstract class DateTimeDefaults {
    public static MessageLite defaultInstanceOf(ProtoDateTime.DateTimeOrBuilder builder) {
        return builder.getDefaultInstanceForType();
    }
}

/*
 * Returns the default instance behind a ProtoDateTimeOffset.DateTimeOffsetOrBuilder as
 * MessageLite; null input throws NullPointerException.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

public abstract class DateTimeOffsetDefaults {
    public static MessageLite defaultInstanceOf(ProtoDateTimeOffset.DateTimeOffsetOrBuilder builder) {
        return builder.getDefaultInstanceForType();
    }
}

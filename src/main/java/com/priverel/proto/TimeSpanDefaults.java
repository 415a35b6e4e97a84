/*
 * Returns the default instance behind a ProtoTimeSpan.TimeSpanOrBuilder, typed as MessageLite,
 * through getDefaultInstanceForType.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

public abstract class TimeSpanDefaults {
    public static MessageLite defaultInstanceOf(ProtoTimeSpan.TimeSpanOrBuilder builder) {
        return builder.getDefaultInstanceForType();
    }
}

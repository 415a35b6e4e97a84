/*
 * Returns the default instance for a TimestampModel message or its builder.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class TimestampModelDefaults {

    public static MessageLite getDefaultInstance(Timestamp.TimestampModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}

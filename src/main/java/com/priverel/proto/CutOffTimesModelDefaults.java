/*
 * Returns the protobuf default instance for a CutOffTimesModel message or its builder.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class CutOffTimesModelDefaults {

    public static MessageLite getDefaultInstance(CutOffTimes.CutOffTimesModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}

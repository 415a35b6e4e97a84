/*
 * Returns the protobuf default instance for a CutOffTimeModel message or its builder.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class CutOffTimeModelDefaults {

    public static MessageLite getDefaultInstance(CutOffTimes.CutOffTimeModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}

/*
 * Returns the protobuf default instance for a ReturnReasonModel message or its builder.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class ReturnReasonModelDefaults {

    public static MessageLite getDefaultInstance(ReturnReason.ReturnReasonModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}

/*
 * Returns the protobuf default instance for a SubmissionStatusModel message or its builder.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class SubmissionStatusModelDefaults {

    public static MessageLite getDefaultInstance(SubmissionStatus.SubmissionStatusModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}

package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class SubmissionStatusModelDefaults {

    public static q5_2 getDefaultInstance(SubmissionStatus.SubmissionStatusModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}

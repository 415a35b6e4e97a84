package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class ReturnReasonModelDefaults {

    public static q5_2 getDefaultInstance(ReturnReason.ReturnReasonModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}

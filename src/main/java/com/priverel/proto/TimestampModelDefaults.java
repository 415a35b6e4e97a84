package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class TimestampModelDefaults {

    public static q5_2 getDefaultInstance(Timestamp.TimestampModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}

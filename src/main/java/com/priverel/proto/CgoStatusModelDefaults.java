package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class CgoStatusModelDefaults {

    public static q5_2 getDefaultInstance(Cgo.CgoStatusModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}

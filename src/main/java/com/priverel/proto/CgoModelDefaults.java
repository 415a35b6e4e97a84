package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class CgoModelDefaults {

    public static q5_2 getDefaultInstance(Cgo.CgoModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}

package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class CgoDraftModelDefaults {

    public static q5_2 getDefaultInstance(Cgo.CgoDraftModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}

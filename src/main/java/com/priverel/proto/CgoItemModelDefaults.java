package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class CgoItemModelDefaults {

    public static q5_2 getDefaultInstance(Cgo.CgoItemModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}

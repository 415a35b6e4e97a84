package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class CriticalItemModelDefaults {

    public static q5_2 getDefaultInstance(CriticalItem.CriticalItemModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}

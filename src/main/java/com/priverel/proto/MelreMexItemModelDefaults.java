package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class MelreMexItemModelDefaults {

    public static q5_2 getDefaultInstance(PromoPowers.MelreMexItemModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}

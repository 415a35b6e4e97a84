package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class MelreMexLocationModelDefaults {

    public static q5_2 getDefaultInstance(PromoPowers.MelreMexLocationModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}

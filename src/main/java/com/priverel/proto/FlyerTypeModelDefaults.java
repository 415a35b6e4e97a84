package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class FlyerTypeModelDefaults {

    public static q5_2 getDefaultInstance(Flyers.FlyerTypeModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}

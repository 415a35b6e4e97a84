package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class FlyersModelDefaults {

    public static q5_2 getDefaultInstance(Flyers.FlyersModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}

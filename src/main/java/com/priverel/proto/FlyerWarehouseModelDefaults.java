package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class FlyerWarehouseModelDefaults {

    public static q5_2 getDefaultInstance(Flyers.FlyerWarehouseModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}

package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class CreditItemModelDefaults {

    public static q5_2 getDefaultInstance(DeliveryOverview.CreditItemModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}

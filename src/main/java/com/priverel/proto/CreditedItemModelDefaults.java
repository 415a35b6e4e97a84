package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class CreditedItemModelDefaults {

    public static q5_2 getDefaultInstance(CreditReconciliation.CreditedItemModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}

package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class CreditReconciliationModelDefaults {

    public static q5_2 getDefaultInstance(CreditReconciliation.CreditReconciliationModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}

package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class CreditReconciliationItemModelDefaults {

    public static q5_2 getDefaultInstance(CreditReconciliation.CreditReconciliationItemModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}

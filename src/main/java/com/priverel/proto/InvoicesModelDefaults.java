package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class InvoicesModelDefaults {

    public static q5_2 getDefaultInstance(Invoices.InvoicesModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}

package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class InvoiceModelDefaults {

    public static q5_2 getDefaultInstance(Invoices.InvoiceModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}

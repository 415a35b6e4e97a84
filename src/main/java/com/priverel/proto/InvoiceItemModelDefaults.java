package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class InvoiceItemModelDefaults {

    public static q5_2 getDefaultInstance(Invoices.InvoiceItemModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}

package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class DeliveryInvoiceModelDefaults {

    public static q5_2 getDefaultInstance(DeliveryOverview.DeliveryInvoiceModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}

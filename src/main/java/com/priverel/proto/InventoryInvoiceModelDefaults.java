package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class InventoryInvoiceModelDefaults {

    public static q5_2 getDefaultInstance(Inventories.InventoryInvoiceModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}

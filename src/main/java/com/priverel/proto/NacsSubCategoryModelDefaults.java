package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class NacsSubCategoryModelDefaults {

    public static q5_2 getDefaultInstance(NacsCategories.NacsSubCategoryModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}

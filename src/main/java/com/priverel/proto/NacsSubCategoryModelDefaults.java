/*
 * Returns the protobuf default instance for a NacsSubCategoryModel message or its builder.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class NacsSubCategoryModelDefaults {

    public static MessageLite getDefaultInstance(NacsCategories.NacsSubCategoryModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}

package com.priverel.proto;

import com.google.protobuf.q5_2;

public abstract class LocationModelDefaults {
    /**
     * Pure delegation to the argument; a null builder throws NullPointerException.
     */
    public static q5_2 defaultInstanceOf(Location.LocationModelOrBuilder builder) {
        return builder.getDefaultInstanceForType_2();
    }
}

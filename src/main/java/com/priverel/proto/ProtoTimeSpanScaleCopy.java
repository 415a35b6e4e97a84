package com.priverel.proto;

import com.google.protobuf.c3_2;
import com.google.protobuf.f4_2;
import com.google.protobuf.g2_2;
import com.google.protobuf.g4_2;
import com.google.protobuf.i2_2;
import com.google.protobuf.m2_2;
import com.google.protobuf.n2_2;
import com.google.protobuf.z2_2;

import java.util.Arrays;
import java.util.Collections;

public final class ProtoTimeSpanScale {

    /** the descriptor for this file */
    private static n2_2 descriptor;

    public static void setDescriptor(n2_2 fileDescriptor) {
        descriptor = fileDescriptor;
    }

    public static n2_2 getDescriptor() {
        return descriptor;
    }


    private ProtoTimeSpanScale() {
    }

    public static void registerAllExtensions(c3_2 registry) {
    }

    public static void registerAllExtensions(z2_2 registry) {
        registerAllExtensions((c3_2) registry);
    }

    static {
        String[] descriptorData = {
                ""};
        m2_2 assigner = new m2_2() {
            public z2_2 assignDescriptors(n2_2 root) {
                descriptor = root;
                return null;
            }
        };
        n2_2.h(descriptorData, new n2_2[0], assigner);
    }

    /**
     * Protobuf enum {@code TimeSpanScale}
     */
    public enum TimeSpanScale
            implements f4_2 {
        /**
         * <code>DAYS = 0;</code>
         */
        DAYS(0),
        /**
         * <code>HOURS = 1;</code>
         */
        HOURS(1),
        /**
         * <code>MINUTES = 2;</code>
         */
        MINUTES(2),
        /**
         * <code>SECONDS = 3;</code>
         */
        SECONDS(3),
        /**
         * <code>MILLISECONDS = 4;</code>
         */
        MILLISECONDS(4),
        /**
         * <code>TICKS = 5;</code>
         */
        TICKS(5),
        /**
         * <code>MINMAX = 15;</code>
         */
        MINMAX(15),
        ;

        /**
         * <code>DAYS = 0;</code>
         */
        public static final int DAYS_VALUE = 0;
        /**
         * <code>HOURS = 1;</code>
         */
        public static final int HOURS_VALUE = 1;
        /**
         * <code>MINUTES = 2;</code>
         */
        public static final int MINUTES_VALUE = 2;
        /**
         * <code>SECONDS = 3;</code>
         */
        public static final int SECONDS_VALUE = 3;
        /**
         * <code>MILLISECONDS = 4;</code>
         */
        public static final int MILLISECONDS_VALUE = 4;
        /**
         * <code>TICKS = 5;</code>
         */
        public static final int TICKS_VALUE = 5;
        /**
         * <code>MINMAX = 15;</code>
         */
        public static final int MINMAX_VALUE = 15;


        public final int getNumber() {
            return value;
        }

        /**
         * Use {@link #forNumber(int)} instead.
         *
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static TimeSpanScale valueOf(int value) {
            return forNumber(value);
        }

        public static TimeSpanScale forNumber(int value) {
            switch (value) {
                case 0:
                    return DAYS;
                case 1:
                    return HOURS;
                case 2:
                    return MINUTES;
                case 3:
                    return SECONDS;
                case 4:
                    return MILLISECONDS;
                case 5:
                    return TICKS;
                case 15:
                    return MINMAX;
                default:
                    return null;
            }
        }

        private static final g4_2 internalValueMap =
                new g4_2() {
                    public TimeSpanScale findValueByNumber(int number) {
                        return TimeSpanScale.forNumber(number);
                    }
                };

        public static g4_2 internalGetValueMap() {
            return internalValueMap;
        }

        public final i2_2 getValueDescriptor() {
            return Collections.unmodifiableList(Arrays.asList(getDescriptor().F)).get(ordinal());
        }

        public final com.google.protobuf.g2_2
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final g2_2 getDescriptor() {
            return Collections.unmodifiableList(Arrays.asList(ProtoTimeSpanScale.getDescriptor().E)).get(0);
        }

        private static final TimeSpanScale[] VALUES = values();

        public static TimeSpanScale valueOf(i2_2 desc) {
            if (desc.F != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.q];
        }

        private final int value;

        private TimeSpanScale(int value) {
            this.value = value;
        }
    }


}

/*
 * Holds the TimeSpanScale protobuf enum and the file descriptor that describes it. A static
 * initializer builds the descriptor when the holder class initializes and stores it through an
 * assigner. setDescriptor can replace it later, and the enum's descriptor methods read whatever is
 * stored at call time. TimeSpanScale maps constants to wire numbers and back, and unlisted numbers
 * give null. Descriptor-based lookups go by declaration position, not by wire number.
 */
package com.priverel.proto;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;

import java.util.Arrays;
import java.util.Collections;

final class ProtoTimeSpanScaleCopy {
public final class ProtoTimeSpanScale {

    /** the descriptor for this file */
    private static FileDescriptor descriptor;

    /**
     * Every later enum descriptor lookup goes through the descriptor set here.
     */
    public static void setDescriptor(FileDescriptor fileDescriptor) {
        descriptor = fileDescriptor;
    }

    public static FileDescriptor getDescriptor() {
        return descriptor;
    }


    private ProtoTimeSpanScale() {
    }

    /**
     * No extensions are declared, so nothing is added to the registry.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        // The cast selects the ExtensionRegistryLite overload; without it the call would resolve
        // to this same method and recurse without end.
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    static {
        // Runs once, when the class is initialized.
        String[] descriptorData = {
                ""};
        InternalDescriptorAssigner assigner = new InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(FileDescriptor root) {
                // Storing root here is what gives getDescriptor a value after initialization; no
                // extension registry is returned.
                descriptor = root;
                return null;
            }
        };
        // The file has no dependency descriptors, so an empty array is passed.
        FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[0], assigner);
    }

    /**
     * Protobuf enum {@code TimeSpanScale}
     */
    public enum TimeSpanScale
            implements ProtocolMessageEnum {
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


        /**
         * This is the wire number, so MINMAX gives 15 although it is the seventh constant.
         */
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

        /**
         * Unlisted numbers, such as 7 or -1, return null rather than throwing, so callers must
         * check.
         */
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

        /**
         * The protobuf runtime uses this map to turn a parsed number into a constant; unknown
         * numbers give null through forNumber.
         */
        private static final EnumLiteMap internalValueMap =
                new EnumLiteMap() {
                    public TimeSpanScale findValueByNumber(int number) {
                        return TimeSpanScale.forNumber(number);
                    }
                };

        public static EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }

        public final EnumValueDescriptor getValueDescriptor() {
            // This is indexed by ordinal, so declaration order must match the order of values in
            // the enum descriptor; MINMAX is looked up at index 6, not 15.
            return getDescriptor().getValues().get(ordinal());
        }

        public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final EnumDescriptor getDescriptor() {
            // Takes the first enum type of the stored file descriptor, so this enum must sit at
            // index 0 there.
            return ProtoTimeSpanScale.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * Cached, because values() returns a new array on every call.
         */
        private static final TimeSpanScale[] VALUES = values();

        public static TimeSpanScale valueOf(EnumValueDescriptor desc) {
            // An identity check, so a value descriptor from any other enum type is rejected.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // getIndex is the value's position in the enum, which matches the ordinal; index 6
            // gives MINMAX.
            return VALUES[desc.getIndex()];
        }

        private final int value;

        private TimeSpanScale(int value) {
            this.value = value;
        }
    }


}
}

/*
 * Converts an epoch millisecond time into a protobuf DateTimeOffset that carries both the instant
 * and the default time zone's offset at that instant, each with the MILLISECONDS scale.
 */
package app.backend.calls;

import com.priverel.proto.ProtoDateTime;
import com.priverel.proto.ProtoDateTimeOffset;
import com.priverel.proto.ProtoTimeSpan;
import com.priverel.proto.ProtoTimeSpanScale;

import java.util.TimeZone;

public abstract class ProtoTimes {
    public static ProtoDateTimeOffset.DateTimeOffset toDateTimeOffset(long epoch) {
        ProtoDateTimeOffset.DateTimeOffset.Builder offsetBuilder = ProtoDateTimeOffset.DateTimeOffset.newBuilder();
        ProtoTimeSpanScale.TimeSpanScale scale = ProtoTimeSpanScale.TimeSpanScale.MILLISECONDS;
        ProtoDateTimeOffset.DateTimeOffset.Builder withDateTime = offsetBuilder.setProtoDateTime(ProtoDateTime.DateTime.newBuilder().setScale(scale).setValue(epoch).build());

        // getOffset(epoch) includes daylight saving for that date. For example, an instant in a
        // UTC+2 summer zone gives 7,200,000.
        long timeZoneOffset = TimeZone.getDefault().getOffset(epoch);
        return withDateTime.setOffset(ProtoTimeSpan.TimeSpan.newBuilder().setValue(timeZoneOffset).setScale(scale).build()).build();
    }

    /** toDateTimeOffset under the name the inventory upload calls (the finish date and time). */
    public static ProtoDateTimeOffset.DateTimeOffset toProto(long epoch) {
        return toDateTimeOffset(epoch);
    }
}

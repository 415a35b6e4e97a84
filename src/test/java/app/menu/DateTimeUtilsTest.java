/*
 * Checks the conversion of a proto DateTime, a value with a time-span scale, to milliseconds and
 * to the text dates the sync stores. It also checks that a DateTimeOffset's offset is subtracted
 * before formatting.
 */
package app.menu;

import static org.junit.Assert.assertEquals;

import com.priverel.proto.ProtoDateTime;
import com.priverel.proto.ProtoDateTimeOffset;
import com.priverel.proto.ProtoTimeSpan;
import com.priverel.proto.ProtoTimeSpanScale.TimeSpanScale;
import org.junit.Test;

/** The server's proto dates as the sync writes them into the database (UTC, zero-padded). */
public class DateTimeUtilsTest {

    /**
     * Builds a DateTime of the given value in the given scale, so each case varies only those two.
     */
    private static ProtoDateTime.DateTime at(long value, TimeSpanScale scale) {
        return ProtoDateTime.DateTime.newBuilder().setValue(value).setScale(scale).build();
    }

    @Test
    public void scalesAreConvertedToMillis() {
        // Each scale multiplies its value. One day is 86,400,000 ms, two hours 7,200,000, three
        // minutes 180,000 and four seconds 4,000. Milliseconds pass through unchanged.
        assertEquals(86_400_000L, DateTimeUtils.toMillis(at(1, TimeSpanScale.DAYS)));
        assertEquals(7_200_000L, DateTimeUtils.toMillis(at(2, TimeSpanScale.HOURS)));
        assertEquals(180_000L, DateTimeUtils.toMillis(at(3, TimeSpanScale.MINUTES)));
        assertEquals(4_000L, DateTimeUtils.toMillis(at(4, TimeSpanScale.SECONDS)));
        assertEquals(5L, DateTimeUtils.toMillis(at(5, TimeSpanScale.MILLISECONDS)));
    }

    @Test
    public void datesArePaddedAndOffsetsSubtracted() {
        // 2024-03-05 01:02:03 UTC
        ProtoDateTime.DateTime point = at(1_709_600_523L, TimeSpanScale.SECONDS);
        // Month and day are zero-padded to two digits, and so are hour, minute and second.
        assertEquals("2024-03-05", DateTimeUtils.formatDate(point));
        assertEquals("2024-03-05 01:02:03", DateTimeUtils.formatDateTime(point));
        ProtoDateTimeOffset.DateTimeOffset local = ProtoDateTimeOffset.DateTimeOffset.newBuilder()
                .setProtoDateTime(point)
                .setOffset(ProtoTimeSpan.TimeSpan.newBuilder().setValue(2).setScale(TimeSpanScale.HOURS))
                .build();
        // The two-hour offset is taken off, so 01:02:03 becomes 23:02:03 and the date crosses back
        // into the previous day.
        assertEquals("2024-03-04 23:02:03", DateTimeUtils.formatOffsetDateTime(local));
    }
}

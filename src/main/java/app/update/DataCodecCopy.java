// Members moved out of app/update/DataCodec.java unchanged: nothing in the project calls them
// (copies of OkHttp, Okio, CardView, Play services and datatransport internals that the merged
// class also served). This file stays pending.
package app.update;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.cardview.widget.CardView;
import buffers.Buffer;
import buffers.ByteString;
import bytes.ByteTable;
import cards.CardShadowHelper;
import cards.RoundRectDrawable;
import charsets.Charsets;
import app.core2.PickerBinding;
import app.db.helpers.AppUtils;
import hex.HexUtil;
import inject.ConfigProvider;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import layouts.DataSource;
import app.provider.TripleProvider;
import net.Protocol;
import okhttp3.internal.publicsuffix.PublicSuffixDatabase;
import kotlin.jvm.internal.Intrinsics;
import util.BadgeUtils;

/**
 * Groups byte and text routines with small interface implementations. It offers a binary search of
 * newline-separated rule bytes for a dot-joined run of labels, piecewise-linear interpolation over
 * sorted points, conversion of protocol lists to names and to a length-prefixed byte form, hex and
 * UTF-8 conversion to ByteString, and a shadow padding update for a CardView background.
 * encodeProtocols builds on toProtocolNames, and applyMaxElevation writes the card background's
 * state before reading it back for the padding. The VersionLookup methods pass their arguments
 * straight to VersionQueries, and no state is shared between methods.
 */
public final class DataCodecCopy implements VersionLookup, DataSource, ConfigProvider, TripleProvider {
    /**
     * Binary search over the newline-separated rules in {@code labels} for a line equal to
     * the labels from {@code start} on, joined by '.'.
     */
    public static final String lookupDomainSuffix(byte[] labels, byte[][] exceptionIndices, int start) {
        byte[] domainBytes = PublicSuffixDatabase.e;
        int limit = labels.length;
        int pos = 0;
        // pos and limit bound the bytes still searched; each pass compares the line around the
        // midpoint and moves one bound past it, and once the range is empty the method returns
        // null.
        while (pos < limit) {
            int mid;
            // Back up to the start of the line.
            for (mid = (pos + limit) / 2; mid > -1 && labels[mid] != (byte) 10; mid--) {}
            // mid can reach -1, which makes the first line start at 0. The forward scan begins one
            // byte after lineStart, so each line is taken to hold at least one byte and to end in
            // byte 10 within labels.
            int lineStart = mid + 1;
            // Search for the end of the line.
            int length = 1;
            int lineEnd;
            while (true) {
                lineEnd = lineStart + length;
                if (labels[lineEnd] == (byte) 10) {
                    break;
                }
                length++;
            }
            int lineLength = lineEnd - lineStart;
            int ruleOffset = start;
            int expectDot = 0;
            int patternPos = 0;
            int matched = 0;
            int cmp;
            // Compares the labels from start on, with 46 ('.') between them, byte by byte against
            // the line. It stops at the first difference, when the whole line has matched, or when
            // the last label runs out.
            while (true) {
                int value;
                if (expectDot != 0) {
                    value = 46;
                    expectDot = 0;
                } else {
                    // Both sides are compared through & 0xff, so cmp orders bytes as unsigned
                    // values.
                    byte ruleByte = exceptionIndices[ruleOffset][patternPos];
                    byte[] table = ByteTable.table;
                    value = ruleByte & 0xff;
                }
                byte lineByte = labels[lineStart + matched];
                byte[] table = ByteTable.table;
                cmp = value - (lineByte & 0xff);
                if (cmp != 0) {
                    break;
                }
                matched++;
                patternPos++;
                if (matched == lineLength) {
                    break;
                }
                if (exceptionIndices[ruleOffset].length != patternPos) {
                    continue;
                }
                if (ruleOffset == exceptionIndices.length - 1) {
                    break;
                }
                // Move on to the next label, separated by '.'.
                ruleOffset++;
                // patternPos is set to -1 so that the increment after the separator comparison
                // brings it to 0, the first byte of the next label.
                expectDot = 1;
                patternPos = -1;
            }
            // A positive cmp means the labels sort after this line, so the search continues above
            // lineEnd; a negative cmp falls through to limit = mid, and the search continues
            // below.
            if (cmp >= 0) {
                if (cmp > 0) {
                    pos = lineEnd + 1;
                    continue;
                }
                // When all compared bytes are equal, the shorter side sorts first. lineRemaining
                // counts unmatched line bytes and labelRemaining counts unread label bytes,
                // without separators.
                int lineRemaining = lineLength - matched;
                int labelRemaining = exceptionIndices[ruleOffset].length - patternPos;
                int size = exceptionIndices.length;
                for (int i = ruleOffset + 1; i < size; i++) {
                    labelRemaining += exceptionIndices[i].length;
                }
                // Labels {co, uk} against the line co.uk match c, o, the dot, u and k, leaving 0
                // and 0, so that line is returned. Against the line co, 2 label bytes remain, so
                // the search moves above it.
                if (labelRemaining >= lineRemaining) {
                    if (labelRemaining <= lineRemaining) {
                        // We found a match.
                        Charset charset = StandardCharsets.UTF_8;
                        Intrinsics.checkExpressionValueIsNotNull(charset, "UTF_8");
                        return new String(labels, lineStart, lineLength, charset);
                    }
                    pos = lineEnd + 1;
                    continue;
                }
            }
            // Reached for a negative cmp, or when the labels run out before the line does; the
            // next pass searches only below mid.
            limit = mid;
        }
        return null;
    }

    /**
     * Linearly interpolates {@code norm} over the points given by {@code input} and
     * {@code output}; {@code input} must be sorted in ascending order.
     */
    public static final float interpolateScale(float norm, float[] input, float[] output) {
        float absVal = Math.abs(norm);
        float sign = Math.signum(norm);
        // Arrays.binarySearch needs input sorted ascending. The sign of norm is taken off first
        // and put back on the result, so a negative norm mirrors the positive one.
        int idx = Arrays.binarySearch(input, absVal);
        float result;
        if (idx >= 0) {
            result = sign * output[idx];
        } else {
            // A miss returns -(insertion point) - 1, so after the increment upper is the insertion
            // point and lower is the index just below it.
            idx++;
            int upper = -idx;
            int lower = upper - 1;
            int lastIndex = input.length - 1;
            result = 0.0F;
            // Past the last point, the value is extrapolated along the line from the origin
            // through the last point. With input {1, 2} and output {10, 30}, norm 4 gives 30 / 2 *
            // 4 = 60, and a last input of 0 gives 0.
            if (lower >= lastIndex) {
                float inX = input[input.length - 1];
                float inY = output[input.length - 1];
                if (inX != 0.0F) {
                    result = inY / inX * norm;
                }
            } else {
                float outY;
                float outX;
                float inX;
                float inY;
                // Below the first point, the segment starts at (0, 0).
                if (lower == -1) {
                    outX = input[0];
                    outY = output[0];
                    inX = 0.0F;
                    inY = 0.0F;
                } else {
                    inX = input[lower];
                    outX = input[upper];
                    inY = output[lower];
                    outY = output[upper];
                }
                // The fraction along the segment is clamped to 0..1 and is 0 when both ends share
                // an x. For input {1, 2}, output {10, 30} and norm -1.5 it is 0.5, giving -(10 +
                // 20 * 0.5) = -20.
                result = sign
                        * ((outY - inY) * Math.max(0.0F, Math.min(1.0F, inX == outX ? 0.0F : (absVal - inX) / (outX - inX))) + inY);
            }
        }
        return result;
    }

    public static ArrayList toProtocolNames(List protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        ArrayList nonDeprecatedProtocols = new ArrayList<>();
        Iterator iterator = protocols.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            // Every HTTP_1_0 entry is dropped and the rest keep their order; an empty list gives
            // an empty result.
            if ((Protocol) element != Protocol.HTTP_1_0) {
                nonDeprecatedProtocols.add(element);
            }
        }
        // collectionSizeOrDefault sizes the new list from the filtered list and falls back to 10
        // only for a non-collection.
        ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonDeprecatedProtocols, 10));
        for (Protocol protocol : (ArrayList<Protocol>) nonDeprecatedProtocols) {
            names.add(protocol.protocolName);
        }
        return names;
    }

    public static byte[] encodeProtocols(List protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        Buffer result = new Buffer();
        for (String protocol : (ArrayList<String>) toProtocolNames(protocols)) {
            // Each name is written as one length byte taken from String.length(), followed by its
            // UTF-8 bytes, so a name of 8 characters takes 9 bytes.
            result.writeByte(protocol.length());
            result.writeUtf8(protocol);
        }
        // Reads out every buffered byte, which is all the entries one after another.
        return result.readByteArray(result.size);
    }

    public static ByteString decodeHex(String hex) {
        // An odd length cannot split into pairs, so it throws; an empty string gives an empty
        // ByteString.
        if (hex.length() % 2 != 0) {
            String message = "Unexpected hex string: ".concat(hex);
            throw new IllegalArgumentException(message.toString());
        }
        int byteCount = hex.length() / 2;
        byte[] result = new byte[byteCount];
        for (int i = 0; i < byteCount; i++) {
            int charIndex = i * 2;
            // Each pair gives the first digit's value times 16 plus the second's, so digit values
            // 1 and 15 make the byte 31.
            int high = HexUtil.decodeHexDigit(hex.charAt(charIndex)) << 4;
            result[i] = (byte) (HexUtil.decodeHexDigit(hex.charAt(charIndex + 1)) + high);
        }
        return new ByteString(result);
    }

    public static ByteString encodeUtf8(String string) {
        Intrinsics.checkNotNullParameter(string, "$this$encodeUtf8");
        byte[] bytes = string.getBytes(Charsets.UTF_8);
        Intrinsics.checkExpressionValueIsNotNull(bytes, "(this as java.lang.String).getBytes(charset)");
        ByteString byteString = new ByteString(bytes);
        // The source string is stored on the result next to its UTF-8 bytes.
        byteString.utf8 = string;
        return byteString;
    }

    public static boolean isDalvikVm() {
        // A missing java.vm.name property yields null, which compares unequal and gives false.
        return Intrinsics.areEqual("Dalvik", System.getProperty("java.vm.name"));
    }

    public static ByteString copyToByteString(byte[] array) {
        ByteString empty = ByteString.EMPTY;
        int byteCount = array.length;
        BadgeUtils.checkOffsetAndCount(array.length, 0, byteCount);
        AppUtils.checkToIndexRange(byteCount, array.length);
        // Copies the whole array after range checks for offset 0 and the full length, so later
        // writes to array leave the ByteString as it was.
        byte[] result = Arrays.copyOfRange(array, 0, byteCount);
        Intrinsics.checkExpressionValueIsNotNull(result, "copyOfRange(...)");
        return new ByteString(result);
    }

    @Override
    public int queryVersionCode(Context context, String packageName, boolean includeDelta) {
        // Both VersionLookup queries pass their three or two arguments straight to VersionQueries
        // and return its result.
        return VersionQueries.queryVersionCode(context, packageName, includeDelta);
    }

    @Override
    public void onUpdate(Object event) {}

    @Override
    public int queryStatus(Context context, String packageName) {
        return VersionQueries.queryStatus(context, packageName);
    }

    @Override
    public Object get() {
        // Returns the same fixed string on every call.
        return "com.google.android.datatransport.events";
    }


    /**
     * Stores the elevation and card flags on the card background and updates the
     * shadow padding of the card.
     */
    public void applyMaxElevation(PickerBinding binding, float elevation) {
        // The casts throw ClassCastException unless binding.background is a RoundRectDrawable and
        // binding.view is a CardView.
        RoundRectDrawable background = (RoundRectDrawable) (Drawable) binding.background;
        CardView view = (CardView) binding.view;
        boolean useCompatPadding = view.getUseCompatPadding();
        boolean preventCornerOverlap = view.getPreventCornerOverlap();
        // The background is updated only when the elevation or either card flag differs from what
        // it holds, so a call that changes nothing triggers no bounds update or redraw.
        if (elevation != background.padding || background.useCompatPadding != useCompatPadding
                || background.preventCornerOverlap != preventCornerOverlap) {
            background.padding = elevation;
            background.useCompatPadding = useCompatPadding;
            background.preventCornerOverlap = preventCornerOverlap;
            // updateBounds comes before invalidateSelf, so the redraw is requested only after the
            // bounds have been recomputed.
            background.updateBounds(null);
            background.invalidateSelf();
        }
        // Without compat padding, no shadow space is reserved. With it, the padding and radius
        // stored above give horizontal and vertical insets rounded up to whole numbers, which are
        // applied left and right, and top and bottom.
        if (!view.getUseCompatPadding()) {
            binding.setShadowPadding(0, 0, 0, 0);
        } else {
            RoundRectDrawable current = (RoundRectDrawable) (Drawable) binding.background;
            float padding = current.padding;
            float radius = current.radius;
            int horizontal = (int) Math.ceil(CardShadowHelper.horizontalPadding(padding, radius, view.getPreventCornerOverlap()));
            int vertical = (int) Math.ceil(CardShadowHelper.verticalPadding(padding, radius, view.getPreventCornerOverlap()));
            binding.setShadowPadding(horizontal, vertical, horizontal, vertical);
        }
    }
}

package com.bumptech.glide;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;

import app.view.r1_2;

import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.MetricAffectingSpan;
import android.view.View;

import androidx.appcompat.widget.a0_2;
import androidx.appcompat.widget.t3;
import androidx.appcompat.widget.v3_2;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;

import app.dispatch2.v_2;

import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule;
import com.priverel.TivaApp;
import com.priverel.coremark.R;

import app.ui.layout.d1_2;

import e.f0_2;

import e6.u_2;

import app.navigation.g0_2;
import app.navigation.h0_2;
import app.navigation.i0_2;
import app.navigation.j0_2;
import app.navigation.k0_2;
import app.navigation.l0_2;
import app.navigation.m0;

import app.ui.content.w0_2;

import h2.w_2;
import h2.x_2;

import hm.z_2;

import app.inventory4.d2_2;
import app.inventory4.e2_2;
import app.inventory4.u3_2;
import app.inventory4.z1_2;
import app.inventory4.z3_2;

import java.io.Closeable;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.net.ProtocolException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import n2.s;

import app.ui.effects.s3_2;
import app.ui.effects.u1_2;
import app.ui.effects.w5_2;

import r0.c1_2;
import r0.d0_2;
import r0.h2_2;
import r0.m1_2;
import r0.n0_2;
import r0.r0_2;
import r0.y0_2;

import ui.y_2;

import x.q_2;

import x1.r_2;
import x1.u0_2;

import y.b0_2;
import y.f1_2;

import yb.t_2;

import app.view.r1_2;

/**
 * Members of {@link c_2} that no file calls, moved here unchanged; this file stays pending.
 */
abstract class GlideHelpersCopy implements r1_2 {
    // Cached reflective lookups on android.location.Location.
    public static Field a_3;

    public static Integer b_2;

    /**
     * Filled by H with HAS_BEARING_ACCURACY_MASK; null until the first call.
     */
    public static Integer c;

    /**
     * Filled by J with HAS_VERTICAL_ACCURACY_MASK; null until the first call.
     */
    public static Integer d;

    // Binary search over the items by their [d, e) range.
    public static final int B(ArrayList list, int index) {
        // The search gives a right answer only when the items' [d, e) ranges are sorted and do not
        // overlap; an empty list leaves high at -1, skips the loop and returns -1.
        int high = list.size() - 1;
        int low = 0;
        int mid;
        while (low <= high) {
            // + binds tighter than >>>, so this is (low + high) >>> 1; the unsigned shift keeps
            // the midpoint right even if the sum overflows int.
            mid = low + high >>> 1;
            h2.k item = (h2.k) list.get(mid);
            int comparison;
            // Comparison 1 means the item lies wholly after index, -1 wholly before it (e is
            // exclusive), and 0 that d <= index < e.
            if (item.d > index) {
                comparison = 1;
            } else if (item.e <= index) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = mid + 1;
                continue;
            }
            if (comparison <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        // A miss returns -(insertion point + 1), so every miss is negative: ranges [0,5) and [5,9)
        // with index 12 move low to 1 and then 2, giving -3.
        mid = -(low + 1);
        return mid;
    }

    // Binary search over the items by their [f, g) float range.
    public static final int C(ArrayList list, float value) {
        // Same search as B over the [f, g) ranges; g is exclusive, so a value on a boundary
        // belongs to the next item: for [0,10) and [10,20), value 10 gives index 1.
        int high = list.size() - 1;
        int low = 0;
        int mid;
        while (low <= high) {
            mid = low + high >>> 1;
            h2.k item = (h2.k) list.get(mid);
            int comparison;
            if (item.f > value) {
                comparison = 1;
            } else if (item.g <= value) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = mid + 1;
                continue;
            }
            if (comparison <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        mid = -(low + 1);
        return mid;
    }

    /**
     * Matching is exact and case-sensitive, so "Integer" is not "integer" and goes on to the class
     * lookup below.
     */
    public static m0 E(String type, String packageName) {
        // Each built-in name is checked with Intrinsics.areEqual in turn. A null or empty name that matches
        // none of them falls through to the string type at the end.
        if (Intrinsics.areEqual("integer", type)) {
            return m0.b_2;
        }
        if (Intrinsics.areEqual("integer[]", type)) {
            return m0.d;
        }
        if (Intrinsics.areEqual("long", type)) {
            return m0.e;
        }
        if (Intrinsics.areEqual("long[]", type)) {
            return m0.f;
        }
        if (Intrinsics.areEqual("boolean", type)) {
            return m0.i;
        }
        if (Intrinsics.areEqual("boolean[]", type)) {
            return m0.j;
        }
        boolean isString = Intrinsics.areEqual("string", type);
        // The string type is read before its own check because it is also the fallback returned at
        // the end.
        g0_2 stringType = m0.k_2;
        if (isString) {
            return stringType;
        }
        if (Intrinsics.areEqual("string[]", type)) {
            return m0.l;
        }
        if (Intrinsics.areEqual("float", type)) {
            return m0.g;
        }
        if (Intrinsics.areEqual("float[]", type)) {
            return m0.h;
        }
        if (Intrinsics.areEqual("reference", type)) {
            return m0.c;
        }
        if (type != null && type.length() != 0) {
            try {
                String className;
                // A name starting with a dot is taken relative to packageName: ".Foo" with "com.x"
                // becomes "com.x.Foo"; with a null packageName the dotted name is used as it is.
                if (StringsKt.startsWith(type, ".", false) && packageName != null) {
                    className = packageName.concat(type);
                } else {
                    className = type;
                }
                // The [] suffix is tested on type but cut from className, so "com.x.Foo[]" loads
                // com.x.Foo and yields i0_2 for a Parcelable class or k0_2 for a Serializable one.
                if (StringsKt.endsWith(type, "[]", false)) {
                    className = className.substring(0, className.length() - 2);
                    Intrinsics.checkNotNullExpressionValue(className, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    Class<Parcelable> parcelableClass = Parcelable.class;
                    Class clazz = Class.forName(className);
                    if (parcelableClass.isAssignableFrom(clazz)) {
                        return new i0_2(clazz);
                    }
                    if (Serializable.class.isAssignableFrom(clazz)) {
                        return new k0_2(clazz);
                    }
                } else {
                    Class<Parcelable> parcelableClass = Parcelable.class;
                    Class clazz = Class.forName(className);
                    if (parcelableClass.isAssignableFrom(clazz)) {
                        return new j0_2(clazz);
                    }
                    // Enum must stay ahead of Serializable: every enum is Serializable, so with
                    // the checks swapped an enum would get l0_2 instead of h0_2.
                    if (Enum.class.isAssignableFrom(clazz)) {
                        return new h0_2(clazz);
                    }
                    if (Serializable.class.isAssignableFrom(clazz)) {
                        return new l0_2(clazz);
                    }
                }
                // A class that is neither Parcelable, an enum nor Serializable is refused; one
                // that cannot be loaded surfaces as a RuntimeException wrapping
                // ClassNotFoundException.
                throw new IllegalArgumentException(className + " is not Serializable or Parcelable.");
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }
        return stringType;
    }

    // Measures text bounds, applying metric-affecting spans piece by piece when present.
    public static final Rect F(int start, int end, TextPaint paint, CharSequence text) {
        // The piecewise path is taken only for Spanned text with a metric-affecting span boundary
        // inside the range; all other text is measured in one call below.
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            // The search starts at start - 1 so that a span beginning exactly at start is found; a
            // result equal to end means no boundary lies in the range.
            if (spanned.nextSpanTransition(start - 1, end, MetricAffectingSpan.class) != end) {
                Rect rect = new Rect();
                Rect pieceRect = new Rect();
                TextPaint piecePaint = new TextPaint();
                int nextSpanTransition;
                // Each piece runs to the next span boundary, so one fixed set of spans applies
                // across it.
                for (; start < end; start = nextSpanTransition) {
                    nextSpanTransition = spanned.nextSpanTransition(start, end, MetricAffectingSpan.class);
                    MetricAffectingSpan[] spans = spanned.getSpans(start, nextSpanTransition, MetricAffectingSpan.class);
                    // The piece paint is reset from the caller's paint for every piece, so one
                    // piece's span changes never carry into the next.
                    piecePaint.set(paint);
                    for (MetricAffectingSpan span : spans) {
                        // Zero-length spans are skipped, as they cover no characters of the piece.
                        if (spanned.getSpanStart(span) != spanned.getSpanEnd(span)) {
                            span.updateMeasureState(piecePaint);
                        }
                    }
                    // Below SDK 29 the text is turned into a String first, as getTextBounds takes
                    // a CharSequence only from SDK 29 on.
                    if (Build.VERSION.SDK_INT >= 29) {
                        i2.i_2.a(piecePaint, text, start, nextSpanTransition, pieceRect);
                    } else {
                        piecePaint.getTextBounds(text.toString(), start, nextSpanTransition, pieceRect);
                    }
                    // Widths add up from 0 while top keeps the smallest and bottom the largest
                    // value seen: pieces of width 30 (top -20, bottom 5) and 12 (top -14, bottom
                    // 3) give right 42, top -20, bottom 5. Since rect starts at zero, top never
                    // rises above 0 and bottom never falls below 0.
                    int right = rect.right;
                    rect.right = pieceRect.width() + right;
                    rect.top = Math.min(rect.top, pieceRect.top);
                    rect.bottom = Math.max(rect.bottom, pieceRect.bottom);
                }
                return rect;
            }
        }
        Rect rect = new Rect();
        if (Build.VERSION.SDK_INT >= 29) {
            i2.i_2.a(paint, text, start, end, rect);
        } else {
            paint.getTextBounds(text.toString(), start, end, rect);
        }
        return rect;
    }

    /**
     * The private mFieldsMask field is looked up and made accessible once, then the cached Field
     * is returned; a failed lookup, such as NoSuchFieldException, escapes unchecked.
     */
    public static Field G() {
        try {
            if (a_3 == null) {
                (a_3 = Location.class.getDeclaredField("mFieldsMask")).setAccessible(true);
            }
            return a_3;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the static int once through reflection and keeps it boxed in c; later calls only unbox
     * the cache. Any failure, including a missing field, is rethrown as it is through sneakyThrow.
     */
    public static int H() {
        try {
            if (c == null) {
                Field declaredField = Location.class.getDeclaredField("HAS_BEARING_ACCURACY_MASK");
                declaredField.setAccessible(true);
                c = declaredField.getInt(null);
            }
            return c;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same lazy read as H, cached in b_2.
     */
    public static int I() {
        try {
            if (b_2 == null) {
                Field declaredField = Location.class.getDeclaredField("HAS_SPEED_ACCURACY_MASK");
                declaredField.setAccessible(true);
                b_2 = declaredField.getInt(null);
            }
            return b_2;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same lazy read as H, cached in d.
     */
    public static int J() {
        try {
            if (d == null) {
                Field declaredField = Location.class.getDeclaredField("HAS_VERTICAL_ACCURACY_MASK");
                declaredField.setAccessible(true);
                d = declaredField.getInt(null);
            }
            return d;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Checks the first code points of the buffer for control characters.
    public static final boolean K(vm.f_2 buffer) {
        Intrinsics.checkNotNullParameter(buffer, "$this$isProbablyUtf8");
        try {
            vm.f_2 prefix = new vm.f_2();
            // The count passed is the buffer's size capped at 64: a 10-byte buffer passes 10, a
            // 1000-byte one 64.
            long size = buffer.s_2;
            buffer.d(prefix, 0L, size > 64L ? 64L : size);
            // Up to 16 code points are checked, fewer once prefix.v() turns true; a NUL or other
            // control character fails the test, while tab, newline and carriage return pass as
            // whitespace.
            for (int i = 0; i < 16 && !prefix.v(); i++) {
                int codePoint = prefix.m();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false;
        }
    }

    /**
     * Accepts lines starting "HTTP/1.0 ", "HTTP/1.1 " or "ICY ": "HTTP/1.1 404 Not Found" gives
     * HTTP_1_1, 404 and "Not Found"; "ICY 200" gives HTTP_1_0, 200 and an empty message.
     */
    public static a0_2 L(String statusLine) throws ProtocolException {
        Intrinsics.checkNotNullParameter(statusLine, "statusLine");
        boolean isHttp = StringsKt.startsWith(statusLine, "HTTP/1.", false);
        z_2 protocol = z_2.HTTP_1_0;
        int codeStart;
        if (isHttp) {
            int length = statusLine.length();
            // For HTTP the code starts at index 9, after "HTTP/1.x ", whose index 8 must be a
            // space.
            codeStart = 9;
            if (length < 9 || statusLine.charAt(8) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            // Subtracting 48 ('0') turns the minor version character into its digit; only 0 and 1
            // are accepted.
            int minorVersion = statusLine.charAt(7) - 48;
            if (minorVersion != 0) {
                if (minorVersion != 1) {
                    throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                }
                protocol = z_2.HTTP_1_1;
            }
        } else {
            if (!StringsKt.startsWith(statusLine, "ICY ", false)) {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            // ICY lines keep the HTTP_1_0 protocol set above and have their code at index 4.
            codeStart = 4;
        }
        int length = statusLine.length();
        int codeEnd = codeStart + 3;
        // Exactly three characters are taken as the code, so the line must reach codeStart + 3.
        if (length < codeEnd) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        int code;
        try {
            String codeText = statusLine.substring(codeStart, codeEnd);
            Intrinsics.checkNotNullExpressionValue(codeText, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            code = Integer.parseInt(codeText);
        } catch (NumberFormatException e) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        String message;
        if (statusLine.length() > codeEnd) {
            // Text after the code must be set off by a space; the message starts after it, at
            // codeStart + 4.
            if (statusLine.charAt(codeEnd) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            message = statusLine.substring(codeStart + 4);
            Intrinsics.checkNotNullExpressionValue(message, "(this as java.lang.String).substring(startIndex)");
        } else {
            message = "";
        }
        return new a0_2(protocol, code, message);
    }

    // Reads the whole stream into chunks of growing size, then joins them.
    public static byte[] Q(yc.d_2 input) throws IOException {
        ArrayDeque chunks = new ArrayDeque<>(20);
        // highestOneBit(0) is 0, so the first chunk size is max(128, 0) = 128 bytes.
        int chunkSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int total = 0;
        // 2147483639 is Integer.MAX_VALUE minus 8 and caps the total bytes read.
        while (total < 2147483639) {
            // The last chunk is cut short so the total never passes the cap.
            int length = Math.min(chunkSize, 2147483639 - total);
            byte[] chunk = new byte[length];
            chunks.add(chunk);
            int offset = 0;
            while (offset < length) {
                int read = input.read(chunk, offset, length - offset);
                // End of stream hands the chunks so far to y with the count actually read, which
                // may be less than the chunks' combined length.
                if (read == -1) {
                    return y(chunks, total);
                }
                offset += read;
                total += read;
            }
            // Sizes grow fourfold below 4096 and double from there: 128, 512, 2048, 8192, 16384.
            // The product is formed in long and clamped to Integer.MAX_VALUE instead of wrapping.
            long nextSize = (long) chunkSize * (chunkSize < 4096 ? 4 : 2);
            if (nextSize > 2147483647L) {
                chunkSize = Integer.MAX_VALUE;
            } else {
                if (nextSize < -2147483648L) {
                    chunkSize = Integer.MIN_VALUE;
                    continue;
                }
                chunkSize = (int) nextSize;
            }
        }
        // Once the cap is filled, one more byte means the data cannot fit in an array, reported as
        // OutOfMemoryError.
        if (input.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return y(chunks, 2147483639);
    }

    public static final j1.d_2 R(r_2 coordinates) {
        j1.d_2 bounds = u0_2.e(coordinates);
        // Only the corners (a, b) and (c, d) are passed through coordinates.y; the result is
        // rebuilt from those two mapped points.
        long topLeft = coordinates.y(p9.e_2.d(bounds.a, bounds.b));
        long bottomRight = coordinates.y(p9.e_2.d(bounds.c, bounds.d));
        return new j1.d_2(j1.c_2.d(topLeft), j1.c_2.e(topLeft), j1.c_2.d(bottomRight), j1.c_2.e(bottomRight));
    }

    // Packs two floats into one long (first in the high bits).
    public static final long l(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        // The mask keeps the second float's bits in the low 32, since a negative float's int bits
        // would sign-extend over the high half: 1.0f and -1.0f pack to 0x3F800000BF800000.
        long packed = Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
        int unspecified = u2.f_2.c;
        return packed;
    }

    // Packs two floats into one long (first in the high bits).
    public static final long m(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        // Packed as in l: the first float's bits in the high 32, the second's in the low 32.
        long packed = Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
        int unspecified = u2.g_2.d;
        return packed;
    }

    // Appends the simple class name and identity hash code of the object.
    public static void w(StringBuilder builder, Object value) {
        // A null value appends just "null", with no brace or hash.
        if (value == null) {
            builder.append("null");
        } else {
            String simpleName = value.getClass().getSimpleName();
            // Anonymous classes have an empty simple name, so the part after the last '.' (char
            // 46) is used instead: com.x.Foo$1 gives Foo$1.
            if (simpleName.length() <= 0) {
                simpleName = value.getClass().getName();
                int lastIndexOf = simpleName.lastIndexOf(46);
                if (lastIndexOf > 0) {
                    lastIndexOf++;
                    simpleName = simpleName.substring(lastIndexOf);
                }
            }
            builder.append(simpleName);
            builder.append('{');
            builder.append(Integer.toHexString(System.identityHashCode(value)));
        }
    }

    // Closes the resource, adding a close failure as suppressed to the given cause.
    public static final void x(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                // Without a pending cause, a failure from close propagates itself. With one, the
                // close failure goes to n9.a_2.e along with the cause and is not thrown from here.
                if (cause == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable closeFailure) {
                        n9.a_2.e(cause, closeFailure);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Anything thrown, checked IOException included, leaves through sneakyThrow without
            // being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Joins the queued chunks into one array of the given total length.
    public static byte[] y(ArrayDeque chunks, int totalLength) {
        // No chunks yields an empty array.
        if (chunks.isEmpty()) {
            return new byte[0];
        }
        byte[] first = (byte[]) chunks.remove();
        // When the first chunk holds exactly the total, it is returned without a copy.
        if (first.length == totalLength) {
            return first;
        }
        int remaining = totalLength - first.length;
        // copyOf pads the first chunk to the total or cuts it down: 100 bytes read into a 128-byte
        // chunk give 100 bytes and a negative remainder, so the loop is skipped.
        byte[] result = Arrays.copyOf(first, totalLength);
        int count;
        for (; remaining > 0; remaining -= count) {
            byte[] chunk = (byte[]) chunks.remove();
            count = Math.min(remaining, chunk.length);
            // Each later chunk lands right after the bytes copied so far, the last one only in
            // part: for 700 bytes, 128 come from the first chunk, 512 from the second at offset
            // 128, and 60 from the third at offset 640.
            System.arraycopy(chunk, 0, result, totalLength - remaining, count);
        }
        return result;
    }

    // Creates the registry with the default decoders, loaders and encoders, then applies the modules.
    public static l_2 z(b glide, List modules, s1.c_2 appModule) {
        d7.a_2 bitmapPool = glide.s;
        f_2 glideContext = glide.F;
        Context applicationContext = glideContext.getApplicationContext();
        ad.d_2 experiments = glideContext.h;
        l_2 registry = new l_2();
        j7.n_2 headerParser = new j7.n_2();
        pelvatia.kdc.sdk.s parsers = registry.g;
        // The header parser list is changed only while its lock is held.
        synchronized (parsers) {
            parsers.q.add(headerParser);
        }
        int sdk = Build.VERSION.SDK_INT;
        // j7.u_2 is added only from SDK 27 on.
        if (sdk >= 27) {
            registry.i(new j7.u_2());
        }
        Resources resources = applicationContext.getResources();
        ArrayList parserList = registry.f();
        d7.f_2 arrayPool = glide.G;
        n7.a_2 animationBufferDecoder = new n7.a_2(applicationContext, parserList, bitmapPool, arrayPool);
        j7.f0_2 parcelBitmapDecoder = new j7.f0_2(bitmapPool, new db.f_2(19));
        j7.q_2 sampler = new j7.q_2(registry.f(), resources.getDisplayMetrics(), bitmapPool, arrayPool);
        a7.m_2 bufferBitmapDecoder;
        a7.m_2 streamBitmapDecoder;
        // On SDK 28 and up, when the experiments map has c_2.class as a key, both byte-buffer and
        // stream bitmaps use j7.g_2; otherwise both are decoded through the shared sampler.
        if (sdk >= 28 && ((Map) experiments.q).containsKey(c_2.class)) {
            streamBitmapDecoder = new j7.g_2(1);
            bufferBitmapDecoder = new j7.g_2(0);
        } else {
            bufferBitmapDecoder = new j7.f_2(sampler, 0);
            streamBitmapDecoder = new j7.a_2(sampler, 2, arrayPool);
        }
        // From SDK 28 on, streams and byte buffers can also be decoded to a Drawable under the
        // Animation bucket.
        if (sdk >= 28) {
            registry.d("Animation", InputStream.class, Drawable.class,
                    new l7.a_2(new m6.r_2(16, parserList, arrayPool, false), 1));
            registry.d("Animation", ByteBuffer.class, Drawable.class,
                    new l7.a_2(new m6.r_2(16, parserList, arrayPool, false), 0));
        }
        l7.c_2 uriDrawableDecoder = new l7.c_2(applicationContext);
        j7.b bitmapEncoder = new j7.b(arrayPool);
        a9.x_2 bitmapBytesTranscoder = new a9.x_2(7);
        o7.c_2 animationBytesTranscoder = new o7.c_2(1);
        ContentResolver contentResolver = applicationContext.getContentResolver();
        registry.a(ByteBuffer.class, new g7.c_2(2));
        registry.a(InputStream.class, new de.a_2(9, arrayPool));
        registry.d("Bitmap", ByteBuffer.class, Bitmap.class, bufferBitmapDecoder);
        registry.d("Bitmap", InputStream.class, Bitmap.class, streamBitmapDecoder);
        String fingerprint = Build.FINGERPRINT;
        // Under Robolectric, whose build fingerprint is "robolectric", the sampler-based
        // ParcelFileDescriptor decoder and the h_2(1) rewinder below are left out.
        if (!"robolectric".equals(fingerprint)) {
            registry.d("Bitmap", ParcelFileDescriptor.class, Bitmap.class, new j7.f_2(sampler, 1));
        }
        registry.d("Bitmap", AssetFileDescriptor.class, Bitmap.class, new j7.f0_2(bitmapPool, new db.f_2(18)));
        registry.d("Bitmap", ParcelFileDescriptor.class, Bitmap.class, parcelBitmapDecoder);
        Class<Bitmap> bitmapClass = Bitmap.class;
        Class<Bitmap> bitmapTargetClass = Bitmap.class;
        // This one factory is shared by every pair that loads a type as itself: Bitmap, w6.d_2,
        // File, Uri and Drawable.
        g7.b0_2 unitLoaderFactory = g7.b0_2.b;
        registry.c(bitmapClass, bitmapTargetClass, unitLoaderFactory);
        registry.d("Bitmap", Bitmap.class, Bitmap.class, new j7.b0_2(0));
        registry.b(Bitmap.class, bitmapEncoder);
        registry.d("BitmapDrawable", ByteBuffer.class, BitmapDrawable.class, new j7.a_2(resources, bufferBitmapDecoder));
        registry.d("BitmapDrawable", InputStream.class, BitmapDrawable.class, new j7.a_2(resources, streamBitmapDecoder));
        registry.d("BitmapDrawable", ParcelFileDescriptor.class, BitmapDrawable.class,
                new j7.a_2(resources, parcelBitmapDecoder));
        registry.b(BitmapDrawable.class, new m6.r_2(14, bitmapPool, bitmapEncoder, false));
        registry.d("Animation", InputStream.class, n7.c_2.class,
                new n7.i_2(parserList, animationBufferDecoder, arrayPool));
        registry.d("Animation", ByteBuffer.class, n7.c_2.class, animationBufferDecoder);
        registry.b(n7.c_2.class, new c9.h_2());
        registry.c(w6.d_2.class, w6.d_2.class, unitLoaderFactory);
        registry.d("Bitmap", w6.d_2.class, Bitmap.class, new j7.c_2(bitmapPool));
        registry.d("legacy_append", Uri.class, Drawable.class, uriDrawableDecoder);
        registry.d("legacy_append", Uri.class, Bitmap.class, new j7.a_2(uriDrawableDecoder, 1, bitmapPool));
        registry.j(new com.bumptech.glide.load.data.h_2(2));
        registry.c(File.class, ByteBuffer.class, new g7.b0_2(3));
        registry.c(File.class, InputStream.class, new g7.h_2(new g7.c_2(5)));
        registry.d("legacy_append", File.class, File.class, new j7.b0_2(2));
        registry.c(File.class, ParcelFileDescriptor.class, new g7.h_2(new g7.c_2(4)));
        registry.c(File.class, File.class, unitLoaderFactory);
        registry.j(new com.bumptech.glide.load.data.m_2(arrayPool));
        if (!"robolectric".equals(fingerprint)) {
            registry.j(new com.bumptech.glide.load.data.h_2(1));
        }
        Context context = applicationContext;
        g7.f_2 resourceStreamFactory = new g7.f_2(2, context);
        g7.f_2 resourceFileFactory = new g7.f_2(0, context);
        g7.f_2 resourceDrawableFactory = new g7.f_2(1, context);
        // Every resource-ID factory is registered for both int.class and Integer.class, so either
        // key finds it.
        Class<Integer> intClass = int.class;
        registry.c(intClass, InputStream.class, resourceStreamFactory);
        registry.c(Integer.class, InputStream.class, resourceStreamFactory);
        registry.c(intClass, AssetFileDescriptor.class, resourceFileFactory);
        registry.c(Integer.class, AssetFileDescriptor.class, resourceFileFactory);
        registry.c(intClass, Drawable.class, resourceDrawableFactory);
        registry.c(Integer.class, Drawable.class, resourceDrawableFactory);
        registry.c(Uri.class, InputStream.class, new g7.f_2(5, context));
        registry.c(Uri.class, AssetFileDescriptor.class, new g7.f_2(4, context));
        g7.z_2 resourceUriFactory = new g7.z_2(resources, 2);
        g7.z_2 resourceAssetFactory = new g7.z_2(resources, 0);
        g7.z_2 resourceInputFactory = new g7.z_2(resources, 1);
        registry.c(Integer.class, Uri.class, resourceUriFactory);
        registry.c(intClass, Uri.class, resourceUriFactory);
        registry.c(Integer.class, AssetFileDescriptor.class, resourceAssetFactory);
        registry.c(intClass, AssetFileDescriptor.class, resourceAssetFactory);
        registry.c(Integer.class, InputStream.class, resourceInputFactory);
        registry.c(intClass, InputStream.class, resourceInputFactory);
        registry.c(String.class, InputStream.class, new z6.b(1));
        registry.c(Uri.class, InputStream.class, new z6.b(1));
        registry.c(String.class, InputStream.class, new g7.b0_2(6));
        registry.c(String.class, ParcelFileDescriptor.class, new g7.b0_2(5));
        registry.c(String.class, AssetFileDescriptor.class, new g7.b0_2(4));
        registry.c(Uri.class, InputStream.class, new g7.a_2(context.getAssets(), 1));
        registry.c(Uri.class, AssetFileDescriptor.class, new g7.a_2(context.getAssets(), 0));
        registry.c(Uri.class, InputStream.class, new g7.f_2(6, context));
        registry.c(Uri.class, InputStream.class, new g7.f_2(7, context));
        // h7.b loaders from Uri to InputStream and ParcelFileDescriptor are added only from SDK 29
        // on.
        if (sdk >= 29) {
            registry.c(Uri.class, InputStream.class, new h7.b(context, InputStream.class));
            registry.c(Uri.class, ParcelFileDescriptor.class, new h7.b(context, ParcelFileDescriptor.class));
        }
        registry.c(Uri.class, InputStream.class, new g7.d0_2(contentResolver, 2));
        registry.c(Uri.class, ParcelFileDescriptor.class, new g7.d0_2(contentResolver, 1));
        registry.c(Uri.class, AssetFileDescriptor.class, new g7.d0_2(contentResolver, 0));
        registry.c(Uri.class, InputStream.class, new g7.b0_2(7));
        registry.c(URL.class, InputStream.class, new h7.e_2());
        registry.c(Uri.class, File.class, new g7.f_2(3, context));
        registry.c(g7.i_2.class, InputStream.class, new z6.b(2));
        Class<ByteBuffer> byteBufferClass = ByteBuffer.class;
        g7.b0_2 byteArrayBufferFactory = new g7.b0_2(1);
        Class byteArrayClass = byte[].class;
        registry.c(byteArrayClass, byteBufferClass, byteArrayBufferFactory);
        registry.c(byteArrayClass, InputStream.class, new g7.b0_2(2));
        registry.c(Uri.class, Uri.class, unitLoaderFactory);
        registry.c(Drawable.class, Drawable.class, unitLoaderFactory);
        registry.d("legacy_append", Drawable.class, Drawable.class, new j7.b0_2(1));
        // Transcoders turn a Bitmap into a BitmapDrawable with the resources, and a Bitmap,
        // Drawable or n7.c_2 into bytes; the Drawable one is built on the two byte transcoders.
        registry.k(Bitmap.class, BitmapDrawable.class, new j0.n0_2(15, resources));
        registry.k(Bitmap.class, byteArrayClass, bitmapBytesTranscoder);
        registry.k(Drawable.class, byteArrayClass,
                new ig.a_2(bitmapPool, bitmapBytesTranscoder, animationBytesTranscoder, 12));
        registry.k(n7.c_2.class, byteArrayClass, animationBytesTranscoder);
        // From SDK 23 on, a further ByteBuffer decoder to Bitmap and BitmapDrawable is added.
        if (sdk >= 23) {
            Class<ByteBuffer> sourceClass = ByteBuffer.class;
            Class<Bitmap> targetClass = Bitmap.class;
            j7.f0_2 bufferDecoder = new j7.f0_2(bitmapPool, new pc.e_2(18));
            registry.d("legacy_append", sourceClass, targetClass, bufferDecoder);
            registry.d("legacy_append", ByteBuffer.class, BitmapDrawable.class, new j7.a_2(resources, bufferDecoder));
        }
        // The list must hold only OkHttpGlideModule instances, as each element is cast to it. For
        // each module, registry.l gets a new z6.b(0), and an AbstractMethodError becomes an
        // IllegalStateException naming the module's class.
        for (OkHttpGlideModule module : (List<OkHttpGlideModule>) modules) {
            try {
                module.getClass();
                registry.l(new z6.b(0));
            } catch (AbstractMethodError e) {
                throw new IllegalStateException("Attempting to register a Glide v3 module. If you see this, you or one of your dependencies may be including Glide v3 even though you're using Glide v4. You'll need to find and remove (or update) the offending dependency. The v3 module name is: "
                        .concat(module.getClass().getName()), e);
            }
        }
        // The app module, when given, gets the context, the glide object and the registry last,
        // after all defaults are in place.
        if (appModule != null) {
            appModule.X(context, glide, registry);
        }
        return registry;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves as it is, checked or not; the
        // RuntimeException return type lets callers write throw sneakyThrow(t), though nothing is
        // ever returned.
        throw (T) thrown;
    }

    public static final void O(View view, f0_2 owner) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(owner, "onBackPressedDispatcherOwner");
        // The owner is stored as a view tag under view_tree_on_back_pressed_dispatcher_owner,
        // replacing any owner set before on this view.
        view.setTag(e.g0_2.view_tree_on_back_pressed_dispatcher_owner, owner);
    }

    public static void P(View view, CharSequence tooltipText) {
        // From SDK 26 on, the work goes to t3.a; below that, the tooltip is handled through v3_2
        // and its static M and N.
        if (Build.VERSION.SDK_INT >= 26) {
            t3.a(view, tooltipText);
        } else {
            v3_2 pending = v3_2.M;
            // A pending M that belongs to this view is cleared first through v3_2.b(null).
            if (pending != null && pending.q == view) {
                v3_2.b(null);
            }
            // Null or empty text removes the tooltip: an N showing for this view gets a(), and the
            // long-click and hover listeners and long-clickability are taken off.
            if (TextUtils.isEmpty(tooltipText)) {
                v3_2 active = v3_2.N;
                if (active != null && active.q == view) {
                    active.a();
                }
                view.setOnLongClickListener(null);
                view.setLongClickable(false);
                view.setOnHoverListener(null);
            } else {
                // Any other text makes a new v3_2 for the view, which is not stored here.
                new v3_2(view, tooltipText);
            }
        }
    }

    // Registers a back handler with the nearest back-pressed dispatcher owner.
    public static final void e(boolean enabled, Function0 onBack, r0.o_2 composer, int changed, int defaults) {
        composer.a0(-361453782);
        // Bit 1 of defaults marks enabled as not passed and bit 2 marks onBack. A missing argument
        // is treated as given (6 or 0x30 set in dirty), and a missing enabled then becomes true
        // below.
        int enabledDefault = defaults & 1;
        int dirty;
        if (enabledDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // When the caller gives no bits, enabled adds 4 or 2 to dirty by composer.h(enabled),
            // and onBack adds 32 or 16 by composer.g(onBack).
            dirty = (composer.h(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((2 & defaults) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.g(onBack) ? 32 : 16;
        }
        // 0x13 keeps bits 0, 1 and 4, and 18 means 2 and 16 set with bit 0 clear. Dirty 18 skips
        // the body when composer.G() holds, while dirty 20 masks to 16 and always runs it.
        if ((dirty & 0x13) == 18 && composer.G()) {
            composer.U();
        } else {
            if (enabledDefault != 0) {
                enabled = true;
            }
            // The f.b callback is built once, from the first enabled value and the holder that R
            // returns for onBack. Later enabled values reach it through updateEnabled, which is
            // rebuilt when the callback or enabled changes and is passed to r0.p_2.g.
            r0_2 currentOnBack = r0.p_2.R(onBack, composer);
            composer.Z(-971159753);
            Object remembered = composer.P();
            n0_2 emptySlot = r0.k.a;
            if (remembered == emptySlot) {
                remembered = new f.b(enabled, currentOnBack);
                composer.k0(remembered);
            }
            f.b callback = (f.b) remembered;
            composer.t(false);
            composer.Z(-971159481);
            boolean callbackChanged = composer.g(callback) | composer.h(enabled);
            Object rememberedUpdate = composer.P();
            if (callbackChanged || rememberedUpdate == emptySlot) {
                rememberedUpdate = new a2.t_2(callback, enabled, 1);
                composer.k0(rememberedUpdate);
            }
            Function0 updateEnabled = (Function0) rememberedUpdate;
            composer.t(false);
            r0.p_2.g(updateEnabled, composer);
            d0_2 localOwner = f.e_2.a;
            composer.Z(-2068013981);
            // The owner is sought in three tries: the composer's f.e_2.a value, then a search from
            // the current View, then the Context unwrapped through ContextWrapper until one is an
            // f0_2. A context that is not a wrapper ends the search with null.
            f0_2 owner = (f0_2) composer.m(f.e_2.a);
            composer.Z(1680121597);
            if (owner == null) {
                View view = (View) composer.m(a2.d1_2.f);
                Intrinsics.checkNotNullParameter(view, "<this>");
                owner = (f0_2) ul.k.f0(ul.k.i0(ul.k.g0(view, e.h0_2.s), e.h0_2.E));
            }
            composer.t(false);
            if (owner == null) {
                Context context = (Context) composer.m(a2.d1_2.b);
                while (true) {
                    if (context instanceof ContextWrapper) {
                        if (!(context instanceof f0_2)) {
                            context = ((ContextWrapper) context).getBaseContext();
                            continue;
                        }
                    } else {
                        context = null;
                    }
                    owner = (f0_2) context;
                    break;
                }
            }
            composer.t(false);
            // With no owner from any of the three tries, composition fails with
            // IllegalStateException.
            if (owner == null) {
                throw new IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
                        .toString());
            }
            e.d0_2 dispatcher = owner.a();
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.m(a2.d1_2.d);
            composer.Z(-971159120);
            // The effect a0.r_2 is rebuilt whenever the dispatcher, the lifecycle owner or the
            // callback changes, then handed to r0.p_2.c with the lifecycle owner and dispatcher.
            boolean effectChanged = composer.g(dispatcher) | composer.g(lifecycleOwner) | composer.g(callback);
            Object rememberedEffect = composer.P();
            if (effectChanged || rememberedEffect == emptySlot) {
                rememberedEffect = new a0.r_2(dispatcher, lifecycleOwner, callback, 12);
                composer.k0(rememberedEffect);
            }
            Function1 effect = (Function1) rememberedEffect;
            composer.t(false);
            r0.p_2.c(lifecycleOwner, dispatcher, effect, composer);
        }
        c1_2 scope = composer.x();
        if (scope != null) {
            // The lambda stored in scope.d holds enabled after its default was applied, together
            // with the original onBack, changed and defaults.
            scope.d = new f.a_2(enabled, onBack, changed, defaults, 0);
        }
    }

    /**
     * Both r1_2 methods have empty bodies, so calling a or b here does nothing.
     */
    @Override
    public void a() {}

    @Override
    public void b() {}
}

// Members moved out of app/update/AppHelper.java unchanged: nothing in the project calls them
// (copies of Compose, Play services, Firebase and Kotlin sequence internals that the merged class
// also served). This file stays pending.
package app.update;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.Spannable;
import androidx.compose.foundation.lazy.layout.k0_2;
import bits.BitShifts;
import app.dashboard.DashboardLambda;
import holders.Holder;
import inject.StateProvider;
import java.util.ArrayList;
import layouts.DataSource;
import app.provider.TripleProvider;
import registry.Registry;
import rollout.RolloutSource;
import runtime.Payload;
import sequences.ConstrainedSequence;
import sequences.GeneratorSequence;
import sequences.Sequence;
import sequences.Sequences;
import sequences.Summary;
import sequences.WindowedSequence;
import sequences.Windowable;
import tasks.Completion;
import tasks.CompletionListener;
import tokens.Tokens;
import versioning.VersionResult;

/**
 * Packs layout width and height bounds into a single long, compares a package's status with its
 * version code, and supplies small fixed values for the interfaces it implements. packConstraints
 * picks a bit width for each dimension through bitsForSize and rejects pairs that need more than
 * 31 bits together; packFixedSize is its shortcut for exact sizes. The kind field affects only
 * get. Most of the other interface methods return null or a new empty value, or do nothing.
 */
public class AppHelperCopy
        implements VersionResolver, DataSource, StateProvider, CompletionListener, TripleProvider, RolloutSource {
    public int kind;

    public static AppHelper primaryInstance;
    public static AppHelper fallbackInstance;
    /**
     * Returns the smallest of 13, 15, 16 or 18 bits whose limit (2^bits - 1) is strictly above
     * size. For example, 100 gives 13, 8191 gives 15 because the check is strict, and any size of
     * 262143 or more throws IllegalArgumentException.
     */
    public static int bitsForSize(int size) {
        if (size < ((1 << 13) - 1)) {
            return 13;
        }
        if (size < ((1 << 15) - 1)) {
            return 15;
        }
        if (size < ((1 << 16) - 1)) {
            return 16;
        }
        if (size >= ((1 << 18) - 1)) {
            throw new IllegalArgumentException(com.google.android.material.datepicker.k.l(size,
                    "Can't represent a size of ", " in Constraints"));
        }
        return 18;
    }

    /**
     * Packs the width and height bounds into a single long; Integer.MAX_VALUE stands for
     * an unbounded maximum.
     */
    public static long packConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // With an unbounded maximum, the minimum decides how many bits the dimension needs, since
        // the maximum is then stored as 0.
        int heightSize = maxHeight == Integer.MAX_VALUE ? minHeight : maxHeight;
        int heightBits = bitsForSize(heightSize);

        int widthSize = maxWidth == Integer.MAX_VALUE ? minWidth : maxWidth;
        int widthBits = bitsForSize(widthSize);

        // Two 16-bit dimensions (32 bits) are rejected, while 15 and 16 bits (31) pass; maxWidth
        // 100 with maxHeight 200 needs 13 + 13 = 26 bits.
        if (widthBits + heightBits > 31) {
            throw new IllegalArgumentException(com.google.android.material.datepicker.k.m("Can't represent a width of ",
                    widthSize, " and height of ", heightSize, " in Constraints"));
        }
        long bitMask;
        // The width's bit count becomes a two-bit code in the lowest bits of the result (13 to 3,
        // 15 to 2, 16 to 0, 18 to 1), and the same code picks the height shift from
        // BitShifts.shifts. The default cannot be reached, because bitsForSize returns only these
        // four values.
        switch (widthBits) {
            case 13:
                bitMask = 3L;
                break;
            case 15:
                bitMask = 2L;
                break;
            case 16:
                bitMask = 0L;
                break;
            case 18:
                bitMask = 1L;
                break;
            default:
                throw new IllegalStateException("Should only have the provided constants.");
        }

        // An unbounded maximum is stored as 0, any other maximum as value + 1.
        int encodedMaxWidth = maxWidth == Integer.MAX_VALUE ? 0 : maxWidth + 1;
        // For example, maxWidth 100 and maxHeight 200 are stored as 101 and 201. This keeps 0 free
        // for unbounded, and the + 1 cannot overflow because Integer.MAX_VALUE itself takes the 0
        // branch.
        int encodedMaxHeight = (maxHeight != Integer.MAX_VALUE) ? maxHeight + 1 : 0;

        int heightShift = BitShifts.shifts[(int) bitMask];
        // minWidth sits above the two-bit code from bit 2 and encodedMaxWidth from bit 33, while
        // the height pair sits at heightShift and heightShift + 31.
        return (long) encodedMaxWidth << 33 | (bitMask | (long) minWidth << 2) | (long) minHeight << heightShift
                | (long) encodedMaxHeight << heightShift + 31;
    }

    public static long packFixedSize(int width, int height) {
        // Negative sizes throw IllegalArgumentException; otherwise min and max are equal, so
        // packFixedSize(10, 20) is packConstraints(10, 10, 20, 20).
        if (width < 0 || height < 0) {
            String message = com.google.android.material.datepicker.k.m("width(", width, ") and height(", height,
                    ") must be >= 0");
            throw new IllegalArgumentException(message.toString());
        }
        return packConstraints(width, width, height, height);
    }

    @Override
    public void reset() {}

    @Override
    public String getTag() {
        return null;
    }

    @Override
    public VersionResult resolveVersion(Context context, String packageName, VersionLookup backend) {
        VersionResult result = new VersionResult();
        // Both status and versionCode are kept on the result, and comparison is derived from the
        // two below.
        result.status = backend.queryStatus(context, packageName);

        result.versionCode = backend.queryVersionCode(context, packageName, true);
        int serverVersion = result.status;
        int localVersion = result.versionCode;

        // Both zero gives 0. Otherwise status 5 against versionCode 3 gives -1, status 3 against 3
        // also gives -1 because ties take the first branch, and status 2 against 4 gives 1.
        if (serverVersion == 0 && localVersion == 0) {
            result.comparison = 0;
        } else {
            result.comparison = (serverVersion >= localVersion) ? -1 : 1;
        }

        return result;
    }

    @Override
    public Object resume(Completion completion) {
        return null;
    }

    @Override
    public void onEvent(long timestamp, String direction) {}

    @Override
    public Object get() {
        // Kind 3 returns the shared Tokens.first; every other kind returns a new Holder(1) on each
        // call.
        switch (this.kind) {
            case 3:
                return Tokens.first;
            default:
                return new Holder(1);
        }
    }

    @Override
    public Object createList() {
        // Each call returns a new, empty, mutable list.
        return new ArrayList<>();
    }


    public Signature[] getSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        // Returns the signatures array from the named package's info; a package the manager cannot
        // find raises NameNotFoundException to the caller.
        return packageManager.getPackageInfo(str, 64).signatures;
    }

    public Summary buildBuffer() {
        Payload payload = new Payload();
        // The generator gets the current size of Registry.rest and a new Payload, and the same
        // generator also goes into the k0_2 passed to GeneratorSequence.
        int size = Registry.rest.size();
        DashboardLambda generator = new DashboardLambda(size, 3, payload);
        Sequence sequence = new GeneratorSequence(3, generator, new k0_2(generator, 6));
        // The sequence is wrapped in ConstrainedSequence unless it already is one.
        if (!(sequence instanceof ConstrainedSequence)) {
            sequence = new ConstrainedSequence(sequence);
        }
        // The sequence is cut through take(10) when it implements Windowable, or else wrapped in
        // WindowedSequence with 10 and 1. It is then joined with single spaces into the one line
        // of a Summary of kind 1.
        String[] lines = {Sequences.joinToString(sequence instanceof Windowable
                ? ((Windowable) sequence).take(10)
                : new WindowedSequence(sequence, 10, 1), " ", 62)};
        return new Summary(1, lines);
    }

    public boolean containsSpan(Spannable spannable) {
        // Returns false whatever the Spannable holds.
        return false;
    }
}

/*
 * Static helpers for several layers of the app: bottom-sheet and view lookups, Compose screens
 * that preview button styles, numeric interpolation and index checks, asynchronous task helpers,
 * WorkManager spec rewriting and a content-URI-trigger quota check, SQLite argument binding, and
 * reading an emoji metadata table out of a memory-mapped font. Most methods stand alone, but some
 * chain together. ButtonStyleSection builds its form from StyleDropdown and ContentBox, and
 * StyleDropdown draws its field outline through withBorder. wrapViewActivity relies on
 * findActivity; awaitTask and awaitTaskTimeout both finish through getTaskResult; whenAllTasks
 * falls back to completedTask for empty input; and readEmojiMetadata rethrows through sneakyThrow.
 * The class is abstract, so its instance hooks onExit, onResume, isSupported and onReset are there
 * for subclasses.
 */
package pm;

import kotlin.jvm.internal.Ref;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.compose.support.AndroidComposeView;
import app.compose.support.d1_2;

import app.view.finder.UiHelpers;
import androidx.viewbinding.ViewBindings;

import app.dispatch.LibraryVersion;

import al.MapBuilder;
import al.SetBuilder;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.bridge.Preconditions;

import app.money.SlideListener;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.priverel.TivaApp;
import com.priverel.coremark.R;

import app.ui.layout.Arrangement;
import app.ui.layout.q_2;
import app.ui.layout.w_2;

import app.util.Constraints;
import app.util.Data;
import app.util.WorkRequest;
import app.util.z_2;

import db.AndroidFontLoader;

import app.menu.SpanCountLayoutManager;

import e1.Modifier;

import e6.WorkContinuationImpl;
import e6.u_2;

import app.navigation.EntryState;

import h2.TextStyle;

import app.forms.ContentLambda;

import i1.FocusOwnerImpl;

import app.inventory4.ComponentListViewModel;
import app.inventory4.ValueChangeListener;

import j1.Offset;
import j1.Size;

import j8.ActionCounts;

import k1.Shape;
import k1.SolidColor;

import app.sheet.BaseBottomSheetDialog;

import l5.RoomSQLiteQuery;

import app.textfield.autosuggest.DropdownLambda;


import m2.AndroidFontResolveInterceptor;
import m2.FontFamilyResolverImpl;
import m2.FontWeight;

import app.core2.WorkSpec;
import app.core2.WorkSpecDao_Impl;

import kotlin.jvm.internal.Intrinsics;

import n1.Painter;

import n9.CreditCalculator;

import na.AnalyticsSource;

import app.ui.effects.u1_2;
import app.ui.effects.w5_2;

import app.screens.BooleanTargetAction;
import app.screens.ButtonSize;
import app.screens.ComposableBridge;
import app.screens.DropdownMenuContentLambda;

import p5.SupportSQLiteProgram;

import app.sync.workers.ToggleLambda;

import r0.Applier;
import r0.ComposerImpl;
import r0.CompositionLocalMap;
import r0.MutableState;
import r0.RecomposeScopeImpl;
import r0.SkippableUpdater;
import r0.State;
import r0.n0_2;

import r4.MetadataList;

import app.compose.ops.f0_2;

import app.util2.AppButton;

import sb.Component;
import sb.Dependency;

import design.ApplicationTextSizes;
import design.ColorShades;

import u2.Dp;

import u6.TooltipPopup;

import ui.CommonButtonStyle;

import theme.AppTheme;

import x1.MeasurePolicy;
import x1.u0_2;


import app.sync5.ScrollState;

import z0.ComposableLambdaImpl;

import app.nodes.ComposeUiNode;

import zk.EmptyList;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Abstract, so only subclasses can be instantiated; the static helpers are called on the class
 * directly and need no instance.
 */
public abstract class AppUtils {
    /**
     * Returns true only when the view group's on-screen visible rectangle is at least as tall as
     * the view itself, so a group partly scrolled off or covered vertically gives false. For
     * example, a height of 800 with 600 visible pixels returns false. A null group returns false,
     * and the dialog receiver is only null-checked.
     */
    public static final boolean isFullyVisible(BaseBottomSheetDialog dialog, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(dialog, "<this>");
        if (viewGroup == null)
            return false;
        Rect rect = new Rect();
        // getGlobalVisibleRect fills rect with the visible portion in screen coordinates; for a
        // view with nothing visible the rect height stays 0, so any non-zero height fails the
        // test.
        viewGroup.getGlobalVisibleRect(rect);
        return rect.height() >= viewGroup.getHeight();
    }

    public static boolean isFeatureEnabled() {
        // Reads the static BluetoothController.d directly, with no caching, so each call sees
        // whatever value that field holds at the time.
        return BluetoothController.d;
    }

    /**
     * Base answer is false; since the method is a non-final instance method, a subclass can
     * override it to report support.
     */
    public boolean isSupported() {
        return false;
    }

    // True when the smaller screen dimension is at least 600dp.
    public static final boolean isWideScreen(ComposerImpl composer) {
        // The Configuration is read from the composition through composer.m(d1_2.a), so the result
        // follows the current configuration rather than a cached one.
        composer.Z(-243897759);
        Configuration configuration = (Configuration) composer.m(d1_2.a);
        float widthDp = configuration.screenWidthDp;
        float heightDp = configuration.screenHeightDp;
        Dp width = new Dp(widthDp);
        Dp height = new Dp(heightDp);
        // Picks the smaller of the two Dp values; when width and height are equal the comparison
        // is not greater than zero, so width is chosen, which has the same value.
        Dp smaller = width.compareTo(height) > 0 ? height : width;
        float threshold = 600;
        // Float.compare with >= 0 makes exactly 600 count as wide. A 411 by 891 screen gives 411
        // and false; an 800 by 1280 screen gives 800 and true.
        boolean wide = Float.compare(smaller.q, threshold) >= 0;
        composer.t(false);
        return wide;
    }

    /**
     * Abstract hook with no shared behaviour; every concrete subclass has to implement it,
     * together with onResume.
     */
    public abstract void onExit();

    public abstract void onResume();

    /**
     * Linear interpolation written as f2*f3 + (1-f3)*f: f3 = 0 yields f and f3 = 1 yields f2, e.g.
     * lerp(10, 20, 0.25) = 5 + 7.5 = 12.5. f3 is not clamped, so values outside 0..1 extrapolate
     * past either end.
     */
    public static final float lerp(float f, float f2, float f3) {
        return f2 * f3 + (1 - f3) * f;
    }

    /**
     * Integer interpolation: adds the rounded fraction of the distance to i. For i = 10, i2 = 20,
     * f = 0.26 the product is 2.6, which rounds to 3 and gives 13. A NaN fraction is rejected with
     * IllegalArgumentException before rounding.
     */
    public static final int lerpRounded(int i, float f, int i2) {
        double d = (double) (i2 - i) * f;
        if (Double.isNaN(d))
            throw new IllegalArgumentException("Cannot round NaN value.");
        // The product is clamped to the int range before Math.round's long result is cast to int,
        // so huge fractions saturate at Integer.MAX_VALUE or MIN_VALUE instead of wrapping.
        return i + (d > 2.147483647E9d ? Integer.MAX_VALUE : d < -2.147483648E9d ? Integer.MIN_VALUE : (int) Math.round(d));
    }

    /**
     * Two passes: first keeps entries whose EntryState is non-null with both state.b and state.c
     * false, then keeps only those keys the predicate accepts. Both maps are LinkedHashMaps, so
     * the returned list keeps the input's insertion order.
     */
    public static final ArrayList filterValidKeys(LinkedHashMap linkedHashMap, Function1 predicate) {
        Intrinsics.checkNotNullParameter(linkedHashMap, "<this>");
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            EntryState state = (EntryState) entry.getValue();
            // Null values are dropped here, so the predicate is never asked about an entry without
            // a state.
            if (state != null && !state.b && !state.c)
                linkedHashMap2.put(entry.getKey(), entry.getValue());
        }
        Iterable iterable = (Iterable) linkedHashMap2.keySet();
        ArrayList arrayList = new ArrayList();
        // Each key is cast to String before the predicate sees it, so a non-String key fails with
        // ClassCastException, and a predicate returning null fails when the Boolean is unboxed.
        for (Object obj : iterable)
            if ((Boolean) predicate.invoke((String) obj))
                arrayList.add(obj);
        return arrayList;
    }

    /**
     * Walks the view's context chain to its Activity and wraps a TooltipPopup anchored on that
     * view inside an AnalyticsSource.
     */
    public static AnalyticsSource wrapViewActivity(View view) {
        Intrinsics.checkParameterIsNotNull(view, "refView");
        Context context = view.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "refView.context");
        Activity findActivity = findActivity(context);
        // A context that never reaches an Activity, such as a plain application context, ends here
        // with a NullPointerException from Intrinsics.throwNpe rather than a null result.
        if (findActivity == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return new AnalyticsSource(new TooltipPopup(findActivity, view));
    }

    /**
     * Makes the set last as long as its longest member: it finds the largest start delay plus
     * duration and inserts an empty 0-to-0 ValueAnimator with that duration at the front of the
     * list before playTogether. For members (delay 0, 300 ms) and (delay 100, 250 ms) the filler
     * gets 350 ms. The caller's list is modified, and an empty list gets a filler of 0 ms.
     */
    public static void playTogetherWithMaxDuration(AnimatorSet animatorSet, ArrayList arrayList) {
        int size = arrayList.size();
        long j = 0;
        for (int i = 0; i < size; i++) {
            Animator animator = (Animator) arrayList.get(i);
            long startDelay = animator.getStartDelay();
            // Delay is added to duration because a member that starts late also finishes late;
            // taking the duration alone would undercount.
            j = Math.max(j, animator.getDuration() + startDelay);
        }
        Animator ofInt = ValueAnimator.ofInt(0, 0);
        ofInt.setDuration(j);
        arrayList.add(0, ofInt);
        animatorSet.playTogether(arrayList);
    }

    /**
     * Reads a big-endian font header from a duplicate of the mapped buffer, so the caller's buffer
     * keeps its own position and byte order. It scans table records for the meta tag, then scans
     * that table's list for either emoji tag. It returns a MetadataList pointing at the matching
     * data. Any other outcome, including no meta table, no matching list, or more than 100 tables,
     * ends in IOException("Cannot read metadata.").
     */
    public static MetadataList readEmojiMetadata(MappedByteBuffer mappedByteBuffer) {
        try {
            ByteBuffer duplicate = mappedByteBuffer.duplicate();
            duplicate.order(ByteOrder.BIG_ENDIAN);
            ((Buffer) duplicate).position(duplicate.position() + 4);
            // The mask turns the signed short into its unsigned value 0..65535; counts above 100
            // are refused before any records are read.
            int tableCount = duplicate.getShort() & 0xffff;
            if (tableCount > 100) {
                throw new IOException("Cannot read metadata.");
            }
            ((Buffer) duplicate).position(duplicate.position() + 6);
            int listIndex = 0;
            int tableIndex = 0;
            long metaOffset;
            // Each record read below consumes 16 bytes: a 4-byte tag, 4 skipped bytes, a 4-byte
            // offset and 4 more skipped bytes. The loop exits with the offset of the first
            // matching record, or with -1 once all tableCount records are read.
            while (true) {
                if (tableIndex >= tableCount) {
                    metaOffset = -1L;
                    break;
                }
                int tag = duplicate.getInt();
                ((Buffer) duplicate).position(duplicate.position() + 4);
                // The offset is masked to an unsigned 32-bit value held in a long, so values above
                // Integer.MAX_VALUE stay positive.
                metaOffset = duplicate.getInt() & 0xffffffffL;
                ((Buffer) duplicate).position(duplicate.position() + 4);
                // 'meta' table tag
                if (1835365473 == tag) {
                    break;
                }
                tableIndex++;
            }
            if (metaOffset != -1L) {
                // Moving by metaOffset minus the current position lands the buffer on metaOffset
                // itself. For example, at position 60 with a meta offset of 400, the skip is 340.
                int skip = (int) (metaOffset - duplicate.position());
                ((Buffer) duplicate).position(duplicate.position() + skip);
                ((Buffer) duplicate).position(duplicate.position() + 12);
                // Each list entry below is 12 bytes: a tag, an offset relative to the meta table,
                // and one int that is read and discarded to keep the stride.
                long listCount = duplicate.getInt() & 0xffffffffL;
                while (listIndex < listCount) {
                    int listTag = duplicate.getInt();
                    long dataOffset = duplicate.getInt() & 0xffffffffL;
                    duplicate.getInt();
                    // 'Emji' / 'emji' list tags
                    if (1164798569 != listTag && 1701669481 != listTag) {
                        listIndex++;
                        continue;
                    }
                    ((Buffer) duplicate).position((int) (dataOffset + metaOffset));
                    MetadataList metadataList = new MetadataList();
                    // The metadata itself is little-endian, unlike the header, so the order
                    // switches only after the header and the list entries have been read.
                    duplicate.order(ByteOrder.LITTLE_ENDIAN);
                    // An absolute getInt does not advance the position. The first int is an offset
                    // from here to the root table: at position 200 with a value of 16, the table
                    // sits at 216.
                    int rootOffset = duplicate.getInt(duplicate.position());
                    int tablePosition = duplicate.position() + rootOffset;
                    metadataList.F = duplicate;
                    metadataList.q = tablePosition;
                    // The vtable start is the table position minus the signed int stored at it:
                    // with 10 stored at 216, s becomes 206. E then takes the short read at that
                    // spot.
                    int vtableStart = metadataList.s = tablePosition - duplicate.getInt(tablePosition);
                    metadataList.E = ((ByteBuffer) metadataList.F).getShort(vtableStart);
                    return metadataList;
                }
            }
            throw new IOException("Cannot read metadata.");
        } catch (Throwable thrown) {
            // Every Throwable, including the IOExceptions above, is rethrown unchanged through
            // sneakyThrow, which lets a checked exception escape a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Replaces the list's contents in place, keeping the same list object. If both arguments are
     * the same list, clear empties it before addAll runs, so it ends up empty.
     */
    public static final void replaceContents(List list, List list2) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(list2, "newList");
        list.clear();
        list.addAll(list2);
    }

    public static final p7.r_2 getFocusManager(i1.o_2 node) {
        // Two casts are made: the owner returned by z1.f_2.A(node) must be an AndroidComposeView
        // and its focus owner a FocusOwnerImpl, otherwise ClassCastException; the result is that
        // owner's c field.
        return ((FocusOwnerImpl) ((AndroidComposeView) z1.f_2.A(node)).getFocusOwner()).c;
    }

    /**
     * Stores int argument i once per pending operation, using operations.g as a bitmask of which
     * int slots are already filled. With i = 2 the bit is 4, and a second push of slot 2 throws
     * IllegalStateException naming the argument.
     */
    public static final void pushIntArgument(f0_2 operations, int i, int i2) {
        // 1 << i only distinguishes slots 0 to 31; Java masks the shift count, so i = 32 would
        // reuse slot 0's bit.
        int i3 = 1 << i;
        int i4 = operations.g;
        if ((i3 & i4) != 0) {
            throw new IllegalStateException(("Already pushed argument " + operations.f().b(i)).toString());
        }
        operations.g = i3 | i4;
        // The target index is d minus f().a plus i. For d = 10, f().a = 3 and i = 2 the value goes
        // into c[9].
        operations.c[(operations.d - operations.f().a) + i] = i2;
    }

    /**
     * Object counterpart of pushIntArgument: the bitmask lives in h, the values in e, and the base
     * index is f minus f().b_2, so int and object slots are tracked independently.
     */
    public static final void pushObjectArgument(f0_2 operations, int i, Object obj) {
        int i2 = 1 << i;
        int i3 = operations.h;
        if ((i2 & i3) != 0) {
            throw new IllegalStateException(("Already pushed argument " + operations.f().c(i)).toString());
        }
        operations.h = i3 | i2;
        operations.e[(operations.f - operations.f().b_2) + i] = obj;
    }

    public static final void setPeekHeightStandard(BottomSheetBehavior bottomSheetBehavior) {
        // Passes twice the pixel size of R.dimen.margin_standard_x25 to the behavior's M.
        // getDimensionPixelSize rounds before the doubling, so 20.5 px becomes 21 and then 42.
        // Needs TivaApp.instance to be set before the call.
        bottomSheetBehavior.M(TivaApp.instance.getResources().getDimensionPixelSize(R.dimen.margin_standard_x25) * 2);
    }

    public static final long computeClampedOffset(float f, long j) {
        // Shrinks both components of the packed value by f and floors each at zero: components
        // (10, 3) with f = 5 give (5, 0). The fully qualified call targets a different class that
        // shares this class's simple name.
        return app.db.helpers.AppUtils.packFloats(Math.max(0.0f, j1.a_2.b(j) - f), Math.max(0.0f, j1.a_2.c(j) - f));
    }

    /**
     * Builds a SpanCountLayoutManager, sets its a field to the target position i and hands it to
     * startSmoothScroll. Nothing happens when the RecyclerView has no layout manager yet.
     */
    public static void scrollRecyclerTo(int i, RecyclerView recyclerView) {
        SpanCountLayoutManager spanCountLayoutManager = new SpanCountLayoutManager(-1, recyclerView.getContext());
        spanCountLayoutManager.a = i;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null)
            layoutManager.startSmoothScroll(spanCountLayoutManager);
    }

    /**
     * Rewrites a WorkSpec so ConstraintTrackingWorker runs in place of the original worker,
     * keeping the original class name in the input data under the ARGUMENT_CLASS_NAME key. A spec
     * already naming ConstraintTrackingWorker comes back unchanged, so a second call on the result
     * is a no-op. A spec whose constraints have neither d nor e set is also returned as is.
     */
    public static final WorkSpec addConstraintTrackingArgs(WorkSpec workSpec) {
        String name = ConstraintTrackingWorker.class.getName();
        String str = workSpec.c;
        if (Intrinsics.areEqual(str, name))
            return workSpec;
        Constraints constraints = workSpec.j;
        if (!constraints.d && !constraints.e)
            return workSpec;
        com.bumptech.glide.g_2 builder = new com.bumptech.glide.g_2(1);
        // Copies the existing input values into the builder first, so the class-name key is added
        // on top of them; an input that already has that key gets it overwritten.
        builder.a(workSpec.e.a);
        builder.a.put("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME", str);
        Object emptyData = Data.b;
        HashMap values = builder.a;
        Data data = new Data(values);
        Data.c(data);
        String name2 = ConstraintTrackingWorker.class.getName();
        int state = workSpec.b;
        String id = workSpec.a;
        Intrinsics.checkNotNullParameter(id, "id");
        ActionCounts.u(state, "state");
        String inputMergerClassName = workSpec.d;
        Intrinsics.checkNotNullParameter(inputMergerClassName, "inputMergerClassName");
        Data output = workSpec.f;
        Intrinsics.checkNotNullParameter(output, "output");
        int backoffPolicy = workSpec.l;
        ActionCounts.u(backoffPolicy, "backoffPolicy");
        int outOfQuotaPolicy = workSpec.r;
        ActionCounts.u(outOfQuotaPolicy, "outOfQuotaPolicy");
        // The copy keeps the id, state, output, constraints and every scheduling field; only the
        // worker class name and the input data differ from the original.
        return new WorkSpec(id, state, name2, inputMergerClassName, data, output, workSpec.g, workSpec.h, workSpec.i, constraints, workSpec.k, backoffPolicy, workSpec.m, workSpec.n, workSpec.o, workSpec.p, workSpec.q, outOfQuotaPolicy, workSpec.s, workSpec.t, workSpec.u, workSpec.v, workSpec.w);
    }

    /**
     * Returns a task that the shared counter completes once all listed tasks have settled. Null or
     * empty input yields an already completed task with a null result. Any null element throws
     * NullPointerException before a listener is attached to any task.
     */
    public static ea.r_2 whenAllTasks(List list) {
        if (list == null || list.isEmpty())
            return completedTask(null);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            if (((ea.r_2) it.next()) == null)
                throw new NullPointerException("null tasks are not accepted");
        }
        ea.r_2 result = new ea.r_2();
        // One counter serves every task and is seeded with the list size; the returned result task
        // depends on that counter alone.
        ea.l_2 counter = new ea.l_2(list.size(), result);
        for (ea.r_2 task : (List<ea.r_2>) list) {
            ea.p_2 executor = ea.j_2.b;
            // The counter is attached three ways on the same executor, through c, through b, and
            // as an ea.n_2 queued on b_2, after which o is called on the task.
            task.c(executor, counter);
            task.b(executor, counter);
            task.b_2.s(new ea.n_2(executor, (ea.c_2) counter));
            task.o();
        }
        return result;
    }

    /**
     * Call only on a finished task. It checks i() first and returns g(); otherwise the d flag
     * leads to CancellationException; anything else becomes an ExecutionException wrapping f().
     */
    public static Object getTaskResult(ea.r_2 task) throws ExecutionException {
        if (task.i())
            return task.g();
        if (task.d)
            throw new CancellationException("Task is already canceled");
        throw new ExecutionException(task.f());
    }

    /**
     * Composes a settings column that previews a button. Dark mode comes from the view model,
     * while the other toggles (enabled, scroll, progress, start icon, end icon, fill) are local
     * remembered booleans. A dropdown picks which of four theme button styles the preview uses.
     * Each toggle row is laid out the same way: a full-width row, a centred label and a
     * SettingsSwitch.
     */
    public static final void ButtonStyleSection(ComponentListViewModel viewModel, ComposerImpl composer, int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        composer.a0(-1698865649);
        CommonButtonStyle primaryStyle = AppTheme.c(composer).c.d;
        Pair primary = new Pair("Primary Button", primaryStyle);
        CommonButtonStyle secondaryStyle = AppTheme.c(composer).c.e;
        Pair secondary = new Pair("Secondary Button", secondaryStyle);
        CommonButtonStyle dangerStyle = AppTheme.c(composer).c.f;
        Pair danger = new Pair("Danger Button", dangerStyle);
        CommonButtonStyle ghostStyle = AppTheme.c(composer).c.g;
        // The list order sets the dropdown order, and its first pair, Primary, is the default
        // selection.
        List items = CollectionsKt.listOf(new Pair[]{primary, secondary, danger, new Pair("Ghost Button", ghostStyle)});
        ScrollState scrollState = android.support.v4.media.session.a_2.U(composer);
        // Dark mode is read from viewModel.E, so its switch reflects the view model rather than
        // local state.
        State darkModeState = r0.p_2.w(viewModel.E, composer);
        composer.Z(1590051400);
        Object enabledSlot = composer.P();
        n0_2 empty = r0.k.a;
        n0_2 policy = n0_2.G;
        // The enabled flag is created once, defaulting to TRUE; later compositions get the same
        // MutableState back while the slot holds it.
        if (enabledSlot == empty) {
            enabledSlot = r0.p_2.N(Boolean.TRUE, policy);
            composer.k0(enabledSlot);
        }
        MutableState enabledState = (MutableState) enabledSlot;
        composer.t(false);
        boolean darkMode = (Boolean) darkModeState.getValue();
        composer.Z(1590053151);
        boolean darkModeChanged = composer.h(darkMode);
        Object selectedSlot = composer.P();
        // The selection is reset to the first pair whenever darkModeChanged is true. Its style
        // objects are read from AppTheme on every composition, so this swaps in the Primary pair
        // built from the current theme instead of keeping a pair from before the switch.
        if (darkModeChanged || selectedSlot == empty) {
            selectedSlot = r0.p_2.N(CollectionsKt.first(items), policy);
            composer.k0(selectedSlot);
        }
        MutableState selectedState = (MutableState) selectedSlot;
        Object scrollSlot = com.google.android.material.datepicker.k.k(composer, false, 1590055721);
        // The scroll flag defaults to FALSE, so the column below starts with scrolling turned off.
        if (scrollSlot == empty) {
            scrollSlot = r0.p_2.N(Boolean.FALSE, policy);
            composer.k0(scrollSlot);
        }
        MutableState scrollEnabledState = (MutableState) scrollSlot;
        composer.t(false);
        ButtonSize buttonSize = ButtonSize.P;
        e1.l_2 companion = e1.l_2.b;
        // The scroll modifier is given the current scroll flag, so turning the scroll switch on or
        // off changes how this column is modified on the next composition.
        Modifier columnModifier = android.support.v4.media.session.a_2.d0(androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.d_2.c,
                AppTheme.d(composer).g, AppTheme.d(composer).b), scrollState, (Boolean) scrollEnabledState.getValue(), 12);
        composer.Z(-483455358);
        d0.c_2 verticalArrangement = Arrangement.c;
        e1.e_2 horizontalAlignment = e1.b.L;
        MeasurePolicy columnPolicy = w_2.a(verticalArrangement, horizontalAlignment, composer);
        composer.Z(-1323940314);
        int columnKeyHash = composer.P;
        CompositionLocalMap columnLocals = composer.p();
        ComposeUiNode.B.getClass();
        z1.n_2 constructor = z1.i_2.b;
        ComposableLambdaImpl columnContent = u0_2.i(columnModifier);
        Applier applier = composer.a;
        if (!(applier instanceof Applier)) {
            r0.p_2.I();
            throw null;
        }
        composer.c0();
        if (composer.O) {
            composer.o(constructor);
        } else {
            composer.n0();
        }
        z1.h_2 setMeasurePolicy = z1.i_2.e;
        r0.p_2.V(columnPolicy, setMeasurePolicy, composer);
        z1.h_2 setLocals = z1.i_2.d;
        r0.p_2.V(columnLocals, setLocals, composer);
        z1.h_2 setKeyHash = z1.i_2.f;
        // The key hash is written on the first pass through this node (composer.O) or when the
        // stored value no longer matches columnKeyHash; otherwise the write is skipped.
        if (composer.O || !Intrinsics.areEqual(composer.P(), columnKeyHash)) {
            r0.l_2.C(columnKeyHash, composer, columnKeyHash, setKeyHash);
        }
        r0.l_2.D(0, columnContent, new SkippableUpdater(composer), composer, 2058660585);

        Modifier darkModeRowModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.d_2.d(companion, 1.0F), 0.0F,
                AppTheme.d(composer).b, 1);
        d0.d_2 rowArrangement = Arrangement.g;
        composer.Z(693286680);
        e1.f_2 rowAlignment = e1.b.I;
        MeasurePolicy darkModeRowPolicy = d0.d1_2.a(rowArrangement, rowAlignment, composer);
        composer.Z(-1323940314);
        int darkModeRowKeyHash = composer.P;
        CompositionLocalMap darkModeRowLocals = composer.p();
        ComposableLambdaImpl darkModeRowContent = u0_2.i(darkModeRowModifier);
        if (!(applier instanceof Applier)) {
            r0.p_2.I();
            throw null;
        }
        composer.c0();
        if (composer.O) {
            composer.o(constructor);
        } else {
            composer.n0();
        }
        r0.p_2.V(darkModeRowPolicy, setMeasurePolicy, composer);
        r0.p_2.V(darkModeRowLocals, setLocals, composer);
        if (composer.O || !Intrinsics.areEqual(composer.P(), darkModeRowKeyHash)) {
            r0.l_2.C(darkModeRowKeyHash, composer, darkModeRowKeyHash, setKeyHash);
        }
        r0.l_2.D(0, darkModeRowContent, new SkippableUpdater(composer), composer, 2058660585);
        e1.f_2 centerVertically = e1.b.J;
        VerticalAlignElement darkModeLabelAlign = new VerticalAlignElement(centerVertically);
        w5_2.b(CreditCalculator.S(R.string.lbl_dark_mode, composer), darkModeLabelAlign, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, AppTheme.c(composer).a.l, composer, 0, 0, 65532);
        // The dark-mode switch hands changes to a BooleanTargetAction bound to the view model. The
        // new value only shows here after viewModel.E emits it.
        UiHelpers.SettingsSwitch((Boolean) darkModeState.getValue(), new BooleanTargetAction(viewModel, 3), null, null, false, null, null, composer, 0, 124);
        r0.l_2.G(composer, false, true, false, false);

        Modifier enabledRowModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.d_2.d(companion, 1.0F), 0.0F,
                AppTheme.d(composer).b, 1);
        composer.Z(693286680);
        MeasurePolicy enabledRowPolicy = d0.d1_2.a(rowArrangement, rowAlignment, composer);
        composer.Z(-1323940314);
        int enabledRowKeyHash = composer.P;
        CompositionLocalMap enabledRowLocals = composer.p();
        ComposableLambdaImpl enabledRowContent = u0_2.i(enabledRowModifier);
        if (!(applier instanceof Applier)) {
            r0.p_2.I();
            throw null;
        }
        composer.c0();
        if (composer.O) {
            composer.o(constructor);
        } else {
            composer.n0();
        }
        r0.p_2.V(enabledRowPolicy, setMeasurePolicy, composer);
        r0.p_2.V(enabledRowLocals, setLocals, composer);
        if (composer.O || !Intrinsics.areEqual(composer.P(), enabledRowKeyHash)) {
            r0.l_2.C(enabledRowKeyHash, composer, enabledRowKeyHash, setKeyHash);
        }
        enabledRowContent.e(new SkippableUpdater(composer), composer, 0);
        composer.Z(2058660585);
        VerticalAlignElement enabledLabelAlign = new VerticalAlignElement(centerVertically);
        w5_2.b(CreditCalculator.S(R.string.lbl_enabled, composer), enabledLabelAlign, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, AppTheme.c(composer).a.l, composer, 0, 0, 65532);
        boolean enabled = (Boolean) enabledState.getValue();
        composer.Z(130265123);
        Object enabledToggle = composer.P();
        if (enabledToggle == empty) {
            // The toggle callback is remembered once and captures enabledState itself, so it keeps
            // writing to the same state across compositions.
            enabledToggle = new a2.y0_2(enabledState, 20);
            composer.k0(enabledToggle);
        }
        Function1 onEnabledChange = (Function1) enabledToggle;
        composer.t(false);
        UiHelpers.SettingsSwitch(enabled, onEnabledChange, null, null, false, null, null, composer, 48, 124);
        r0.l_2.G(composer, false, true, false, false);

        Modifier scrollRowModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.d_2.d(companion, 1.0F), 0.0F,
                AppTheme.d(composer).b, 1);
        composer.Z(693286680);
        MeasurePolicy scrollRowPolicy = d0.d1_2.a(rowArrangement, rowAlignment, composer);
        composer.Z(-1323940314);
        int scrollRowKeyHash = composer.P;
        CompositionLocalMap scrollRowLocals = composer.p();
        ComposableLambdaImpl scrollRowContent = u0_2.i(scrollRowModifier);
        if (!(applier instanceof Applier)) {
            r0.p_2.I();
            throw null;
        }
        composer.c0();
        if (composer.O) {
            composer.o(constructor);
        } else {
            composer.n0();
        }
        r0.p_2.V(scrollRowPolicy, setMeasurePolicy, composer);
        r0.p_2.V(scrollRowLocals, setLocals, composer);
        if (composer.O || !Intrinsics.areEqual(composer.P(), scrollRowKeyHash)) {
            r0.l_2.C(scrollRowKeyHash, composer, scrollRowKeyHash, setKeyHash);
        }
        scrollRowContent.e(new SkippableUpdater(composer), composer, 0);
        composer.Z(2058660585);
        VerticalAlignElement scrollLabelAlign = new VerticalAlignElement(centerVertically);
        String scrollLabel = CreditCalculator.S(R.string.lbl_scroll, composer);
        TextStyle scrollLabelStyle = AppTheme.c(composer).a.l;
        w5_2.b(scrollLabel, scrollLabelAlign, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, scrollLabelStyle, composer, 0, 0, 65532);
        boolean scrollEnabled = (Boolean) scrollEnabledState.getValue();
        composer.Z(130280317);
        Object scrollToggle = composer.P();
        if (scrollToggle == empty) {
            scrollToggle = new a2.y0_2(scrollEnabledState, 21);
            composer.k0(scrollToggle);
        }
        Function1 onScrollChange = (Function1) scrollToggle;
        composer.t(false);
        UiHelpers.SettingsSwitch(scrollEnabled, onScrollChange, null, null, false, null, null, composer, 48, 124);
        composer.t(false);
        composer.t(true);
        composer.t(false);
        composer.t(false);

        HorizontalAlignElement titleAlign = new HorizontalAlignElement();
        TextStyle titleStyle = AppTheme.c(composer).a.l;
        w5_2.b("Select Button style", titleAlign, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                composer, 6, 0, 65532);
        ContentBox(androidx.compose.foundation.layout.d_2.f(companion, AppTheme.d(composer).f), composer);
        Pair selected = (Pair) selectedState.getValue();
        composer.Z(1047061249);
        // The select callback is rebuilt when selectedState is no longer the same object, which
        // happens after the dark-mode reset above creates a new state.
        boolean selectedChanged = composer.g(selectedState);
        Object selectSlot = composer.P();
        if (selectedChanged || selectSlot == empty) {
            selectSlot = new a2.y0_2(selectedState, 22);
            composer.k0(selectSlot);
        }
        Function1 onItemSelected = (Function1) selectSlot;
        composer.t(false);
        // The dropdown gets the current pair, the same four-item list and the callback that writes
        // into selectedState.
        StyleDropdown(selected, items, onItemSelected, composer, 0);

        Modifier optionsModifier = ActionCounts.h(companion, AppTheme.d(composer).f, composer, companion, 1.0F);
        composer.Z(-483455358);
        MeasurePolicy optionsPolicy = w_2.a(verticalArrangement, horizontalAlignment, composer);
        composer.Z(-1323940314);
        int optionsKeyHash = composer.P;
        CompositionLocalMap optionsLocals = composer.p();
        ComposableLambdaImpl optionsContent = u0_2.i(optionsModifier);
        if (!(applier instanceof Applier)) {
            r0.p_2.I();
            throw null;
        }
        composer.c0();
        if (composer.O) {
            composer.o(constructor);
        } else {
            composer.n0();
        }
        r0.p_2.V(optionsPolicy, setMeasurePolicy, composer);
        r0.p_2.V(optionsLocals, setLocals, composer);
        if (composer.O || !Intrinsics.areEqual(composer.P(), optionsKeyHash)) {
            r0.l_2.C(optionsKeyHash, composer, optionsKeyHash, setKeyHash);
        }
        r0.l_2.D(0, optionsContent, new SkippableUpdater(composer), composer, 2058660585);
        float dividerWidth = AppTheme.d(composer).a;
        float half = 2;
        ColorShades dividerShades = AppTheme.b(composer).b_2;
        u1_2.d(null, dividerWidth / half, ViewUtils.getShade(dividerShades, 100), composer, 0, 1);
        composer.Z(130303175);
        // Four more local flags for the preview (progress, start icon, end icon, fill), all
        // created once and all starting FALSE.
        Object progressSlot = composer.P();
        if (progressSlot == empty) {
            progressSlot = r0.p_2.N(Boolean.FALSE, policy);
            composer.k0(progressSlot);
        }
        MutableState showProgressState = (MutableState) progressSlot;
        Object startIconSlot = com.google.android.material.datepicker.k.k(composer, false, 130305191);
        if (startIconSlot == empty) {
            startIconSlot = r0.p_2.N(Boolean.FALSE, policy);
            composer.k0(startIconSlot);
        }
        MutableState startIconState = (MutableState) startIconSlot;
        Object endIconSlot = com.google.android.material.datepicker.k.k(composer, false, 130307143);
        if (endIconSlot == empty) {
            endIconSlot = r0.p_2.N(Boolean.FALSE, policy);
            composer.k0(endIconSlot);
        }
        MutableState endIconState = (MutableState) endIconSlot;
        Object fillSlot = com.google.android.material.datepicker.k.k(composer, false, 130308999);
        if (fillSlot == empty) {
            fillSlot = r0.p_2.N(Boolean.FALSE, policy);
            composer.k0(fillSlot);
        }
        MutableState fillState = (MutableState) fillSlot;
        composer.t(false);

        Modifier progressRowModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.d_2.d(companion, 1.0F), 0.0F,
                AppTheme.d(composer).b, 1);
        composer.Z(693286680);
        MeasurePolicy progressRowPolicy = d0.d1_2.a(rowArrangement, rowAlignment, composer);
        composer.Z(-1323940314);
        int progressRowKeyHash = composer.P;
        CompositionLocalMap progressRowLocals = composer.p();
        ComposableLambdaImpl progressRowContent = u0_2.i(progressRowModifier);
        if (!(applier instanceof Applier)) {
            r0.p_2.I();
            throw null;
        }
        composer.c0();
        if (composer.O) {
            composer.o(constructor);
        } else {
            composer.n0();
        }
        r0.p_2.V(progressRowPolicy, setMeasurePolicy, composer);
        r0.p_2.V(progressRowLocals, setLocals, composer);
        if (composer.O || !Intrinsics.areEqual(composer.P(), progressRowKeyHash)) {
            r0.l_2.C(progressRowKeyHash, composer, progressRowKeyHash, setKeyHash);
        }
        progressRowContent.e(new SkippableUpdater(composer), composer, 0);
        composer.Z(2058660585);
        w5_2.b("Show progress", new VerticalAlignElement(centerVertically), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, AppTheme.c(composer).a.l, composer, 6, 0, 65532);
        boolean showProgress = (Boolean) showProgressState.getValue();
        composer.Z(-561035132);
        Object progressToggle = composer.P();
        if (progressToggle == empty) {
            progressToggle = new a2.y0_2(showProgressState, 23);
            composer.k0(progressToggle);
        }
        Function1 onProgressChange = (Function1) progressToggle;
        composer.t(false);
        UiHelpers.SettingsSwitch(showProgress, onProgressChange, null, null, false, null, null, composer, 48, 124);
        r0.l_2.G(composer, false, true, false, false);

        Modifier startIconRowModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.d_2.d(companion, 1.0F), 0.0F,
                AppTheme.d(composer).b, 1);
        composer.Z(693286680);
        MeasurePolicy startIconRowPolicy = d0.d1_2.a(rowArrangement, rowAlignment, composer);
        composer.Z(-1323940314);
        int startIconRowKeyHash = composer.P;
        CompositionLocalMap startIconRowLocals = composer.p();
        ComposableLambdaImpl startIconRowContent = u0_2.i(startIconRowModifier);
        if (!(applier instanceof Applier)) {
            r0.p_2.I();
            throw null;
        }
        composer.c0();
        if (composer.O) {
            composer.o(constructor);
        } else {
            composer.n0();
        }
        r0.p_2.V(startIconRowPolicy, setMeasurePolicy, composer);
        r0.p_2.V(startIconRowLocals, setLocals, composer);
        if (composer.O || !Intrinsics.areEqual(composer.P(), startIconRowKeyHash)) {
            r0.l_2.C(startIconRowKeyHash, composer, startIconRowKeyHash, setKeyHash);
        }
        startIconRowContent.e(new SkippableUpdater(composer), composer, 0);
        composer.Z(2058660585);
        VerticalAlignElement startIconLabelAlign = new VerticalAlignElement(centerVertically);
        TextStyle startIconLabelStyle = AppTheme.c(composer).a.l;
        w5_2.b("Add Start Icon", startIconLabelAlign, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, startIconLabelStyle, composer,
                6, 0, 65532);
        boolean startIcon = (Boolean) startIconState.getValue();
        composer.Z(-561019835);
        Object startIconToggle = composer.P();
        if (startIconToggle == empty) {
            startIconToggle = new a2.y0_2(startIconState, 24);
            composer.k0(startIconToggle);
        }
        Function1 onStartIconChange = (Function1) startIconToggle;
        composer.t(false);
        UiHelpers.SettingsSwitch(startIcon, onStartIconChange, null, null, false, null, null, composer, 48, 124);
        r0.l_2.G(composer, false, true, false, false);

        Modifier endIconRowModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.d_2.d(companion, 1.0F), 0.0F,
                AppTheme.d(composer).b, 1);
        composer.Z(693286680);
        MeasurePolicy endIconRowPolicy = d0.d1_2.a(rowArrangement, rowAlignment, composer);
        composer.Z(-1323940314);
        int endIconRowKeyHash = composer.P;
        CompositionLocalMap endIconRowLocals = composer.p();
        ComposableLambdaImpl endIconRowContent = u0_2.i(endIconRowModifier);
        if (!(applier instanceof Applier)) {
            r0.p_2.I();
            throw null;
        }
        composer.c0();
        if (composer.O) {
            composer.o(constructor);
        } else {
            composer.n0();
        }
        r0.p_2.V(endIconRowPolicy, setMeasurePolicy, composer);
        r0.p_2.V(endIconRowLocals, setLocals, composer);
        if (composer.O || !Intrinsics.areEqual(composer.P(), endIconRowKeyHash)) {
            r0.l_2.C(endIconRowKeyHash, composer, endIconRowKeyHash, setKeyHash);
        }
        endIconRowContent.e(new SkippableUpdater(composer), composer, 0);
        composer.Z(2058660585);
        VerticalAlignElement endIconLabelAlign = new VerticalAlignElement(centerVertically);
        TextStyle endIconLabelStyle = AppTheme.c(composer).a.l;
        w5_2.b("Add End Icon", endIconLabelAlign, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, endIconLabelStyle, composer, 6,
                0, 65532);
        boolean endIcon = (Boolean) endIconState.getValue();
        composer.Z(-561004637);
        Object endIconToggle = composer.P();
        if (endIconToggle == empty) {
            endIconToggle = new a2.y0_2(endIconState, 25);
            composer.k0(endIconToggle);
        }
        Function1 onEndIconChange = (Function1) endIconToggle;
        composer.t(false);
        UiHelpers.SettingsSwitch(endIcon, onEndIconChange, null, null, false, null, null, composer, 48, 124);
        r0.l_2.G(composer, false, true, false, false);

        Modifier fillRowModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.d_2.d(companion, 1.0F), 0.0F,
                AppTheme.d(composer).b, 1);
        composer.Z(693286680);
        MeasurePolicy fillRowPolicy = d0.d1_2.a(rowArrangement, rowAlignment, composer);
        composer.Z(-1323940314);
        int fillRowKeyHash = composer.P;
        CompositionLocalMap fillRowLocals = composer.p();
        ComposableLambdaImpl fillRowContent = u0_2.i(fillRowModifier);
        if (!(applier instanceof Applier)) {
            r0.p_2.I();
            throw null;
        }
        composer.c0();
        if (composer.O) {
            composer.o(constructor);
        } else {
            composer.n0();
        }
        r0.p_2.V(fillRowPolicy, setMeasurePolicy, composer);
        r0.p_2.V(fillRowLocals, setLocals, composer);
        if (composer.O || !Intrinsics.areEqual(composer.P(), fillRowKeyHash)) {
            r0.l_2.C(fillRowKeyHash, composer, fillRowKeyHash, setKeyHash);
        }
        fillRowContent.e(new SkippableUpdater(composer), composer, 0);
        composer.Z(2058660585);
        VerticalAlignElement fillLabelAlign = new VerticalAlignElement(centerVertically);
        TextStyle fillLabelStyle = AppTheme.c(composer).a.l;
        w5_2.b("Fill content", fillLabelAlign, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, fillLabelStyle, composer, 6,
                0, 65532);
        boolean fill = (Boolean) fillState.getValue();
        composer.Z(-560989600);
        Object fillToggle = composer.P();
        if (fillToggle == empty) {
            fillToggle = new a2.y0_2(fillState, 26);
            composer.k0(fillToggle);
        }
        Function1 onFillChange = (Function1) fillToggle;
        composer.t(false);
        UiHelpers.SettingsSwitch(fill, onFillChange, null, null, false, null, null, composer, 48, 124);
        r0.l_2.G(composer, false, true, false, false);

        u1_2.d(null, AppTheme.d(composer).a / half, ViewUtils.getShade(AppTheme.b(composer).b_2, 100), composer, 0, 1);
        ContentBox(androidx.compose.foundation.layout.a_2.h(companion, 0.0F, AppTheme.d(composer).f, 1), composer);
        // With fill on, the preview button is stretched to full width; otherwise it gets the bare
        // companion modifier and keeps its own width.
        Modifier buttonModifier = ((Boolean) fillState.getValue()).booleanValue() ? androidx.compose.foundation.layout.d_2.d(companion, 1.0F)
                : companion;
        composer.Z(130381811);
        // Painters are loaded only for the icons that are switched on; a null painter leaves that
        // side without an icon. Both sides use the same ic_ring drawable.
        Painter endIconPainter = ((Boolean) endIconState.getValue()).booleanValue() ? u_2.T(R.drawable.ic_ring, composer) : null;
        composer.t(false);
        composer.Z(130384949);
        Painter startIconPainter = ((Boolean) startIconState.getValue()).booleanValue() ? u_2.T(R.drawable.ic_ring, composer) : null;
        composer.t(false);
        boolean progressShown = (Boolean) showProgressState.getValue();
        String buttonLabel = (String) ((Pair) selectedState.getValue()).getFirst();
        // Label and style both come from the selected pair, while enabled and progress come from
        // their switches, so each toggle shows up on the next composition.
        AppButton.a(buttonModifier, buttonSize, (Boolean) enabledState.getValue(), buttonLabel, progressShown, startIconPainter, endIconPainter, null,
                (CommonButtonStyle) ((Pair) selectedState.getValue()).getSecond(), null, composer, 2359344, 640);
        float bottomSpacing;
        // With scrolling on, the bottom spacer is ten times AppTheme.d(composer).j instead of the
        // usual f gap; a unit of 4 would give 40. The taller spacer gives the column extra height
        // below the button.
        if ((Boolean) scrollEnabledState.getValue()) {
            composer.Z(-252701276);
            bottomSpacing = AppTheme.d(composer).j * 10;
            composer.t(false);
        } else {
            composer.Z(-252638966);
            bottomSpacing = AppTheme.d(composer).f;
            composer.t(false);
        }
        ContentBox(androidx.compose.foundation.layout.d_2.f(companion, bottomSpacing), composer);
        composer.t(false);
        composer.t(true);
        r0.l_2.G(composer, false, false, false, true);
        composer.t(false);
        composer.t(false);
        // When composer.x() returns a scope, it is given a ComposableBridge holding the same
        // viewModel and changed value, so the section can be invoked again with its original
        // arguments.
        RecomposeScopeImpl scope = composer.x();
        if (scope != null)
            scope.d = new ComposableBridge(viewModel, changed, 3);
    }

    /**
     * Draws str in bold on a sized, coloured box with the theme shape. The defaults bits choose
     * which parameters take defaults: bit 4 replaces the modifier with the empty companion.
     */
    public static final void TextLabel(long color, String str, Modifier modifier, ComposerImpl composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(str, "text");
        composer.a0(1706540481);
        int dirty;
        // Each parameter owns a 3-bit field in dirty: color bits 1 to 3, str bits 4 to 6, modifier
        // bits 7 to 9. A defaulted parameter gets the fixed pattern 6, 0x30 or 0x180. Otherwise,
        // when the caller left the field zero, the stored value is compared: 4, 32 or 256 when it
        // differs and 2, 16 or 128 when it matches.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.f(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.g(str) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            currentModifier = modifier;
            dirty |= composer.g(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        // 0x2db masks the low two bits of each field, and 146 equals 2 + 16 + 128, the three
        // "matches" values. So the body is skipped only when all three parameters are known to be
        // unchanged and composer.G() agrees.
        if ((dirty & 0x2db) == 146 && composer.G()) {
            composer.U();
        } else {
            e1.l_2 companion = e1.l_2.b;
            if (modifierDefault != 0) {
                currentModifier = companion;
            }
            // The box is sized from the current modifier by AppTheme.d(composer).g and given the
            // color with a shape built from AppTheme.d(composer).f.
            Modifier boxModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d_2.f(currentModifier, AppTheme.d(composer).g),
                    color, i0.e_2.a(AppTheme.d(composer).f));
            composer.Z(733328855);
            MeasurePolicy boxPolicy = q_2.c(e1.b.q, false, composer);
            composer.Z(-1323940314);
            int keyHash = composer.P;
            CompositionLocalMap locals = composer.p();
            ComposeUiNode.B.getClass();
            z1.n_2 constructor = z1.i_2.b;
            ComposableLambdaImpl content = u0_2.i(boxModifier);
            if (!(composer.a instanceof Applier)) {
                r0.p_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.o(constructor);
            } else {
                composer.n0();
            }
            r0.p_2.V(boxPolicy, z1.i_2.e, composer);
            r0.p_2.V(locals, z1.i_2.d, composer);
            z1.h_2 setKeyHash = z1.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.P(), keyHash)) {
                r0.l_2.C(keyHash, composer, keyHash, setKeyHash);
            }
            r0.l_2.D(0, content, new SkippableUpdater(composer), composer, 2058660585);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            composer.Z(-1738700752);
            long themeTextSize = z_2.C(((ApplicationTextSizes) composer.m(AppTheme.c)).textSize12, 4294967296L);
            h2.q_2 platformStyle = new h2.q_2();
            // Weight 700 is bold on the standard 100 to 900 font weight scale; the size comes from
            // the theme's textSize12 entry.
            FontWeight bold = new FontWeight(700);
            long fourteenSp = z_2.s(14);
            TextStyle textStyle = new TextStyle(0L, themeTextSize, bold, null, 0L, 3, fourteenSp, platformStyle, 16089081);
            composer.t(false);
            long shade = ViewUtils.getShade(AppTheme.b(composer).b_2, 0);
            // dirty >> 3 & 0xe moves str's change bits into the first field of the text call. A
            // changed str (32) becomes 4 there, so the text call sees the label's change state.
            w5_2.b(str, boxScope.a(androidx.compose.foundation.layout.a_2.h(companion, AppTheme.d(composer).d, 0.0F, 2), e1.b.F), shade, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle, composer, dirty >> 3 & 0xe, 3072, 57336);
            r0.l_2.G(composer, false, true, false, false);
        }
        RecomposeScopeImpl scope = composer.x();
        if (scope != null)
            scope.d = new ContentLambda(color, str, currentModifier, changed, defaults, 0);
    }

    /**
     * Builds a rectangle whose top-left is the offset and whose size is added to it: offset (10,
     * 20) with size (30, 40) gives left 10, top 20, right 40, bottom 60.
     */
    public static final j1.Rect toRect(long offset, long size) {
        float left = Offset.d(offset);
        float top = Offset.e(offset);
        float x = Offset.d(offset);
        float right = Size.d(size) + x;
        float y = Offset.e(offset);
        float bottom = Size.b(size) + y;
        return new j1.Rect(left, top, right, bottom);
    }

    /**
     * Composes a full-width, bordered, clickable field that shows the selected label and a down
     * arrow, plus a menu listing the items. Selecting and expanding are tracked in local states,
     * and the chosen pair is reported through onItemSelected.
     */
    public static final void StyleDropdown(Pair selectedItem, List list, Function1 onItemSelected, ComposerImpl composer, int changed) {
        Intrinsics.checkNotNullParameter(selectedItem, "selectedItem");
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(onItemSelected, "onItemSelected");
        composer.a0(1894909665);
        composer.Z(-2010268084);
        // The selection state is rebuilt from selectedItem when the caller's change bits say it
        // changed (value 4), or when they give no certainty and composer.g reports a difference.
        // Otherwise the locally remembered choice is kept.
        int selectedChanged = (changed & 0xe ^ 6) > 4 && composer.g(selectedItem) || (changed & 6) == 4 ? 1 : 0;
        Object selectedSlot = composer.P();
        n0_2 empty = r0.k.a;
        n0_2 policy = n0_2.G;
        if (selectedChanged != 0 || selectedSlot == empty) {
            selectedSlot = r0.p_2.N(selectedItem, policy);
            composer.k0(selectedSlot);
        }
        MutableState selectedState = (MutableState) selectedSlot;
        Object expandedSlot = com.google.android.material.datepicker.k.k(composer, false, -2010265769);
        if (expandedSlot == empty) {
            // The menu starts collapsed; the expand and dismiss callbacks below both capture this
            // same state.
            expandedSlot = r0.p_2.N(Boolean.FALSE, policy);
            composer.k0(expandedSlot);
        }
        MutableState expandedState = (MutableState) expandedSlot;
        composer.t(false);
        e1.l_2 companion = e1.l_2.b;
        Modifier columnModifier = androidx.compose.foundation.layout.d_2.d(companion, 1.0F);
        composer.Z(-483455358);
        MeasurePolicy columnPolicy = w_2.a(Arrangement.c, e1.b.L, composer);
        composer.Z(-1323940314);
        int columnKeyHash = composer.P;
        CompositionLocalMap columnLocals = composer.p();
        ComposeUiNode.B.getClass();
        z1.n_2 constructor = z1.i_2.b;
        ComposableLambdaImpl columnContent = u0_2.i(columnModifier);
        boolean hasApplier = composer.a instanceof Applier;
        if (!hasApplier) {
            r0.p_2.I();
            throw null;
        }
        composer.c0();
        if (composer.O) {
            composer.o(constructor);
        } else {
            composer.n0();
        }
        z1.h_2 setMeasurePolicy = z1.i_2.e;
        r0.p_2.V(columnPolicy, setMeasurePolicy, composer);
        z1.h_2 setLocals = z1.i_2.d;
        r0.p_2.V(columnLocals, setLocals, composer);
        z1.h_2 setKeyHash = z1.i_2.f;
        if (composer.O || !Intrinsics.areEqual(composer.P(), columnKeyHash)) {
            r0.l_2.C(columnKeyHash, composer, columnKeyHash, setKeyHash);
        }
        r0.l_2.D(0, columnContent, new SkippableUpdater(composer), composer, 2058660585);
        Modifier fieldModifier = androidx.compose.foundation.layout.d_2.d(companion, 1.0F);
        composer.Z(325874535);
        Object expandSlot = composer.P();
        if (expandSlot == empty) {
            expandSlot = new DropdownLambda(expandedState, 28);
            composer.k0(expandSlot);
        }
        Function0 onExpand = (Function0) expandSlot;
        composer.t(false);
        // The clickable field is clipped, then outlined through withBorder using the theme width
        // AppTheme.d(composer).a, shade 600 and the same shape as the clip, so border and clip
        // corners line up.
        Modifier rowModifier = androidx.compose.foundation.layout.a_2.f(withBorder(UiHelpers.y(androidx.compose.foundation.a_2.d(fieldModifier, onExpand, 7),
                i0.e_2.a(AppTheme.d(composer).a)), AppTheme.d(composer).a, ViewUtils.getShade(AppTheme.b(composer).a, 600), i0.e_2.a(AppTheme.d(composer).a)), 16);
        e1.f_2 centerVertically = e1.b.J;
        composer.Z(693286680);
        MeasurePolicy rowPolicy = d0.d1_2.a(Arrangement.a, centerVertically, composer);
        composer.Z(-1323940314);
        int rowKeyHash = composer.P;
        CompositionLocalMap rowLocals = composer.p();
        ComposableLambdaImpl rowContent = u0_2.i(rowModifier);
        if (!hasApplier) {
            r0.p_2.I();
            throw null;
        }
        composer.c0();
        if (composer.O) {
            composer.o(constructor);
        } else {
            composer.n0();
        }
        r0.p_2.V(rowPolicy, setMeasurePolicy, composer);
        r0.p_2.V(rowLocals, setLocals, composer);
        if (composer.O || !Intrinsics.areEqual(composer.P(), rowKeyHash)) {
            r0.l_2.C(rowKeyHash, composer, rowKeyHash, setKeyHash);
        }
        r0.l_2.D(0, rowContent, new SkippableUpdater(composer), composer, 2058660585);
        Modifier labelModifier = androidx.compose.foundation.layout.d_2.d(companion, 1.0F);
        if (!(1.0F > 0.0)) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
        }
        // Weight 1 with fill true makes the label take all remaining row width, which pushes the
        // arrow icon to the row's end.
        Modifier weightedLabel = labelModifier.i(new LayoutWeightElement(u_2.s(1.0F, Float.MAX_VALUE), true));
        // The label reads the local selectedState, not the selectedItem parameter, so a pick made
        // in the menu shows before the caller passes a new item.
        String str = (String) ((Pair) selectedState.getValue()).getFirst();
        TextStyle labelStyle = AppTheme.c(composer).a.b;
        w5_2.b(str, weightedLabel, ViewUtils.getShade(AppTheme.b(composer).a, 600), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer,
                0, 0, 65528);
        o0.m1_2.a(u_2.T(R.drawable.ic_arrow_down, composer), "", null, ViewUtils.getShade(AppTheme.b(composer).a, 600), composer, 56, 4);
        boolean expanded = (Boolean) expandedState.getValue();
        composer.Z(-694900345);
        Object dismissSlot = composer.P();
        if (dismissSlot == empty) {
            dismissSlot = new ToggleLambda(expandedState, 1);
            composer.k0(dismissSlot);
        }
        Function0 onDismiss = (Function0) dismissSlot;
        composer.t(false);
        // The menu content receives the items, the callback and both local states, so it can
        // update the selection and collapse the menu itself.
        u1_2.b(expanded, onDismiss, null, 0L, null, null, z0.f_2.b(composer, 1057202612, new DropdownMenuContentLambda(list, onItemSelected, selectedState, expandedState, 1)),
                composer, 1572912, 60);
        r0.l_2.G(composer, false, true, false, false);
        composer.t(false);
        composer.t(true);
        composer.t(false);
        composer.t(false);
        RecomposeScopeImpl scope = composer.x();
        if (scope != null)
            scope.d = new a2.u1_2(selectedItem, list, onItemSelected, changed, 9);
    }

    /**
     * Emits one layout node with no children, so its size comes only from the modifier it is
     * given; ButtonStyleSection uses it for vertical gaps.
     */
    public static final void ContentBox(Modifier modifier, ComposerImpl composer) {
        composer.Z(-72882467);
        d0.p_2 spacerPolicy = d0.p_2.c;
        composer.Z(544976794);
        int keyHash = composer.P;
        Modifier materialized = e1.a_2.c(modifier, composer);
        CompositionLocalMap locals = composer.p();
        ComposeUiNode.B.getClass();
        z1.n_2 constructor = z1.i_2.b;
        composer.Z(1405779621);
        if (!(composer.a instanceof Applier)) {
            r0.p_2.I();
            throw null;
        }
        composer.c0();
        if (composer.O) {
            composer.o(new d0.m_2(constructor, 1));
        } else {
            composer.n0();
        }
        r0.p_2.V(spacerPolicy, z1.i_2.e, composer);
        r0.p_2.V(locals, z1.i_2.d, composer);
        // Unlike the row and column blocks, the modifier is applied to the node here, after being
        // materialized against the composer.
        r0.p_2.V(materialized, z1.i_2.c, composer);
        z1.h_2 setKeyHash = z1.i_2.f;
        if (composer.O || !Intrinsics.areEqual(composer.P(), keyHash)) {
            r0.l_2.C(keyHash, composer, keyHash, setKeyHash);
        }
        r0.l_2.G(composer, true, false, false, false);
    }

    /**
     * Registers a SlideListener sharing two float holders: the previous offset starts at -1 so the
     * first slide can be told apart, and the current offset starts at 0. Both holders are created
     * per call, so a second call adds a separate listener unless SlideListener's equals treats the
     * two as equal.
     */
    public static final void setOverlapAnchor(BottomSheetBehavior bottomSheetBehavior, Function2 callback) {
        Ref.FloatRef offsetRef = new Ref.FloatRef();
        Ref.FloatRef previousOffsetRef = new Ref.FloatRef();
        previousOffsetRef.element = -1.0f;
        SlideListener slideListener = new SlideListener(previousOffsetRef, offsetRef, callback);
        ArrayList arrayList = bottomSheetBehavior.z0;
        if (!arrayList.contains(slideListener))
            arrayList.add(slideListener);
    }

    /**
     * Blocks the calling thread until the task settles and then returns its result or throws
     * through getTaskResult. It must not run on the main thread, and the task must not be null. An
     * already finished task (h()) returns at once without attaching a listener.
     */
    public static Object awaitTask(ea.r_2 task) throws InterruptedException, ExecutionException {
        Preconditions.h("Must not be called on the main application thread");
        Preconditions.g();
        Preconditions.j("Task must not be null", task);
        if (task.h()) {
            return getTaskResult(task);
        }
        ea.k latch = new ea.k();
        ea.p_2 executor = ea.j_2.b;
        task.c(executor, latch);
        task.b(executor, latch);
        task.b_2.s(new ea.n_2(executor, (ea.c_2) latch));
        task.o();
        // Waits with no time limit, and an interrupt surfaces as InterruptedException. Use
        // awaitTaskTimeout when the wait must be bounded.
        latch.q.await();
        return getTaskResult(task);
    }

    public static Object awaitTaskTimeout(ea.r_2 task, long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        Preconditions.h("Must not be called on the main application thread");
        Preconditions.g();
        Preconditions.j("Task must not be null", task);
        Preconditions.j("TimeUnit must not be null", timeUnit);
        if (task.h()) {
            return getTaskResult(task);
        }
        ea.k latch = new ea.k();
        ea.p_2 executor = ea.j_2.b;
        task.c(executor, latch);
        task.b(executor, latch);
        task.b_2.s(new ea.n_2(executor, (ea.c_2) latch));
        task.o();
        // A false return from the timed wait means the task had not settled within j timeUnit
        // units, and the call throws TimeoutException.
        if (!latch.q.await(j, timeUnit)) {
            throw new TimeoutException("Timed out waiting for Task");
        }
        return getTaskResult(task);
    }

    /**
     * Binds each array element to a 1-based SQLite parameter according to its runtime type. {"a",
     * null, 5} becomes bindString(1, "a"), bindNull(2), bindLong(3, 5). A null array binds
     * nothing. Any other type stops with IllegalArgumentException, leaving earlier parameters
     * already bound.
     */
    public static void bindArgs(SupportSQLiteProgram program, Object[] objArr) {
        if (objArr == null) {
            return;
        }
        for (int i = 0; i < objArr.length; i++) {
            Object obj = objArr[i];
            int i2 = i + 1;
            if (obj == null) {
                program.bindNull(i2);
            } else if (obj instanceof byte[]) {
                program.bindBlob(i2, (byte[]) obj);
            } else if (obj instanceof Float) {
                // Float is widened to double, so 0.1f is bound as 0.10000000149011612, not 0.1.
                program.bindDouble(i2, (double) ((Float) obj).floatValue());
            } else if (obj instanceof Double) {
                program.bindDouble(i2, ((Double) obj).doubleValue());
            } else if (obj instanceof Long) {
                program.bindLong(i2, ((Long) obj).longValue());
            } else if (obj instanceof Integer) {
                program.bindLong(i2, (long) ((Integer) obj).intValue());
            } else if (obj instanceof Short) {
                program.bindLong(i2, (long) ((Short) obj).shortValue());
            } else if (obj instanceof Byte) {
                program.bindLong(i2, (long) ((Byte) obj).byteValue());
            } else if (obj instanceof String) {
                program.bindString(i2, (String) obj);
            } else if (obj instanceof Boolean) {
                // Booleans are stored as integers, 1 for true and 0 for false.
                program.bindLong(i2, ((Boolean) obj).booleanValue() ? 1 : 0);
            } else {
                throw new IllegalArgumentException("Cannot bind " + obj + " at index " + i2 + " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
            }
        }
    }

    /**
     * Wraps the colour in a SolidColor brush and appends a BorderModifierNodeElement of width f
     * and the given shape to the modifier chain through i.
     */
    public static final Modifier withBorder(Modifier modifier, float f, long j, Shape shape) {
        SolidColor brush = new SolidColor(j);
        return modifier.i(new BorderModifierNodeElement(f, brush, shape));
    }

    /**
     * After backing.c() runs, a backing map whose K is zero or less is swapped for the shared
     * SetBuilder.s instance; otherwise the same builder is returned.
     */
    public static SetBuilder resolveIfEmpty(SetBuilder setBuilder) {
        MapBuilder backing = setBuilder.q;
        backing.c();
        return backing.K <= 0 ? SetBuilder.s : setBuilder;
    }

    /**
     * Sums the absolute horizontal and vertical distances between consecutive points and returns
     * true when the total vertical distance is smaller than the horizontal one. For points (0,0),
     * (10,2), (20,3) the deltas (10,2) and (10,1) total (20,3), so the result is true. Fewer than
     * two points return true.
     */
    public static final boolean allPointsClose(ArrayList arrayList) {
        if (arrayList.size() < 2)
            return true;
        List deltas;
        if (arrayList.size() != 0 && arrayList.size() != 1) {
            ArrayList consecutiveDeltas = new ArrayList<>();
            deltas = consecutiveDeltas;
            Object previous = arrayList.get(0);
            int lastIndex = CollectionsKt.getLastIndex(arrayList);
            int index = 0;
            while (index < lastIndex) {
                index++;
                Object current = arrayList.get(index);
                f2.n_2 currentPoint = (f2.n_2) current;
                f2.n_2 previousPoint = (f2.n_2) previous;
                // Each delta uses the positions from e().a() of both points, taking absolute
                // values per axis so back-and-forth motion adds up instead of cancelling.
                long delta = p9.e_2.d(Math.abs(Offset.d(previousPoint.e().a()) - Offset.d(currentPoint.e().a())),
                        Math.abs(Offset.e(previousPoint.e().a()) - Offset.e(currentPoint.e().a())));
                consecutiveDeltas.add(new Offset(delta));
                previous = current;
            }
        } else {
            deltas = EmptyList.q;
        }
        long total;
        // Two points give a single delta, which is the total as it stands; longer paths are added
        // up component by component with Offset.h.
        if (deltas.size() == 1) {
            total = ((Offset) CollectionsKt.first(deltas)).a;
        } else {
            if (deltas.isEmpty()) {
                throw new UnsupportedOperationException("Empty collection can't be reduced.");
            }
            Object accumulator = CollectionsKt.first(deltas);
            int lastIndex = CollectionsKt.getLastIndex(deltas);
            if (1 <= lastIndex) {
                int index = 1;
                while (true) {
                    long next = ((Offset) deltas.get(index)).a;
                    long sum = Offset.h(((Offset) accumulator).a, next);
                    accumulator = new Offset(sum);
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
            total = ((Offset) accumulator).a;
        }
        float x = Offset.d(total);
        // A tie, where vertical equals horizontal, returns false.
        return Offset.e(total) < x;
    }

    /**
     * Creates an unfinished task, hands an a9.n_2 runnable holding the task and the callable to
     * the executor, and returns the task at once. With a direct executor the runnable runs before
     * this returns.
     */
    public static ea.r_2 executeAsync(Executor executor, Callable callable) {
        Preconditions.j("Executor must not be null", executor);
        ea.r_2 task = new ea.r_2();
        executor.execute(new a9.n_2(23, task, callable, false));
        return task;
    }

    /**
     * Before enqueueing, rejects a continuation graph that would push the number of
     * content-URI-triggered workers past configuration.i. On API levels below 24 nothing is
     * checked.
     */
    public static final void checkContentUriTriggerLimit(WorkDatabase workDatabase, app.util.Configuration configuration, WorkContinuationImpl continuation) {
        int enqueuedCount = 0;
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(continuation, "continuation");
        if (Build.VERSION.SDK_INT < 24)
            return;
        ArrayList continuations = zk.m_2.h0(new WorkContinuationImpl[]{continuation});
        int newCount = 0;
        // Depth-first walk with an explicit stack: each continuation's requests are counted when
        // b.j.a() is true, and its parents are pushed so their work is counted too.
        while (!continuations.isEmpty()) {
            WorkContinuationImpl current = (WorkContinuationImpl) CollectionsKt.removeLast(continuations);
            List work = current.f;
            Intrinsics.checkNotNullExpressionValue(work, "current.work");
            int count;
            if (work.isEmpty()) {
                count = 0;
            } else {
                Iterator iterator = work.iterator();
                count = 0;
                while (iterator.hasNext()) {
                    // ++count < 0 catches int overflow and reports it through throwCountOverflow
                    // instead of letting the count wrap negative.
                    if (((WorkRequest) iterator.next()).b.j.a() && ++count < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            newCount += count;
            // The parent continuations' work is enqueued with this one, so it counts too.
            List parents = current.getParents();
            if (parents != null)
                continuations.addAll(parents);
        }
        // With no such workers being enqueued, the database is not queried.
        if (newCount == 0)
            return;
        WorkSpecDao_Impl workSpecDao = workDatabase.u();
        workSpecDao.getClass();
        RoomSQLiteQuery query = RoomSQLiteQuery.a(0, "Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)");
        WorkDatabase database = workSpecDao.a;
        database.b();
        Cursor cursor = database.n(query, null);
        // The cursor is closed and query.b() is called in finally, so both happen even when
        // reading the count throws.
        try {
            if (cursor.moveToFirst()) {
                enqueuedCount = cursor.getInt(0);
            }
        } finally {
            cursor.close();
            query.b();
        }
        int limit = configuration.i;
        // Exceeding the limit is what fails; reaching it passes. With a limit of 8 and 6 already
        // enqueued, adding 2 passes but adding 3 throws IllegalArgumentException.
        if (enqueuedCount + newCount > limit)
            throw new IllegalArgumentException(ActionCounts.n(com.google.android.material.datepicker.k.q("Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: ", limit, ";\nalready enqueued count: ", enqueuedCount, ";\ncurrent enqueue operation count: "), newCount, ".\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed."));
    }

    /**
     * Element index check: valid indices run from 0 to size - 1, so for size 3 an index of 3
     * throws IndexOutOfBoundsException, as does any index when size is 0.
     */
    public static final void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(com.google.android.material.datepicker.k.o("index: ", ", size: ", index, size));
        }
    }

    /**
     * Position check for inserting or iterating: size itself is allowed, so for size 3 the values
     * 0 through 3 pass and 4 throws.
     */
    public static final void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(com.google.android.material.datepicker.k.o("index: ", ", size: ", index, size));
        }
    }

    /**
     * Bounds are checked before order: (-1, 2, 5) throws IndexOutOfBoundsException, while (4, 2,
     * 5) passes the bounds and then throws IllegalArgumentException. Empty ranges such as (2, 2,
     * 5) pass.
     */
    public static final void checkRangeBounds(int startIndex, int endIndex, int size) {
        if (startIndex < 0 || endIndex > size) {
            throw new IndexOutOfBoundsException(com.google.android.material.datepicker.k.q("fromIndex: ", startIndex,
                    ", toIndex: ", endIndex, ", size: ").append(size).toString());
        }
        if (startIndex > endIndex) {
            throw new IllegalArgumentException(com.google.android.material.datepicker.k.o("fromIndex: ", " > toIndex: ",
                    startIndex, endIndex));
        }
    }

    /**
     * Creates the LibraryVersion eagerly and returns a component for the LibraryVersion class
     * whose factory, a ValueChangeListener, captures that one instance; builder.e is set to 1.
     */
    public static Component buildComponent(String str, String str2) {
        LibraryVersion libraryVersion = new LibraryVersion(str, str2);
        sb.a_2 builder = Component.a(LibraryVersion.class);
        builder.e = 1;
        builder.f = new ValueChangeListener(21, libraryVersion);
        return builder.b();
    }

    public static final FontFamilyResolverImpl createFontFamilyResolver(Context context) {
        AndroidFontLoader fontLoader = new AndroidFontLoader(context);
        // fontWeightAdjustment exists only from API 31, so older devices pass 0. On newer devices
        // the value may be Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED, and it is passed to the
        // interceptor as read.
        int i = Build.VERSION.SDK_INT >= 31 ? context.getResources().getConfiguration().fontWeightAdjustment : 0;
        AndroidFontResolveInterceptor interceptor = new AndroidFontResolveInterceptor(i);
        return new FontFamilyResolverImpl(fontLoader, interceptor);
    }

    /**
     * Returns a task already failed with exc through k, so listeners attached later see the
     * failure.
     */
    public static ea.r_2 failedTask(Exception exc) {
        ea.r_2 task = new ea.r_2();
        task.k(exc);
        return task;
    }

    /**
     * Returns a task already completed with obj through l; whenAllTasks uses it with null for
     * empty input.
     */
    public static ea.r_2 completedTask(Object obj) {
        ea.r_2 task = new ea.r_2();
        task.l(obj);
        return task;
    }

    /**
     * Like buildComponent, but the component declares a Context dependency, and its factory, an
     * ad.e_2, receives str and versionExtractor instead of a prebuilt value.
     */
    public static Component buildContextComponent(String str, gk.h_2 versionExtractor) {
        sb.a_2 builder = Component.a(LibraryVersion.class);
        builder.e = 1;
        builder.a(Dependency.a(Context.class));
        builder.f = new ad.e_2(str, 0, versionExtractor);
        return builder.b();
    }

    /**
     * Unwraps ContextWrapper layers recursively until it reaches an Activity. A chain ending in a
     * context that is neither, such as the application context, gives null.
     */
    public static Activity findActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            Intrinsics.checkExpressionValueIsNotNull(baseContext, "context.baseContext");
            return findActivity(baseContext);
        }
        return null;
    }

    // Last value reached when stepping from start towards end by step.
    public static final int coerceToStep(int start, int end, int step) {
        // For a positive step with start below end, end is lowered to the last value start +
        // k*step that does not pass it. For start 0, end 10, step 3 the difference is 1, giving 9.
        // For start 1, end 10 the difference is 0 and 10 stays.
        if (step > 0) {
            if (start < end) {
                int endMod = end % step;
                // Java's % keeps the dividend's sign, so negative values are shifted into
                // 0..step-1; -7 % 3 is -1, which becomes 2.
                int endPositive = endMod < 0 ? endMod + step : endMod;
                int startMod = start % step;
                int diff = (endPositive - (startMod < 0 ? startMod + step : startMod)) % step;
                end -= diff < 0 ? diff + step : diff;
            }
        } else {
            // A zero step reaches this branch and is rejected with IllegalArgumentException.
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            // For a negative step the same reasoning raises end: start 10, end 0, step -3 gives a
            // difference of 1, so end becomes 1 (10, 7, 4, 1). A range already empty in the step's
            // direction returns end unchanged.
            if (start > end) {
                int negatedStep = -step;
                int startMod = start % negatedStep;
                int startPositive = startMod < 0 ? startMod + negatedStep : startMod;
                int endMod = end % negatedStep;
                int diff = (startPositive - (endMod < 0 ? endMod + negatedStep : endMod)) % negatedStep;
                end += diff < 0 ? diff + negatedStep : diff;
            }
        }
        return end;
    }

    /**
     * Returns null when the dialog has no R.id.container view or when that view is not a
     * FrameLayout.
     */
    public static final FrameLayout findContainer(BaseBottomSheetDialog dialog) {
        View view = dialog.findViewById(R.id.container);
        return view instanceof FrameLayout ? (FrameLayout) view : null;
    }

    /**
     * Empty default; subclasses override it when they have something to reset.
     */
    public void onReset() {
    }

    /**
     * The cast to T is erased at run time, so any Throwable, checked or not, is thrown as is. The
     * RuntimeException return type lets callers write "throw sneakyThrow(x)", which tells Java
     * that the branch ends there; the method itself never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * One Function1 whose behaviour is fixed by caseIndex. Cases 0 and 1 rebuild a sheet's draggable
 * anchors from a new screen size and pick a target that the new anchors can still serve. If the
 * anchors changed, they install them and then either move to that target under the lock's mutex
 * or, when the mutex is held, record the target. Case 2 scales a size and stores it only when it
 * differs, case 3 builds a slider state, and the default case advances a playback state. holder is
 * cast per case, so caseIndex and the holder's type must match.
 */
package app.ui.content;

import androidx.datastore.preferences.protobuf.UnmatchedBranchException;
import animation.SizeState;
import app.compose.support.SwitchLambda;
import app.ui.effects.AnchorCollector;
import app.ui.effects.AnimationLock;
import app.ui.effects.BottomSheetState;
import app.ui.effects.BottomSheetValue;
import app.ui.effects.SearchTextWatcher;
import app.util2.AppHelpers;
import controls.SliderState;
import geometry.Geometry;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import locks.Mutex;
import runtime.Config;
import unit.PackedSize;

public final class SheetStateUpdater extends Lambda implements Function1 {
    /**
     * 0 and 1 update anchors for two sheet-state types, 2 scales a size, 3 creates a slider, and
     * any other value advances playback.
     */
    public final int caseIndex;
    /**
     * Given to the anchor builder in cases 0 and 1, multiplied into both axes in case 2, passed to
     * the slider in case 3 and to advance in the default case.
     */
    public final float scale;
    /**
     * Its runtime type must be SheetState, BottomSheetState, Config, Function0 or SizeState to
     * match caseIndex; a mismatch throws ClassCastException in invoke.
     */
    public final Object holder;

    public SheetStateUpdater(float scale, Object holder, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.scale = scale;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.caseIndex) {
            case 0:
                long packedScreenSize = ((PackedSize) object).packedValue;
                SheetState bottomSheetState = (SheetState) this.holder;
                // The builder gets the scale, the packed size and the state, fills anchorsBuilder
                // when invoked, and its map is then wrapped so it can be compared with the
                // installed anchors.
                DraggableAnchorsBuilder builder =
                        new DraggableAnchorsBuilder(
                                this.scale, packedScreenSize, bottomSheetState, 0);
                DraggableAnchorsBuilder2 anchorsBuilder = new DraggableAnchorsBuilder2();
                builder.invoke(anchorsBuilder);
                Map anchors = anchorsBuilder.anchors;
                AnchorMap newAnchors = new AnchorMap(anchors);
                // The target value is read rather than the current value, so a sheet already
                // moving is redirected according to where it is heading.
                SheetValue currentTarget =
                        (SheetValue) bottomSheetState.draggableState.targetValueState.getValue();
                SheetValue targetOff;
                switch (currentTarget) {
                    case Hidden:
                        targetOff = SheetValue.Hidden;
                        break;
                    case Expanded:
                    case PartiallyExpanded:
                        // Both non-hidden targets prefer PartiallyExpanded. For example, Expanded
                        // with anchors Hidden, PartiallyExpanded and Expanded becomes
                        // PartiallyExpanded; with only Hidden and Expanded it becomes Expanded;
                        // with just Hidden it falls back to Hidden.
                        targetOff =
                                anchors.containsKey(SheetValue.PartiallyExpanded)
                                        ? SheetValue.PartiallyExpanded
                                        : (anchors.containsKey(SheetValue.Expanded)
                                                ? SheetValue.Expanded
                                                : SheetValue.Hidden);
                        break;
                    default:
                        // Reached only for a value not listed above, and the three current
                        // SheetValue constants are all listed.
                        throw new UnmatchedBranchException(0, 0);
                }
                SheetStateHolder bsh = bottomSheetState.draggableState;
                // Equal anchors mean there is nothing to do, so repeated calls with the same size
                // leave the sheet and any running drag untouched.
                if (!Intrinsics.areEqual(bsh.getAnchors(), newAnchors)) {
                    bsh.anchorsState.setValue(newAnchors);
                    SwitchLambda action = new SwitchLambda(bsh, 4, targetOff);
                    // Snap right away unless a drag holds the lock; then only record the target.
                    Mutex mutex = ((SheetAnimationLock) bsh.lock).mutex;
                    // tryLock returns at once instead of suspending, so this works from a plain
                    // callback, and it fails while another holder owns the mutex.
                    boolean locked = mutex.tryLock(null);
                    if (locked) {
                        try {
                            action.invoke();
                        } finally {
                            mutex.unlock(null);
                        }
                    }
                    if (!locked) {
                        // Reached only when the lock was busy; the anchors were already replaced
                        // above, and only the target is stored here.
                        bsh.setDragTarget(targetOff);
                    }
                }
                return Unit.INSTANCE;

            case 1:
                long packedScreenSize2 = ((PackedSize) object).packedValue;
                BottomSheetState bottomSheetState2 =
                        (BottomSheetState) this.holder;
                DraggableAnchorsBuilder builder2 =
                        new DraggableAnchorsBuilder(
                                this.scale, packedScreenSize2, bottomSheetState2, 1);
                // Follows the same steps as case 0 for a BottomSheetState, with anchors gathered
                // by AnchorCollector and wrapped in SearchTextWatcher for comparison.
                AnchorCollector collector2 = new AnchorCollector();
                builder2.invoke(collector2);
                Map anchors2 = collector2.anchors;
                SearchTextWatcher newAnchors2 =
                        new SearchTextWatcher(anchors2);
                // Ordinal 0 keeps Hidden, ordinals 1 and 2 use the PartiallyExpanded, Expanded,
                // Hidden fallback chain, and any other ordinal throws.
                int ordinal2 = ((BottomSheetValue) bottomSheetState2.anchoredDraggableState.targetValueState.getValue()).ordinal();
                BottomSheetValue targetOff2;
                switch (ordinal2) {
                    case 0:
                        targetOff2 = BottomSheetValue.Hidden;
                        break;
                    case 1:
                    case 2:
                        targetOff2 =
                                anchors2.containsKey(BottomSheetValue.PartiallyExpanded)
                                        ? BottomSheetValue.PartiallyExpanded
                                        : (anchors2.containsKey(BottomSheetValue.Expanded)
                                                ? BottomSheetValue.Expanded
                                                : BottomSheetValue.Hidden);
                        break;
                    default:
                        throw new UnmatchedBranchException(0, 0);
                }
                SheetStateHolder bsh2 = bottomSheetState2.anchoredDraggableState;
                if (!Intrinsics.areEqual(bsh2.getDraggableAnchors(), newAnchors2)) {
                    bsh2.anchorsState.setValue(newAnchors2);
                    SwitchLambda action2 = new SwitchLambda(bsh2, 27, targetOff2);
                    // This state's lock is an AnimationLock rather than a SheetAnimationLock, but
                    // the lock-or-record steps match case 0.
                    Mutex mutex2 = ((AnimationLock) bsh2.lock).mutex;
                    boolean locked2 = mutex2.tryLock(null);
                    if (locked2) {
                        try {
                            action2.invoke();
                        } finally {
                            mutex2.unlock(null);
                        }
                    }
                    if (!locked2) {
                        bsh2.setDragTarget(targetOff2);
                    }
                }
                return Unit.INSTANCE;

            case 2:
                long linkPreviewSize = ((Geometry) object).packedValue;
                // Both dimensions are multiplied by scale, e.g. a 200 by 100 size with scale 1.5
                // becomes 300 by 150.
                float x_s = Geometry.width(linkPreviewSize);
                float effectiveX = x_s * this.scale;
                float y_s = Geometry.height(linkPreviewSize);
                float effectiveY = y_s * this.scale;
                Config action3 = (Config) this.holder;
                // The size is written only when either dimension differs, so an equal result never
                // triggers a write.
                if (Geometry.width(((Geometry) action3.getValue()).packedValue) != effectiveX
                        || Geometry.height(((Geometry) action3.getValue()).packedValue) != effectiveY) {
                    // The two floats are packed into one long, so the size is stored as a single
                    // Geometry value.
                    long effectiveSize = AppHelpers.packFloats(effectiveX, effectiveY);
                    action3.setValue(new Geometry(effectiveSize));
                }
                return Unit.INSTANCE;

            case 3:
                boolean enabled = ((Boolean) object).booleanValue();
                // Builds a new SliderState on every call from the boolean argument, the scale and
                // the Function0 held in holder.
                return new SliderState(
                        enabled, this.scale, (Function0) this.holder);

            default:
                // Any Number is accepted and read as a long, e.g. an Integer 40 becomes 40L before
                // it is passed with scale to advance.
                long percent = ((Number) object).longValue();
                SizeState playbackState = (SizeState) this.holder;
                // Once the playback state reports finished, further calls change nothing.
                if (!playbackState.isFinished()) {
                    playbackState.advance(this.scale, percent);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Same as the first constructor with scale and holder swapped; the caseIndex argument still
     * selects the branch.
     */
    public SheetStateUpdater(Object holder, float scale, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.holder = holder;
        this.scale = scale;
    }
}

/*
 * Compose indication whose drawn color follows a ColorsPair. Each composition remembers a color
 * state seeded with the released color and resets it to that color when neither pressJob nor
 * releaseJob is active. It runs StateCollector over the interaction source in a LaunchedEffect and
 * returns a PressColorDrawer that reads the same color state. The two job fields are shared with
 * the coroutines that handle interactions, which cancel, replace and clear them between
 * compositions.
 */
package app.animation;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.IndicationInstance;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import design.ColorValues;

public final class PressIndication extends IndicationBase {
    /**
     * Running animations, or null; read here on each composition and written by the interaction
     * handlers.
     */
    public Job pressJob;
    public Job releaseJob;
    /**
     * The colors are read from this state on each use, so new colors reach the indication without
     * recreating it.
     */
    public final State<ColorsPair> colorsState;
    public final long fadeDurationMs;

    public PressIndication(long color, boolean enabled, State colorsState, long fadeDurationMs) {
        super(color, enabled);
        this.colorsState = colorsState;
        this.fadeDurationMs = fadeDurationMs;
    }

    /** The fade duration in milliseconds, under the name the Kotlin animators read. */
    public final long getFadeDuration() {
        return this.fadeDurationMs;
    }

    @Override
    public final IndicationInstance rememberUpdatedInstance(InteractionSource interactionSource, Composer composer, int changed0) {
        Intrinsics.checkNotNullParameter(interactionSource, "interactionSource");
        composer.startReplaceableGroup(-281677684);
        composer.startReplaceableGroup(1673009254);
        Object slot = composer.rememberedValue();
        Object equalityPolicy = Composer.Companion.getEmpty();
        if (slot == equalityPolicy) {
            // Structural equality means that writing the same color again does not invalidate
            // readers.
            slot = SnapshotStateKt.mutableStateOf(ColorValues.box(((ColorsPair) this.colorsState.getValue()).releasedColor), SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(slot);
        }
        MutableState config = (MutableState) slot;
        composer.endReplaceableGroup();
        // Only reset to the released color while no animation is running.
        Job coroutineJob = this.releaseJob;
        // A job that is not active counts as idle, the same as a null field.
        if (coroutineJob == null || !coroutineJob.isActive()) {
            Job coroutineJob2 = this.pressJob;
            if (coroutineJob2 == null || !coroutineJob2.isActive()) {
                config.setValue(ColorValues.box(((ColorsPair) this.colorsState.getValue()).releasedColor));
            }
        }
        composer.startReplaceableGroup(1673017502);
        // Rebuilt when any of the three keys changes, so the collector never holds a stale color
        // state.
        boolean changed = composer.changed(interactionSource) | composer.changed(this) | composer.changed(config);
        Object nextSlot = composer.rememberedValue();
        if (changed || nextSlot == equalityPolicy) {
            nextSlot = new StateCollector(interactionSource, this, config);
            composer.updateRememberedValue(nextSlot);
        }
        composer.endReplaceableGroup();
        // Keyed only on the interaction source, so the effect restarts when the source changes but
        // not when only this indication or the color state changes.
        EffectsKt.LaunchedEffect(interactionSource, (Function2) nextSlot, composer, 0);
        composer.startReplaceableGroup(1673045168);
        boolean changed2 = composer.changed(interactionSource) | composer.changed(this) | composer.changed(config);
        Object nextSlot2 = composer.rememberedValue();
        // The drawer is keyed on the interaction source, this indication and the color state.
        if (changed2 || nextSlot2 == equalityPolicy) {
            nextSlot2 = new PressColorDrawer(this, config);
            composer.updateRememberedValue(nextSlot2);
        }
        PressColorDrawer pressColorDrawer = (PressColorDrawer) nextSlot2;
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        return pressColorDrawer;
    }
}

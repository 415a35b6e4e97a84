/*
 * Compose indication whose drawn color follows a ColorsSet, using the selected or plain pair
 * according to enabledState. Each composition creates or reuses a coroutine scope and a color
 * state. It resets that state to the released color when neither pressJob nor releaseJob is
 * active, and may restart an animation in pressJob. It then starts HandlerLauncher over the
 * interaction source and returns a PressColorDrawer that reads the same color state. pressJob and
 * releaseJob are shared with the coroutine bodies that handle interactions, which cancel, replace
 * and clear them.
 */
package app.animation;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicInteger;

import r0.h2_2;
import r0.n0_2;
import r0.r0_2;
import r0.x_2;


import app.sync5.y0_2;

public final class AnimatedPressIndication extends IndicationBase {
    /**
     * Jobs for the running animations; null or inactive both count as idle, and both are checked
     * on each composition to decide whether the color is reset.
     */
    public Job pressJob;
    public Job releaseJob;
    public final h2_2 colorsState;
    public final h2_2 enabledState;
    public final long fadeDurationMs;
    /**
     * The enabledState value seen at the end of the previous composition, kept so that a change
     * since then can be detected.
     */
    public boolean lastEnabled;
    /**
     * Compared against 2 while an animation is active: below 2 the animation in pressJob is
     * restarted, otherwise the released color is shown at once.
     */
    public final AtomicInteger pressCount;

    public AnimatedPressIndication(long color, boolean enabled, r0_2 colorsState, r0_2 enabledState, long fadeDurationMs) {
        super(color, enabled);
        this.colorsState = colorsState;
        this.enabledState = enabledState;
        this.fadeDurationMs = fadeDurationMs;
        // enabledState must hold a non-null Boolean here, or the unboxing throws.
        this.lastEnabled = (Boolean) enabledState.getValue();
        this.pressCount = new AtomicInteger(0);
    }

    @Override
    public final y0_2 a(c0.l_2 interactionSource, r0.o_2 composer) {
        Intrinsics.checkNotNullParameter(interactionSource, "interactionSource");
        composer.Z(-470191078);
        composer.Z(773894976);
        composer.Z(-492369756);
        Object slot = composer.P();
        n0_2 equalityPolicy = r0.k.a;
        if (slot == equalityPolicy) {
            slot = new x_2(r0.p_2.A(composer));
            composer.k0(slot);
        }
        composer.t(false);
        CoroutineScope coroutineScope = ((x_2) slot).q;
        composer.t(false);
        composer.Z(-1000688959);
        composer.Z(-1000692062);
        Object slot2 = composer.P();
        if (slot2 == equalityPolicy) {
            ColorsSet colorsSet = (ColorsSet) this.colorsState.getValue();
            // The color state starts at the released color: selectedReleasedColor when
            // enabledState holds true, else releasedColor.
            long color = ((Boolean) this.enabledState.getValue()).booleanValue() ? colorsSet.selectedReleasedColor : colorsSet.releasedColor;
            slot2 = r0.p_2.N(new k1.q_2(color), n0_2.G);
            composer.k0(slot2);
        }
        r0_2 config = (r0_2) slot2;
        composer.t(false);
        composer.Z(-1000688592);
        Job coroutineJob = this.releaseJob;
        Job coroutineJob2 = this.pressJob;
        if ((coroutineJob == null || !coroutineJob.isActive()) && (coroutineJob2 == null || !coroutineJob2.isActive())) {
            // Nothing is animating: show the released color directly.
            ColorsSet colorsSet = (ColorsSet) this.colorsState.getValue();
            long color = ((Boolean) this.enabledState.getValue()).booleanValue() ? colorsSet.selectedReleasedColor : colorsSet.releasedColor;
            config.setValue(new k1.q_2(color));
        } else if (this.lastEnabled == ((Boolean) this.enabledState.getValue()).booleanValue()) {
            // Reached only while a job is active and enabledState still matches lastEnabled; when
            // it differs neither branch runs and the color keeps its current value for this pass.
            if (this.pressCount.get() < 2) {
                Job coroutineJob3 = this.pressJob;
                if (coroutineJob3 != null) {
                    // Cancelled before the relaunch, so the old and new ValueSequenceAnimator
                    // never both run from this field.
                    coroutineJob3.cancel(null);
                }
                composer.Z(1733899013);
                boolean changed = composer.g(config) | composer.g(this);
                Object nextSlot = composer.P();
                // Rebuilt when the color state or this indication changes, so the launched body
                // never holds a stale state.
                if (changed || nextSlot == equalityPolicy) {
                    nextSlot = new ValueSequenceAnimator(null, this, config);
                    composer.k0(nextSlot);
                }
                composer.t(false);
                this.pressJob = BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) nextSlot);
            } else {
                ColorsSet colorsSet = (ColorsSet) this.colorsState.getValue();
                long color = ((Boolean) this.enabledState.getValue()).booleanValue() ? colorsSet.selectedReleasedColor : colorsSet.releasedColor;
                config.setValue(new k1.q_2(color));
            }
        }
        composer.t(false);
        composer.t(false);
        composer.Z(-1000667532);
        boolean changed3 = composer.g(interactionSource) | composer.g(this) | composer.g(config);
        Object nextSlot3 = composer.P();
        if (changed3 || nextSlot3 == equalityPolicy) {
            nextSlot3 = new HandlerLauncher(interactionSource, this, config);
            composer.k0(nextSlot3);
        }
        composer.t(false);
        r0.p_2.f(interactionSource, (Function2) nextSlot3, composer);
        // Recorded after the handler is set up, so the next composition compares against this
        // pass's value.
        this.lastEnabled = (Boolean) this.enabledState.getValue();
        composer.Z(-1000633448);
        boolean changed4 = composer.g(interactionSource) | composer.g(this) | composer.g(config);
        Object nextSlot4 = composer.P();
        if (changed4 || nextSlot4 == equalityPolicy) {
            nextSlot4 = new PressColorDrawer(this, config);
            composer.k0(nextSlot4);
        }
        PressColorDrawer pressColorDrawer = (PressColorDrawer) nextSlot4;
        composer.t(false);
        composer.t(false);
        return pressColorDrawer;
    }
}

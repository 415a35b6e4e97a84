package app.animation;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;

import r0.h2_2;
import r0.n0_2;
import r0.r0_2;


import app.sync5.y0_2;

/**
 * Color source is a ColorsPair state. pressJob and releaseJob each hold at most one coroutine that
 * writes the drawn color.
 */
public final class PressIndication extends IndicationBase {
    public Job pressJob;
    public Job releaseJob;
    public final h2_2 colorsState;
    public final long fadeDurationMs;

    public PressIndication(long color, boolean enabled, r0_2 colorsState, long fadeDurationMs) {
        super(color, enabled);
        this.colorsState = colorsState;
        this.fadeDurationMs = fadeDurationMs;
    }

    @Override
    public final y0_2 a(c0.l_2 interactionSource, r0.o_2 composer) {
        Intrinsics.checkNotNullParameter(interactionSource, "interactionSource");
        composer.Z(-281677684);
        composer.Z(1673009254);
        // The color state is created once per slot, starting at the released color, and is reused
        // on recomposition.
        Object slot = composer.P();
        n0_2 equalityPolicy = r0.k.a;
        if (slot == equalityPolicy) {
            slot = r0.p_2.N(new k1.q_2(((ColorsPair) this.colorsState.getValue()).releasedColor), n0_2.G);
            composer.k0(slot);
        }
        r0_2 config = (r0_2) slot;
        composer.t(false);
        // Only reset to the released color while no animation is running.
        Job coroutineJob = this.releaseJob;
        // A job whose b() is false counts as idle, the same as a null field.
        if (coroutineJob == null || !coroutineJob.isActive()) {
            Job coroutineJob2 = this.pressJob;
            if (coroutineJob2 == null || !coroutineJob2.isActive()) {
                config.setValue(new k1.q_2(((ColorsPair) this.colorsState.getValue()).releasedColor));
            }
        }
        composer.Z(1673017502);
        boolean changed = composer.g(interactionSource) | composer.g(this) | composer.g(config);
        Object nextSlot = composer.P();
        // The collector is rebuilt when the source, this indication or the color state changes, so
        // it never keeps writing to a replaced state.
        if (changed || nextSlot == equalityPolicy) {
            nextSlot = new StateCollector(interactionSource, this, config, null);
            composer.k0(nextSlot);
        }
        composer.t(false);
        r0.p_2.f(interactionSource, (Function2) nextSlot, composer);
        composer.Z(1673045168);
        boolean changed2 = composer.g(interactionSource);
        Object nextSlot2 = composer.P();
        // The drawer is keyed only on the interaction source.
        if (changed2 || nextSlot2 == equalityPolicy) {
            nextSlot2 = new PressColorDrawer(this, config);
            composer.k0(nextSlot2);
        }
        PressColorDrawer pressColorDrawer = (PressColorDrawer) nextSlot2;
        composer.t(false);
        composer.t(false);
        return pressColorDrawer;
    }
}

package app.animation;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import k1.c0_2;

import r0.r0_2;


/**
 * Coroutine body run once for each c0.k value collected from the interaction source. It handles
 * c0.m_2, c0.n_2 and c0.o_2, and ignores any other type.
 */
public final class PressStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final PressIndication indication;
    public final r0_2 pressedState;
    public final CoroutineScope scope;

    public PressStateCollector(PressIndication pressIndication, r0_2 pressedState, CoroutineScope coroutineScope, Continuation continuation) {
        super(2, continuation);
        this.indication = pressIndication;
        this.pressedState = pressedState;
        this.scope = coroutineScope;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PressStateCollector pressStateCollector = new PressStateCollector(this.indication, this.pressedState, this.scope, continuation);
        // create runs once per emitted value, and the interaction is kept here for invokeSuspend
        // to read.
        pressStateCollector.result = obj;
        return pressStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PressStateCollector pressStateCollector = (PressStateCollector) create((c0.k) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        pressStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        c0.k interaction = (c0.k) this.result;
        // Both jobs are cancelled and cleared before the color is written, so no running animation
        // can overwrite the value set here.
        if (interaction instanceof c0.m_2) {
            Job coroutineJob = this.indication.pressJob;
            if (coroutineJob != null) {
                coroutineJob.cancel(null);
            }
            this.indication.pressJob = null;
            Job coroutineJob2 = this.indication.releaseJob;
            if (coroutineJob2 != null) {
                coroutineJob2.cancel(null);
            }
            this.indication.releaseJob = null;
            ColorsPair colorsPair = (ColorsPair) this.indication.colorsState.getValue();
            // The color is derived from the current ColorsPair each time, so a changed pair takes
            // effect on the next interaction.
            long color = c0_2.b(p3.a_2.b(c0_2.x(colorsPair.releasedColor), 0.0F, c0_2.x(colorsPair.pressedColor)));
            this.pressedState.setValue(new k1.q_2(color));
        } else if (interaction instanceof c0.n_2) {
            Job coroutineJob3 = this.indication.releaseJob;
            if (coroutineJob3 != null) {
                coroutineJob3.cancel(null);
            }
            this.indication.releaseJob = null;
            // Only the old releaseJob is cancelled, so pressJob keeps running alongside the new
            // DelayedColorUpdate.
            this.indication.releaseJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedColorUpdate(null, this.indication, this.pressedState));
        } else if (interaction instanceof c0.o_2) {
            // Both jobs are cancelled but only pressJob is replaced, so releaseJob can still hold
            // a cancelled job until another branch clears it.
            Job coroutineJob4 = this.indication.pressJob;
            if (coroutineJob4 != null) {
                coroutineJob4.cancel(null);
            }
            Job coroutineJob5 = this.indication.releaseJob;
            if (coroutineJob5 != null) {
                coroutineJob5.cancel(null);
            }
            this.indication.pressJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AlphaSequenceAnimator(null, this.indication, this.pressedState));
        }
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body run for one interaction of AnimatedPressIndication. It switches on the
 * interaction's type, cancelling and replacing the indication's pressJob and releaseJob and
 * setting the shared color state. Each new job is launched in the given scope, and an interaction
 * of any other type changes nothing.
 */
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
import r0.r0_2;


public final class IndicationStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The interaction handed to create, read back by invokeSuspend.
     */
    public Object result;
    public final AnimatedPressIndication indication;
    public final r0_2 colorState;
    public final CoroutineScope scope;

    public IndicationStateCollector(AnimatedPressIndication animatedPressIndication, r0_2 colorState, CoroutineScope coroutineScope, Continuation continuation) {
        super(2, continuation);
        this.indication = animatedPressIndication;
        this.colorState = colorState;
        this.scope = coroutineScope;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        IndicationStateCollector indicationStateCollector = new IndicationStateCollector(indication, colorState, scope, continuation);
        indicationStateCollector.result = obj;
        return indicationStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a c0.k or the cast throws; a new instance runs straight away
        // and always returns Unit.
        IndicationStateCollector indicationStateCollector = (IndicationStateCollector) create((c0.k) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        indicationStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        c0.k interaction = (c0.k) this.result;
        boolean z = interaction instanceof c0.m_2;
        r0_2 config = this.colorState;
        AnimatedPressIndication animatedPressIndication = indication;
        // For c0.m_2 both jobs are cancelled and cleared, then the color is set to resolveColor at
        // 0, the released color of the pair chosen by enabledState.
        if (z) {
            Job coroutineJob = animatedPressIndication.pressJob;
            if (coroutineJob != null) {
                coroutineJob.cancel(null);
            }
            animatedPressIndication.pressJob = null;
            Job coroutineJob2 = animatedPressIndication.releaseJob;
            if (coroutineJob2 != null) {
                coroutineJob2.cancel(null);
            }
            animatedPressIndication.releaseJob = null;
            config.setValue(new k1.q_2(((ColorsSet) animatedPressIndication.colorsState.getValue()).resolveColor(0.0F, (Boolean) animatedPressIndication.enabledState.getValue())));
        } else if (interaction instanceof c0.n_2) {
            // For c0.n_2 only releaseJob is replaced, with a ColorResetCollector; pressJob is not
            // touched.
            Job coroutineJob3 = animatedPressIndication.releaseJob;
            if (coroutineJob3 != null) {
                coroutineJob3.cancel(null);
            }
            animatedPressIndication.releaseJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ColorResetCollector(null, animatedPressIndication, config));
        } else if (interaction instanceof c0.o_2) {
            // For c0.o_2 both jobs are cancelled before the new ProgressAnimator is stored in
            // pressJob; releaseJob keeps the cancelled job rather than null.
            Job coroutineJob4 = animatedPressIndication.pressJob;
            if (coroutineJob4 != null) {
                coroutineJob4.cancel(null);
            }
            Job coroutineJob5 = animatedPressIndication.releaseJob;
            if (coroutineJob5 != null) {
                coroutineJob5.cancel(null);
            }
            animatedPressIndication.pressJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProgressAnimator(null, animatedPressIndication, config));
        }
        return Unit.INSTANCE;
    }
}

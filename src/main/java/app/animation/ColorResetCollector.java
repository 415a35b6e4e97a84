/*
 * Coroutine body that sets the color state to the fully pressed color of the current ColorsSet and
 * then clears the indication's releaseJob, so the release path counts as idle.
 */
package app.animation;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import r0.r0_2;


public final class ColorResetCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final r0_2 colorState;
    public final AnimatedPressIndication indication;

    public ColorResetCollector(Continuation continuation, AnimatedPressIndication animatedPressIndication, r0_2 colorState) {
        super(2, continuation);
        this.colorState = colorState;
        this.indication = animatedPressIndication;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ColorResetCollector(continuation, indication, colorState);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for each call and runs it at once; because invokeSuspend never
        // suspends, the result is always Unit.
        ColorResetCollector colorResetCollector = (ColorResetCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        colorResetCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AnimatedPressIndication animatedPressIndication = indication;
        // A fraction of 1.0 gives the pressed end of the blend: selectedPressedColor when
        // enabledState holds true, else pressedColor.
        long color = ((ColorsSet) animatedPressIndication.colorsState.getValue()).resolveColor(1.0F, (Boolean) animatedPressIndication.enabledState.getValue());
        colorState.setValue(new k1.q_2(color));
        // Cleared so AnimatedPressIndication treats the release path as idle on its next
        // composition.
        animatedPressIndication.releaseJob = null;
        return Unit.INSTANCE;
    }
}

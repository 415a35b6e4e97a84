/*
 * Handles one press interaction for PressIndication by cancelling and replacing its pressJob and
 * releaseJob and by writing the shared color state. A cancel snaps back to the released color at
 * once, while a press or a release hands the color over to a coroutine launched in the given
 * scope.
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
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.ColorKt;
import androidx.core.graphics.ColorUtils;

import design.ColorValues;


/**
 * Coroutine body run once for each Interaction collected from the interaction source. It handles
 * PressInteraction's Cancel, Press and Release, and ignores any other type.
 */
public final class PressStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The Interaction passed to create, read back when the body runs.
     */
    public Object result;
    public final PressIndication indication;
    /**
     * Holds a boxed color value, which this body writes on a cancel.
     */
    public final MutableState pressedState;
    public final CoroutineScope scope;

    public PressStateCollector(PressIndication pressIndication, MutableState pressedState, CoroutineScope coroutineScope, Continuation continuation) {
        super(2, continuation);
        this.indication = pressIndication;
        this.pressedState = pressedState;
        this.scope = coroutineScope;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PressStateCollector pressStateCollector = new PressStateCollector(this.indication, this.pressedState, this.scope, continuation);
        pressStateCollector.result = obj;
        return pressStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an Interaction or the cast throws; a new instance is made for
        // each interaction and, because invokeSuspend never suspends, it finishes before invoke
        // returns Unit.
        PressStateCollector pressStateCollector = (PressStateCollector) create((Interaction) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        pressStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Interaction interaction = (Interaction) this.result;
        if (interaction instanceof PressInteraction.Cancel) {
            Job coroutineJob = this.indication.pressJob;
            if (coroutineJob != null) {
                coroutineJob.cancel(null);
            }
            // Both fields are nulled after cancelling, so PressIndication sees both jobs idle and
            // resets to the released color on its next composition.
            this.indication.pressJob = null;
            Job coroutineJob2 = this.indication.releaseJob;
            if (coroutineJob2 != null) {
                coroutineJob2.cancel(null);
            }
            this.indication.releaseJob = null;
            ColorsPair colorsPair = (ColorsPair) this.indication.colorsState.getValue();
            // Blending at ratio 0 yields the first color, so this is exactly releasedColor.
            long color = ColorKt.Color(ColorUtils.blendARGB(ColorValues.toArgb(colorsPair.releasedColor), ColorValues.toArgb(colorsPair.pressedColor), 0.0F));
            this.pressedState.setValue(ColorValues.box(color));
        } else if (interaction instanceof PressInteraction.Press) {
            Job coroutineJob3 = this.indication.releaseJob;
            if (coroutineJob3 != null) {
                coroutineJob3.cancel(null);
            }
            this.indication.releaseJob = null;
            // On a press the new DelayedColorUpdate is stored in releaseJob, not pressJob, and any
            // running pressJob is left to continue.
            this.indication.releaseJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedColorUpdate(this.indication, this.pressedState));
        } else if (interaction instanceof PressInteraction.Release) {
            Job coroutineJob4 = this.indication.pressJob;
            if (coroutineJob4 != null) {
                coroutineJob4.cancel(null);
            }
            // releaseJob is cancelled but not cleared, and the new AlphaSequenceAnimator replaces
            // pressJob, so no job started before this release keeps running from these fields.
            Job coroutineJob5 = this.indication.releaseJob;
            if (coroutineJob5 != null) {
                coroutineJob5.cancel(null);
            }
            this.indication.pressJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AlphaSequenceAnimator(this.indication, this.pressedState));
        }
        return Unit.INSTANCE;
    }
}

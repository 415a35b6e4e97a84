/*
 * Receives each text layout result and starts a ScrollFitCoroutine for it on the captured scope.
 * That coroutine gets the scroll state, the offset and the three mutable states fixed at
 * construction. invoke returns as soon as the coroutine is launched, and the work happens later.
 * Several layouts in a row each start their own coroutine, and nothing here cancels an earlier
 * one.
 */
package app.textfield.autosuggest;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.TextLayoutResult;

import androidx.compose.runtime.MutableState;


import androidx.compose.foundation.ScrollState;

public final class LaunchEffectLambda extends Lambda implements Function1 {

    public final CoroutineScope scope;

    public final ScrollState scrollState;

    public final int offset;

    public final MutableState firstState;

    public final MutableState secondState;

    public final MutableState thirdState;

    public LaunchEffectLambda(CoroutineScope scope, ScrollState scrollState, int offset, MutableState firstState, MutableState secondState, MutableState thirdState) {
        super(1);
        this.scope = scope;
        this.scrollState = scrollState;
        this.offset = offset;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    // Handles each new text layout in a coroutine launched on the scope
    @Override
    public final Object invoke(Object obj) {
        TextLayoutResult it = (TextLayoutResult) obj;
        // A null layout fails here, before any coroutine is created.
        Intrinsics.checkNotNullParameter(it, "it");
        ScrollFitCoroutine coroutine = new ScrollFitCoroutine(this.scrollState, it, this.offset, this.firstState, this.secondState, this.thirdState, null);
        // An empty context keeps the scope's own context unchanged. DEFAULT start schedules the
        // coroutine for dispatch right away rather than lazily.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
        return Unit.INSTANCE;
    }
}

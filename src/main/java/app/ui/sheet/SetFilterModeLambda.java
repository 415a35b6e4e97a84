/*
 * A no-argument callback that writes one mode constant into modeState and then calls
 * AppUtilsKt.launchPageAnimation with the held pager state, the scope and 1. kind picks the
 * constant: 0–2 give FilterKind CATEGORY, SUBCATEGORY and HASHTAG; 3–4 give SelectionLevel
 * CATEGORY and SUBCATEGORY; 5–7 give SelectionType CATEGORY, SUBCATEGORY and HASHTAG; any other
 * value gives SelectionType.TOTE_NUMBER.
 */
package app.ui.sheet;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.core2.AppUtilsKt;

import app.ui.screen.SelectionLevel;

import app.sync.workers.SelectionType;

import androidx.compose.runtime.MutableState;


public final class SetFilterModeLambda extends Lambda implements Function0 {
    public final CoroutineScope scope;
    public final PagerState sheetState;
    /**
     * Untyped holder, so the enum type written depends on kind. A reader must expect the type that
     * matches the kinds it created callbacks with.
     */
    public final MutableState modeState;
    /**
     * Negative values and values above 7 fall to the default branch rather than failing.
     */
    public final int kind;

    public SetFilterModeLambda(MutableState modeState, PagerState sheetState, CoroutineScope scope, int kind) {
        super(0);
        this.kind = kind;
        this.modeState = modeState;
        this.sheetState = sheetState;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        // The switch only chooses the value; the animation call is the same in all nine branches
        // and always follows the write.
        switch(this.kind){
            case 0:{
                modeState.setValue(FilterKind.CATEGORY);
                AppUtilsKt.launchPageAnimation(this.sheetState, this.scope, 1);
                return Unit.INSTANCE;
            }
            
            case 1: {
                modeState.setValue(FilterKind.SUBCATEGORY);
                AppUtilsKt.launchPageAnimation(this.sheetState, this.scope, 1);
                return Unit.INSTANCE;
            }

            case 2: {
                modeState.setValue(FilterKind.HASHTAG);
                AppUtilsKt.launchPageAnimation(this.sheetState, this.scope, 1);
                return Unit.INSTANCE;
            }
            
            case 3:{
                modeState.setValue(SelectionLevel.CATEGORY);
                AppUtilsKt.launchPageAnimation(this.sheetState, this.scope, 1);
                return Unit.INSTANCE;
            }

            case 4: {
                modeState.setValue(SelectionLevel.SUBCATEGORY);
                AppUtilsKt.launchPageAnimation(this.sheetState, this.scope, 1);
                return Unit.INSTANCE;
            }

            case 5: {
                modeState.setValue(SelectionType.CATEGORY);
                AppUtilsKt.launchPageAnimation(this.sheetState, this.scope, 1);
                return Unit.INSTANCE;
            }

            case 6: {
                modeState.setValue(SelectionType.SUBCATEGORY);
                AppUtilsKt.launchPageAnimation(this.sheetState, this.scope, 1);
                return Unit.INSTANCE;
            }

            case 7: {
                modeState.setValue(SelectionType.HASHTAG);
                AppUtilsKt.launchPageAnimation(this.sheetState, this.scope, 1);
                return Unit.INSTANCE;
            }

            default: {
                modeState.setValue(SelectionType.TOTE_NUMBER);
                AppUtilsKt.launchPageAnimation(this.sheetState, this.scope, 1);
                return Unit.INSTANCE;
            }
        }
    }
}

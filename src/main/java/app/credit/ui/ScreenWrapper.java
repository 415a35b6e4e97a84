/*
 * Stores a composable call's arguments so that it can be invoked again later as a two-argument
 * lambda taking the composer and an unused integer. Kind 0 replays a call taking two view models
 * and four configs. Kind 1 replays `ScaffoldLayout.ScaffoldContent`, and any other kind replays a
 * call with a measure state, modifier and offset provider. Each branch casts the six stored
 * objects to the types its target expects.
 */
package app.credit.ui;


import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import functions.ComposableModifierFn;


import app.inventory4.InventoryFilterViewModel2;
import app.inventory4.ItemListViewModel;

import layout.ContentPadding;

import material.ScaffoldLayout;
import material.ScaffoldState;

import measure.MeasureState;

import modifier.Modifier;
import modifier.OffsetProvider;

import runtime.Composer;
import runtime.ComposerHelper;
import runtime.Config;

public final class ScreenWrapper extends Lambda implements Function2 {
    /**
     * Any value other than 0 or 1 falls through to the third branch.
     */
    public final int kind;
    public final Object content;
    public final Object modifier;
    public final Object sheetContent;
    public final Object listContent;
    public final Object state;
    public final Object actions;
    /**
     * The caller's change flags, saved when the instance was built. `defaults` is passed on
     * unchanged as the final argument.
     */
    public final int changed;
    public final int defaults;

    public ScreenWrapper(Object content, Object modifier, Object sheetContent, Object listContent, Object state, Object actions, int changed, int defaults, int kind) {
        super(2);
        this.kind = kind;
        this.content = content;
        this.modifier = modifier;
        this.sheetContent = sheetContent;
        this.listContent = listContent;
        this.state = state;
        this.actions = actions;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // Bit 0 is set on the saved flags before `updateChangedFlags` runs, and the
                    // result is what the replayed call receives. All three branches do this the
                    // same way.
                    int flags = ComposerHelper.updateChangedFlags(this.changed | 1);
                    Config stateValue = (Config) this.state;
                    Config actionsValue = (Config) this.actions;
                    // The four `Config` objects are passed in field order: `sheetContent`,
                    // `listContent`, `state`, then `actions`.
                    com.bumptech.glide.d_2.a((ItemListViewModel) this.content, (InventoryFilterViewModel2) this.modifier, (Config) this.sheetContent,
                            (Config) this.listContent, stateValue, actionsValue, composer, flags, this.defaults);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    int flags = ComposerHelper.updateChangedFlags(this.changed | 1);
                    ContentPadding padding = (ContentPadding) this.state;
                    int defaults = this.defaults;
                    // The fields are reused under different types here. `listContent` must hold a
                    // three-argument composable and `actions` a `ScaffoldState`, or the casts
                    // fail.
                    ScaffoldLayout.ScaffoldContent((Function2) this.content, (Modifier) this.modifier, (Function2) this.sheetContent,
                            (ComposableModifierFn) this.listContent, padding, (ScaffoldState) this.actions, composer, flags, defaults);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    int flags = ComposerHelper.updateChangedFlags(this.changed | 1);
                    Function1 onState = (Function1) this.state;
                    Function3 onActions = (Function3) this.actions;
                    // `sheetContent` and `state` must both be one-argument functions here, and
                    // `actions` a three-argument one.
                    android.support.v4.media.session.a_2.a((MeasureState) this.content, (Modifier) this.modifier, (Function1) this.sheetContent,
                            (OffsetProvider) this.listContent, onState, onActions, composer, flags, this.defaults);
                    return Unit.INSTANCE;
                }
        }
    }
}

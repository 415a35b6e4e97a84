/*
 * Defers a call to one of five composable functions until Compose invokes it with a composer and
 * an int. Each constructor fixes kind and spreads its arguments over shared Object slots in its
 * own arrangement. invoke switches on kind and casts the slots back to the types that constructor
 * accepted. It ORs 1 into changed, passes that through p_2.X, and calls the target with the
 * composer, that result and defaults, returning Unit.
 */
package ui.compose;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import e1.Modifier;



import app.ui.util.ViewUtils;

import r0.ComposerImpl;
import r0.p_2;
import r0.r0_2;

import app.util2.TopBars;

import ui.ChipStyle;

import y.b0_2;
import y.f1_2;
import y.m0;


import app.sync5.z1_2;

public final class ComposeWrapperLambda extends Lambda implements Function2 {
    /**
     * Set only by the constructor: 0 is TopBar, 1 TooltipText, 2 o0.z1_2.a, 3 MergedStatics.j and
     * 4 MergedStatics.k.
     */
    public final int kind;
    public final Modifier modifier;
    /**
     * label, detail, content and action hold different things per kind, so read them only through
     * the casts in the matching invoke branch.
     */
    public final Object label;
    public final Object detail;
    public final Object content;
    public final Object action;
    /**
     * changed and defaults are stored as given; invoke alters only changed.
     */
    public final int changed;
    public final int defaults;

    /**
     * Kind 1 puts the icon in content and the chip style in detail.
     */
    public ComposeWrapperLambda(Modifier modifier, ChipStyle chipStyle, String label, Function0 action, n1.c_2 icon, int changed, int defaults) {
        super(2);
        this.kind = 1;
        this.modifier = modifier;
        this.detail = chipStyle;
        this.label = label;
        this.action = action;
        this.content = icon;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Kind 0 puts the icon in detail and the content lambda in content, which is the reverse of
     * kind 1's icon slot.
     */
    public ComposeWrapperLambda(Modifier modifier, String label, Integer icon, Function3 content, Function0 action, int changed, int defaults) {
        super(2);
        this.kind = 0;
        this.modifier = modifier;
        this.label = label;
        this.detail = icon;
        this.content = content;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Kind 4 keeps the transition in label and contentKey in action; invoke reaches it through the
     * default branch.
     */
    public ComposeWrapperLambda(f1_2 transition, Modifier modifier, b0_2 animationSpec, Function1 contentKey, Function3 content, int changed, int defaults) {
        super(2);
        this.kind = 4;
        this.label = transition;
        this.modifier = modifier;
        this.detail = animationSpec;
        this.action = contentKey;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Kind 3 puts target in detail and animationSpec in action, the reverse of kind 4.
     */
    public ComposeWrapperLambda(Object target, Modifier modifier, b0_2 animationSpec, String label, Function3 content, int changed, int defaults) {
        super(2);
        this.kind = 3;
        this.detail = target;
        this.modifier = modifier;
        this.action = animationSpec;
        this.label = label;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Kind 2 reuses label, detail and action for state, config and syncState.
     */
    public ComposeWrapperLambda(m0 state, r0_2 config, z1_2 syncState, Modifier modifier, Function3 content, int changed, int defaults) {
        super(2);
        this.kind = 2;
        this.label = state;
        this.detail = config;
        this.action = syncState;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // Any kind other than 0 to 3 falls to the default branch, but the constructors only ever
        // set 4 there.
        switch (kind) {
            case 0:
                {
                    ComposerImpl composer = (ComposerImpl) o1;
                    ((Number) o2).intValue();
                    // The int argument is only cast to Number and read above, so anything else
                    // throws ClassCastException; its value is not used.
                    int flags = p_2.X(changed | 1);
                    Function3 contentFn = (Function3) content;
                    Function0 onAction = (Function0) action;
                    TopBars.TopBar(this.modifier, (String) label, (Integer) detail, contentFn, onAction, composer, flags, defaults);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ComposerImpl composer = (ComposerImpl) o1;
                    ((Number) o2).intValue();
                    int flags = p_2.X(changed | 1);
                    Function0 onAction = (Function0) action;
                    n1.c_2 icon = (n1.c_2) content;
                    app.ui.util.ViewUtilsComposables.TooltipText(this.modifier, (ChipStyle) detail, (String) label, onAction, icon, composer, flags, defaults);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ComposerImpl composer = (ComposerImpl) o1;
                    ((Number) o2).intValue();
                    int flags = p_2.X(changed | 1);
                    Modifier modifier = this.modifier;
                    Function3 contentFn = (Function3) content;
                    o0.z1_2.a((m0) label, (r0_2) detail, (z1_2) action, modifier, contentFn, composer, flags, defaults);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ComposerImpl composer = (ComposerImpl) o1;
                    ((Number) o2).intValue();
                    int flags = p_2.X(changed | 1);
                    String text = (String) label;
                    Function3 contentFn = (Function3) content;
                    com.bumptech.glide.MergedStatics.j(detail, this.modifier, (b0_2) action, text, contentFn, composer, flags, defaults);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ComposerImpl composer = (ComposerImpl) o1;
                    ((Number) o2).intValue();
                    int flags = p_2.X(changed | 1);
                    Function1 contentKey = (Function1) action;
                    Function3 contentFn = (Function3) content;
                    // Casts label back to f1_2, which only the kind-4 constructor stores there.
                    com.bumptech.glide.MergedStatics.k((f1_2) label, this.modifier, (b0_2) detail, contentKey, contentFn, composer, flags, defaults);
                    return Unit.INSTANCE;
                }
        }
    }
}

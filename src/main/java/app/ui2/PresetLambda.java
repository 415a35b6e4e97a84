/*
 * Supplies ready-made one-argument navigation callbacks chosen by variant: the back stack entry's
 * id as its key, or fade transitions for entering and leaving.
 */
package app.ui2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;


import animation.SpecFactory;
import animation.TransitionScope;
import animationcore.SpecBuilder;

import app.navigation.NavBackStackEntry;

public final class PresetLambda extends Lambda implements Function1 {
    /**
     * Maps a NavBackStackEntry to its id.
     */
    public static final PresetLambda ENTRY_ID = new PresetLambda(1, 0);

    /**
     * Enter and pop-enter fade in, while exit and pop-exit fade out. All four use the same
     * tween(700, 0, null, 6) spec, and none of them reads the scope.
     */
    public static final PresetLambda ENTER = new PresetLambda(1, 1);
    public static final PresetLambda EXIT = new PresetLambda(1, 2);
    public static final PresetLambda POP_ENTER = new PresetLambda(1, 3);
    public static final PresetLambda POP_EXIT = new PresetLambda(1, 4);

    public final int variant;

    public PresetLambda(int nArgs, int variant) {
        super(nArgs);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0: {
                NavBackStackEntry it = (NavBackStackEntry) obj;
                return it.id;
            }
            case 1: {
                TransitionScope scope = (TransitionScope) obj;
                return SpecFactory.fadeIn(SpecBuilder.tween(700, 0, null, 6), 2);
            }
            case 2: {
                TransitionScope scope = (TransitionScope) obj;
                return SpecFactory.fadeOut(SpecBuilder.tween(700, 0, null, 6), 2);
            }
            case 3: {
                TransitionScope scope = (TransitionScope) obj;
                return SpecFactory.fadeIn(SpecBuilder.tween(700, 0, null, 6), 2);
            }
            // Variant 4, and any variant above it, fades out.
            default: {
                TransitionScope scope = (TransitionScope) obj;
                return SpecFactory.fadeOut(SpecBuilder.tween(700, 0, null, 6), 2);
            }
        }
    }
}

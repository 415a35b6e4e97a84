/*
 * A two-argument lambda that builds the screen content for ComponentsLibraryActivity. first is the
 * activity, second is a r0.h2_2 screen state and third is a f5.c0_2 navigation controller, and
 * invoke unpacks them by cast. It composes a top bar from ScreenContentLambda and a body from
 * j0.m1_2, then hands both, with a container colour, to o0.s3_2.b. It always returns Unit.
 */
package app.compose.support;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.compose.support.l1_2;
import app.compose.support.v1_2;
import app.compose.support.y_2;

import app.lambdas.ScreenContentLambda;

import com.priverel.activity.devModeUI.ComponentsLibraryActivity;

import theme.AppTheme;

public final class ComponentsLibraryContent extends Lambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ComponentsLibraryContent(Object first, Object second, Object third, int kind) {
        // Arity 2 matches Function2.invoke(arg1, arg2).
        super(2);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;
        switch (this.kind) {
            default:
                r0.o_2 it7 = (r0.o_2) arg1;
                // When the mask test on arg2 gives 2 and it7.G() is true, only it7.U() runs and no
                // content is built.
                if ((((Number) arg2).intValue() & 11) == 2 && it7.G()) {
                    it7.U();
                } else {
                    r0.h2_2 screenState = (r0.h2_2) second;
                    ComponentsLibraryActivity componentsLibraryActivity = (ComponentsLibraryActivity) first;
                    z0.a_2 topBar = z0.f_2.b(it7, 243540600, new ScreenContentLambda(componentsLibraryActivity, 15, screenState));
                    long baseColor = AppTheme.colors(it7).background;
                    // The container colour is the theme background passed through pm.l_2.y with 0.
                    long containerColor = pm.l_2.y(baseColor, 0);
                    f5.c0_2 navigationController = (f5.c0_2) third;
                    o0.s3_2.b(null, topBar, null, null, null, 0, containerColor, 0L, null, z0.f_2.b(it7, -109128253, new j0.m1_2(navigationController, 3, componentsLibraryActivity)), it7, 805306416, 445);
                }
                return unit;
        }
    }
}

package ui.compose;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.lambdas.StateBoundLambda;



import app.ui.layout.AnimatedFragment;


import e1.Modifier;
import e1.l_2;

import app.order.OrderAction;

import java.util.List;

import k1.q_2;


import kotlin.jvm.internal.Intrinsics;




import r0.Applier;
import r0.ComposerImpl;
import r0.SkippableUpdater;
import r0.p_2;
import r0.y0_2;

import app.order3.OrderEntity;
import app.order3.OrderItem;


import x1.MeasurePolicy;
import x1.u0_2;

import y.b0_2;
import y.c1_2;
import y.f1_2;
import y.i1_2;
import y.j1_2;



import app.nodes.h_2;
import app.nodes.i_2;

/**
 * Holds one Function2 body per kind, and the four fields are cast differently in each. Kind 0
 * builds a title bar, and 1 stamps seal ids and submits. Kind 2 lays out a box around payload, and
 * any other value fades the content in host. Wrong field types fail with ClassCastException only
 * when k runs.
 */
public final class SealContentLambda extends Lambda implements Function2 {
    public final int kind;
    public final Object host;
    public final Object primary;
    public final Object secondary;
    public final Object payload;

    /**
     * Builds kind 3: host holds content, primary the transition, secondary the spec and payload
     * the target state.
     */
    public SealContentLambda(f1_2 transition, b0_2 animationSpec, Object target, Function3 content) {
        super(2);
        this.kind = 3;
        this.primary = transition;
        this.secondary = animationSpec;
        this.payload = target;
        this.host = content;
    }

    public SealContentLambda(Object host, Object primary, Object secondary, Object payload, int kind) {
        super(2);
        this.kind = kind;
        this.host = host;
        this.primary = primary;
        this.secondary = secondary;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        l_2 companion = l_2.b;
        Unit unit = Unit.INSTANCE;
        Object host = this.host;
        Object payload = this.payload;
        Object primary = this.primary;
        Object secondary = this.secondary;
        switch (kind) {
            case 1:
                {
                    String sealId1 = (String) o;
                    String sealId2 = (String) o1;
                    Intrinsics.checkNotNullParameter(sealId1, "sealId1");
                    Intrinsics.checkNotNullParameter(sealId2, "sealId2");
                    OrderAction orderAction = (OrderAction) host;
                    orderAction.getClass();
                    // Items in primary are stamped before the list in secondary is submitted, so
                    // any item in both goes out carrying both ids.
                    for (OrderItem orderItem : (List<OrderItem>) primary) {
                        orderItem.sealId1 = sealId1;
                        orderItem.sealId2 = sealId2;
                    }
                    orderAction.submitItems((List) secondary, (OrderEntity) payload);
                    return unit;
                }
            // Covers kind 3 and any kind value not matched above.
            default:
                {
                    ComposerImpl composer = (ComposerImpl) o;
                    if ((((Number) o1).intValue() & 0xb) == 2 && composer.G()) {
                        composer.U();
                    } else {
                        b0_2 animationSpec = (b0_2) secondary;
                        AnimatedFragment specProvider = new AnimatedFragment(9, animationSpec);
                        composer.Z(-1338768149);
                        i1_2 converter = j1_2.a;
                        composer.Z(-142660079);
                        f1_2 transition = (f1_2) primary;
                        Object currentState = transition.b();
                        composer.Z(-438678252);
                        // Alpha is 1 for a state equal to payload and 0 otherwise, so the content
                        // fades in as the transition reaches payload and out as it leaves.
                        float initialAlpha = Intrinsics.areEqual(currentState, payload) ? 1.0F : 0.0F;
                        composer.t(false);
                        Float initialValue = initialAlpha;
                        Object targetState = transition.c.getValue();
                        composer.Z(-438678252);
                        float targetAlpha = Intrinsics.areEqual(targetState, payload) ? 1.0F : 0.0F;
                        composer.t(false);
                        c1_2 alpha = y.d_2.n(transition, initialValue, targetAlpha, (b0_2) specProvider.e(transition.c(), composer, 0), converter, composer);
                        composer.t(false);
                        composer.t(false);
                        composer.Z(-928915735);
                        boolean changed = composer.g(alpha);
                        Object cached = composer.P();
                        // The layer lambda is rebuilt only when composer.g(alpha) is true or the
                        // slot holds r0.k.a. Otherwise the stored one is reused.
                        if (changed || cached == r0.k.a) {
                            cached = new StateBoundLambda(alpha, 3);
                            composer.k0(cached);
                        }
                        Function1 layerBlock = (Function1) cached;
                        composer.t(false);
                        Modifier modifier = androidx.compose.ui.graphics.a_2.a(companion, layerBlock);
                        composer.Z(733328855);
                        MeasurePolicy measurePolicy = d0.q_2.c(e1.b.q, false, composer);
                        composer.Z(-1323940314);
                        int keyHash = composer.P;
                        y0_2 localMap = composer.p();
                        z1.j_2.B.getClass();
                        z1.n_2 nodeFactory = i_2.b;
                        z0.a_2 materializer = u0_2.i(modifier);
                        if (!(composer.a instanceof Applier)) {
                            p_2.I();
                            throw null;
                        }
                        composer.c0();
                        if (composer.O) {
                            composer.o(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        p_2.V(measurePolicy, i_2.e, composer);
                        p_2.V(localMap, i_2.d, composer);
                        h_2 setKeyHash = i_2.f;
                        if (composer.O || !Intrinsics.areEqual(composer.P(), keyHash)) {
                            r0.l_2.C(keyHash, composer, keyHash, setKeyHash);
                        }
                        r0.l_2.D(0, materializer, new SkippableUpdater(composer), composer, 2058660585);
                        Integer zero = 0;
                        ((Function3) host).invoke(payload, composer, zero);
                        r0.l_2.G(composer, false, true, false, false);
                    }
                    return unit;
                }
        }
    }
}

// Cases moved out of SealContentLambda unchanged: no file creates it with these kinds (R8
// merged Compose top-bar and screen lambdas into it). This file stays pending.
package ui.compose;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.lambdas.StateBoundLambda;
import app.lambdas.ScreenContentLambda;
import app.compose.support.ComposeLambdaDispatcher;
import com.priverel.coremark.R;
import app.ui.layout.AnimatedFragment;
import app.ui.layout.e1_2;
import app.util.CommonUtils;
import e1.Modifier;
import e1.l_2;
import app.order.OrderAction;
import java.util.List;
import k1.q_2;
import kotlin.jvm.internal.Intrinsics;
import app.ui.effects.i0_2;
import app.ui.effects.k0_2;
import app.ui.effects.w_2;
import app.ui.effects.x5_2;
import app.ui.effects.z1_2;
import app.ui.util.ViewUtils;
import q0.r_2;
import r0.Applier;
import r0.ComposerImpl;
import r0.SkippableUpdater;
import r0.p_2;
import r0.y0_2;
import app.order3.OrderEntity;
import app.order3.OrderItem;
import theme.AppTheme;
import x1.MeasurePolicy;
import x1.u0_2;
import y.b0_2;
import y.c1_2;
import y.f1_2;
import y.i1_2;
import y.j1_2;
import z0.f_2;
import app.nodes.h_2;
import app.nodes.i_2;

/**
 * Holds one lambda class whose body is split by kind across three methods: branches handles kinds
 * 0 and 2, sealIdsBranch handles kind 1, and defaultBranch runs for any kind.
 */
final class SealContentLambdaCopy {
static final class SealContentLambda extends Lambda {
    public final int kind;
    /**
     * Per kind, host holds the top-bar actions Function3 (kind 0), an e1_2 whose a(...) yields the
     * base modifier (kind 2), the content Function3 (kind 3) or the OrderAction (kind 1).
     */
    public final Object host;
    public final Object primary;
    public final Object secondary;
    public final Object payload;

    /**
     * Runs kind 0 or 2 with o as the ComposerImpl and o1 as the boxed flags; any other kind falls
     * through and returns null, so kinds 1 and 3 must go through the other methods.
     */
    Object branches(int kind, Object o, Object o1) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    ComposerImpl composer = (ComposerImpl) o;
                    // When the flags masked with 0xb equal 2 and composer.G() is true, this branch
                    // only calls composer.U() and builds no top bar.
                    if ((((Number) o1).intValue() & 0xb) == 2 && composer.G()) {
                        composer.U();
                    } else {
                        String title = (String) primary;
                        // The title slot is built from the title string in primary; the navigation
                        // slot from the Integer icon in secondary and the Function0 in payload.
                        z0.a_2 titleContent = f_2.b(composer, -1235611015, new ComposeLambdaDispatcher(7, title));
                        Integer icon = (Integer) secondary;
                        Function0 onNavigate = (Function0) payload;
                        z0.a_2 navigationContent = f_2.b(composer, -665339209, new ScreenContentLambda(icon, 6, onNavigate));
                        // The container colour comes from the theme_primary resource, while the
                        // navigation, title and action colours all take the theme's content
                        // colour.
                        long containerColor = CommonUtils.colorFromRes(R.color.theme_primary, composer);
                        long navigationColor = ViewUtils.toColor(AppTheme.colors(composer).contentColor, 0);
                        long titleColor = ViewUtils.toColor(AppTheme.colors(composer).contentColor, 0);
                        long actionColor = ViewUtils.toColor(AppTheme.colors(composer).contentColor, 0);
                        // This group is closed by the composer.t(false) after the colours are
                        // resolved; keep the two paired when editing.
                        composer.Z(2142919275);
                        long unspecified = q_2.f;
                        // The default colours are computed once per colour scheme and stored in
                        // its field L, so later calls with the same scheme reuse them.
                        i0_2 colorScheme = (i0_2) composer.m(k0_2.a);
                        x5_2 defaultColors = colorScheme.L;
                        if (defaultColors == null) {
                            float tokenValue = r_2.a;
                            long container = k0_2.b(colorScheme, 35);
                            // The scrolled container differs from the plain container only when
                            // the container colour equals the scheme's p colour; it then comes
                            // from k0_2.d with r_2.e.
                            long scrolledContainer = q_2.c(k0_2.b(colorScheme, 35), colorScheme.p) ? k0_2.d(colorScheme, r_2.e) : k0_2.b(colorScheme, 35);
                            long navigationIcon = k0_2.b(colorScheme, r_2.d);
                            long titleText = k0_2.b(colorScheme, r_2.b);
                            long actionIcon = k0_2.b(colorScheme, r_2.f);
                            defaultColors = new x5_2(container, scrolledContainer, navigationIcon, titleText, actionIcon);
                            colorScheme.L = defaultColors;
                        }
                        // Each slot keeps the given colour unless it equals q_2.f, and then takes
                        // the default: a title colour equal to q_2.f resolves to defaultColors.d.
                        long resolvedContainer = containerColor == unspecified ? defaultColors.a : containerColor;
                        long resolvedScrolled = unspecified != unspecified ? unspecified : defaultColors.b;
                        long resolvedNavigation = navigationColor == unspecified ? defaultColors.c : navigationColor;
                        long resolvedTitle = titleColor == unspecified ? defaultColors.d : titleColor;
                        long resolvedAction = actionColor != unspecified ? actionColor : defaultColors.e;
                        x5_2 colors = new x5_2(resolvedContainer, resolvedScrolled, resolvedNavigation, resolvedTitle, resolvedAction);
                        composer.t(false);
                        // host is cast to Function3 here, so it must hold one for kind 0 or a
                        // ClassCastException follows.
                        w_2.b(titleContent, null, navigationContent, (Function3) host, null, colors, composer, 390, 82);
                    }
                    return unit;
                }
            case 2:
                {
                    ComposerImpl composer = (ComposerImpl) o;
                    // Kind 2 masks its flags with 3, not 0xb, before the same skip test.
                    if ((((Number) o1).intValue() & 3) == 2 && composer.G()) {
                        composer.U();
                    } else {
                        l_2 companion = l_2.b;
                        // primary and secondary are only tested for null here: the first padding
                        // value is z1_2.b_2 when primary is set, the third when secondary is set,
                        // and 0 otherwise.
                        Modifier modifier = androidx.compose.foundation.layout.a_2.j(((e1_2) host).a(companion, true),
                                (Function2) primary != null ? z1_2.b_2 : 0, 0.0F, (Function2) secondary != null ? z1_2.b_2 : 0, 0.0F, 10);
                        composer.Z(733328855);
                        // The steps from here to the four t calls lay out one node: its measure
                        // policy, the node itself, its locals and key hash, then the modifier and
                        // the content.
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
                        // When composer.O is set a new node comes from nodeFactory; otherwise
                        // composer.n0() is called instead.
                        if (composer.O) {
                            composer.o(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        p_2.V(measurePolicy, i_2.e, composer);
                        p_2.V(localMap, i_2.d, composer);
                        h_2 setKeyHash = i_2.f;
                        // The key hash is only written when composer.O is set or the stored value
                        // differs, so an unchanged hash is left alone.
                        if (composer.O || !Intrinsics.areEqual(composer.P(), keyHash)) {
                            r0.l_2.C(keyHash, composer, keyHash, setKeyHash);
                        }
                        r0.l_2.D(0, materializer, new SkippableUpdater(composer), composer, 2058660585);
                        Integer zero = 0;
                        ((Function2) payload).invoke(composer, zero);
                        // These four calls close the groups opened above, in reverse order; adding
                        // or removing a group above needs a matching change here.
                        composer.t(false);
                        composer.t(true);
                        composer.t(false);
                        composer.t(false);
                    }
                    return unit;
                }
        }
        // Kinds other than 0 and 2 end here with null.
        return null;
    }

    // The kind 3 constructor and the default branch: no file calls that constructor or passes a
    // kind other than 1.
    public SealContentLambda(f1_2 transition, b0_2 animationSpec, Object target, Function3 content) {
        // Arity 2 matches the composer and flags pair that defaultBranch takes.
        super(2);
        this.kind = 3;
        this.primary = transition;
        this.secondary = animationSpec;
        this.payload = target;
        // The content goes in host; defaultBranch later calls it with payload as its first
        // argument.
        this.host = content;
    }

    /**
     * Fades the content by the transition: opacity 1 while the transition's state equals payload,
     * 0 otherwise, animated between the two.
     */
    Object defaultBranch(Object o, Object o1) {
        l_2 companion = l_2.b;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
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
                        // The start value compares the transition's current state with payload: a
                        // change away from payload animates 1.0 to 0.0, a change towards it 0.0 to
                        // 1.0.
                        float initialAlpha = Intrinsics.areEqual(currentState, payload) ? 1.0F : 0.0F;
                        composer.t(false);
                        Float initialValue = initialAlpha;
                        Object targetState = transition.c.getValue();
                        composer.Z(-438678252);
                        float targetAlpha = Intrinsics.areEqual(targetState, payload) ? 1.0F : 0.0F;
                        composer.t(false);
                        // The animated value runs from the start to the target opacity, with the
                        // spec that specProvider gives for transition.c().
                        c1_2 alpha = y.d_2.n(transition, initialValue, targetAlpha, (b0_2) specProvider.e(transition.c(), composer, 0), converter, composer);
                        composer.t(false);
                        composer.t(false);
                        composer.Z(-928915735);
                        // The layer lambda is kept in the composer's slot and rebuilt only when
                        // alpha changed or the slot still holds r0.k.a, so recompositions keep the
                        // same instance.
                        boolean changed = composer.g(alpha);
                        Object cached = composer.P();
                        if (changed || cached == r0.k.a) {
                            cached = new StateBoundLambda(alpha, 3);
                            composer.k0(cached);
                        }
                        Function1 layerBlock = (Function1) cached;
                        composer.t(false);
                        // The layer lambda is applied to the plain modifier; the node below is
                        // laid out with it like kind 2's node.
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
                        // This one call closes the groups opened for the node, as the separate t
                        // calls do in kind 2.
                        r0.l_2.G(composer, false, true, false, false);
                    }
                    return unit;
                }
        }
    }

    // Kind 1 (the seal ids of an order's tote, then the next order): only OrderAction's
    // promptForSealIds, now in app/order/OrderActionCopy with its step 21, creates it.
    Object sealIdsBranch(Object o, Object o1) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 1:
                {
                    // o and o1 are the two seal ids; a null in either makes checkNotNullParameter
                    // throw before any item changes.
                    String sealId1 = (String) o;
                    String sealId2 = (String) o1;
                    Intrinsics.checkNotNullParameter(sealId1, "sealId1");
                    Intrinsics.checkNotNullParameter(sealId2, "sealId2");
                    OrderAction orderAction = (OrderAction) host;
                    // getClass throws if host is null, before any item is changed.
                    orderAction.getClass();
                    // Every item in primary gets both ids; an empty primary list changes nothing
                    // and the submission below still runs.
                    for (OrderItem orderItem : (List<OrderItem>) primary) {
                        orderItem.sealId1 = sealId1;
                        orderItem.sealId2 = sealId2;
                    }
                    // The list submitted is secondary, not the stamped primary list, together with
                    // the order held in payload.
                    orderAction.submitItems((List) secondary, (OrderEntity) payload);
                    return unit;
                }
        }
        // Kinds other than 1 end here with null.
        return null;
    }
}
}

/*
 * Dispatches each call of a two-argument lambda to one of nineteen bodies chosen by q: bodies 0 to
 * 17 by exact match, and the else body for any other value. Every body casts p1, p2, s_2 and E to
 * the types it expects without checks, so an instance must be built with the captured values its q
 * needs, or the call fails with ClassCastException. Most bodies take a composer as p1 and an Int
 * as p2 and share one skip guard, and bodies 6, 13 and else repeat one long sequence of composer
 * calls. Body 5 builds another r0_2 with q = 4, so body 4 runs later with the scope body 5
 * created. Bodies 2 and 5 return a measured result, and every other body returns Unit.
 */
package a0

import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.semantics.AppendedSemanticsElement

import com.priverel.activity.devModeUI.ComponentsLibraryActivity
import com.priverel.coremark.R

import kotlin.jvm.internal.Lambda

import app.ui.effects.w5_2
import app.ui.effects.y5_2

/**
 * Lambda group: [q] selects the body that runs, [s_2] and [E] are the values it captured.
 */
class r0_2(
    @JvmField val s_2: Any?,
    @JvmField val q: Int,
    @JvmField val E: Any?,
) : Lambda<Any?>(2),
    Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Read on every call, whatever q is, but only bodies 7 and 13 use it, as the base that
        // d_2.f and d_2.a extend.
        val modifier = e1.l_2.b
        val first = s_2
        val second = E
        return when (q) {
            0 -> {
                val change = p1 as u1.r_2
                // p2 is unwrapped to its a field, and that value, not p2 itself, is what ends up
                // in the LongRef.
                val offset = (p2 as j1.c_2).a
                // v1.c_2.a receives first and change before change.a() runs, and the LongRef is
                // written last, so code that reads second.element after this call returns sees the
                // offset of this call's p2.
                v1.c_2.a(first as v1.b, change)
                change.a()
                (second as kotlin.jvm.internal.Ref.LongRef).element = offset
                Unit
            }
            1 -> {
                val composer = p1 as r0.o_2
                // The body is skipped only when p2 masked with 0xb equals exactly 2 and
                // composer.G() returns true, and then composer.U() is the only call. For p2 = 2
                // the mask gives 2 and G() decides. For p2 = 3 it gives 3 and for p2 = 10 it gives
                // 10, so the body runs. Every composer body except 13 and 14 opens with this
                // guard.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    val itemContentFactory = first as androidx.compose.foundation.lazy.layout.u_2
                    // The provider is fetched through itemContentFactory.b.c() on each call, so it
                    // is whatever that returns now and is not fixed when the lambda is built.
                    val itemProvider = itemContentFactory.b.c() as androidx.compose.foundation.lazy.layout.w_2
                    val cachedItem = second as androidx.compose.foundation.lazy.layout.t_2
                    var index = cachedItem.c
                    val key = cachedItem.a
                    // The cached index may be stale, so look the key up again
                    if (index >= itemProvider.b() || itemProvider.a(index) != key) {
                        // The bound test comes first, so itemProvider.a is only asked for an index
                        // below b(). Example: cached index 5 with b() returning 3 fails the test,
                        // so c(key) is asked. If it answers 2, cachedItem.c becomes 2. If it
                        // answers -1, cachedItem.c keeps 5 while this call treats the item as
                        // absent.
                        index = itemProvider.c(key)
                        if (index != -1) {
                            cachedItem.c = index
                        }
                    }
                    val isPresent = index != -1
                    // b0 and h both receive isPresent before either path, and y() follows both, so
                    // the two paths share their surrounding calls and differ only in the middle:
                    // s.e gets the index and key, while q gets the result of h.
                    composer.b0(isPresent)
                    val changed = composer.h(isPresent)
                    if (isPresent) {
                        androidx.compose.foundation.lazy.layout.s.e(
                            itemProvider,
                            itemContentFactory.a,
                            index,
                            cachedItem.a,
                            composer,
                            0,
                        )
                    } else {
                        composer.q(changed)
                    }
                    composer.y()
                    // Runs whether or not the item was found, always with the original key, and
                    // wraps cachedItem in a k0_2 tagged 4.
                    r0.p_2.d(key, k0_2(4, cachedItem), composer)
                }
                Unit
            }
            2 -> {
                val scope = p1 as x1.y0_2
                val constraints = (p2 as u2.a_2).a
                // constraints is unwrapped from p2 and rewrapped in a new u2.a_2 before being
                // passed on. measureScope pairs the captured u_2 with the incoming scope, and the
                // result of second is cast to x1.i0_2 and returned from this call.
                val measureScope = androidx.compose.foundation.lazy.layout.b0_2(
                    first as androidx.compose.foundation.lazy.layout.u_2,
                    scope,
                )
                (second as Function2<Any?, Any?, Any?>).invoke(measureScope, u2.a_2(constraints)) as x1.i0_2
            }
            3 -> {
                val composer = p1 as r0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    val stateHolder: b1.i_2 = p9.e_2.G(composer)
                    val holder = first as androidx.compose.foundation.lazy.layout.q0_2
                    // setValue runs before second is invoked, so the content receives holder with
                    // b already set to the value p9.e_2.G returned for this same composer. 8 is
                    // passed as its third argument.
                    holder.b.setValue(stateHolder)
                    (second as Function3<Any?, Any?, Any?, Any?>).invoke(holder, composer, 8)
                }
                Unit
            }
            4 -> {
                // Body 5 builds the instance that runs here: s_2 is its content function and E is
                // a fresh c_2, and this body hands that c_2 to the content with 0 as the last
                // argument.
                val composer = p1 as r0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    (first as Function3<Any?, Any?, Any?, Any?>).invoke(
                        second as androidx.compose.foundation.layout.c_2,
                        composer,
                        0,
                    )
                }
                Unit
            }
            5 -> {
                val scope = p1 as x1.y0_2
                val constraints = (p2 as u2.a_2).a
                // boxScope is built from this call's constraints and scope, then captured by a
                // fresh r0_2 with q = 4. scope.x gets that lambda wrapped by z0.a_2, and the
                // measurables it returns go, with the same scope and constraints, to the captured
                // x1.h0_2, whose c result is returned.
                val boxScope = androidx.compose.foundation.layout.c_2(constraints, scope)
                val content = r0_2(second as Function3<Any?, Any?, Any?, Any?>, 4, boxScope)
                val measurables = scope.x(Unit, z0.a_2(-1945019079, true, content))
                (first as x1.h0_2).c(scope, measurables, constraints)
            }
            6 -> {
                val composer = p1 as r0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    // A null number ends the body right after the guard with no further composer
                    // calls. Only a non-null value builds the layout below and reaches a2.a_2
                    // together with 8.
                    val number = first as Int?
                    if (number != null) {
                        val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.b_2
                        val arrangement = d0.i_2.e
                        composer.Z(-483455358)
                        val measurePolicy = d0.w_2.a(arrangement, e1.b.L, composer)
                        composer.Z(-1323940314)
                        val compositeKeyHash = composer.P
                        val localMap = composer.p()
                        val constructor = z1.i_2.b
                        val skippableUpdate = x1.u0_2.i(fillMaxSize)
                        // This test on composer.a comes before c0 and the calls that follow. When
                        // composer.a is not an r0.c_2, r0.p_2.I() is called and a
                        // NullPointerException is thrown, so nothing after it runs.
                        if (composer.a !is r0.c_2) {
                            r0.p_2.I()
                            throw NullPointerException()
                        }
                        composer.c0()
                        // composer.O picks between o(constructor) and n0(), so exactly one of them
                        // runs. O is read again below to decide whether C runs.
                        if (composer.O) {
                            composer.o(constructor)
                        } else {
                            composer.n0()
                        }
                        r0.p_2.V(measurePolicy, z1.i_2.e, composer)
                        r0.p_2.V(localMap, z1.i_2.d, composer)
                        val setCompositeKeyHash = z1.i_2.f
                        // compositeKeyHash was read from the field P before these calls. C runs
                        // when O is true or when the method P() now returns a different value.
                        // Example: with O false, P = 17 and P() = 17, C is skipped. With P() = 18,
                        // C is called.
                        if (composer.O || composer.P() != compositeKeyHash) {
                            r0.l_2.C(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                        }
                        // Here skippableUpdate is invoked directly and Z(2058660585) follows.
                        // Bodies 13 and else instead pass skippableUpdate, the m1_2 wrapper, the
                        // composer and the same 2058660585 to r0.l_2.D in one call.
                        skippableUpdate.invoke(r0.m1_2(composer), composer, 0)
                        composer.Z(2058660585)
                        val itemContent = z0.f_2.b(composer, 77650569, a2.a_2(8, number))
                        // second must be a Function0. itemContent is the sixth argument, and
                        // 196608 and 30 are passed unchanged.
                        o0.u1_2.e(
                            second as Function0<Any?>,
                            null,
                            false,
                            null,
                            null,
                            itemContent,
                            composer,
                            196608,
                            30,
                        )
                        // Reached only on the non-null path, after o0.u1_2.e returns, with the
                        // same four flags that body 13 passes.
                        r0.l_2.G(composer, false, true, false, false)
                    }
                }
                Unit
            }
            7 -> {
                val composer = p1 as r0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    val showIcon = (first as r0.h2_2).getValue() as Boolean
                    val config = second as ui.g_2
                    // showIcon is read from the r0.h2_2 state on each call. Each path opens its
                    // own Z key and ends with t(false), so Z and t stay paired whichever path
                    // runs. A null config.f skips only the n9 call and not the t(false).
                    if (showIcon) {
                        composer.Z(1075553983)
                        val icon: ui.s? = config.f
                        if (icon != null) {
                            n9.a_2.b(null, icon, composer, 0, 1)
                        }
                        composer.t(false)
                    } else {
                        composer.Z(1075623640)
                        // The fallback size is half of config.g, so with config.g = 24 the
                        // modifier gets 12.
                        pm.d_2.e(androidx.compose.foundation.layout.d_2.f(modifier, config.g / 2), composer)
                        composer.t(false)
                    }
                }
                Unit
            }
            8 -> {
                // Branches 8 and 12 differ only in how state is reached. The value goes to state.h
                // and to second.element, and the velocity goes to state.i only.
                val value = (p1 as Number).toFloat()
                val velocity = (p2 as Number).toFloat()
                val state: ff.l_2 = (first as ff.j_2).a
                state.h.h(value)
                state.i.h(velocity)
                (second as kotlin.jvm.internal.Ref.FloatRef).element = value
                Unit
            }
            9 -> {
                val composer = p1 as r0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    // N is read from the captured h5.m_2 at call time and invoked with second as
                    // an f5.i_2, the composer and 8.
                    val content = (first as h5.m_2).N
                    content.invoke(second as f5.i_2, composer, 8)
                }
                Unit
            }
            10 -> {
                val composer = p1 as r0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    val entry = first as f5.i_2
                    // entry.s is cast without a null test, so an entry whose s is null or not an
                    // h5.h_2 throws here. Body 15 reads the same field but tests it for null
                    // first.
                    val destination = entry.s as h5.h_2
                    destination.M.invoke(second as x.g_2, entry, composer, 72)
                }
                Unit
            }
            11 -> {
                val composer = p1 as r0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    // A null content falls back to j0.e_2.b with second as an e1.o_2. Each path
                    // has its own Z key and closes with t(false).
                    val content = first as Function2<Any?, Any?, Any?>?
                    if (content == null) {
                        composer.Z(1275643845)
                        j0.e_2.b(second as e1.o_2, composer, 0)
                        composer.t(false)
                    } else {
                        composer.Z(1275643915)
                        content.invoke(composer, 0)
                        composer.t(false)
                    }
                }
                Unit
            }
            12 -> {
                val value = (p1 as Number).toFloat()
                val velocity = (p2 as Number).toFloat()
                val state: ff.l_2 = (first as o0.p_2).a
                state.h.h(value)
                state.i.h(velocity)
                (second as kotlin.jvm.internal.Ref.FloatRef).element = value
                Unit
            }
            13 -> {
                val composer = p1 as r0.o_2
                // Bodies 13 and 14 mask p2 with 3 instead of 0xb, so more values can skip. p2 = 10
                // gives 10 and 3 = 2 and may skip here, while under 0xb it gives 10 and never
                // skips. p2 = 6 gives 2 under both masks.
                if (((p2 as Number).toInt() and 3) == 2 && composer.G()) {
                    composer.U()
                } else {
                    // The row modifier passes modifier through d_2.a with o0.b0_2.b and o0.b0_2.c,
                    // and then through a_2.e with first as a d0.w0_2.
                    val rowModifier: e1.o_2 = androidx.compose.foundation.layout.a_2.e(
                        androidx.compose.foundation.layout.d_2.a(modifier, o0.b0_2.b, o0.b0_2.c),
                        first as d0.w0_2,
                    )
                    val arrangement = d0.i_2.e
                    val alignment: e1.f_2 = e1.b.J
                    composer.Z(693286680)
                    val measurePolicy = d0.d1_2.a(arrangement, alignment, composer)
                    composer.Z(-1323940314)
                    val compositeKeyHash = composer.P
                    val localMap = composer.p()
                    val constructor = z1.i_2.b
                    val skippableUpdate = x1.u0_2.i(rowModifier)
                    if (composer.a !is r0.c_2) {
                        r0.p_2.I()
                        throw NullPointerException()
                    }
                    composer.c0()
                    if (composer.O) {
                        composer.o(constructor)
                    } else {
                        composer.n0()
                    }
                    r0.p_2.V(measurePolicy, z1.i_2.e, composer)
                    r0.p_2.V(localMap, z1.i_2.d, composer)
                    val setCompositeKeyHash = z1.i_2.f
                    if (composer.O || composer.P() != compositeKeyHash) {
                        r0.l_2.C(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    r0.l_2.D(0, skippableUpdate, r0.m1_2(composer), composer, 2058660585)
                    // second gets d0.f1_2.a first and 6 last, after D has run and before G closes
                    // the sequence.
                    val rowScope = d0.f1_2.a
                    (second as Function3<Any?, Any?, Any?, Any?>).invoke(rowScope, composer, 6)
                    r0.l_2.G(composer, false, true, false, false)
                }
                Unit
            }
            14 -> {
                val composer = p1 as r0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.G()) {
                    composer.U()
                } else {
                    // Only the j field of the captured y5_2 is passed on. Body 16 shows a y5_2
                    // being built from fifteen values.
                    w5_2.a((first as y5_2).j, second as Function2<Any?, Any?, Any?>, composer, 0)
                }
                Unit
            }
            15 -> {
                val composer = p1 as r0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    // The entry is read from the r0.h2_2 state on each call and may be null.
                    val entry = (second as r0.h2_2).getValue() as f5.i_2?
                    val activity = first as ComponentsLibraryActivity
                    composer.Z(-163245795)
                    // route stays null when entry or its s is null, and the when below maps null
                    // and any unlisted string to R.string.lbl_component_library. Example: "Chip"
                    // gives R.string.lbl_chip, while "chip" in lower case falls to the default
                    // because matching is exact.
                    var route: String? = null
                    if (entry != null) {
                        val destination = entry.s
                        if (destination != null) {
                            route = destination.K
                        }
                    }
                    val title = n9.a_2.S(
                        when (route) {
                            "SearchField" -> R.string.lbl_search_field
                            "Chip" -> R.string.lbl_chip
                            "IconButton" -> R.string.lbl_icon_button
                            "RadioButton" -> R.string.lbl_radio_button
                            "CheckBox" -> R.string.lbl_checkbox
                            "CommonButton" -> R.string.lbl_common_button
                            "InputComponent" -> R.string.lbl_input_component
                            "TagSelector" -> R.string.lbl_tag_selector
                            "BottomSheet" -> R.string.lbl_bottom_sheet
                            "SearchBar" -> R.string.lbl_search_bar
                            else -> R.string.lbl_component_library
                        },
                        composer,
                    )
                    // Z(-163245795) and this t(false) enclose only the title lookup. s1.c_2.g runs
                    // after it with the title, the back drawable, an n2.v_2 tagged 13 that
                    // captures activity, and then 384 and 9.
                    composer.t(false)
                    s1.c_2.g(
                        null,
                        title,
                        R.drawable.abc_ic_ab_back_material,
                        null,
                        n2.v_2(13, activity),
                        composer,
                        384,
                        9,
                    )
                }
                Unit
            }
            16 -> {
                val composer = p1 as r0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    val primaryPalette: ti.h_2 = ti.b.i
                    // Each color comes from pm.l_2.y with a palette from ti.b and a number.
                    // primary, secondary and tertiary are built by identical calls on the primary
                    // palette with 500.
                    val primary = pm.l_2.y(primaryPalette, 500)
                    val primaryContainer = pm.l_2.y(primaryPalette, 900)
                    val onPrimary = pm.l_2.y(primaryPalette, 700)
                    val onPrimaryContainer = pm.l_2.y(primaryPalette, 200)
                    val secondary = pm.l_2.y(primaryPalette, 500)
                    val secondaryContainer = pm.l_2.y(primaryPalette, 900)
                    val onSecondary = pm.l_2.y(primaryPalette, 700)
                    val tertiary = pm.l_2.y(primaryPalette, 500)
                    val neutralPalette: ti.h_2 = ti.b.a
                    val background = pm.l_2.y(neutralPalette, 100)
                    val onBackground = pm.l_2.y(neutralPalette, 900)
                    val surface = pm.l_2.y(neutralPalette, 500)
                    val onSurface = pm.l_2.y(neutralPalette, 200)
                    val surfaceVariant = pm.l_2.y(neutralPalette, 400)
                    val errorPalette: ti.h_2 = ti.b.b
                    val error = pm.l_2.y(errorPalette, 500)
                    val onError = pm.l_2.y(errorPalette, 300)
                    val onErrorContainer = pm.l_2.y(errorPalette, 100)
                    val outline = pm.l_2.y(neutralPalette, 600)
                    // The remaining roles come straight from fields of q0.b, with no palette
                    // lookup.
                    val inversePrimary = q0.b.c
                    val onSecondaryContainer = q0.b.e
                    val onTertiary = q0.b.g
                    val tertiaryContainer = q0.b.r
                    val onTertiaryContainer = q0.b.h
                    val onSurfaceVariant = q0.b.f
                    val inverseSurface = q0.b.d
                    val inverseOnSurface = q0.b.b
                    val errorContainer = q0.b.a
                    val outlineVariant = q0.b.i
                    val scrim = q0.b.j
                    val surfaceBright = q0.b.k
                    val surfaceContainerHigh = q0.b.l
                    val surfaceContainerHighest = q0.b.m
                    val surfaceContainerLow = q0.b.n
                    val surfaceContainerLowest = q0.b.o
                    val surfaceDim = q0.b.p
                    val surfaceContainer = q0.b.q
                    // All thirty-six arguments are positional, and primary also fills the
                    // twentieth position. Reordering any argument therefore changes which role it
                    // fills.
                    val colorScheme = o0.i0_2(
                        primary,
                        onPrimary,
                        primaryContainer,
                        onPrimaryContainer,
                        inversePrimary,
                        secondary,
                        onSecondary,
                        secondaryContainer,
                        onSecondaryContainer,
                        tertiary,
                        onTertiary,
                        tertiaryContainer,
                        onTertiaryContainer,
                        background,
                        onBackground,
                        surface,
                        onSurface,
                        surfaceVariant,
                        onSurfaceVariant,
                        primary,
                        inverseSurface,
                        inverseOnSurface,
                        error,
                        onError,
                        errorContainer,
                        onErrorContainer,
                        outline,
                        outlineVariant,
                        scrim,
                        surfaceBright,
                        surfaceContainer,
                        surfaceContainerHigh,
                        surfaceContainerHighest,
                        surfaceContainerLow,
                        surfaceContainerLowest,
                        surfaceDim,
                    )
                    val dimensions = first as ti.e_2
                    composer.Z(-203864079)
                    val typography = y5_2(
                        s1.c_2.E(dimensions),
                        s1.c_2.F(dimensions),
                        s1.c_2.I(dimensions),
                        s1.c_2.E(dimensions),
                        s1.c_2.F(dimensions),
                        s1.c_2.I(dimensions),
                        s1.c_2.D(dimensions),
                        s1.c_2.E(dimensions),
                        s1.c_2.H(dimensions),
                        s1.c_2.H(dimensions),
                        s1.c_2.H(dimensions),
                        s1.c_2.I(dimensions),
                        s1.c_2.E(dimensions),
                        s1.c_2.F(dimensions),
                        s1.c_2.I(dimensions),
                    )
                    composer.t(false)
                    // colorScheme, typography and second go to o0.u1_2.f with null in the second
                    // position and 0 and 2 as the trailing values.
                    o0.u1_2.f(
                        colorScheme,
                        null,
                        typography,
                        second as Function2<Any?, Any?, Any?>,
                        composer,
                        0,
                        2,
                    )
                }
                Unit
            }
            17 -> {
                val composer = p1 as r0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    // Visibility is read from the f state of x1.v_2 on each call. The b0, h, q and
                    // y pattern matches body 1, and second is invoked only when visible.
                    val isVisible = (first as x1.v_2).f.getValue() as Boolean
                    composer.b0(isVisible)
                    val changed = composer.h(isVisible)
                    if (isVisible) {
                        (second as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                    } else {
                        composer.q(changed)
                    }
                    composer.y()
                }
                Unit
            }
            else -> {
                // Reached for any q outside 0 to 17, including negative values such as -1 and
                // larger ones such as 18.
                val composer = p1 as r0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    val semantics: x2.b = x2.b.G
                    val popupLayout = first as x2.s
                    // The second argument of a.a_2.l is 1.0f when
                    // popupLayout.getCanCalculatePosition() returns true and 0.0f otherwise, and
                    // it is chosen again on every call.
                    val popupModifier: e1.o_2 = a.a_2.l(
                        x1.u0_2.j(
                            AppendedSemanticsElement(semantics, false),
                            x2.i_2(popupLayout, 1),
                        ),
                        if (popupLayout.getCanCalculatePosition()) 1.0f else 0.0f,
                    )
                    // content is created before the Z calls and wraps the r0.h2_2 from second in
                    // an x2.c_2 tagged 2. It is invoked only after D has run.
                    val content = z0.f_2.b(composer, 606497925, x2.c_2(second as r0.h2_2, 2))
                    composer.Z(1406149896)
                    val measurePolicy = x2.e_2.c
                    composer.Z(-1323940314)
                    val compositeKeyHash = composer.P
                    val localMap = composer.p()
                    val constructor = z1.i_2.b
                    val skippableUpdate = x1.u0_2.i(popupModifier)
                    if (composer.a !is r0.c_2) {
                        r0.p_2.I()
                        throw NullPointerException()
                    }
                    composer.c0()
                    if (composer.O) {
                        composer.o(constructor)
                    } else {
                        composer.n0()
                    }
                    r0.p_2.V(measurePolicy, z1.i_2.e, composer)
                    r0.p_2.V(localMap, z1.i_2.d, composer)
                    val setCompositeKeyHash = z1.i_2.f
                    if (composer.O || composer.P() != compositeKeyHash) {
                        r0.l_2.C(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    r0.l_2.D(0, skippableUpdate, r0.m1_2(composer), composer, 2058660585)
                    // After content runs, four t calls follow in the order false, true, false,
                    // false. Keep them in this order after the Z calls above.
                    content.invoke(composer, 6)
                    composer.t(false)
                    composer.t(true)
                    composer.t(false)
                    composer.t(false)
                }
                Unit
            }
        }
    }
}

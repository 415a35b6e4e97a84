/*
 * Compose screens and widgets for filtering: a labelled radio-button row (d) that draws its icon
 * through q, a text helper n that reads its string from a supplier, the scrollable filter panel o,
 * the filter bottom sheet p and its pager r, a demo page f for tag selectors, and the small
 * helpers s and t. Parameters are tracked in a changed mask with three bits per parameter starting
 * at bit 1; d, n and q fold it into a dirty mask and skip their body when every group reports no
 * change. Values derived from arguments sit in slots that are rebuilt only when the relevant group
 * or an identity check says so, or when the slot still holds the r0.k.a marker. o and p take the
 * filter states and callbacks from their caller or the view model and hand them on to child
 * components. Each composable ends by giving scope.d a lambda that holds its arguments and the
 * changed masks it received.
 */
package com.bumptech.glide;

import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.lifecycle.MutableLiveData;

import app.dispatch2.v_2;

import com.priverel.TivaApp;
import com.priverel.coremark.R;

import app.ui.layout.d1_2;

import e6.u_2;

import app.ui.content.w0_2;

import h2.x_2;

import app.inventory4.u3_2;
import app.inventory4.z1_2;
import app.inventory4.z3_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import n2.s;

import app.ui.effects.u1_2;
import app.ui.effects.w5_2;

import r0.c1_2;
import r0.h2_2;
import r0.m1_2;
import r0.n0_2;
import r0.r0_2;
import r0.y0_2;

import ui.y_2;

import x1.u0_2;

import yb.t_2;

/**
 * Members of the R8-merged {@link c_2} that only files outside the app's start call, moved here
 * unchanged (composables of the category filter, credit and pager screens); this file stays pending
 * with its callers. Those that no file calls are in {@link MergedStaticsCopy}.
 */
public abstract class MergedStatics {
    // Radio button row with optional label and secondary label.
    public static final void d(e1.o_2 modifier, y_2 style, boolean enabled, boolean selected, Function0 onClick,
            String label, String secondaryLabel, c0.l_2 interactionSource, r0.o_2 composer, int changed,
            int defaults) {
        // d folds every parameter into dirty, then either skips the body or resolves omitted
        // arguments, caches a description string, builds a clickable row holding the q icon and an
        // optional label column, and finally registers a restart lambda. The defaults mask has one
        // bit per parameter in declaration order: 1 modifier, 2 style, 4 enabled, 8 selected, 0x10
        // onClick, 0x20 label, 0x40 secondaryLabel, 0x80 interactionSource.
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.a0(1172949103);
        int modifierDefault = defaults & 1;
        e1.o_2 currentModifier;
        int dirty;
        // Modifier uses bits 1–3 (0xe). If the modifier was omitted, 6 is or-ed in; if the caller
        // already filled the group, its bits are kept; otherwise composer.g(modifier) picks 4 or
        // 2. Example: changed 0, modifier passed, g false gives dirty 2.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        y_2 currentStyle;
        // Style uses bits 4–6. If style was omitted and the caller left the group empty, 16 is
        // added without asking composer.g; if style was supplied, g picks 32 or 16. A caller value
        // already in 0x70 is kept as is.
        if ((changed & 0x70) == 0) {
            int styleBits;
            if ((defaults & 2) == 0) {
                currentStyle = style;
                if (composer.g(style)) {
                    styleBits = 32;
                } else {
                    styleBits = 16;
                }
            } else {
                currentStyle = style;
                styleBits = 16;
            }
            dirty |= styleBits;
        } else {
            currentStyle = style;
        }
        // enabled (7–9), selected (10–12) and onClick (13–15) follow the same pattern in their own
        // groups, with h used for the two booleans and i for the lambda. An omitted argument adds
        // both low bits of its group, e.g. 0x180 for enabled.
        if ((4 & defaults) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.h(enabled) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.h(selected) ? 2048 : 1024;
        }
        if ((0x10 & defaults) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= composer.i(onClick) ? 16384 : 8192;
        }
        // label (bits 16–18), secondaryLabel (19–21) and interactionSource (22–24) repeat the
        // scheme. Their default flags are kept in locals because the defaults are resolved again
        // further down.
        int labelDefault = defaults & 0x20;
        String currentLabel;
        if (labelDefault != 0) {
            dirty |= 0x30000;
            currentLabel = label;
        } else if ((changed & 0x70000) == 0) {
            currentLabel = label;
            dirty |= composer.g(label) ? 131072 : 65536;
        } else {
            currentLabel = label;
        }
        int secondaryDefault = defaults & 0x40;
        if (secondaryDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= composer.g(secondaryLabel) ? 1048576 : 524288;
        }
        int sourceDefault = 0x80 & defaults;
        c0.l_2 currentSource;
        if (sourceDefault != 0) {
            dirty |= 0xc00000;
            currentSource = interactionSource;
        } else {
            currentSource = interactionSource;
            if ((changed & 0x1c00000) == 0) {
                dirty |= composer.g(interactionSource) ? 8388608 : 4194304;
            }
        }
        String currentSecondary;
        // Skip test: 0x16db6db keeps bit 0 plus the lowest and highest bit of each of the eight
        // groups, and 4793490 (0x492492) is bits 1, 4, 7, 10, 13, 16, 19 and 22. The body is
        // bypassed only when every group has its low bit set and its top bit clear, bit 0 is
        // clear, and composer.G() is true. A new label adds 131072 instead of 65536, which leaves
        // bit 16 clear, so the test fails.
        if ((dirty & 0x16db6db) == 4793490 && composer.G()) {
            composer.U();
            currentSecondary = secondaryLabel;
        } else {
            composer.W();
            e1.l_2 modifierCompanion = e1.l_2.b;
            n0_2 emptySlot = r0.k.a;
            // With bit 0 of changed set and composer.E() false, the passed arguments are used as
            // they are. If style was omitted, its dirty group is cleared so that q, which later
            // receives this group shifted, checks the style itself.
            if ((changed & 1) != 0 && !composer.E()) {
                composer.U();
                currentSecondary = secondaryLabel;
                dirty = (defaults & 2) != 0 ? dirty & ~0x70 : dirty;
                currentStyle = style;
            } else {
                // Otherwise each omitted argument is replaced: modifier by e1.l_2.b, style by
                // vi.b.c(composer).d.a (its dirty bits cleared as above) and both labels by null.
                // enabled, selected and onClick have no replacement, so their default bits only
                // affect dirty.
                if (modifierDefault != 0) {
                    currentModifier = modifierCompanion;
                }
                if ((2 & defaults) != 0) {
                    currentStyle = vi.b.c(composer).d.a;
                    dirty &= ~0x70;
                } else {
                    currentStyle = style;
                }
                if (labelDefault != 0) {
                    currentLabel = null;
                }
                if (secondaryDefault != 0) {
                    currentSecondary = null;
                } else {
                    currentSecondary = secondaryLabel;
                }
                // An omitted interaction source comes from a slot: t_2.f(composer) builds it only
                // while the slot still holds emptySlot, so later runs reuse the same object.
                if (sourceDefault != 0) {
                    composer.Z(882798647);
                    Object remembered = composer.P();
                    currentSource = (c0.l_2) (remembered == emptySlot ? t_2.f(composer) : remembered);
                    composer.t(false);
                }
            }
            composer.u();
            composer.Z(882800898);
            // The description is rebuilt only when label or secondaryLabel is flagged changed
            // (group value 131072 or 1048576) or nothing is cached yet. A changed style or
            // modifier keeps the old string.
            int labelsChanged = ((dirty & 0x70000) == 131072 ? 1 : 0) | ((dirty & 0x380000) == 1048576 ? 1 : 0);
            Object remembered = composer.P();
            if (labelsChanged != 0 || remembered == emptySlot) {
                // The description is the label followed directly by secondaryLabel, with nulls
                // skipped and no separator; if the result is empty, the lbl_radio_button resource
                // text from TivaApp.I is used. Example: "Yes" and "(default)" give "Yes(default)";
                // null and "" give the resource text.
                StringBuilder builder = new StringBuilder();
                if (currentLabel != null) {
                    builder.append(currentLabel);
                }
                if (currentSecondary != null) {
                    builder.append(currentSecondary);
                }
                if (builder.length() == 0) {
                    builder.append(TivaApp.I.getString(R.string.lbl_radio_button));
                }
                remembered = builder.toString();
                Intrinsics.checkNotNullExpressionValue(remembered, "toString(...)");
                composer.k0(remembered);
            }
            String description = (String) remembered;
            composer.t(false);
            // Icon colour: style.e whenever disabled, whatever the selection; otherwise style.a
            // when selected and style.b when not.
            long iconColor = !enabled ? currentStyle.e : selected ? currentStyle.a : currentStyle.b;
            e1.f_2 centerAlignment = e1.b.J;
            d0.c_2 defaultArrangement = d0.i_2.a;
            // The row is laid out with arrangement d0.i_2.h(style.g) and alignment e1.b.J. The
            // label column below reuses style.g for its own arrangement.
            d0.f_2 rowArrangement = d0.i_2.h(currentStyle.g);
            // df.p_2.a makes currentModifier clickable with enabled, currentSource and onClick.
            // The same source and onClick go to q below, so the row and the icon are given one
            // interaction source object.
            e1.o_2 clickableModifier = f2.k.b(df.p_2.a(currentModifier, enabled, new f2.f_2(3), currentSource, onClick,
                    null, 0L, 0L, false, composer, 496), true, gf.c_2.G);
            composer.Z(882823805);
            // The semantics lambda f2.l_2(description, 5) is rebuilt only when composer.g reports
            // a different description or the slot is empty. It is then layered on the clickable
            // modifier through f2.k.a.
            boolean descriptionChanged = composer.g(description);
            Object semanticsBlock = composer.P();
            if (descriptionChanged || semanticsBlock == emptySlot) {
                semanticsBlock = new f2.l_2(description, 5);
                composer.k0(semanticsBlock);
            }
            Function1 semantics = (Function1) semanticsBlock;
            composer.t(false);
            e1.o_2 rowModifier = f2.k.a(clickableModifier, semantics);
            composer.Z(693286680);
            x1.h0_2 rowPolicy = d1_2.a(rowArrangement, centerAlignment, composer);
            composer.Z(-1323940314);
            int rowHash = composer.P;
            y0_2 rowLocals = composer.p();
            z1.j_2.B.getClass();
            z1.n_2 nodeFactory = z1.i_2.b;
            z0.a_2 rowContent = u0_2.i(rowModifier);
            r0.c_2 applier = composer.a;
            // applier is declared as r0.c_2, so the instanceof test fails only for null. In that
            // case r0.p_2.I() runs and, if it returns, throw null raises a NullPointerException.
            if (!(applier instanceof r0.c_2)) {
                r0.p_2.I();
                throw null;
            }
            composer.c0();
            // composer.O chooses between composer.o(nodeFactory) and composer.n0(). The measure
            // policy and locals are then passed with their z1.i_2 setters; the hash goes through
            // r0.l_2.C only when O is set or the cached value differs from rowHash.
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.n0();
            }
            z1.h_2 setMeasurePolicy = z1.i_2.e;
            r0.p_2.V(rowPolicy, setMeasurePolicy, composer);
            z1.h_2 setLocals = z1.i_2.d;
            r0.p_2.V(rowLocals, setLocals, composer);
            z1.h_2 setHash = z1.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.P(), rowHash)) {
                r0.l_2.C(rowHash, composer, rowHash, setHash);
            }
            r0.l_2.D(0, rowContent, new m1_2(composer), composer, 2058660585);
            // q's changed value moves d's groups into q's parameter order. dirty >> 6 brings
            // enabled (7–9) to 1–3, selected (10–12) to 4–6 and onClick (13–15) to 7–9. dirty >> 9
            // & 0xe000 moves interactionSource from 22–24 to 13–15, and dirty << 12 & 0x70000
            // moves style from 4–6 to 16–18. q's colour group 10–12 stays 0, so q tests the colour
            // itself.
            int shifted = dirty >> 6;
            q(enabled, selected, onClick, iconColor, currentSource, currentStyle, composer,
                    shifted & 0x380 | (shifted & 0xe | shifted & 0x70) | dirty >> 9 & 0xe000 | dirty << 12 & 0x70000);
            composer.Z(1559800759);
            // The label column exists only for a non-null label, and secondaryLabel is drawn only
            // inside it. A secondary text with a null label therefore enters the description but
            // is not shown.
            if (currentLabel != null) {
                d0.f_2 columnArrangement = d0.i_2.h(currentStyle.g);
                composer.Z(-483455358);
                x1.h0_2 columnPolicy = d0.w_2.a(columnArrangement, e1.b.L, composer);
                composer.Z(-1323940314);
                int columnHash = composer.P;
                y0_2 columnLocals = composer.p();
                z0.a_2 columnContent = u0_2.i(modifierCompanion);
                if (!(applier instanceof r0.c_2)) {
                    r0.p_2.I();
                    throw null;
                }
                composer.c0();
                if (composer.O) {
                    composer.o(nodeFactory);
                } else {
                    composer.n0();
                }
                r0.p_2.V(columnPolicy, setMeasurePolicy, composer);
                r0.p_2.V(columnLocals, setLocals, composer);
                if (composer.O || !Intrinsics.areEqual(composer.P(), columnHash)) {
                    r0.l_2.C(columnHash, composer, columnHash, setHash);
                }
                r0.l_2.D(0, columnContent, new m1_2(composer), composer, 2058660585);
                // Both texts use style.e when disabled. When enabled, the label uses style.c and
                // the secondary text style.d, with text styles style.j and style.k.
                long disabledColor = currentStyle.e;
                long labelColor = enabled ? currentStyle.c : disabledColor;
                // dirty >> 15 & 0xe moves the label group from 16–18 to 1–3, the group of w5_2.b's
                // first argument. The secondary label gets the same treatment from 19–21 via >>
                // 18.
                int labelChanged = dirty >> 15 & 0xe;
                w5_2.b(currentLabel, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, currentStyle.j, composer, labelChanged, 0, 65530);
                composer.Z(201883832);
                if (currentSecondary != null) {
                    long secondaryColor = enabled ? currentStyle.d : disabledColor;
                    int secondaryChanged = dirty >> 18 & 0xe;
                    w5_2.b(currentSecondary, null, secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, currentStyle.k, composer, secondaryChanged, 0, 65530);
                }
                r0.l_2.G(composer, false, false, true, false);
                composer.t(false);
            }
            r0.l_2.G(composer, false, false, true, false);
            composer.t(false);
        }
        // The restart lambda gets the resolved modifier, style, labels and source, together with
        // changed and defaults exactly as the caller passed them.
        c1_2 scope = composer.x();
        if (scope != null) {
            scope.d = new gf.g_2(currentModifier, currentStyle, enabled, selected, onClick, currentLabel,
                    currentSecondary, currentSource, changed, defaults);
        }
    }

    public static final void n(Function0 text, e1.o_2 modifier, x_2 style, r0.o_2 composer, int changed, int defaults) {
        // n invokes text on each run that is not skipped and passes the resulting String, modifier
        // and style to w5_2.b. Defaults bits are 1 text, 2 modifier and 4 style; only the modifier
        // has a replacement (e1.l_2.b), so an omitted style is passed on as received.
        composer.a0(-483889269);
        int dirty;
        // text uses bits 1–3 and is tested with composer.i because it is a lambda. Callers such as
        // o pass changed 6, which fills the group, so no test runs.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.i(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        e1.o_2 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            currentModifier = modifier;
            dirty |= composer.g(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.g(style) ? 256 : 128;
        }
        // Example: text unchanged (2), modifier omitted (0x30) and style unchanged (128) give 178.
        // Masking with 0x2db keeps bits 1, 4 and 7 = 146, so the body is skipped if composer.G()
        // is true. A new style adds 256 instead of 128, which leaves bit 7 clear, so the body
        // runs.
        if ((dirty & 0x2db) == 146 && composer.G()) {
            composer.U();
        } else {
            if (modifierDefault != 0) {
                currentModifier = e1.l_2.b;
            }
            // dirty & 0x70 forwards the modifier group at 4–6, matching its second position in
            // w5_2.b. dirty << 12 & 0x380000 moves style from 7–9 to 19–21 of the second changed
            // argument. The text group is not forwarded, because w5_2.b receives the invoked
            // String rather than the supplier.
            w5_2.b((String) text.invoke(), currentModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, style, composer, dirty & 0x70, dirty << 12 & 0x380000, 65532);
        }
        c1_2 scope = composer.x();
        if (scope != null) {
            // The restart object v_2 takes the supplier, resolved modifier, style and the masks as
            // received, with 4 as its last argument.
            scope.d = new androidx.compose.foundation.lazy.layout.v_2(text, currentModifier, style, changed, defaults, 4);
        }
    }

    // Filter panel: category pickers, tote number, hashtag, availability and flag checkboxes.
    public static final void o(z3_2 viewModel, Function0 onCategorySelected, Function0 onSubCategorySelected,
            Function0 onHashTagSelected, Function0 onToteNumberSelected, h2_2 filtersState, h2_2 selectedCategory,
            h2_2 selectedSubCategory, h2_2 selectedHashTag, h2_2 selectedToteNumber, r0_2 resetAvailabilityState,
            ti.j_2 appDimensions, ui.b appComponentsStyles, ti.g_2 appTypography, ti.c_2 appColors, r0.o_2 composer,
            int changed, int changed1) {
        // o has no skip check: each run re-validates its slots against the caller's bits and
        // rebuilds the panel. The panel holds pickers, an availability selector, a two-column
        // block of checkboxes and an optional SRP/par section. Each checkbox reads a derived state
        // and forwards its change through an oh.i_2 that pairs that state with viewModel.
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(onCategorySelected, "onCategorySelected");
        Intrinsics.checkNotNullParameter(onSubCategorySelected, "onSubCategorySelected");
        Intrinsics.checkNotNullParameter(onHashTagSelected, "onHashTagSelected");
        Intrinsics.checkNotNullParameter(onToteNumberSelected, "onToteNumberSelected");
        Intrinsics.checkNotNullParameter(selectedCategory, "selectedCategory");
        Intrinsics.checkNotNullParameter(selectedSubCategory, "selectedSubCategory");
        Intrinsics.checkNotNullParameter(selectedHashTag, "selectedHashTag");
        Intrinsics.checkNotNullParameter(selectedToteNumber, "selectedToteNumber");
        Intrinsics.checkNotNullParameter(resetAvailabilityState, "resetAvailabilityState");
        Intrinsics.checkNotNullParameter(appDimensions, "appDimensions");
        Intrinsics.checkNotNullParameter(appComponentsStyles, "appComponentsStyles");
        Intrinsics.checkNotNullParameter(appTypography, "appTypography");
        Intrinsics.checkNotNullParameter(appColors, "appColors");
        composer.a0(1332603026);
        // filters is viewModel.s; its p.b feeds settingsState. settingsState keys the visibility
        // states for tote, dairy/perishable and availability, while filtersState keys the checkbox
        // values.
        of.f_2 filters = viewModel.s;
        r0_2 settingsState = a.a_2.c0(filters.p.b, composer);
        composer.Z(-1847513406);
        // filtersState is the sixth parameter, so its group is bits 16–18. filtersBits xors the
        // caller's group with 0x30000. Group 0 gives 196608, above 131072, so
        // composer.g(filtersState) decides. A caller value of 65536 gives 131072, so no check runs
        // and the cache is kept. A caller value of 131072 makes the second test true and forces a
        // rebuild.
        int filtersBits = 0x70000 & changed ^ 0x30000;
        int changedFlag = 1;
        int criticalInvalid = filtersBits > 131072 && composer.g(filtersState) || (changed & 0x30000) == 131072 ? 1 : 0;
        Object cachedCritical = composer.P();
        n0_2 emptySlot = r0.k.a;
        if (criticalInvalid != 0 || cachedCritical == emptySlot) {
            // Each checkbox value is a derived state over filtersState, built with its own
            // selector number. The later slots repeat the same validity test, sometimes written in
            // negated form with <= and !=.
            cachedCritical = r0.p_2.D(new androidx.compose.foundation.lazy.layout.y_2(filtersState, 23));
            composer.k0(cachedCritical);
        }
        h2_2 criticalChecked = (h2_2) cachedCritical;
        composer.t(false);
        composer.Z(-1847508797);
        int favoriteInvalid = filtersBits > 131072 && composer.g(filtersState) || (changed & 0x30000) == 131072 ? 1 : 0;
        Object cachedFavorite = composer.P();
        if (favoriteInvalid != 0 || cachedFavorite == emptySlot) {
            cachedFavorite = r0.p_2.D(new androidx.compose.foundation.lazy.layout.y_2(filtersState, 26));
            composer.k0(cachedFavorite);
        }
        h2_2 favoriteChecked = (h2_2) cachedFavorite;
        composer.t(false);
        composer.Z(-1847504124);
        int onSpecialInvalid;
        if ((filtersBits <= 131072 || !composer.g(filtersState)) && (changed & 0x30000) != 131072) {
            onSpecialInvalid = 0;
        } else {
            onSpecialInvalid = 1;
        }
        Object cachedOnSpecial = composer.P();
        if (onSpecialInvalid != 0 || cachedOnSpecial == emptySlot) {
            cachedOnSpecial = r0.p_2.D(new androidx.compose.foundation.lazy.layout.y_2(filtersState, 29));
            composer.k0(cachedOnSpecial);
        }
        h2_2 onSpecialChecked = (h2_2) cachedOnSpecial;
        composer.t(false);
        composer.Z(-1847499354);
        int srpInvalid;
        if ((filtersBits <= 131072 || !composer.g(filtersState)) && (changed & 0x30000) != 131072) {
            srpInvalid = 0;
        } else {
            srpInvalid = 1;
        }
        Object cachedSrp = composer.P();
        if (srpInvalid != 0 || cachedSrp == emptySlot) {
            cachedSrp = r0.p_2.D(new qh.d_2(filtersState, 2));
            composer.k0(cachedSrp);
        }
        h2_2 srpOverridesChecked = (h2_2) cachedSrp;
        composer.t(false);
        composer.Z(-1847494654);
        int parInvalid;
        if ((filtersBits <= 131072 || !composer.g(filtersState)) && (changed & 0x30000) != 131072) {
            parInvalid = 0;
        } else {
            parInvalid = 1;
        }
        Object cachedPar = composer.P();
        if (parInvalid != 0 || cachedPar == emptySlot) {
            cachedPar = r0.p_2.D(new androidx.compose.foundation.lazy.layout.y_2(filtersState, 27));
            composer.k0(cachedPar);
        }
        h2_2 itemsWithParChecked = (h2_2) cachedPar;
        // showHashTags is set once, from filters.k.b.k() being non-zero, when the slot is empty.
        // It has no key, so it stays fixed for the slot's life even if that value later changes.
        Object cachedHashTags = com.google.android.material.datepicker.k.k(composer, false, -1847490149);
        if (cachedHashTags == emptySlot) {
            cachedHashTags = filters.k.b.k() != 0;
            composer.k0(cachedHashTags);
        }
        boolean showHashTags = (Boolean) cachedHashTags;
        composer.t(false);
        composer.Z(-1847487450);
        // showToteNumber derives from settingsState and viewModel, and is rebuilt only when
        // composer.g reports a different settingsState object.
        boolean toteSettingsChanged = composer.g(settingsState);
        Object cachedTote = composer.P();
        if (toteSettingsChanged || cachedTote == emptySlot) {
            cachedTote = r0.p_2.D(new oh.i_2(settingsState, viewModel, 20));
            composer.k0(cachedTote);
        }
        h2_2 showToteNumber = (h2_2) cachedTote;
        composer.t(false);
        composer.Z(-1847480700);
        int perishableInvalid = filtersBits > 131072 && composer.g(filtersState) || (changed & 0x30000) == 131072 ? 1 : 0;
        Object cachedPerishable = composer.P();
        if (perishableInvalid != 0 || cachedPerishable == emptySlot) {
            cachedPerishable = r0.p_2.D(new androidx.compose.foundation.lazy.layout.y_2(filtersState, 28));
            composer.k0(cachedPerishable);
        }
        h2_2 perishableChecked = (h2_2) cachedPerishable;
        composer.t(false);
        composer.Z(-1847476161);
        int dairyInvalid;
        if ((filtersBits <= 131072 || !composer.g(filtersState)) && (changed & 0x30000) != 131072) {
            dairyInvalid = 0;
        } else {
            dairyInvalid = 1;
        }
        Object cachedDairy = composer.P();
        if (dairyInvalid != 0 || cachedDairy == emptySlot) {
            cachedDairy = r0.p_2.D(new androidx.compose.foundation.lazy.layout.y_2(filtersState, 24));
            composer.k0(cachedDairy);
        }
        h2_2 dairyChecked = (h2_2) cachedDairy;
        composer.t(false);
        composer.Z(-1847471612);
        int returnableInvalid;
        if ((filtersBits <= 131072 || !composer.g(filtersState)) && (changed & 0x30000) != 131072) {
            returnableInvalid = 0;
        } else {
            returnableInvalid = 1;
        }
        Object cachedReturnable = composer.P();
        if (returnableInvalid != 0 || cachedReturnable == emptySlot) {
            cachedReturnable = r0.p_2.D(new qh.d_2(filtersState, 0));
            composer.k0(cachedReturnable);
        }
        h2_2 returnableChecked = (h2_2) cachedReturnable;
        composer.t(false);
        composer.Z(-1847466518);
        boolean dairySettingsChanged = composer.g(settingsState);
        Object cachedShowDairy = composer.P();
        if (dairySettingsChanged || cachedShowDairy == emptySlot) {
            cachedShowDairy = r0.p_2.D(new androidx.compose.foundation.lazy.layout.y_2(settingsState, 25));
            composer.k0(cachedShowDairy);
        }
        h2_2 showDairyAndPerishable = (h2_2) cachedShowDairy;
        composer.t(false);
        composer.Z(-1847460349);
        boolean availabilitySettingsChanged = composer.g(settingsState);
        Object cachedShowAvailability = composer.P();
        if (availabilitySettingsChanged || cachedShowAvailability == emptySlot) {
            cachedShowAvailability = r0.p_2.D(new androidx.compose.foundation.lazy.layout.y_2(settingsState, 22));
            composer.k0(cachedShowAvailability);
        }
        h2_2 showAvailability = (h2_2) cachedShowAvailability;
        // showSrpOverrides and showItemsWithPar have no key. The first is a derived state over
        // settingsState built once; the second is a plain Boolean taken from viewModel.r() on
        // first composition, so later changes to r() do not reach this panel.
        Object cachedShowSrp = com.google.android.material.datepicker.k.k(composer, false, -1847454608);
        if (cachedShowSrp == emptySlot) {
            cachedShowSrp = r0.p_2.D(new qh.d_2(settingsState, 1));
            composer.k0(cachedShowSrp);
        }
        h2_2 showSrpOverrides = (h2_2) cachedShowSrp;
        Object cachedShowPar = com.google.android.material.datepicker.k.k(composer, false, -1847446630);
        if (cachedShowPar == emptySlot) {
            cachedShowPar = viewModel.r();
            composer.k0(cachedShowPar);
        }
        boolean showItemsWithPar = (Boolean) cachedShowPar;
        composer.t(false);
        composer.Z(-1847443987);
        // selectedAvailability depends on filtersState and viewModel and uses the same
        // filtersState test as the checkbox values.
        int availabilityInvalid = filtersBits > 131072 && composer.g(filtersState) || (changed & 0x30000) == 131072 ? 1 : 0;
        Object cachedAvailability = composer.P();
        if (availabilityInvalid != 0 || cachedAvailability == emptySlot) {
            cachedAvailability = r0.p_2.D(new oh.i_2(filtersState, viewModel, 21));
            composer.k0(cachedAvailability);
        }
        h2_2 selectedAvailability = (h2_2) cachedAvailability;
        composer.t(false);
        // The outer column takes full width, horizontal padding appDimensions.f and scrollState.
        // Its children are separated by pm.d_2.e spacers sized from appDimensions.
        z.z1_2 scrollState = android.support.v4.media.session.a_2.U(composer);
        e1.l_2 modifierCompanion = e1.l_2.b;
        e1.o_2 fillWidth = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0F);
        float horizontalPadding = appDimensions.f;
        e1.o_2 columnModifier = android.support.v4.media.session.a_2.d0(
                androidx.compose.foundation.layout.a_2.h(fillWidth, horizontalPadding, 0.0F, 2), scrollState, false, 14);
        composer.Z(-483455358);
        d0.c_2 verticalArrangement = d0.i_2.c;
        e1.e_2 startAlignment = e1.b.L;
        x1.h0_2 columnPolicy = d0.w_2.a(verticalArrangement, startAlignment, composer);
        composer.Z(-1323940314);
        int columnHash = composer.P;
        y0_2 columnLocals = composer.p();
        z1.j_2.B.getClass();
        z1.n_2 nodeFactory = z1.i_2.b;
        z0.a_2 columnContent = u0_2.i(columnModifier);
        if (!(composer.a instanceof r0.c_2)) {
            r0.p_2.I();
            throw null;
        }
        composer.c0();
        if (composer.O) {
            composer.o(nodeFactory);
        } else {
            composer.n0();
        }
        r0.p_2.V(columnPolicy, z1.i_2.e, composer);
        r0.p_2.V(columnLocals, z1.i_2.d, composer);
        z1.h_2 setHash = z1.i_2.f;
        if (composer.O || !Intrinsics.areEqual(composer.P(), columnHash)) {
            r0.l_2.C(columnHash, composer, columnHash, setHash);
        }
        r0.l_2.D(0, columnContent, new m1_2(composer), composer, 2058660585);
        pm.d_2.e(androidx.compose.foundation.layout.d_2.f(modifierCompanion, horizontalPadding), composer);
        composer.Z(1242105193);
        vg.c_2 profile = viewModel.p();
        // Both category pickers are shown when viewModel.p() is null or its o() is false. A
        // non-null profile whose o() is true hides both pickers and their trailing spacer.
        if ((profile != null && profile.o() ? 0 : 1) != 0) {
            e1.o_2 categoryModifier = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0F);
            s categoryValue = new s(6, 0L, ((rh.e_2) selectedCategory.getValue()).b);
            ui.w_2 inputStyles = appComponentsStyles.f;
            ui.v_2 categoryStyle = inputStyles.a;
            composer.Z(1242111712);
            // A picker gets no clear icon while its selection's a field equals a fixed value: -2
            // for category and hashtag, -3 for sub-category, -1 for tote number. Any other value
            // passes the ic_clear_vector drawable.
            n1.c_2 categoryClearIcon = ((rh.e_2) selectedCategory.getValue()).a == -2 ? null
                    : u_2.T(R.drawable.ic_clear_vector, composer);
            composer.t(false);
            n1.c_2 categoryArrowIcon = u_2.T(R.drawable.ic_arrow_right, composer);
            String categoryLabel = n9.a_2.S(R.string.lbl_nacs_category, composer);
            composer.Z(1242118989);
            // onCategorySelected is the second parameter (bits 4–6), so categoryBits uses 0x70 and
            // 0x30 the way filtersBits does. The click lambda ph.b(…, 6) and the trailing lambda
            // ph.b(…, 9) are rebuilt only when that test fires or their slot is empty.
            int categoryBits = changed & 0x70 ^ 0x30;
            int categoryClickInvalid = categoryBits > 32 && composer.g(onCategorySelected) || (changed & 0x30) == 32 ? 1 : 0;
            Object cachedCategoryClick = composer.P();
            if (categoryClickInvalid != 0 || cachedCategoryClick == emptySlot) {
                cachedCategoryClick = new ph.b(onCategorySelected, 6);
                composer.k0(cachedCategoryClick);
            }
            Function0 onCategoryClick = (Function0) cachedCategoryClick;
            composer.t(false);
            // The clear action oh.j_2(viewModel, 6) is created anew on every run, unlike the
            // remembered click and trailing lambdas.
            oh.j_2 clearCategory = new oh.j_2(viewModel, 6);
            composer.Z(1242125869);
            int categoryTrailingInvalid = categoryBits > 32 && composer.g(onCategorySelected) || (changed & 0x30) == 32 ? 1 : 0;
            Object cachedCategoryTrailing = composer.P();
            if (categoryTrailingInvalid != 0 || cachedCategoryTrailing == emptySlot) {
                cachedCategoryTrailing = new ph.b(onCategorySelected, 9);
                composer.k0(cachedCategoryTrailing);
            }
            Function0 onCategoryTrailing = (Function0) cachedCategoryTrailing;
            composer.t(false);
            // s1.c_2.d receives the full-width modifier, an s value wrapping the selection's b
            // text, the input style, the click, clear and trailing actions, the label, the two
            // icons and fixed flags. The tote and hashtag calls differ only in these values; the
            // sub-category call also places subCategoryEnabled where the others pass false and
            // uses a different final int.
            s1.c_2.d(categoryModifier, categoryValue, categoryStyle, 0, null, onCategoryClick, clearCategory,
                    onCategoryTrailing, false, true, false, categoryLabel, null, categoryClearIcon, categoryArrowIcon,
                    false, null, null, null, false, 0, 0, null, composer, 805306374, 36870, 0, 8360216);
            float itemSpacing = appDimensions.g;
            e1.o_2 subCategoryModifier = j8.a_2.h(modifierCompanion, itemSpacing, composer, modifierCompanion, 1.0F);
            s subCategoryValue = new s(6, 0L, ((rh.e_2) selectedSubCategory.getValue()).b);
            ui.v_2 subCategoryStyle = inputStyles.a;
            composer.Z(1242139337);
            n1.c_2 subCategoryClearIcon = ((rh.e_2) selectedSubCategory.getValue()).a == -3 ? null
                    : u_2.T(R.drawable.ic_clear_vector, composer);
            composer.t(false);
            n1.c_2 subCategoryArrowIcon = u_2.T(R.drawable.ic_arrow_right, composer);
            String subCategoryLabel = n9.a_2.S(R.string.lbl_nacs_subcategory, composer);
            // subCategoryEnabled is false only while the category selection's a is -2.
            boolean subCategoryEnabled = ((rh.e_2) selectedCategory.getValue()).a != -2;
            composer.Z(1242146896);
            // onSubCategorySelected is the third parameter (group 7–9), hence 0x380, 0x180 and 256
            // as the forcing value. Its two lambdas use ph.b with 10 and 11.
            int subCategoryBits = changed & 0x380 ^ 0x180;
            int subCategoryClickInvalid = subCategoryBits > 256 && composer.g(onSubCategorySelected)
                    || (changed & 0x180) == 256 ? 1 : 0;
            Object cachedSubCategoryClick = composer.P();
            if (subCategoryClickInvalid != 0 || cachedSubCategoryClick == emptySlot) {
                cachedSubCategoryClick = new ph.b(onSubCategorySelected, 10);
                composer.k0(cachedSubCategoryClick);
            }
            Function0 onSubCategoryClick = (Function0) cachedSubCategoryClick;
            composer.t(false);
            oh.j_2 clearSubCategory = new oh.j_2(viewModel, 7);
            composer.Z(1242151536);
            int subCategoryTrailingInvalid = subCategoryBits > 256 && composer.g(onSubCategorySelected)
                    || (changed & 0x180) == 256 ? 1 : 0;
            Object cachedSubCategoryTrailing = composer.P();
            if (subCategoryTrailingInvalid != 0 || cachedSubCategoryTrailing == emptySlot) {
                cachedSubCategoryTrailing = new ph.b(onSubCategorySelected, 11);
                composer.k0(cachedSubCategoryTrailing);
            }
            Function0 onSubCategoryTrailing = (Function0) cachedSubCategoryTrailing;
            composer.t(false);
            s1.c_2.d(subCategoryModifier, subCategoryValue, subCategoryStyle, 0, null, onSubCategoryClick,
                    clearSubCategory, onSubCategoryTrailing, subCategoryEnabled, true, false, subCategoryLabel, null,
                    subCategoryClearIcon, subCategoryArrowIcon, false, null, null, null, false, 0, 0, null, composer,
                    805306374, 36870, 0, 8359960);
            pm.d_2.e(androidx.compose.foundation.layout.d_2.f(modifierCompanion, itemSpacing), composer);
        }
        composer.t(false);
        composer.Z(1242161540);
        // The tote picker appears only while showToteNumber holds true. Its lambdas key on
        // onToteNumberSelected's group 13–15 (0xe000, 0x6000, 16384) and use ph.b with 12 and 13.
        if ((Boolean) showToteNumber.getValue()) {
            e1.o_2 toteModifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion);
            s toteValue = new s(6, 0L, ((rh.e_2) selectedToteNumber.getValue()).b);
            ui.v_2 toteStyle = appComponentsStyles.d().a();
            composer.Z(1242168946);
            n1.c_2 toteClearIcon = ((rh.e_2) selectedToteNumber.getValue()).a() == -1 ? null
                    : u_2.T(R.drawable.ic_clear_vector, composer);
            composer.w();
            n1.c_2 toteArrowIcon = u_2.T(R.drawable.ic_arrow_right, composer);
            String toteLabel = n9.a_2.S(R.string.lbl_tote_number_with_symbol, composer);
            composer.Z(1242175791);
            int toteBits = 0xe000 & changed ^ 0x6000;
            int toteClickInvalid = toteBits > 16384 && composer.g(onToteNumberSelected) || (changed & 0x6000) == 16384 ? 1 : 0;
            Object cachedToteClick = composer.P();
            if (toteClickInvalid != 0 || cachedToteClick == emptySlot) {
                cachedToteClick = new ph.b(onToteNumberSelected, 12);
                composer.k0(cachedToteClick);
            }
            Function0 onToteClick = (Function0) cachedToteClick;
            composer.w();
            oh.j_2 clearTote = new oh.j_2(viewModel, 8);
            composer.Z(1242180239);
            int toteTrailingInvalid = toteBits > 16384 && composer.g(onToteNumberSelected) || (changed & 0x6000) == 16384 ? 1 : 0;
            Object cachedToteTrailing = composer.P();
            if (toteTrailingInvalid != 0 || cachedToteTrailing == emptySlot) {
                cachedToteTrailing = new ph.b(onToteNumberSelected, 13);
                composer.k0(cachedToteTrailing);
            }
            Function0 onToteTrailing = (Function0) cachedToteTrailing;
            composer.w();
            s1.c_2.d(toteModifier, toteValue, toteStyle, 0, null, onToteClick, clearTote, onToteTrailing, false, true,
                    false, toteLabel, null, toteClearIcon, toteArrowIcon, false, null, null, null, false, 0, 0, null,
                    composer, 805306374, 36870, 0, 8360216);
            pm.d_2.e(androidx.compose.foundation.layout.d_2.f(modifierCompanion, appDimensions.f()), composer);
        }
        composer.w();
        composer.Z(1242187929);
        // The hashtag picker follows the fixed showHashTags flag. Its lambdas key on
        // onHashTagSelected's group 10–12 (0x1c00, 0xc00, 2048).
        if (showHashTags) {
            e1.o_2 hashTagModifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion);
            s hashTagValue = new s(6, 0L, ((rh.e_2) selectedHashTag.getValue()).b());
            ui.v_2 hashTagStyle = appComponentsStyles.d().a();
            composer.Z(1242194833);
            n1.c_2 hashTagClearIcon = ((rh.e_2) selectedHashTag.getValue()).a() == -2 ? null
                    : u_2.T(R.drawable.ic_clear_vector, composer);
            composer.w();
            n1.c_2 hashTagArrowIcon = u_2.T(R.drawable.ic_arrow_right, composer);
            String hashTagLabel = n9.a_2.S(R.string.lbl_hashtag, composer);
            composer.Z(1242201644);
            int hashTagBits = changed & 0x1c00 ^ 0xc00;
            int hashTagClickInvalid = hashTagBits > 2048 && composer.g(onHashTagSelected) || (changed & 0xc00) == 2048 ? 1 : 0;
            Object cachedHashTagClick = composer.P();
            if (hashTagClickInvalid != 0 || cachedHashTagClick == emptySlot) {
                cachedHashTagClick = new ph.b(onHashTagSelected, 7);
                composer.k0(cachedHashTagClick);
            }
            Function0 onHashTagClick = (Function0) cachedHashTagClick;
            composer.w();
            oh.j_2 clearHashTag = new oh.j_2(viewModel, 5);
            composer.Z(1242205900);
            int hashTagTrailingInvalid = hashTagBits > 2048 && composer.g(onHashTagSelected) || (changed & 0xc00) == 2048 ? 1 : 0;
            Object cachedHashTagTrailing = composer.P();
            if (hashTagTrailingInvalid != 0 || cachedHashTagTrailing == emptySlot) {
                cachedHashTagTrailing = new ph.b(onHashTagSelected, 8);
                composer.k0(cachedHashTagTrailing);
            }
            Function0 onHashTagTrailing = (Function0) cachedHashTagTrailing;
            composer.w();
            s1.c_2.d(hashTagModifier, hashTagValue, hashTagStyle, 0, null, onHashTagClick, clearHashTag,
                    onHashTagTrailing, false, true, false, hashTagLabel, null, hashTagClearIcon, hashTagArrowIcon,
                    false, null, null, null, false, 0, 0, null, composer, 805306374, 36870, 0, 8360216);
            pm.d_2.e(androidx.compose.foundation.layout.d_2.f(modifierCompanion, appDimensions.f()), composer);
        }
        composer.w();
        composer.Z(1242212862);
        // The availability selector gets viewModel.n() as options, the current
        // selectedAvailability value and a u3_2(viewModel, 9) callback built every run. Only
        // onReset is remembered.
        if ((Boolean) showAvailability.getValue()) {
            e1.o_2 availabilityModifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion);
            String availabilityLabel = n9.a_2.S(R.string.lbl_item_availability, composer);
            List availabilityOptions = viewModel.n();
            hf.g_2 availability = (hf.g_2) selectedAvailability.getValue();
            u3_2 onAvailabilitySelected = new u3_2(viewModel, 9);
            composer.Z(1242229934);
            // resetAvailabilityState is the eleventh parameter, so it lives in changed1 bits 1–3.
            // Caller group 0 gives 0 ^ 6 = 6, above 4, so composer.g decides. A group of 4 forces
            // a rebuild through the second test, and changedFlag supplies the 1.
            int resetInvalid = ((changed1 & 0xe ^ 6) <= 4 || !composer.g(resetAvailabilityState))
                    && (changed1 & 6) != 4 ? 0 : changedFlag;
            Object cachedReset = composer.P();
            if (resetInvalid != 0 || cachedReset == emptySlot) {
                cachedReset = new qh.a_2(resetAvailabilityState, 0);
                composer.k0(cachedReset);
            }
            Function0 onReset = (Function0) cachedReset;
            composer.w();
            android.support.v4.media.session.a_2.o(availabilityModifier, true, availabilityOptions, availabilityLabel,
                    onAvailabilitySelected, availability, onReset, null, composer, 262710, 128);
            pm.d_2.e(androidx.compose.foundation.layout.d_2.f(modifierCompanion, appDimensions.f()), composer);
        }
        composer.w();
        // The first header is n with supplier qh.b.s and typography appTypography.a() coloured by
        // pm.l_2.y(appColors.a(), 600). changed 6 fills text's group so n skips composer.i;
        // defaults 2 makes n use e1.l_2.b for the null modifier.
        n(qh.b.s, null, x_2.a(appTypography.a(), pm.l_2.y(appColors.a(), 600), 0L, null, null, 0L, 0L, null, null,
                16777214), composer, 6, 2);
        pm.d_2.e(androidx.compose.foundation.layout.d_2.f(modifierCompanion, appDimensions.d()), composer);
        e1.o_2 rowModifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion);
        composer.Z(1098475987);
        // The checkbox block is a row with arrangement d0.i_2.a holding two columns, each built
        // from k.G(rowScope, modifierCompanion).
        d0.j0_2 rowPolicy = d0.h0_2.c(d0.i_2.a, verticalArrangement, composer);
        composer.Z(-1323940314);
        int rowHash = r0.p_2.G(composer);
        y0_2 rowLocals = composer.C();
        z1.n_2 rowFactory = z1.i_2.a();
        z0.a_2 rowContent = u0_2.i(rowModifier);
        if (!(composer.B() instanceof r0.c_2)) {
            r0.p_2.I();
            throw null;
        }
        composer.c0();
        if (composer.F()) {
            composer.o(rowFactory);
        } else {
            composer.n0();
        }
        r0.p_2.V(rowPolicy, z1.i_2.c(), composer);
        r0.p_2.V(rowLocals, z1.i_2.d(), composer);
        z1.h_2 rowSetHash = z1.i_2.b();
        if (composer.F() || !Intrinsics.areEqual(composer.P(), rowHash)) {
            r0.l_2.C(rowHash, composer, rowHash, rowSetHash);
        }
        r0.l_2.D(0, rowContent, m1_2.a(composer), composer, 2058660585);
        d0.k0_2 rowScope = d0.k0_2.a;
        // Left column: on-special, critical, and dairy when showDairyAndPerishable is true,
        // separated by appDimensions.d() spacers.
        e1.o_2 leftColumnModifier = com.google.android.material.datepicker.k.G(rowScope, modifierCompanion);
        composer.Z(-483455358);
        x1.h0_2 leftColumnPolicy = d0.w_2.a(verticalArrangement, startAlignment, composer);
        composer.Z(-1323940314);
        int leftColumnHash = r0.p_2.G(composer);
        y0_2 leftColumnLocals = composer.C();
        z1.n_2 leftColumnFactory = z1.i_2.a();
        z0.a_2 leftColumnContent = u0_2.i(leftColumnModifier);
        if (!(composer.B() instanceof r0.c_2)) {
            r0.p_2.I();
            throw null;
        }
        composer.c0();
        if (composer.F()) {
            composer.o(leftColumnFactory);
        } else {
            composer.n0();
        }
        z1.h_2 leftColumnSetHash = j8.a_2.r(composer, leftColumnPolicy, composer, leftColumnLocals);
        if (composer.F() || !Intrinsics.areEqual(composer.P(), leftColumnHash)) {
            r0.l_2.C(leftColumnHash, composer, leftColumnHash, leftColumnSetHash);
        }
        r0.l_2.D(0, leftColumnContent, m1_2.a(composer), composer, 2058660585);
        e1.o_2 onSpecialModifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion);
        String onSpecialLabel = n9.a_2.S(R.string.dv_lbl_on_special, composer);
        // Each checkbox shows its derived value and gets a new oh.i_2 built from that state,
        // viewModel and a selector number (12 to 19). The flags 54 and 224 are the same for every
        // checkbox that has no hint.
        android.support.v4.media.session.a_2.b(onSpecialModifier, true, (Boolean) onSpecialChecked.getValue(),
                new oh.i_2(onSpecialChecked, viewModel, 12), onSpecialLabel, null, null, null, composer, 54, 224);
        pm.d_2.e(androidx.compose.foundation.layout.d_2.f(modifierCompanion, appDimensions.d()), composer);
        e1.o_2 criticalModifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion);
        String criticalLabel = n9.a_2.S(R.string.lbl_critical, composer);
        android.support.v4.media.session.a_2.b(criticalModifier, true, (Boolean) criticalChecked.getValue(),
                new oh.i_2(criticalChecked, viewModel, 13), criticalLabel, null, null, null, composer, 54, 224);
        pm.d_2.e(androidx.compose.foundation.layout.d_2.f(modifierCompanion, appDimensions.d()), composer);
        composer.Z(-905345808);
        // Dairy and perishable are both gated on showDairyAndPerishable, which is tested
        // separately in each column.
        if ((Boolean) showDairyAndPerishable.getValue()) {
            e1.o_2 dairyModifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion);
            String dairyLabel = n9.a_2.S(R.string.lbl_dairy, composer);
            android.support.v4.media.session.a_2.b(dairyModifier, true, (Boolean) dairyChecked.getValue(),
                    new oh.i_2(dairyChecked, viewModel, 14), dairyLabel, null, null, null, composer, 54, 224);
        }
        // The w and v calls here mirror, in reverse order, the openings made for the dairy group
        // and the left column. Adding or removing an opening above means changing this run in
        // step.
        composer.w();
        composer.w();
        composer.v();
        composer.w();
        composer.w();
        // The gap between the columns is built with d_2.o rather than the d_2.f used for the other
        // spacers, sized by appDimensions.f().
        pm.d_2.e(androidx.compose.foundation.layout.d_2.o(modifierCompanion, appDimensions.f()), composer);
        // Right column: returnable, favourite, and perishable when showDairyAndPerishable is true.
        e1.o_2 rightColumnModifier = com.google.android.material.datepicker.k.G(rowScope, modifierCompanion);
        composer.Z(-483455358);
        x1.h0_2 rightColumnPolicy = d0.w_2.a(verticalArrangement, startAlignment, composer);
        composer.Z(-1323940314);
        int rightColumnHash = r0.p_2.G(composer);
        y0_2 rightColumnLocals = composer.C();
        z1.n_2 rightColumnFactory = z1.i_2.a();
        z0.a_2 rightColumnContent = u0_2.i(rightColumnModifier);
        if (!(composer.B() instanceof r0.c_2)) {
            r0.p_2.I();
            throw null;
        }
        composer.c0();
        if (composer.F()) {
            composer.o(rightColumnFactory);
        } else {
            composer.n0();
        }
        z1.h_2 rightColumnSetHash = j8.a_2.r(composer, rightColumnPolicy, composer, rightColumnLocals);
        if (composer.F() || !Intrinsics.areEqual(composer.P(), rightColumnHash)) {
            r0.l_2.C(rightColumnHash, composer, rightColumnHash, rightColumnSetHash);
        }
        r0.l_2.D(0, rightColumnContent, m1_2.a(composer), composer, 2058660585);
        e1.o_2 returnableModifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion);
        String returnableLabel = n9.a_2.S(R.string.lbl_returnable, composer);
        android.support.v4.media.session.a_2.b(returnableModifier, true, (Boolean) returnableChecked.getValue(),
                new oh.i_2(returnableChecked, viewModel, 15), returnableLabel, null, null, null, composer, 54, 224);
        pm.d_2.e(androidx.compose.foundation.layout.d_2.f(modifierCompanion, appDimensions.d()), composer);
        e1.o_2 favoriteModifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion);
        String favoriteLabel = n9.a_2.S(R.string.lbl_favorite_filter, composer);
        android.support.v4.media.session.a_2.b(favoriteModifier, true, (Boolean) favoriteChecked.getValue(),
                new oh.i_2(favoriteChecked, viewModel, 16), favoriteLabel, null, null, null, composer, 54, 224);
        pm.d_2.e(androidx.compose.foundation.layout.d_2.f(modifierCompanion, appDimensions.d()), composer);
        composer.Z(-905300503);
        if ((Boolean) showDairyAndPerishable.getValue()) {
            e1.o_2 perishableModifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion);
            String perishableLabel = n9.a_2.S(R.string.lbl_perishable, composer);
            android.support.v4.media.session.a_2.b(perishableModifier, true, (Boolean) perishableChecked.getValue(),
                    new oh.i_2(perishableChecked, viewModel, 17), perishableLabel, null, null, null, composer, 54, 224);
        }
        composer.w();
        composer.w();
        composer.v();
        composer.w();
        composer.w();
        composer.w();
        composer.v();
        composer.w();
        composer.w();
        composer.Z(1242333063);
        // The second header (qh.b.E) and its section appear when showSrpOverrides is true or
        // showItemsWithPar was true on first composition. These checkboxes also pass a hint
        // string, and their last flag is 192 instead of 224.
        if ((Boolean) showSrpOverrides.getValue() || showItemsWithPar) {
            pm.d_2.e(androidx.compose.foundation.layout.d_2.f(modifierCompanion, appDimensions.f()), composer);
            n(qh.b.E, null, x_2.a(appTypography.a(), pm.l_2.y(appColors.a(), 600), 0L, null, null, 0L, 0L, null,
                    null, 16777214), composer, 6, 2);
            pm.d_2.e(androidx.compose.foundation.layout.d_2.f(modifierCompanion, appDimensions.d()), composer);
            composer.Z(1242344291);
            if ((Boolean) showSrpOverrides.getValue()) {
                e1.o_2 srpModifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion);
                String srpLabel = n9.a_2.S(R.string.lbl_srp_overrides, composer);
                String srpHint = n9.a_2.S(R.string.lbl_srp_overrides_hint, composer);
                android.support.v4.media.session.a_2.b(srpModifier, true, (Boolean) srpOverridesChecked.getValue(),
                        new oh.i_2(srpOverridesChecked, viewModel, 18), srpLabel, srpHint, null, null, composer, 54,
                        192);
                // The spacer between the two checkboxes is added only when both are shown, so a
                // single checkbox has no trailing gap.
                if (showItemsWithPar) {
                    pm.d_2.e(androidx.compose.foundation.layout.d_2.f(modifierCompanion, appDimensions.d()), composer);
                }
            }
            composer.w();
            if (showItemsWithPar) {
                e1.o_2 parModifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion);
                String parLabel = n9.a_2.S(R.string.lbl_items_with_par, composer);
                String parHint = n9.a_2.S(R.string.lbl_items_with_par_hint, composer);
                android.support.v4.media.session.a_2.b(parModifier, true, (Boolean) itemsWithParChecked.getValue(),
                        new oh.i_2(itemsWithParChecked, viewModel, 19), parLabel, parHint, null, null, composer, 54,
                        192);
            }
        }
        composer.w();
        // A closing spacer sized by appDimensions.e() ends the column before its groups are
        // closed.
        pm.d_2.e(androidx.compose.foundation.layout.d_2.f(modifierCompanion, appDimensions.e()), composer);
        composer.w();
        composer.v();
        composer.w();
        composer.w();
        // scope.d is given a qh.c_2 carrying all fifteen arguments plus changed and changed1, so a
        // rerun repeats the call with the same states and callbacks.
        c1_2 scope = composer.x();
        if (scope != null) {
            scope.d(new qh.c_2(viewModel, onCategorySelected, onSubCategorySelected, onHashTagSelected,
                    onToteNumberSelected, filtersState, selectedCategory, selectedSubCategory, selectedHashTag,
                    selectedToteNumber, resetAvailabilityState, appDimensions, appComponentsStyles, appTypography,
                    appColors, changed, changed1));
        }
    }

    // Bottom sheet with the paged filter sections.
    public static final void p(z3_2 viewModel, Function0 onDismiss, r0.o_2 composer, int changed) {
        // p prepares the states shared by the filter sheet and passes them, inside three
        // composable lambdas, to d6.z_2.b together with onDismiss and sheetState. Nothing here is
        // skipped; slots decide what survives between runs.
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.a0(-1810261798);
        composer.Z(773894976);
        composer.Z(-492369756);
        Object remembered = composer.P();
        n0_2 emptySlot = r0.k.a;
        // A coroutine scope is taken once from r0.p_2.A(composer), wrapped in r0.x_2 and kept in a
        // slot. Every run reads its q field from that cached holder, so the three lambdas always
        // get the same scope object.
        if (remembered == emptySlot) {
            CoroutineScope context = r0.p_2.A(composer);
            r0.x_2 scopeHolder = new r0.x_2(context);
            composer.k0(scopeHolder);
            remembered = scopeHolder;
        }
        composer.t(false);
        CoroutineScope coroutineScope = ((r0.x_2) remembered).q;
        composer.t(false);
        // pagerState comes from f0.h0_2.a with ph.j_2.F. The same object reaches the header and
        // content lambdas, currentPage and the footer lambda.
        f0.d0_2 pagerState = f0.h0_2.a(ph.j_2.F, composer);
        androidx.lifecycle.LiveData liveData = viewModel.l();
        composer.Z(470788420);
        // viewModel.l() may return null; liveDataState is then null and is still used as the key
        // and input of the two derived states below. A non-null LiveData is cast to
        // MutableLiveData before conversion.
        r0_2 liveDataState = liveData == null ? null : a.a_2.c0((MutableLiveData) liveData, composer);
        composer.t(false);
        // viewModel.R and viewModel.T become states through r0.p_2.w and reach the sections only
        // through sectionItems.
        r0_2 firstListState = r0.p_2.w(viewModel.R, composer);
        r0_2 secondListState = r0.p_2.w(viewModel.T, composer);
        w0_2 sheetState = u_2.X(6, 2, composer, true);
        composer.Z(470796265);
        // pageIndex starts at 0 and keeps its object for the slot's life; secondIndex below does
        // the same.
        Object rememberedIndex = composer.P();
        if (rememberedIndex == emptySlot) {
            rememberedIndex = r0.p_2.M(0);
            composer.k0(rememberedIndex);
        }
        ParcelableSnapshotMutableIntState pageIndex = (ParcelableSnapshotMutableIntState) rememberedIndex;
        composer.t(false);
        composer.Z(470798969);
        // There are two chains. firstDerived (selector 17) and secondDerived (18) are rebuilt when
        // liveDataState changes, and each filtered state (oh.i_2 with 8 and 9) is rebuilt when its
        // derived state object changes. A new liveDataState therefore cascades through both
        // levels.
        boolean firstChanged = composer.g(liveDataState);
        Object cachedFirst = composer.P();
        if (firstChanged || cachedFirst == emptySlot) {
            cachedFirst = r0.p_2.D(new androidx.compose.foundation.lazy.layout.y_2(liveDataState, 17));
            composer.k0(cachedFirst);
        }
        h2_2 firstDerived = (h2_2) cachedFirst;
        composer.t(false);
        composer.Z(470805990);
        boolean firstFilteredChanged = composer.g(firstDerived);
        Object cachedFirstFiltered = composer.P();
        if (firstFilteredChanged || cachedFirstFiltered == emptySlot) {
            cachedFirstFiltered = r0.p_2.D(new oh.i_2(viewModel, firstDerived, 8));
            composer.k0(cachedFirstFiltered);
        }
        h2_2 firstFiltered = (h2_2) cachedFirstFiltered;
        composer.t(false);
        composer.Z(470810700);
        boolean secondChanged = composer.g(liveDataState);
        Object cachedSecond = composer.P();
        if (secondChanged || cachedSecond == emptySlot) {
            cachedSecond = r0.p_2.D(new androidx.compose.foundation.lazy.layout.y_2(liveDataState, 18));
            composer.k0(cachedSecond);
        }
        h2_2 secondDerived = (h2_2) cachedSecond;
        composer.t(false);
        composer.Z(470818415);
        boolean secondFilteredChanged = composer.g(secondDerived);
        Object cachedSecondFiltered = composer.P();
        if (secondFilteredChanged || cachedSecondFiltered == emptySlot) {
            cachedSecondFiltered = r0.p_2.D(new oh.i_2(viewModel, secondDerived, 9));
            composer.k0(cachedSecondFiltered);
        }
        h2_2 secondFiltered = (h2_2) cachedSecondFiltered;
        // currentSection starts at ph.a_2.CATEGORY with policy n0_2.G and is passed to all three
        // lambdas and to sectionItems.
        Object cachedSection = com.google.android.material.datepicker.k.k(composer, false, 470823021);
        if (cachedSection == emptySlot) {
            cachedSection = r0.p_2.N(ph.a_2.CATEGORY, n0_2.G);
            composer.k0(cachedSection);
        }
        r0_2 currentSection = (r0_2) cachedSection;
        Object cachedSectionItems = com.google.android.material.datepicker.k.k(composer, false, 470826114);
        // sectionItems is built once with no key. It captures currentSection, both list states and
        // the filtered state objects that exist on first composition.
        if (cachedSectionItems == emptySlot) {
            cachedSectionItems = r0.p_2.D(new b1.b(currentSection, firstListState, firstFiltered, viewModel,
                    secondListState, secondFiltered, 1));
            composer.k0(cachedSectionItems);
        }
        h2_2 sectionItems = (h2_2) cachedSectionItems;
        Object cachedSecondIndex = com.google.android.material.datepicker.k.k(composer, false, 470845525);
        if (cachedSecondIndex == emptySlot) {
            cachedSecondIndex = r0.p_2.M(0);
            composer.k0(cachedSecondIndex);
        }
        ParcelableSnapshotMutableIntState secondIndex = (ParcelableSnapshotMutableIntState) cachedSecondIndex;
        // currentPage derives from pagerState via f0.c_2(pagerState, 5). headerState and
        // footerState wrap ph.j_2.s and ph.j_2.E; each is built once.
        Object cachedPage = com.google.android.material.datepicker.k.k(composer, false, 470847629);
        if (cachedPage == emptySlot) {
            cachedPage = r0.p_2.D(new f0.c_2(pagerState, 5));
            composer.k0(cachedPage);
        }
        h2_2 currentPage = (h2_2) cachedPage;
        Object cachedHeader = com.google.android.material.datepicker.k.k(composer, false, 470891128);
        if (cachedHeader == emptySlot) {
            cachedHeader = r0.p_2.D(ph.j_2.s);
            composer.k0(cachedHeader);
        }
        h2_2 headerState = (h2_2) cachedHeader;
        Object cachedFooter = com.google.android.material.datepicker.k.k(composer, false, 470892952);
        if (cachedFooter == emptySlot) {
            cachedFooter = r0.p_2.D(ph.j_2.E);
            composer.k0(cachedFooter);
        }
        h2_2 footerState = (h2_2) cachedFooter;
        composer.t(false);
        // fj.e_2.e is read on every run and passed as a flag. changed >> 3 & 0xe moves onDismiss's
        // group (4–6) to 1–3, its position as d6.z_2.b's first argument.
        boolean layoutFlag = fj.e_2.e;
        d6.z_2.b(onDismiss,
                z0.f_2.b(composer, 1031567449,
                        new ph.l_2(pageIndex, currentSection, pagerState, coroutineScope, sheetState, onDismiss, 0)),
                z0.f_2.b(composer, 1578050024, new ph.m_2(pagerState, pageIndex, sectionItems, currentSection,
                        viewModel, currentPage, firstFiltered, secondFiltered, coroutineScope, liveDataState,
                        secondIndex)),
                z0.f_2.b(composer, 783599255, new mh.q_2(pageIndex, currentSection, viewModel, pagerState,
                        coroutineScope, secondIndex, sheetState, onDismiss, 1)),
                sheetState, layoutFlag, headerState, footerState, null, composer, changed >> 3 & 0xe | 0xd80db0, 256);
        // The restart object mh.r_2 carries viewModel, onDismiss and changed, with 1 as its last
        // argument.
        c1_2 scope = composer.x();
        if (scope != null) {
            scope.d = new mh.r_2(viewModel, onDismiss, changed, 1);
        }
    }

    // Clickable radio button icon.
    public static final void q(boolean enabled, boolean selected, Function0 onClick, long color,
            c0.l_2 interactionSource, y_2 style, r0.o_2 composer, int changed) {
        // q folds its six parameters into dirty (enabled at 1–3 through style at 16–18; there is
        // no defaults mask) and skips when allowed. Otherwise it builds a clickable box sized by
        // style.h that centres a radio icon sized by style.i and tinted with color.
        composer.a0(-1507325582);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.h(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.h(selected) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.i(onClick) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            // color is a long and goes through composer.f. When d calls q it leaves group 10–12 at
            // 0, so this test runs every time.
            dirty |= composer.f(color) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.g(interactionSource) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            dirty |= composer.g(style) ? 131072 : 65536;
        }
        // 0x5b6db keeps bit 0 and the outer bits of six groups; 74898 (0x12492) is bits 1, 4, 7,
        // 10, 13 and 16. The body is skipped only when every group reports its low bit and
        // composer.G() is true.
        if ((0x5b6db & dirty) == 74898 && composer.G()) {
            composer.U();
        } else {
            e1.g_2 centerAlignment = e1.b.F;
            e1.l_2 modifierCompanion = e1.l_2.b;
            // The box modifier is the companion sized by style.h and passed through ac.m1_2.y with
            // i0.e_2.a. df.p_2.a then adds enabled, interactionSource, onClick and
            // k1.q_2(style.f).
            e1.o_2 boxModifier = df.p_2.a(ac.m1_2.y(androidx.compose.foundation.layout.d_2.l(modifierCompanion, style.h),
                    i0.e_2.a), enabled, new f2.f_2(3), interactionSource, onClick, new k1.q_2(style.f), 0L, 0L, false,
                    composer, 480);
            composer.Z(733328855);
            x1.h0_2 boxPolicy = d0.q_2.c(centerAlignment, false, composer);
            composer.Z(-1323940314);
            int boxHash = composer.P;
            y0_2 boxLocals = composer.p();
            z1.j_2.B.getClass();
            z1.n_2 nodeFactory = z1.i_2.b;
            z0.a_2 boxContent = u0_2.i(boxModifier);
            if (!(composer.a instanceof r0.c_2)) {
                r0.p_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.n0();
            }
            r0.p_2.V(boxPolicy, z1.i_2.e, composer);
            r0.p_2.V(boxLocals, z1.i_2.d, composer);
            z1.h_2 setHash = z1.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.P(), boxHash)) {
                r0.l_2.C(boxHash, composer, boxHash, setHash);
            }
            r0.l_2.D(0, boxContent, new m1_2(composer), composer, 2058660585);
            n1.c_2 icon;
            // The drawable depends on selected alone: ic_radiobox_selected or
            // ic_radiobox_unselected. A disabled look can only come through the color argument.
            if (selected) {
                composer.Z(-1436974899);
                icon = u_2.T(R.drawable.ic_radiobox_selected, composer);
                composer.t(false);
            } else {
                composer.Z(-1436910357);
                icon = u_2.T(R.drawable.ic_radiobox_unselected, composer);
                composer.t(false);
            }
            // dirty & 0x1c00 forwards color's group unchanged, because color is also o0.m1_2.a's
            // fourth argument.
            o0.m1_2.a(icon, null, androidx.compose.foundation.layout.d_2.l(modifierCompanion, style.i), color, composer,
                    dirty & 0x1c00 | 0x38, 0);
            r0.l_2.G(composer, false, true, false, false);
        }
        // The restart object gf.h_2 holds the six arguments and changed, with 1 as its last
        // argument.
        c1_2 scope = composer.x();
        if (scope != null) {
            scope.d = new gf.h_2(enabled, selected, onClick, color, interactionSource, style, changed, 1);
        }
    }

    // Horizontal pager hosting the filter sections.
    public static final void r(d0.x_2 columnScope, f0.a0_2 pagerState, ParcelableSnapshotMutableIntState pageIndex,
            h2_2 firstDerived, r0_2 currentSection, z3_2 viewModel, h2_2 firstFiltered, h2_2 secondDerived,
            h2_2 secondFiltered, CoroutineScope coroutineScope, h2_2 sectionItems, r0_2 firstListState, r0.o_2 composer,
            int changed, int changed1) {
        // r gives the pager a modifier from k.F(columnScope, d_2.c), passed to
        // androidx.compose.foundation.a_2.a with colour pm.l_2.y(vi.b.b(composer).b_2, 0) and
        // k1.c0_2.a. It supplies a page-key lambda tied to pageIndex and an oh.d_2 page lambda
        // holding the view model, list and filtered states, the section state, pagerState and
        // coroutineScope.
        composer.a0(742323519);
        e1.o_2 pagerModifier = androidx.compose.foundation.a_2.a(com.google.android.material.datepicker.k.F(columnScope,
                androidx.compose.foundation.layout.d_2.c), pm.l_2.y(vi.b.b(composer).b_2, 0), k1.c0_2.a);
        composer.Z(1801685399);
        // pageIndex is the third parameter (group 7–9). The key lambda mh.j_2(pageIndex, 3) is
        // rebuilt only when that group is 256 or composer.g reports a different pageIndex.
        int indexInvalid = (changed & 0x380 ^ 0x180) > 256 && composer.g(pageIndex) || (changed & 0x180) == 256 ? 1 : 0;
        Object remembered = composer.P();
        if (indexInvalid != 0 || remembered == r0.k.a) {
            remembered = new mh.j_2(pageIndex, 3);
            composer.k0(remembered);
        }
        Function1 pageKey = (Function1) remembered;
        composer.t(false);
        // changed & 0x70 passes pagerState's group (4–6) unchanged, because pagerState is also
        // m6.f_2.a's second argument. changed1 is not forwarded and is only kept for the restart
        // lambda.
        m6.f_2.a(pagerModifier, pagerState, null, null, 0, 0.0F, null, false, false, null, pageKey,
                z0.f_2.b(composer, -88939830, new oh.d_2(viewModel, sectionItems, secondDerived, secondFiltered,
                        firstListState, firstDerived, firstFiltered, currentSection, pagerState, coroutineScope)),
                composer, changed & 0x70, 48, 1020);
        // The restart object ph.i_2 receives every argument plus both masks, so a rerun gets the
        // same state objects.
        c1_2 scope = composer.x();
        if (scope != null) {
            scope.d = new ph.i_2(columnScope, pagerState, pageIndex, firstDerived, currentSection, viewModel,
                    firstFiltered, secondDerived, secondFiltered, coroutineScope, sectionItems, firstListState,
                    changed, changed1);
        }
    }

    public static final boolean s(r0_2 state) {
        // Reads a Boolean state. A null value would make the unboxing throw NullPointerException.
        return (Boolean) state.getValue();
    }

    public static final x_2 t(x_2 style) {
        // Builds a copy of style through x_2.a, supplying m2.l_2.G and a new h2.q_2, so each call
        // creates its own h2.q_2 instance.
        return x_2.a(style, 0L, 0L, m2.l_2.G, null, 0L, 0L, new h2.q_2(), null, 16252923);
    }

    // Showcase screen for the tag selector components.
    public static final void f(z1_2 viewModel, r0.o_2 composer, int changed) {
        // f builds a demo page: a dark-mode switch bound to viewModel.E, a local enabled switch,
        // groups of single- and multi-select tag selectors over fixed sample lists (with and
        // without ic_ring images), and a status selector whose picks are shown as text below it.
        // Every selector reads enabledState, so that switch drives them all at once.
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        composer.a0(737448657);
        r0_2 darkModeState = r0.p_2.w(viewModel.E, composer);
        composer.Z(-367380822);
        Object remembered = composer.P();
        n0_2 emptySlot = r0.k.a;
        // enabledState starts true and lives in a slot, so it survives reruns. Its only consumers
        // are the selectors and the toggle lambda oe.y_2 below.
        if (remembered == emptySlot) {
            remembered = r0.p_2.N(Boolean.TRUE, n0_2.G);
            composer.k0(remembered);
        }
        r0_2 enabledState = (r0_2) remembered;
        composer.t(false);
        z.z1_2 scrollState = android.support.v4.media.session.a_2.U(composer);
        // The sample lists are rebuilt on every run. Ids start at 1, and each list is a prefix of
        // the next larger one.
        List singleSection = CollectionsKt.listOf(new hf.g_2(1, "Label", null));
        List twoSections = CollectionsKt.listOf(new hf.g_2[]{new hf.g_2(1, "Label", null), new hf.g_2(2, "Label label", null)});
        List threeSections = CollectionsKt.listOf(new hf.g_2[]{new hf.g_2(1, "Label", null), new hf.g_2(2, "Label label", null),
                new hf.g_2(3, "Label label label", null)});
        List fourSections = CollectionsKt.listOf(new hf.g_2[]{new hf.g_2(1, "Label", null), new hf.g_2(2, "Label label", null),
                new hf.g_2(3, "Label label label", null), new hf.g_2(4, "Label label label label", null)});
        List singleSectionWithImages = CollectionsKt.listOf(new hf.g_2(1, "Label", u_2.T(R.drawable.ic_ring, composer)));
        List twoSectionsWithImages = CollectionsKt.listOf(new hf.g_2[]{new hf.g_2(1, "Label", u_2.T(R.drawable.ic_ring, composer)),
                new hf.g_2(2, "Label label", u_2.T(R.drawable.ic_ring, composer))});
        List threeSectionsWithImages = CollectionsKt.listOf(new hf.g_2[]{new hf.g_2(1, "Label", u_2.T(R.drawable.ic_ring, composer)),
                new hf.g_2(2, "Label label", u_2.T(R.drawable.ic_ring, composer)),
                new hf.g_2(3, "Label label label", u_2.T(R.drawable.ic_ring, composer))});
        List fourSectionsWithImages = CollectionsKt.listOf(new hf.g_2[]{new hf.g_2(1, "Label", u_2.T(R.drawable.ic_ring, composer)),
                new hf.g_2(2, "Label label", u_2.T(R.drawable.ic_ring, composer)),
                new hf.g_2(3, "Label label label", u_2.T(R.drawable.ic_ring, composer)),
                new hf.g_2(4, "Label label label label", u_2.T(R.drawable.ic_ring, composer))});
        // multilineSections has eleven entries, ids 1 to 11; some labels end with a space.
        List multilineSections = CollectionsKt.listOf(new hf.g_2[]{new hf.g_2(1, "Label", null), new hf.g_2(2, "Label label", null),
                new hf.g_2(3, "Label label label", null), new hf.g_2(4, "Label label label", null),
                new hf.g_2(5, "Label ", null), new hf.g_2(6, "Label label label", null),
                new hf.g_2(7, "Label label ", null), new hf.g_2(8, "Label label ", null),
                new hf.g_2(9, "Label label label", null), new hf.g_2(10, "Label label", null),
                new hf.g_2(11, "Label label label", null)});
        composer.Z(-367291508);
        // multilineSectionsWithImages copies each multiline entry through hf.g_2.a with the ring
        // drawable. The capacity from collectionSizeOrDefault is the list size, 11, because the
        // argument is a Collection.
        ArrayList multilineSectionsWithImages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(multilineSections, 10));
        Iterator iterator = multilineSections.iterator();
        while (iterator.hasNext()) {
            multilineSectionsWithImages.add(hf.g_2.a((hf.g_2) iterator.next(), u_2.T(R.drawable.ic_ring, composer)));
        }
        composer.t(false);
        // statusMap holds ten id-to-label pairs. statusItems below turns each entry into an hf.g_2
        // without an image, in the map's iteration order.
        Map statusMap = zk.z_2.P(new Pair(1, "All items"), new Pair(2, "Assigned for Pickup"),
                new Pair(3, "Billed"), new Pair(4, "Credited"), new Pair(5, "Credit Not Given"),
                new Pair(6, "Pending"), new Pair(7, "Pickup Processed"), new Pair(8, "Picked up"),
                new Pair(9, "Rejected"), new Pair(10, "New status"));
        composer.Z(-367280718);
        // selectedStatuses is created once as a v_2 and shared by the status selector's callback
        // and the selectedText lambda.
        Object rememberedStatuses = composer.P();
        if (rememberedStatuses == emptySlot) {
            rememberedStatuses = new v_2();
            composer.k0(rememberedStatuses);
        }
        v_2 selectedStatuses = (v_2) rememberedStatuses;
        composer.t(false);
        e1.l_2 modifierCompanion = e1.l_2.b;
        // The column starts from d_2.c, takes padding from vi.b.d(composer).g and .b, and is given
        // scrollState.
        e1.o_2 columnModifier = android.support.v4.media.session.a_2.d0(androidx.compose.foundation.layout.a_2.g(
                androidx.compose.foundation.layout.d_2.c, vi.b.d(composer).g, vi.b.d(composer).b), scrollState, false, 14);
        composer.Z(-483455358);
        x1.h0_2 columnPolicy = d0.w_2.a(d0.i_2.c, e1.b.L, composer);
        composer.Z(-1323940314);
        int columnHash = composer.P;
        y0_2 columnLocals = composer.p();
        z1.j_2.B.getClass();
        z1.n_2 nodeFactory = z1.i_2.b;
        z0.a_2 columnContent = u0_2.i(columnModifier);
        r0.c_2 applier = composer.a;
        if (!(applier instanceof r0.c_2)) {
            r0.p_2.I();
            throw null;
        }
        composer.c0();
        if (composer.O) {
            composer.o(nodeFactory);
        } else {
            composer.n0();
        }
        z1.h_2 setMeasurePolicy = z1.i_2.e;
        r0.p_2.V(columnPolicy, setMeasurePolicy, composer);
        z1.h_2 setLocals = z1.i_2.d;
        r0.p_2.V(columnLocals, setLocals, composer);
        z1.h_2 setHash = z1.i_2.f;
        if (composer.O || !Intrinsics.areEqual(composer.P(), columnHash)) {
            r0.l_2.C(columnHash, composer, columnHash, setHash);
        }
        r0.l_2.D(0, columnContent, new m1_2(composer), composer, 2058660585);
        // The dark-mode and enabled rows use arrangement d0.i_2.g with e1.b.I. Each text is
        // aligned through VerticalAlignElement with e1.b.J, and each row is padded by
        // vi.b.d(composer).b.
        e1.o_2 darkModeRowModifier = androidx.compose.foundation.layout.a_2.h(
                androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0F), 0.0F, vi.b.d(composer).b, 1);
        d0.d_2 spaceBetween = d0.i_2.g;
        composer.Z(693286680);
        e1.f_2 topAlignment = e1.b.I;
        x1.h0_2 darkModeRowPolicy = d1_2.a(spaceBetween, topAlignment, composer);
        composer.Z(-1323940314);
        int darkModeRowHash = composer.P;
        y0_2 darkModeRowLocals = composer.p();
        z0.a_2 darkModeRowContent = u0_2.i(darkModeRowModifier);
        if (!(applier instanceof r0.c_2)) {
            r0.p_2.I();
            throw null;
        }
        composer.c0();
        if (composer.O) {
            composer.o(nodeFactory);
        } else {
            composer.n0();
        }
        r0.p_2.V(darkModeRowPolicy, setMeasurePolicy, composer);
        r0.p_2.V(darkModeRowLocals, setLocals, composer);
        if (composer.O || !Intrinsics.areEqual(composer.P(), darkModeRowHash)) {
            r0.l_2.C(darkModeRowHash, composer, darkModeRowHash, setHash);
        }
        r0.l_2.D(0, darkModeRowContent, new m1_2(composer), composer, 2058660585);
        e1.f_2 centerAlignment = e1.b.J;
        VerticalAlignElement darkModeAlign = new VerticalAlignElement(centerAlignment);
        w5_2.b(n9.a_2.S(R.string.lbl_dark_mode, composer), darkModeAlign, 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, vi.b.c(composer).a.l, composer, 0, 0, 65532);
        // The dark-mode switch shows s(darkModeState) and reports through oe.a_2(viewModel, 9),
        // built on each run.
        ac.m1_2.a(s(darkModeState), new oe.a_2(viewModel, 9), null, null, false, null, null, composer, 0, 124);
        r0.l_2.G(composer, false, true, false, false);
        e1.o_2 enabledRowModifier = androidx.compose.foundation.layout.a_2.h(
                androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0F), 0.0F, vi.b.d(composer).b, 1);
        composer.Z(693286680);
        x1.h0_2 enabledRowPolicy = d1_2.a(spaceBetween, topAlignment, composer);
        composer.Z(-1323940314);
        int enabledRowHash = composer.P;
        y0_2 enabledRowLocals = composer.p();
        z0.a_2 enabledRowContent = u0_2.i(enabledRowModifier);
        if (!(applier instanceof r0.c_2)) {
            r0.p_2.I();
            throw null;
        }
        composer.c0();
        if (composer.O) {
            composer.o(nodeFactory);
        } else {
            composer.n0();
        }
        r0.p_2.V(enabledRowPolicy, setMeasurePolicy, composer);
        r0.p_2.V(enabledRowLocals, setLocals, composer);
        if (composer.O || !Intrinsics.areEqual(composer.P(), enabledRowHash)) {
            r0.l_2.C(enabledRowHash, composer, enabledRowHash, setHash);
        }
        // This row calls enabledRowContent.e directly and then opens group 2058660585 itself,
        // while the other rows route both through r0.l_2.D.
        enabledRowContent.e(new m1_2(composer), composer, 0);
        composer.Z(2058660585);
        VerticalAlignElement enabledAlign = new VerticalAlignElement(centerAlignment);
        w5_2.b(n9.a_2.S(R.string.lbl_enabled, composer), enabledAlign, 0L, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, vi.b.c(composer).a.l, composer, 0, 0, 65532);
        boolean enabled = s(enabledState);
        composer.Z(182460569);
        // The enabled switch's callback oe.y_2(enabledState, 13) is remembered with no key, since
        // enabledState keeps the same object for the slot's life.
        Object rememberedToggle = composer.P();
        if (rememberedToggle == emptySlot) {
            rememberedToggle = new oe.y_2(enabledState, 13);
            composer.k0(rememberedToggle);
        }
        Function1 onEnabledChange = (Function1) rememberedToggle;
        composer.t(false);
        ac.m1_2.a(enabled, onEnabledChange, null, null, false, null, null, composer, 48, 124);
        r0.l_2.G(composer, false, true, false, false);
        pm.d_2.e(androidx.compose.foundation.layout.d_2.f(modifierCompanion, vi.b.d(composer).f), composer);
        // Each divider passes half of vi.b.d(composer).a as its second argument; a base of 2 gives
        // 1. The colour is pm.l_2.y(vi.b.b(composer).b_2, 100).
        float dividerBase = vi.b.d(composer).a;
        float two = 2;
        u1_2.d(null, dividerBase / two, pm.l_2.y(vi.b.b(composer).b_2, 100), composer, 0, 1);
        pm.d_2.e(androidx.compose.foundation.layout.d_2.f(modifierCompanion, vi.b.d(composer).f), composer);
        a.a_2.d("Tag Selector No Images", null, composer, 6, 2);
        e1.o_2 singleNoImagesModifier = j8.a_2.h(modifierCompanion, vi.b.d(composer).f, composer, modifierCompanion, 1.0F);
        // Single-select demos preselect the first entry with CollectionsKt.first, which throws on
        // an empty list. Every list here is a non-empty literal.
        hf.g_2 singleNoImagesSelected = (hf.g_2) CollectionsKt.first(singleSection);
        android.support.v4.media.session.a_2.o(singleNoImagesModifier, (Boolean) enabledState.getValue(), singleSection,
                "One section (Single select)", oe.d_2.O, singleNoImagesSelected, null, null, composer, 290310, 192);
        // Multi-select demos pass no preselection. Each uses its own oe.d_2 callback constant and
        // the flags 28166 and 96.
        android.support.v4.media.session.a_2.m(j8.a_2.h(modifierCompanion, vi.b.d(composer).f, composer, modifierCompanion, 1.0F),
                (Boolean) enabledState.getValue(), twoSections, "Two sections (Multi select)", oe.d_2.P, null, null,
                composer, 28166, 96);
        android.support.v4.media.session.a_2.m(j8.a_2.h(modifierCompanion, vi.b.d(composer).f, composer, modifierCompanion, 1.0F),
                (Boolean) enabledState.getValue(), threeSections, "Three sections (Multi select)", oe.d_2.Q, null, null,
                composer, 28166, 96);
        android.support.v4.media.session.a_2.m(j8.a_2.h(modifierCompanion, vi.b.d(composer).f, composer, modifierCompanion, 1.0F),
                (Boolean) enabledState.getValue(), fourSections, "Four+ sections (Multi select)", oe.d_2.R, null, null,
                composer, 28166, 96);
        pm.d_2.e(androidx.compose.foundation.layout.d_2.f(modifierCompanion, vi.b.d(composer).f), composer);
        u1_2.d(null, vi.b.d(composer).a / two, pm.l_2.y(vi.b.b(composer).b_2, 100), composer, 0, 1);
        pm.d_2.e(androidx.compose.foundation.layout.d_2.f(modifierCompanion, vi.b.d(composer).f), composer);
        a.a_2.d("Tag Selector With Images", null, composer, 6, 2);
        e1.o_2 singleWithImagesModifier = j8.a_2.h(modifierCompanion, vi.b.d(composer).f, composer, modifierCompanion, 1.0F);
        hf.g_2 singleWithImagesSelected = (hf.g_2) CollectionsKt.first(singleSectionWithImages);
        android.support.v4.media.session.a_2.o(singleWithImagesModifier, (Boolean) enabledState.getValue(),
                singleSectionWithImages, "One section (Single select)", oe.d_2.S, singleWithImagesSelected, null, null,
                composer, 290310, 192);
        android.support.v4.media.session.a_2.m(j8.a_2.h(modifierCompanion, vi.b.d(composer).f, composer, modifierCompanion, 1.0F),
                (Boolean) enabledState.getValue(), twoSectionsWithImages, "Two sections (Multi select)", oe.d_2.T, null,
                null, composer, 28166, 96);
        android.support.v4.media.session.a_2.m(j8.a_2.h(modifierCompanion, vi.b.d(composer).f, composer, modifierCompanion, 1.0F),
                (Boolean) enabledState.getValue(), threeSectionsWithImages, "Three sections (Multi select)", oe.d_2.U,
                null, null, composer, 28166, 96);
        android.support.v4.media.session.a_2.m(j8.a_2.h(modifierCompanion, vi.b.d(composer).f, composer, modifierCompanion, 1.0F),
                (Boolean) enabledState.getValue(), fourSectionsWithImages, "Four+ sections (Multi select)", oe.d_2.G,
                null, null, composer, 28166, 96);
        pm.d_2.e(androidx.compose.foundation.layout.d_2.f(modifierCompanion, vi.b.d(composer).f), composer);
        u1_2.d(null, vi.b.d(composer).a / two, pm.l_2.y(vi.b.b(composer).b_2, 100), composer, 0, 1);
        pm.d_2.e(androidx.compose.foundation.layout.d_2.f(modifierCompanion, vi.b.d(composer).f), composer);
        a.a_2.d("Tag Selector Single Selection", null, composer, 6, 2);
        e1.o_2 twoSingleModifier = j8.a_2.h(modifierCompanion, vi.b.d(composer).f, composer, modifierCompanion, 1.0F);
        hf.g_2 twoSingleSelected = (hf.g_2) CollectionsKt.first(twoSections);
        android.support.v4.media.session.a_2.o(twoSingleModifier, (Boolean) enabledState.getValue(), twoSections,
                "Two sections", oe.d_2.H, twoSingleSelected, null, null, composer, 290310, 192);
        e1.o_2 threeSingleModifier = j8.a_2.h(modifierCompanion, vi.b.d(composer).f, composer, modifierCompanion, 1.0F);
        hf.g_2 threeSingleSelected = (hf.g_2) CollectionsKt.first(threeSections);
        android.support.v4.media.session.a_2.o(threeSingleModifier, (Boolean) enabledState.getValue(), threeSections,
                "Three sections", oe.d_2.I, threeSingleSelected, null, null, composer, 290310, 192);
        e1.o_2 fourSingleModifier = j8.a_2.h(modifierCompanion, vi.b.d(composer).f, composer, modifierCompanion, 1.0F);
        hf.g_2 fourSingleSelected = (hf.g_2) CollectionsKt.first(fourSections);
        android.support.v4.media.session.a_2.o(fourSingleModifier, (Boolean) enabledState.getValue(), fourSections,
                "Four+ sections", oe.d_2.J, fourSingleSelected, null, null, composer, 290310, 192);
        pm.d_2.e(androidx.compose.foundation.layout.d_2.f(modifierCompanion, vi.b.d(composer).f), composer);
        u1_2.d(null, vi.b.d(composer).a / two, pm.l_2.y(vi.b.b(composer).b_2, 100), composer, 0, 1);
        pm.d_2.e(androidx.compose.foundation.layout.d_2.f(modifierCompanion, vi.b.d(composer).f), composer);
        a.a_2.d("Multiline Tag Selector", null, composer, 6, 2);
        android.support.v4.media.session.a_2.m(j8.a_2.h(modifierCompanion, vi.b.d(composer).f, composer, modifierCompanion, 1.0F),
                (Boolean) enabledState.getValue(), multilineSections, "Multiline Sections Multiple Select", oe.d_2.K,
                null, null, composer, 28166, 96);
        e1.o_2 multilineSingleModifier = j8.a_2.h(modifierCompanion, vi.b.d(composer).f, composer, modifierCompanion, 1.0F);
        // The multiline single-select demo preselects index 3, the fourth entry (id 4). The image
        // variant below preselects the last entry, id 11.
        hf.g_2 multilineSingleSelected = (hf.g_2) multilineSections.get(3);
        android.support.v4.media.session.a_2.o(multilineSingleModifier, (Boolean) enabledState.getValue(),
                multilineSections, "Multiline Sections Single Select", oe.d_2.L, multilineSingleSelected, null, null,
                composer, 290310, 192);
        pm.d_2.e(androidx.compose.foundation.layout.d_2.f(modifierCompanion, vi.b.d(composer).f), composer);
        e1.o_2 multilineImagesModifier = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0F);
        hf.g_2 multilineImagesSelected = (hf.g_2) CollectionsKt.last(multilineSectionsWithImages);
        android.support.v4.media.session.a_2.o(multilineImagesModifier, (Boolean) enabledState.getValue(),
                multilineSectionsWithImages, "Multiline Sections Single Select With Image", oe.d_2.M,
                multilineImagesSelected, null, null, composer, 290310, 192);
        android.support.v4.media.session.a_2.m(j8.a_2.h(modifierCompanion, vi.b.d(composer).f, composer, modifierCompanion, 1.0F),
                (Boolean) enabledState.getValue(), multilineSectionsWithImages,
                "Multiline Sections Multiple Select With Image", oe.d_2.N, null, null, composer, 28166, 96);
        pm.d_2.e(androidx.compose.foundation.layout.d_2.f(modifierCompanion, vi.b.d(composer).f), composer);
        u1_2.d(null, vi.b.d(composer).a / two, pm.l_2.y(vi.b.b(composer).b_2, 100), composer, 0, 1);
        e1.o_2 statusModifier = j8.a_2.h(modifierCompanion, vi.b.d(composer).f, composer, modifierCompanion, 1.0F);
        boolean statusEnabled = (Boolean) enabledState.getValue();
        // statusItems is rebuilt each run with capacity statusMap.size(), ten.
        ArrayList statusItems = new ArrayList<>(statusMap.size());
        for (Map.Entry entry : (Set<Map.Entry>) statusMap.entrySet()) {
            statusItems.add(new hf.g_2(((Number) entry.getKey()).intValue(), (String) entry.getValue(), null));
        }
        // The status selector's callback l0.p_2 holds selectedStatuses and statusMap and is built
        // on every run.
        android.support.v4.media.session.a_2.m(statusModifier, statusEnabled, statusItems, "Status",
                new l0.p_2(selectedStatuses, 12, statusMap), null, null, composer, 3590, 96);
        pm.d_2.e(androidx.compose.foundation.layout.d_2.f(modifierCompanion, vi.b.d(composer).f), composer);
        composer.Z(1273642159);
        // selectedText, n2.v_2 over selectedStatuses, is remembered without a key. It is passed to
        // a.a_2.e with a full-width modifier padded by vi.b.d(composer).h.
        Object rememberedLabel = composer.P();
        if (rememberedLabel == emptySlot) {
            rememberedLabel = new n2.v_2(12, selectedStatuses);
            composer.k0(rememberedLabel);
        }
        Function0 selectedText = (Function0) rememberedLabel;
        composer.t(false);
        a.a_2.e(selectedText,
                androidx.compose.foundation.layout.d_2.b(androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0F),
                        0.0F, vi.b.d(composer).h, 1), composer, 6, 0);
        pm.d_2.e(androidx.compose.foundation.layout.d_2.f(modifierCompanion, vi.b.d(composer).h), composer);
        composer.t(false);
        composer.t(true);
        composer.t(false);
        composer.t(false);
        // The restart object oe.c_2 carries only viewModel and changed, since f has no other
        // arguments.
        c1_2 scope = composer.x();
        if (scope != null) {
            scope.d = new oe.c_2(viewModel, changed, 8);
        }
    }
}

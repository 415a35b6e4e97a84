package com.bumptech.glide;

import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;

import app.view.r1_2;

import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.lifecycle.h1_2;

import app.dispatch2.v_2;

import com.priverel.coremark.R;

import app.ui.layout.d1_2;

import e6.u_2;

import app.navigation.h0_2;

import h2.w_2;

import hm.z_2;

import app.inventory4.d2_2;
import app.inventory4.e2_2;
import app.inventory4.z1_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import n2.s;

import app.ui.effects.s3_2;
import app.ui.effects.u1_2;
import app.ui.effects.w5_2;

import r0.c1_2;
import r0.m1_2;
import r0.n0_2;
import r0.r0_2;
import r0.y0_2;

import ui.y_2;

import x1.u0_2;

/**
 * Static helpers; the r1_2 methods a and b are no-ops.
 */
public abstract class c_2 implements r1_2 {

    /**
     * 204 and 300 both end as removeItem(300) then removeAndReload(204), and 208 and 501 both end as
     * removeItem(501) then removeAndReload(208).
     * Any other code calls only removeAndReload(code).
     */
    public static final void N(app.itemlist.BaseItemList target, int code) {
        Intrinsics.checkNotNullParameter(target, "<this>");
        if (code != 204) {
            if (code == 208) {
                target.removeItem(501);
                target.removeAndReload(208);
                return;
            }
            if (code != 300) {
                if (code != 501) {
                    target.removeAndReload(code);
                    return;
                }
                target.removeItem(501);
                target.removeAndReload(208);
                return;
            }
        }
        target.removeItem(300);
        target.removeAndReload(204);
    }

    // Showcase screen for the tag selector components.
    public static final void f(z1_2 viewModel, r0.o_2 composer, int changed) {
        // Only enabledState (starting true) and selectedStatuses are remembered here; the sample
        // lists are rebuilt on every run.
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        composer.a0(737448657);
        r0_2 darkModeState = r0.p_2.w(viewModel.E, composer);
        composer.Z(-367380822);
        Object remembered = composer.P();
        n0_2 emptySlot = r0.k.a;
        if (remembered == emptySlot) {
            remembered = r0.p_2.N(Boolean.TRUE, n0_2.G);
            composer.k0(remembered);
        }
        r0_2 enabledState = (r0_2) remembered;
        composer.t(false);
        z.z1_2 scrollState = android.support.v4.media.session.a_2.U(composer);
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
        List multilineSections = CollectionsKt.listOf(new hf.g_2[]{new hf.g_2(1, "Label", null), new hf.g_2(2, "Label label", null),
                new hf.g_2(3, "Label label label", null), new hf.g_2(4, "Label label label", null),
                new hf.g_2(5, "Label ", null), new hf.g_2(6, "Label label label", null),
                new hf.g_2(7, "Label label ", null), new hf.g_2(8, "Label label ", null),
                new hf.g_2(9, "Label label label", null), new hf.g_2(10, "Label label", null),
                new hf.g_2(11, "Label label label", null)});
        // Each copy calls the composable u_2.T, so the loop runs inside its own group.
        composer.Z(-367291508);
        ArrayList multilineSectionsWithImages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(multilineSections, 10));
        Iterator iterator = multilineSections.iterator();
        while (iterator.hasNext()) {
            multilineSectionsWithImages.add(hf.g_2.a((hf.g_2) iterator.next(), u_2.T(R.drawable.ic_ring, composer)));
        }
        composer.t(false);
        Map statusMap = zk.z_2.P(new Pair(1, "All items"), new Pair(2, "Assigned for Pickup"),
                new Pair(3, "Billed"), new Pair(4, "Credited"), new Pair(5, "Credit Not Given"),
                new Pair(6, "Pending"), new Pair(7, "Pickup Processed"), new Pair(8, "Picked up"),
                new Pair(9, "Rejected"), new Pair(10, "New status"));
        composer.Z(-367280718);
        Object rememberedStatuses = composer.P();
        if (rememberedStatuses == emptySlot) {
            rememberedStatuses = new v_2();
            composer.k0(rememberedStatuses);
        }
        v_2 selectedStatuses = (v_2) rememberedStatuses;
        composer.t(false);
        e1.l_2 modifierCompanion = e1.l_2.b;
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
        ac.m1_2.a(g(darkModeState), new oe.a_2(viewModel, 9), null, null, false, null, null, composer, 0, 124);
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
        enabledRowContent.e(new m1_2(composer), composer, 0);
        composer.Z(2058660585);
        VerticalAlignElement enabledAlign = new VerticalAlignElement(centerAlignment);
        w5_2.b(n9.a_2.S(R.string.lbl_enabled, composer), enabledAlign, 0L, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, vi.b.c(composer).a.l, composer, 0, 0, 65532);
        boolean enabled = h(enabledState);
        composer.Z(182460569);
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
        float dividerBase = vi.b.d(composer).a;
        float two = 2;
        u1_2.d(null, dividerBase / two, pm.l_2.y(vi.b.b(composer).b_2, 100), composer, 0, 1);
        pm.d_2.e(androidx.compose.foundation.layout.d_2.f(modifierCompanion, vi.b.d(composer).f), composer);
        a.a_2.d("Tag Selector No Images", null, composer, 6, 2);
        e1.o_2 singleNoImagesModifier = j8.a_2.h(modifierCompanion, vi.b.d(composer).f, composer, modifierCompanion, 1.0F);
        hf.g_2 singleNoImagesSelected = (hf.g_2) CollectionsKt.first(singleSection);
        android.support.v4.media.session.a_2.o(singleNoImagesModifier, (Boolean) enabledState.getValue(), singleSection,
                "One section (Single select)", oe.d_2.O, singleNoImagesSelected, null, null, composer, 290310, 192);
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
        // Index 3 preselects the fourth entry, id 4.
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
        // Status tags follow statusMap's iteration order, with the key as id and the text as
        // label.
        ArrayList statusItems = new ArrayList<>(statusMap.size());
        for (Map.Entry entry : (Set<Map.Entry>) statusMap.entrySet()) {
            statusItems.add(new hf.g_2(((Number) entry.getKey()).intValue(), (String) entry.getValue(), null));
        }
        android.support.v4.media.session.a_2.m(statusModifier, statusEnabled, statusItems, "Status",
                new l0.p_2(selectedStatuses, 12, statusMap), null, null, composer, 3590, 96);
        pm.d_2.e(androidx.compose.foundation.layout.d_2.f(modifierCompanion, vi.b.d(composer).f), composer);
        composer.Z(1273642159);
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
        // These closes pair with the column node and groups opened above; their count must stay
        // matched.
        composer.t(false);
        composer.t(true);
        composer.t(false);
        composer.t(false);
        c1_2 scope = composer.x();
        if (scope != null) {
            scope.d = new oe.c_2(viewModel, changed, 8);
        }
    }

    /**
     * Unboxes a Boolean state; a null value throws NullPointerException.
     */
    public static final boolean g(r0_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Same unboxing as g.
     */
    public static final boolean h(r0_2 state) {
        return (Boolean) state.getValue();
    }

    public static final void i(ng.a_2 creditItem, e2_2 viewModel, Function0 onNavigateAction, r0.o_2 composer,
            int changed) {
        Intrinsics.checkNotNullParameter(creditItem, "creditItem");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(onNavigateAction, "onNavigateAction");
        composer.a0(-1275309767);
        z.z1_2 scrollState = android.support.v4.media.session.a_2.U(composer);
        // 0.1 when fj.e_2.e is set, otherwise 0.28.
        float fraction = fj.e_2.e ? 0.1F : 0.28F;
        composer.Z(1357094804);
        Object remembered = composer.P();
        if (remembered == r0.k.a) {
            remembered = r0.p_2.N(Boolean.FALSE, n0_2.G);
            composer.k0(remembered);
        }
        r0_2 flagState = (r0_2) remembered;
        composer.t(false);
        BuildersKt.launch(h1_2.m(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new d2_2(viewModel, creditItem, null));
        s3_2.b(null, z0.f_2.b(composer, -618446347, new a2.a_2(22, onNavigateAction)), null, null, null, 0,
                pm.l_2.y(vi.b.b(composer).b_2, 0), 0L, null,
                z0.f_2.b(composer, 1682003018, new nh.h_2(scrollState, creditItem, viewModel, fraction, flagState)),
                composer, 805306416, 445);
        c1_2 scope = composer.x();
        if (scope != null) {
            scope.d = new a2.u1_2(creditItem, viewModel, onNavigateAction, changed, 7);
        }
    }

    public static final void u(eh.l_2 list, vg.c_2 item) {
        list.b(new dh.j_2(item));
        list.b(new dh.b(0));
        list.d();
    }

    // Builds pie chart data: computes each slice's sweep angle, start/end angles and whole percentages summing to 100.
    public static final hj.b v(Function1 configure) {
        // An unset slice list throws through Intrinsics.throwUninitializedPropertyAccessException.
        hj.c_2 builder = new hj.c_2();
        configure.invoke(builder);
        Iterable slices = builder.a;
        if (slices == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pieChartSlices");
            throw null;
        }
        int roundIndex = 0;
        int index = 0;
        for (Object element : slices) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            hj.d_2 slice = (hj.d_2) element;
            float value = slice.a;
            Iterable allSlices = builder.a;
            if (allSlices == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pieChartSlices");
                throw null;
            }
            double total = 0.0;
            // The total is summed again for every slice. When it is 0, each sweep is 0/0 = NaN.
            for (hj.d_2 other : (Iterable<hj.d_2>) allSlices) {
                total += (double) other.a;
            }
            // Example: values 1, 1 and 2 give sweeps 90, 90 and 180.
            float sweep = value / (float) total * 360;
            slice.e = sweep;
            if (index != 0) {
                List previousSlices = builder.a;
                if (previousSlices == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pieChartSlices");
                    throw null;
                }
                // index is reused to reach the previous slice; it is restored from nextIndex at
                // the end of the pass.
                index--;
                hj.a_2 previousRange = ((hj.d_2) previousSlices.get(index)).d;
                Float previousEnd;
                if (previousRange != null) {
                    previousEnd = previousRange.b;
                } else {
                    previousEnd = null;
                }
                Intrinsics.checkNotNull(previousEnd);
                float start = previousEnd;
                List sameSlices = builder.a;
                if (sameSlices == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pieChartSlices");
                    throw null;
                }
                hj.a_2 previousRangeAgain = ((hj.d_2) sameSlices.get(index)).d;
                Float previousEndAgain;
                if (previousRangeAgain != null) {
                    previousEndAgain = previousRangeAgain.b;
                } else {
                    previousEndAgain = null;
                }
                Intrinsics.checkNotNull(previousEndAgain);
                // Slices are contiguous, each starting where the previous one ends. Sweeps 90, 90
                // and 180 give [0, 90], [90, 180] and [180, 360].
                float end = previousEndAgain + sweep;
                slice.d = new hj.a_2(start, end);
            } else {
                slice.d = new hj.a_2(0.0F, sweep);
            }
            index = nextIndex;
        }
        List sliceList = builder.a;
        if (sliceList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pieChartSlices");
            throw null;
        }
        int size = sliceList.size();
        if (size != 0) {
            Iterable percentSlices = builder.a;
            if (percentSlices == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pieChartSlices");
                throw null;
            }
            int remaining = 100;
            for (hj.d_2 slice : (Iterable<hj.d_2>) percentSlices) {
                Float sweep = slice.e;
                Intrinsics.checkNotNull(sweep);
                // The cast applies to the sweep before the multiplication. Degrees are truncated
                // first, then the integer division rounds down again. Example: three equal slices
                // of 120 degrees give 120 * 100 / 360 = 33 each, which leaves remaining = 1. Every
                // percent is rounded down, so remaining starts at 0 or above and the loop below
                // only adds.
                int percent = (int) sweep.floatValue() * 100 / 360;
                slice.f = percent;
                remaining -= percent;
            }
            // Hand out the rounding remainder one percent at a time.
            while (remaining != 0) {
                // Starting from slice 0 and wrapping round, each pass adds one percent to the next
                // slice, so 33, 33, 33 ends as 34, 33, 33. If all values are 0, each sweep is NaN,
                // (int) NaN is 0, and the whole 100 is spread this way. Three such slices get 34,
                // 33, 33.
                List targets = builder.a;
                if (targets == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pieChartSlices");
                    throw null;
                }
                hj.d_2 slice = (hj.d_2) targets.get(roundIndex);
                List sources = builder.a;
                if (sources == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pieChartSlices");
                    throw null;
                }
                Integer percent = ((hj.d_2) sources.get(roundIndex)).f;
                Intrinsics.checkNotNull(percent);
                slice.f = percent.intValue() + 1;
                remaining--;
                roundIndex++;
                roundIndex %= size;
            }
        }
        List resultSlices = builder.a;
        if (resultSlices == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pieChartSlices");
            throw null;
        }
        // Start angle 0 and b null are always set.
        Float startAngle = 0.0F;
        hj.b chart = new hj.b();
        chart.a = resultSlices;
        chart.b = null;
        chart.c = startAngle;
        return chart;
    }

    @Override
    public void a() {}

    @Override
    public void b() {}
}

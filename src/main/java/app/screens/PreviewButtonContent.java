/*
 * Supplies four preview bodies chosen by variant and shared as the static instances that
 * ButtonComposables wraps. Variants 0 and 1 take a modifier, a CommonButtonStyle, a composer and a
 * change mask, and draw AppButtons.styledButton labelled Primary or Apply with the matching
 * ButtonPreviewValues entry. Variants 2 and 3 are list-item bodies taking an item scope, an index,
 * a composer and a change mask; each emits one row node by hand and shows text from a
 * PreviewTextLambda built for that index and remembered in the composer. Every branch first
 * decides from the change mask and the composer's own comparisons whether the call may be skipped.
 */
package app.screens;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import buttons.AppButtons;

import common.AppUtils;

import composable.ComposableLambda;



import lazylist.ItemScope;

import measure.LayoutHelpers;
import measure.MeasurePolicy;

import nodes.NodeFactory;
import nodes.NodeSetter;
import nodes.UiNode;
import nodes.UiNodeCompanion;

import app.filters.compose.PreviewTextLambda;

import rows.Arrangements;
import rows.RowLayout;

import runtime.ComposerDefaults;
import runtime.GroupComposer;
import runtime.GroupHelpers;
import runtime.LocalValuesMap;
import runtime.NodeApplier;
import runtime.RuntimeHelpers;
import runtime.SkippableUpdater;

import kotlin.jvm.internal.Intrinsics;

import theme.AppTheme;

import ui.CommonButtonStyle;

import uicore.Alignments;
import uicore.Modifier;
import uicore.ModifierCompanion;
import uicore.VerticalAlignment;

public final class PreviewButtonContent extends Lambda implements Function4 {
   /**
    * Arity 4 matches invoke's four arguments; the second number picks the body: 0 primary button,
    * 1 apply button, 2 item row, and 3 or any other value item column.
    */
   public static final PreviewButtonContent applyButton = new PreviewButtonContent(4, 1);
   public static final PreviewButtonContent itemColumn = new PreviewButtonContent(4, 3);
   public static final PreviewButtonContent itemRow = new PreviewButtonContent(4, 2);
   public static final PreviewButtonContent primaryButton = new PreviewButtonContent(4, 0);
   // Selects which preview body this instance renders.
   public final int variant;

   public PreviewButtonContent(int arity, int variant) {
      super(arity);
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
      switch (this.variant) {
      case 0: {
         Modifier modifier = (Modifier) arg1;
         CommonButtonStyle style = (CommonButtonStyle) arg2;
         GroupComposer composer = (GroupComposer) arg3;
         int changed = ((Number) arg4).intValue();
         Intrinsics.checkNotNullParameter(modifier, "modifier");
         Intrinsics.checkNotNullParameter(style, "style");
         // dirty merges the caller's mask with the composer's comparisons: if the 0xe bits are
         // clear, 4 or 2 is ORed in depending on whether modifier changed, and if the 0x70 bits
         // are clear, 32 or 16 depending on style.
         int dirty;
         if ((changed & 0xe) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
         } else {
            dirty = changed;
         }
         if ((changed & 0x70) == 0) {
            dirty |= composer.changed(style) ? 32 : 16;
         }
         // Example: changed = 0 with neither argument changed gives 2 | 16 = 18, which masks to
         // 18, not 146, so the button is drawn; changed = 128 with nothing changed gives 146, and
         // a skipping composer skips.
         if ((dirty & 0x2db) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // Only the modifier bits (dirty & 0xe) and the style bits, shifted left by 21 into
            // 0xe000000, are forwarded alongside the fixed 0x6db0; for example style bit 32
            // becomes 0x4000000. The rest of the caller's mask is dropped.
            AppButtons.styledButton(modifier, ButtonPreviewValues.PRIMARY, true, "Primary", false, null, null, null, style, null, composer,
                  dirty & 0xe | 0x6db0 | dirty << 21 & 0xe000000, 736);
         }
         return Unit.INSTANCE;
      }
      case 1: {
         Modifier modifier = (Modifier) arg1;
         CommonButtonStyle style = (CommonButtonStyle) arg2;
         GroupComposer composer = (GroupComposer) arg3;
         int changed = ((Number) arg4).intValue();
         Intrinsics.checkNotNullParameter(modifier, "modifier");
         Intrinsics.checkNotNullParameter(style, "style");
         int dirty;
         if ((changed & 0xe) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
         } else {
            dirty = changed;
         }
         if ((changed & 0x70) == 0) {
            dirty |= composer.changed(style) ? 32 : 16;
         }
         if ((dirty & 0x2db) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // Same as variant 0 but with ButtonPreviewValues.APPLY and the label Apply.
            AppButtons.styledButton(modifier, ButtonPreviewValues.APPLY, true, "Apply", false, null, null, null, style, null, composer,
                  dirty & 0xe | 0x6db0 | dirty << 21 & 0xe000000, 736);
         }
         return Unit.INSTANCE;
      }
      case 2: {
         ItemScope itemScope = (ItemScope) arg1;
         int index = ((Number) arg2).intValue();
         GroupComposer composer = (GroupComposer) arg3;
         int changed = ((Number) arg4).intValue();
         Intrinsics.checkNotNullParameter(itemScope, "$this$items");
         // If the caller left the index bits unset, the composer's comparison of index fills them
         // with 32 for changed or 16 for unchanged; those same bits decide below whether the text
         // lambda is rebuilt.
         if ((changed & 0x70) == 0) {
            changed |= composer.changedInt(index) ? 32 : 16;
         }
         // Skips only when the masked value equals 144 while the composer is skipping; for example
         // changed = 128 with an unchanged index gives 144.
         if ((changed & 0x2d1) == 144 && composer.isSkipping()) {
            composer.skipToGroupEnd();
         } else {
            VerticalAlignment verticalAlignment = Alignments.rowAlignment;
            // In this variant the row modifier itself goes through a_2.h with the theme spacing;
            // variant 3 applies that call to the text modifier instead.
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.d_2.d(ModifierCompanion.INSTANCE,
                  1.0F), 0.0F, AppTheme.dimens(composer).spacing, 1);
            composer.startGroup(693286680);
            MeasurePolicy measurePolicy = RowLayout.measurePolicy(Arrangements.defaultHorizontal, verticalAlignment, composer);
            composer.startGroup(-1323940314);
            // The compound key hash and the current local map are captured before the node starts
            // so they can be written into it.
            int keyHash = composer.compoundKeyHash;
            LocalValuesMap localMap = composer.currentLocalMap();
            UiNode.Companion.getClass();
            NodeFactory factory = UiNodeCompanion.factory;
            ComposableLambda materializer = LayoutHelpers.modifierMaterializer(rowModifier);
            // The row node can only be built under a NodeApplier; otherwise invalidApplier is
            // called and, if it returns, throw null raises NullPointerException, so nothing below
            // runs.
            if (!(composer.applier instanceof NodeApplier)) {
               RuntimeHelpers.invalidApplier();
               throw null;
            }
            composer.startNode();
            // When the composer is inserting, createNode builds a node from the UiNode factory;
            // otherwise useNode is called in its place.
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }
            // The measure policy and local map are passed to setNodeValue on every pass that is
            // not skipped.
            RuntimeHelpers.setNodeValue(measurePolicy, UiNodeCompanion.setMeasurePolicy, composer);
            RuntimeHelpers.setNodeValue(localMap, UiNodeCompanion.setLocalMap, composer);
            NodeSetter setKeyHash = UiNodeCompanion.setKeyHash;
            // The key hash is pushed only while inserting or when the remembered value differs
            // from keyHash, so an unchanged hash causes no update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
               GroupHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            GroupHelpers.applyMaterializer(0, materializer, new SkippableUpdater(composer), composer, 2058660585);
            composer.startGroup(-1294298960);
            // indexChanged is 1 only when the index bits equal 32, the value set above for a
            // changed index.
            int indexChanged = (changed & 0x70) == 32 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            // The text lambda is rebuilt when the index changed or nothing is remembered yet
            // (ComposerDefaults.EMPTY); otherwise the remembered one is reused. Example: the first
            // composition of item 4 stores PreviewTextLambda(4, 1), and recomposing item 4 with
            // the same index keeps that instance.
            if (indexChanged != 0 || remembered == ComposerDefaults.EMPTY) {
               remembered = new PreviewTextLambda(index, 1);
               composer.updateRememberedValue(remembered);
            }
            Function0 textProvider = (Function0) remembered;
            composer.endGroup(false);
            // The text gets no modifier here; the spacing call lives on the row modifier.
            AppUtils.LabelTextFromState(textProvider, null, composer, 0, 2);
            GroupHelpers.endRowGroups(composer, false, true, false, false);
         }
         return Unit.INSTANCE;
      }
      // Same hand-built row node as variant 2, but the row only has the d_2.d modifier, the
      // spacing call moves to the text modifier, the remember group has a different key, and the
      // text lambda is built with 2.
      default: {
         ItemScope itemScope = (ItemScope) arg1;
         int index = ((Number) arg2).intValue();
         GroupComposer composer = (GroupComposer) arg3;
         int changed = ((Number) arg4).intValue();
         Intrinsics.checkNotNullParameter(itemScope, "$this$items");
         if ((changed & 0x70) == 0) {
            changed |= composer.changedInt(index) ? 32 : 16;
         }
         if ((changed & 0x2d1) == 144 && composer.isSkipping()) {
            composer.skipToGroupEnd();
         } else {
            VerticalAlignment verticalAlignment = Alignments.rowAlignment;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier rowModifier = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0F);
            composer.startGroup(693286680);
            MeasurePolicy measurePolicy = RowLayout.measurePolicy(Arrangements.defaultHorizontal, verticalAlignment, composer);
            composer.startGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            LocalValuesMap localMap = composer.currentLocalMap();
            UiNode.Companion.getClass();
            NodeFactory factory = UiNodeCompanion.factory;
            ComposableLambda materializer = LayoutHelpers.modifierMaterializer(rowModifier);
            if (!(composer.applier instanceof NodeApplier)) {
               RuntimeHelpers.invalidApplier();
               throw null;
            }
            composer.startNode();
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }
            RuntimeHelpers.setNodeValue(measurePolicy, UiNodeCompanion.setMeasurePolicy, composer);
            RuntimeHelpers.setNodeValue(localMap, UiNodeCompanion.setLocalMap, composer);
            NodeSetter setKeyHash = UiNodeCompanion.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
               GroupHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            GroupHelpers.applyMaterializer(0, materializer, new SkippableUpdater(composer), composer, 2058660585);
            // textModifier is built after the node has been set up and is passed to the label
            // text.
            Modifier textModifier = androidx.compose.foundation.layout.a_2.h(modifierCompanion, 0.0F, AppTheme.dimens(composer).spacing, 1);
            composer.startGroup(-332667439);
            int indexChanged = (changed & 0x70) == 32 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            if (indexChanged != 0 || remembered == ComposerDefaults.EMPTY) {
               remembered = new PreviewTextLambda(index, 2);
               composer.updateRememberedValue(remembered);
            }
            Function0 textProvider = (Function0) remembered;
            composer.endGroup(false);
            AppUtils.LabelTextFromState(textProvider, textModifier, composer, 0, 0);
            GroupHelpers.endRowGroups(composer, false, true, false, false);
         }
         return Unit.INSTANCE;
      }
      }
   }
}

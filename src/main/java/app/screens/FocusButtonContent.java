/*
 * Draws the text label inside a button's row scope: variant 0 shows the lbl_request_focus string
 * and any other variant the lbl_free_focus string. Each branch resolves the string through the
 * composer, copies the theme's label text style with a fresh StyleOverride, and passes the label,
 * a shade of the theme's label colour and that style to TextDefaults.text. Two shared instances
 * are created once in the static block and wrapped by FocusButtonComposables.
 */
package app.screens;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.priverel.coremark.R;

import functions.Callback3;


import material.TextDefaults;

import resources.StringResources;

import rows.RowContentScope;

import runtime.GroupComposer;

import kotlin.jvm.internal.Intrinsics;

import textstyle.StyleOverride;
import textstyle.TextStyleSpec;

import theme.AppTheme;

import widgets.ColorUtils;

public final class FocusButtonContent extends Lambda implements Callback3 {
   public static final FocusButtonContent freeFocusLabel;
   public static final FocusButtonContent requestFocusLabel;
   // Selects which button label this instance renders.
   public final int variant;

   static {
      // Arity 3 matches invoke's three arguments: button scope, composer and change mask.
      FocusButtonContent requestFocus = new FocusButtonContent(3, 0);
      requestFocusLabel = requestFocus;
      freeFocusLabel = new FocusButtonContent(3, 1);
   }

   public FocusButtonContent(int arity, int variant) {
      super(arity);
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3) {
      switch (this.variant) {
      case 0: {
         RowContentScope buttonScope = (RowContentScope) arg1;
         GroupComposer composer = (GroupComposer) arg2;
         int changed = ((Number) arg3).intValue();
         Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
         // Skips only when changed & 0x51 equals 16 and the composer is skipping. Example: changed
         // = 16 passes the mask test, while changed = 17 or 80 masks to 17 or 80 and forces the
         // label to be drawn.
         if ((changed & 0x51) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
         } else {
            String label = StringResources.get(R.string.lbl_request_focus, composer);
            // A new StyleOverride is created on every drawn call and handed to copyOf together
            // with the theme's label style.
            TextStyleSpec style = TextStyleSpec.copyOf(AppTheme.typography(composer).labelStyle, 0L, 0L, null, null, 0L, 0L, new StyleOverride(), null, 16252927);
            TextDefaults.text(label, null, ColorUtils.getShade(AppTheme.colors(composer).labelColor, 0), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                  0, 0, null, style, composer, 0, 0, 65530);
         }
         return Unit.INSTANCE;
      }
      // Identical to variant 0 except for the string resource it shows.
      default: {
         RowContentScope buttonScope = (RowContentScope) arg1;
         GroupComposer composer = (GroupComposer) arg2;
         int changed = ((Number) arg3).intValue();
         Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
         if ((changed & 0x51) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
         } else {
            String label = StringResources.get(R.string.lbl_free_focus, composer);
            TextStyleSpec style = TextStyleSpec.copyOf(AppTheme.typography(composer).labelStyle, 0L, 0L, null, null, 0L, 0L, new StyleOverride(), null, 16252927);
            TextDefaults.text(label, null, ColorUtils.getShade(AppTheme.colors(composer).labelColor, 0), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                  0, 0, null, style, composer, 0, 0, 65530);
         }
         return Unit.INSTANCE;
      }
      }
   }
}

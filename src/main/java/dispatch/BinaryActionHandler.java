package dispatch;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.core.AppUtils;
import composer.ComposerHelper;
import composer.ComposerState;
import layout.ElementModifier;

/**
 * Two-argument callback that re-renders one of two text elements from the captured action,
 * modifier and masks. The first argument is cast to ComposerState and the second is ignored. Each
 * call always returns Unit.
 */
public final class BinaryActionHandler extends Lambda implements Function2 {
   public final int kind;
   public final Function0 action;
   public final ElementModifier modifier;
   public final int changed;
   public final int defaults;

   public BinaryActionHandler(Function0 action, ElementModifier modifier, int changed, int defaults, int kind) {
      super(2);
      this.kind = kind;
      this.action = action;
      this.modifier = modifier;
      this.changed = changed;
      this.defaults = defaults;
   }

   // kind 0 renders the label text, every other kind the subtitle text
   @Override
   public final Object invoke(Object p1, Object p2) {
      int kind = this.kind;
      ComposerState composer = (ComposerState) p1;
      switch(kind) {
      case 0: {
         // Bit 0 is forced on in the captured changed mask before updateChangedFlags, so changed 4
         // enters it as 5. The default branch does the same.
         int flags = ComposerHelper.updateChangedFlags(this.changed | 1);
         AppUtils.LabelTextFromState(this.action, this.modifier, composer, flags, this.defaults);
         return Unit.INSTANCE;
      }
      default: {
         int flags = ComposerHelper.updateChangedFlags(this.changed | 1);
         AppUtils.SubtitleText(this.action, this.modifier, composer, flags, this.defaults);
         return Unit.INSTANCE;
      }
      }
   }
}

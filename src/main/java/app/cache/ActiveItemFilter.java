/*
 * Filters a list of FlyerAttachment values down to those whose isSelected flag is set. It returns
 * a new ArrayList in the original order and leaves the input list unchanged. INSTANCE is a shared
 * instance created with arity 1.
 */
package app.cache;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import flyer.FlyerAttachment;

import java.util.ArrayList;
import java.util.List;

public final class ActiveItemFilter extends Lambda implements Function1 {
   public static final ActiveItemFilter INSTANCE = new ActiveItemFilter(1);

   public ActiveItemFilter(int arity) {
      super(arity);
   }

   // keeps only the selected attachments of the given list
   @Override
   public final Object invoke(Object items) {
      // The argument must be a List whose elements are FlyerAttachment, or a ClassCastException is
      // thrown. An empty list gives an empty result, not null.
      Iterable source = (List) items;
      ArrayList selected = new ArrayList<>();
      for (Object item : source) {
         if (((FlyerAttachment) item).isSelected) {
            selected.add(item);
         }
      }

      return selected;
   }
}

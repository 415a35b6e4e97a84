/*
 * LineItemsBase variant that keeps a reference to a list of line items as given.
 */
package app.inventory4;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LineItemsHolder extends LineItemsBase {
   public final List lineItems;

   public LineItemsHolder(List lineItems) {
      super();
      // A null list throws here at construction.
      Intrinsics.checkNotNullParameter(lineItems, "lineItems");
      this.lineItems = lineItems;
   }
}

/*
 * Lists seven filter choices, each carrying a display string that getLabel returns, in the
 * declared order that values() and ordinal() follow.
 */
package app.screens;

public enum ListFilter {
   RESET_FILTERS("", 0),
   CANDY("Candy", 1),
   SMART_STOCK("#SmartStock", 2),
   IN_STOCK("In stock", 3),
   ON_SPECIAL("On Special", 4),
   FAVOURITES("Favorites", 5),
   Critical("Critical", 6);

   public final String label;

   ListFilter(String label, int position) {
      this.label = label;
   }

   public final String getLabel() {
      return this.label;
   }
}

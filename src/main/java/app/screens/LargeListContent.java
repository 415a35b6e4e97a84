/*
 * A singleton ContentType named " Large list", with a leading space, whose equality is by type:
 * any LargeListContent equals any other, every instance hashes to the same constant, and toString
 * prints the class name.
 */
package app.screens;

public final class LargeListContent extends ContentType {
   public static final LargeListContent LARGE_LIST;

   static {
      LargeListContent largeList = new LargeListContent(" Large list");
      LARGE_LIST = largeList;
   }

   public LargeListContent(String name) {
      super(name);
   }

   @Override
   public boolean equals(Object other) {
      // Traced: the same object gives true, another LargeListContent breaks out of the labelled
      // block and returns true, and anything else, null included, gives false.
      boolean result;
      label12: {
         if (this != other) {
            if (other instanceof LargeListContent) {
               break label12;
            }

            result = false;
         } else {
            result = true;
         }

         return result;
      }

      return true;
   }

   @Override
   public int hashCode() {
      // A constant hash keeps hashCode consistent with the type-based equals.
      return 367139445;
   }

   @Override
   public String toString() {
      return "LargeListContent";
   }
}

/*
 * Immutable pair of an int id and a name. Two instances are equal when both the id and the name
 * match.
 */
package app.flow;

import java.util.Objects;

public final class SelectedElement {
   public final int id;
   public final String name;

   public SelectedElement(int id, String name) {
      this.id = id;
      this.name = name;
   }

   public final int getId() {
      return this.id;
   }

   public final String getName() {
      return this.name;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof SelectedElement)) {
         return false;
      } else {
         SelectedElement it = (SelectedElement)other;
         if(this.id != it.id) {
            return false;
         } else {
            return Objects.equals(this.name, it.name);
         }
      }
   }

   public int hashCode() {
      // Example: id 2 with name "a" hashes to 97 + 2 * 31 = 159.
      return this.name.hashCode() + this.id * 31;
   }

   public String toString() {
      return "SelectedElement(id=" + this.id + ", name=" + this.name + ")";
   }
}

/*
 * Two list categories; constants compare by identity and are ordered by ordinal.
 */
package app.ui;

public enum ListCategory {
   FAVORITES,
   CREDIT_REASONS;

   ListCategory() {
   }
}

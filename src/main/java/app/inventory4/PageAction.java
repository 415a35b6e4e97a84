/*
 * Two page actions: add and next.
 */
package app.inventory4;

public enum PageAction {
   ADD_ACTION,
   NEXT_ACTION;

}

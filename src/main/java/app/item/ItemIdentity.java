/*
 * Contract for objects exposing an integer item id and a name.
 */
package app.item;

public interface ItemIdentity {
    
    int getItemId();
    
    String getName();
}

/*
 * Two categories a message can have, set from its type code.
 */
package app.message;

public enum MessageCategory {

    Custom,

    UpcomingPickup;
}

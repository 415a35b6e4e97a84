/*
 * Seven day names in order, Sunday first, so ordinal 0 is Sunday.
 */
package app.menu;

public enum Weekday {
    Sunday,
    Monday,
    Tuesday,
    Wednesday,
    Thursday,
    Friday,
    Saturday
}

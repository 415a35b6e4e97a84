/*
 * Five item badge kinds; reordering the constants changes their ordinal values.
 */
package app.money;

public enum ItemBadge {
    NewItem,
    Flyer,
    SmartSet,
    MelreMex,
    HashTag
}

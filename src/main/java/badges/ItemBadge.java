package badges;

/**
 * A badge shown on an item's details card.
 */
public interface ItemBadge {
}

package destinations;

import app.badge.NavItem;

/**
 * A screen the app can be sent to after a location switch (the inventories list opens a physical
 * inventory's details through one).
 */
public interface Destination extends NavItem {
}

package app.badge;

/**
 * A destination of the navigation drawer: a fragment screen (FragmentNavItem) or a details screen
 * launcher. NavItemRouter sends each kind to its own list.
 */
public interface NavItem {
}

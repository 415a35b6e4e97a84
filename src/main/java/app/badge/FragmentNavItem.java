/*
 * A NavItem that supplies a Fragment plus its title, order, visibility, level and icon resource.
 */
package app.badge;

public interface FragmentNavItem extends NavItem {
    String getTitle();

    androidx.fragment.app.Fragment getFragment();

    int getOrder();

    boolean isVisible();

    int getLevel();

    int getIconRes();
}

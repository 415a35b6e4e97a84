package app.badge;

/**
 * NavItemRouter sends items of this type to mainList.
 */
public interface FragmentNavItem extends FragmentOrderDetailsBinding {
    String getTitle();

    androidx.fragment.app.i0_2 getFragment();

    int getOrder();

    boolean isVisible();

    int getLevel();

    int getIconRes();
}

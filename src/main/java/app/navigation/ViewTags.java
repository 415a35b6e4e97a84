/*
 * Holds one int constant that code can refer to by name.
 */
package app.navigation;

public abstract class ViewTags {
    public static final int nav_controller_view_tag = 2131362851;
}

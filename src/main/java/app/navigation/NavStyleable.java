/*
 * Holds styleable attribute arrays and, for each array, the index of every named attribute within
 * it. For example, ActivityNavigator_action = 1 selects the second entry of ActivityNavigator.
 */
package app.navigation;

public abstract class NavStyleable {
    public static final int[] ActivityNavigator = new int[]{16842755, 2130968578, 2130968961, 2130968962, 2130969779};
    public static final int ActivityNavigator_action = 1;
    public static final int ActivityNavigator_android_name = 0;
    public static final int ActivityNavigator_data = 2;
    public static final int ActivityNavigator_dataPattern = 3;
    public static final int ActivityNavigator_targetPackage = 4;
    /**
     * Single-entry arrays use index 0 for their only attribute.
     */
    public static final int[] NavHost = new int[]{2130969493};
    public static final int NavHost_navGraph = 0;
    public static final int[] NavInclude = new int[]{2130969146};
    public static final int NavInclude_graph = 0;
}

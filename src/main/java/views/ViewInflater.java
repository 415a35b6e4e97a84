package views;

/**
 * The name of a KDCDeviceAgent state that the agent keeps as a plain int (an R8-unboxed enum),
 * for its log. The enum's constant names are not in these sources, so a state is named by its
 * value.
 */
public final class ViewInflater {

    private ViewInflater() {
    }

    /** The agent state's name: its value as text. */
    public static String stateName(int state) {
        return String.valueOf(state);
    }
}

package app.swipe;

/**
 * What a bound row's SwipeLayout keeps as its tag: the two listeners attached to it, so that a
 * recycled row only moves them to its new position.
 */
public final class SwipeTag {
    public SwipeStateListener swipeListener;
    public SwipeLayoutListener layoutListener;
}

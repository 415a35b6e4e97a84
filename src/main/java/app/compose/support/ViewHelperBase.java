package app.compose.support;

/**
 * The base R8 merged several library classes into; nothing extends it here, and
 * PrinterEventReceiver only calls onStop. The other members are in ViewHelperBaseCopy.
 */
public abstract class ViewHelperBase {
    public Object store;
    public Object payload;

    public abstract void onStop();
}

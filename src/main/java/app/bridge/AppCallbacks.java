package app.bridge;

/**
 * The companion object that ReturnReasonsFragment and DeliveryStatus keep, and the target that
 * DispatchHolder's tag 8 takes from API 28 on; none of them reads a member of it.
 */
public final class AppCallbacks {
}

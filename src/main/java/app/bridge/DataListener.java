package app.bridge;

/**
 * The binder interface that AidlProxy stands for. AidlProxy, a final class, adds no member to its
 * base proxy, so the interface declares none.
 */
public interface DataListener {
}

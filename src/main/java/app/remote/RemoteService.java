package app.remote;

/**
 * The binder interface that RemoteServiceProxy stands for. The proxy, a final class, adds no member
 * to its base proxy, so the interface declares none.
 */
public interface RemoteService {
}

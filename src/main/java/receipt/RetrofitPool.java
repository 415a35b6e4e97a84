package receipt;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import retrofit2.Retrofit;

/**
 * A fixed number of Retrofit slots handed out in turn: threadCounter is the next slot, and
 * factoryLock guards the slots and the counter.
 */
public final class RetrofitPool {

    public final int factorySize;

    public final Retrofit[] retrofits;

    public final AtomicInteger threadCounter = new AtomicInteger();

    public final ReentrantLock factoryLock = new ReentrantLock();

    public RetrofitPool(int factorySize) {
        this.factorySize = factorySize;
        this.retrofits = new Retrofit[factorySize];
    }
}

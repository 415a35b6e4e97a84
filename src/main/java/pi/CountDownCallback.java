package pi;

import java.util.concurrent.CountDownLatch;

/**
 * Counts the latch down once each time it runs.
 */
public final class CountDownCallback implements Runnable {

    public final CountDownLatch latch;

    public CountDownCallback(CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public void run() {
        latch.countDown();
    }
}

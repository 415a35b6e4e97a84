/*
 * Bundles an int count with a ReentrantLock; the class itself never takes the lock or changes the
 * count.
 */
package app.filecache;

import java.util.concurrent.locks.ReentrantLock;

public final class SyncCounter {
  public final ReentrantLock lock = new ReentrantLock();
  public int count;
}

package app.dispatch;

import android.view.animation.AccelerateDecelerateInterpolator;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Wrapper holding one delegate object for a hierarchy of dispatch work
 */
public class DelegateHolder {

  /**
   * Each method casts the delegate to its own type, so a holder must only receive calls matching
   * the constructor that built it; any other call throws ClassCastException.
   */
  public static volatile DelegateHolder instance;
  public final Object delegate;

  public Set getUnmodifiableSet() {
    HashSet<String> set = (HashSet<String>) delegate;
    // The lock covers only the wrapping; the returned view reads the live set later without it and
    // shows later changes.
    synchronized (set) {
      return Collections.unmodifiableSet(set);
    }
  }

  public DelegateHolder(Object delegate) {
    this.delegate = delegate;
  }

  public DelegateHolder(int mode) {
    switch (mode) {
      // Only 23 yields an interpolator; every other mode yields an empty HashSet.
      case 23:
        delegate = new AccelerateDecelerateInterpolator();
        break;
      default:
        delegate = new HashSet();
        break;
    }
    versions = delegate;
  }

  /** The registered library versions, read by LibraryVersionList: the set of a holder built with a mode. */
  public Object versions;

  public Set getVersions() {
    return getUnmodifiableSet();
  }

}

/*
 * Adapts the AnalyticsApi interface onto a g1_2 instance: every method builds a small task object
 * carrying the delegate and its arguments and hands it to delegate.b. Getters also create a fresh
 * g0_2, pass it into the task, then read it back through result.c with a method-specific number
 * and through g0_2.d with the expected class, so no result holder is shared between calls. Setters
 * and session calls create no holder and read nothing back.
 */
package app.measurement;

import app.data.credited.AnalyticsApi;

import android.os.BaseBundle;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.a1_2;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.internal.measurement.s0_2;
import com.google.android.gms.internal.measurement.t0_2;
import com.google.android.gms.internal.measurement.u0_2;
import com.google.android.gms.internal.measurement.v0_2;
import com.google.android.gms.internal.measurement.x0_2;
import com.google.android.gms.internal.measurement.y0_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Forwards each call to the wrapped {@link g1_2}, waiting for a result where one is returned.
 */
public final class AnalyticsProxy implements AnalyticsApi {
  /**
   * The only state; generateEventId also increments its d field on the fallback path, so that
   * field changes as a side effect of this class.
   */
  public final g1_2 delegate;

  /**
   * Creates an instance of {@link AnalyticsProxy} which encapsulates the given
   * {@link g1_2}.
   */
  public AnalyticsProxy(g1_2 delegate) {
    this.delegate = delegate;
  }

  @Override
  public String getAppInstanceId() {
    g0_2 result = new g0_2();
    // x0_2 serves five getters, told apart only by its last argument: 0 app name, 1 app instance
    // id, 2 event id, 3 app id, 4 screen name.
    delegate.b(new x0_2(delegate, result, 1));
    return (String) g0_2.d(result.c(50L), String.class);
  }

  @Override
  public String getCurrentScreenName() {
    g0_2 result = new g0_2();
    delegate.b(new x0_2(delegate, result, 4));
    return (String) g0_2.d(result.c(500L), String.class);
  }

  @Override
  public List getConditionalUserProperties(
      String originFilter, String prefix) {
    g0_2 result = new g0_2();
    delegate.b(new t0_2(delegate, originFilter, prefix, result, 1));
    List list = (List) g0_2.d(result.c(5000L), List.class);
    // A null result becomes an empty list, so callers never receive null here.
    return list == null ? Collections.emptyList() : list;
  }

  @Override
  public Map getUserProperties(
      String originFilter, String prefix, boolean onlyLocal) {
    g0_2 result = new g0_2();
    delegate.b(new y0_2(delegate, originFilter, prefix, onlyLocal, result));
    BaseBundle bundle = result.c(5000L);
    // Null and empty bundles both give the immutable empty map rather than a new HashMap.
    if (bundle == null || bundle.size() == 0) {
      return Collections.emptyMap();
    }

    Map map = new HashMap<>(bundle.size());
    for (String userProp : bundle.keySet()) {
      Object prop = bundle.get(userProp);
      // Only Double, Long and String values are copied and other types are dropped, e.g. a bundle
      // {a=5L, b=true} yields {a=5}.
      if (prop instanceof Double || prop instanceof Long || prop instanceof String) {
        map.put(userProp, prop);
      }
    }
    return map;
  }

  @Override
  public void setConditionalDefaults(Bundle conditionalDefaults) {
    // No result holder is created, so this method cannot report whether the defaults were applied.
    delegate.b(new s0_2(delegate, conditionalDefaults, 0));
  }

  @Override
  public void logEvent(String origin, String name, Bundle extras) {
    delegate.b(new a1_2(delegate, origin, name, extras, true));
  }

  @Override
  public void beginSession(String counterName) {
    // Begin and end share u0_2 and differ only in its last argument, 1 here and 2 in endSession.
    delegate.b(new u0_2(delegate, counterName, 1));
  }

  @Override
  public void setUserProperty(String origin, String property,
                              Bundle data) {
    delegate.b(new t0_2(delegate, origin, property, data, 0));
  }

  @Override
  public void endSession(String counterName) {
    delegate.b(new u0_2(delegate, counterName, 2));
  }

  @Override
  public int getMaxUserProperties(String packageName) {
    g0_2 result = new g0_2();
    delegate.b(new v0_2(delegate, packageName, result, 2));
    Integer integer = (Integer) g0_2.d(result.c(10000L), Integer.class);
    // 25 when no value arrives in time.
    return integer == null ? 25 : integer.intValue();
  }

  @Override
  public String getGmpAppId() {
    g0_2 result = new g0_2();
    delegate.b(new x0_2(delegate, result, 3));
    return (String) g0_2.d(result.c(500L), String.class);
  }

  @Override
  public long generateEventId() {
    g0_2 result = new g0_2();
    delegate.b(new x0_2(delegate, result, 2));
    // On null, the fallback seeds a Random from nanoTime XOR wall-clock millis and adds the
    // pre-incremented delegate.d, so two fallbacks with equal seeds still give different ids.
    Long l = (Long) g0_2.d(result.c(500L), Long.class);
    // Falls back to a locally generated id when no value arrives in time.
    return l == null ? new Random(System.nanoTime() ^ System.currentTimeMillis()).nextLong() + ++delegate.d
        : l.longValue();
  }

  @Override
  public String getAppName() {
    g0_2 result = new g0_2();
    delegate.b(new x0_2(delegate, result, 0));
    return (String) g0_2.d(result.c(500L), String.class);
  }
}

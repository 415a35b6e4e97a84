/*
 * An object that holds one untyped delegate, set by whichever of its constructors runs, and adapts
 * interface calls onto it. Nearly every method casts that delegate to the one type it expects and
 * then forwards or reshapes the call, so an instance works only for the methods that match the
 * delegate it was built with. Any other pairing fails with a ClassCastException. The measurement
 * methods work as a chain: checkForegroundSession and onSessionStart can mark a new session as
 * pending, and startNewSession then stamps the timer, records the session id, logs the start
 * events and clears the pending flag.
 */
package app.dispatch;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.lambdas.WrapperAdapter;
import app.lambdas.AnimationScope;
import app.view.InsetsControllerLegacy;
import app.view.InsetsControllerApi30;
import app.view.InsetsListener;
import app.view.ContentInfoCompat;
import app.view.WindowInsetsHelper;
import app.view.ViewListener;
import app.data.credited.AppMeasurementManager;
import app.data.credited.AppMeasurementCore;
import app.data.credited.EventRecorder;
import app.data.credited.DiagnosticLogger;
import app.data.credited.ErrorLogger;
import app.data.credited.EventSink;
import app.data.credited.EventHandler;
import app.data.credited.SessionState;
import app.data.credited.SessionBridge;
import app.data.credited.FeatureKeys;
import android.app.ActionBar;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Base64;
import android.view.ContentInfo;
import android.view.View;
import android.view.WindowInsetsController;
import androidx.appcompat.widget.a0_2;
import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.w0_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;
import androidx.fragment.app.x1_2;
import androidx.recyclerview.widget.AsyncListDiffer;
import app.ui.MenuPresenterCallback;
import app.image.ThumbnailView;
import app.drawable.ProgressDrawable;
import app.bridge.ConnectionOwner;
import app.bridge.ConnectionResultListener;
import app.bridge.ConnectionStateListener;
import app.bridge.Preconditions;
import app.compose.support.ContentInfoHelper;
import app.core.AppUtils;
import app.util.CommonUtils;
import app.lifecycle.BarcodeSession;
import app.lifecycle.CreationExtras;
import app.menu.SubMenuBuilder;
import app.menu.MenuBuilder;
import app.menu.MenuCallback;
import app.spring.AnimationState;
import app.spring.SpringSpecs;
import app.spring.AnimationBounds;
import app.animation.AnimationHost;
import app.animation.SpringAnimator;
import app.animation.AnimationListener;
import app.animation.AnimationFrame;
import app.animation.AnimationResult;
import app.tools.ViewModelCreator;
import app.state.StateHolder;
import app.config.ConfigStore;
import app.device2.MultiModeHandler;
import app.color.ColorValue;
import app.color.ColorConstants;
import com.bumptech.glide.GlideExperiments;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.internal.measurement.s6_2;
import com.google.android.gms.internal.measurement.t6_2;
import com.google.android.gms.internal.measurement.w7_2;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.priverel.TivaApp;
import app.pager.CustomerSource;
import j$.util.Objects;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;

/**
 * The members of DelegateHolder that no file calls (decompiled Firebase sessions and measurement,
 * Play services connection, AppCompat menu, insets, content-info, spring animation and DiffUtil
 * internals merged into it), moved out unchanged. Kept out of the build (pending-sources.txt).
 */
final class DelegateHolderCopy {
  /** The merged class as it stood, without the members that stay in DelegateHolder. */
  static class DelegateHolder implements InsetsListener,
        EventHandler,
        ErrorLogger,
        androidx.appcompat.app.ActionBarDrawerToggle.Delegate,
        MenuCallback,
        w0_2,
        ActionMenuView.OnMenuItemClickListener,
        MenuPresenterCallback,
        AnimationHost,
        ViewModelCreator,
        ConnectionStateListener,
        ConnectionResultListener,
        ViewListener {
  /**
   * Package-private and not final, so code in the same package can replace it; every method reads
   * it again on each call instead of caching a typed copy.
   */
  Object delegate;

  /**
   * Hides the thumbnail before freeing its bitmap. The bitmap is recycled only when one is held
   * and not yet recycled, and the field is cleared, so a second call skips the recycle.
   */
  public void recycleImage() {
    ThumbnailView view = (ThumbnailView) delegate;
    view.setVisibility(View.GONE);

    Bitmap bitmap = view.bitmap;
    if (bitmap != null && !bitmap.isRecycled()) {
      bitmap.recycle();
      view.bitmap = null;
    }

    // Throws NullPointerException when the view has no loader; the call has no other effect.
    view.loader.getClass();
  }

  /**
   * Vibrates for 200 ms. It does nothing when the delegate is null, as it is when the TivaApp
   * constructor's service lookup found no vibrator, or when the device reports no vibrator.
   */
  public void vibrate() {
    Vibrator vibrator = (Vibrator) delegate;
    if (vibrator != null && vibrator.hasVibrator()) {
      vibrator.vibrate(200);
    }
  }

  /**
   * Tests the stored session against the wall clock. Only for an expired session does it set the
   * pending flag, and it starts a session at once only when the process's memory-state importance
   * equals 100, always passing foreground as false.
   */
  public void checkForegroundSession() {
    AppMeasurementManager manager = (AppMeasurementManager) delegate;
    manager.ensureInitialized();

    AppMeasurementCore core = (AppMeasurementCore) manager.analytics;
    SessionState session = core.sessionState;
    AppMeasurementCore.requireSessionState(session);

    // Fails with NullPointerException if the core has no clock, even though the time itself comes
    // from System.currentTimeMillis.
    core.clock.getClass();
    if (session.isExpired(System.currentTimeMillis())) {
      SessionState sessionState = core.sessionState;
      AppMeasurementCore.requireSessionState(sessionState);
      // The flag is set before the importance test. If that test fails, the next onSessionStart
      // still sees the flag and starts the session.
      sessionState.sessionFlag.set(true);

      ActivityManager.RunningAppProcessInfo info =
              new ActivityManager.RunningAppProcessInfo();
      // Fills info with the state of the calling process.
      ActivityManager.getMyMemoryState(info);

      if (info.importance == 100) {
        DiagnosticLogger logger = core.logger;
        AppMeasurementCore.requireLogger(logger);
        logger.writer.info("Detected application was in foreground");

        core.clock.getClass();
        startNewSession(System.currentTimeMillis(), false);
      }
    }
  }

  /**
   * Uses the caller's timestamp and also ensures the handler. With an expired session, it sets the
   * flag and stamps the timer, and the flag check then calls startNewSession, which clears the
   * flag. With a live session whose flag was already set by checkForegroundSession, it still
   * starts the session.
   */
  public void onSessionStart(long timestamp, boolean foreground) {
    AppMeasurementManager manager = (AppMeasurementManager) delegate;
    manager.ensureInitialized();
    manager.ensureHandler();

    AppMeasurementCore core = (AppMeasurementCore) manager.analytics;

    SessionState session = core.sessionState;
    AppMeasurementCore.requireSessionState(session);
    if (session.isExpired(timestamp)) {
      SessionState sessionState = core.sessionState;
      AppMeasurementCore.requireSessionState(sessionState);
      sessionState.sessionFlag.set(true);
      w7_2.b();

      // The scheduler starts only for an expired session whose SESSION_EVENT_GATE feature check
      // passes.
      if (core.config.isEnabled(null, FeatureKeys.SESSION_EVENT_GATE)) {
        core.getScheduler().start();
      }
    }

    SessionState sessionState = core.sessionState;
    AppMeasurementCore.requireSessionState(sessionState);
    sessionState.timer.setTime(timestamp);

    sessionState = core.sessionState;
    AppMeasurementCore.requireSessionState(sessionState);
    if (sessionState.sessionFlag.get()) {
      startNewSession(timestamp, foreground);
    }
  }

  /**
   * Returns early when the core is not initialized, logging nothing and leaving the pending flag
   * set, so a later call can still start the session.
   */
  public void startNewSession(long timestamp, boolean foreground) {
    AppMeasurementManager manager = (AppMeasurementManager) delegate;
    manager.ensureInitialized();

    AppMeasurementCore core = (AppMeasurementCore) manager.analytics;
    if (!core.isInitialized()) {
      return;
    }

    SessionState session = core.sessionState;
    AppMeasurementCore.requireSessionState(session);
    session.timer.setTime(timestamp);

    core.clock.getClass();
    long elapsed = SystemClock.elapsedRealtime();

    DiagnosticLogger logger = core.logger;
    AppMeasurementCore.requireLogger(logger);
    logger.writer.infoWithValue("Session started, time", Long.valueOf(elapsed));

    // The id is the timestamp in whole seconds, truncated; for example 123456 ms gives 123.
    Long sessionId = timestamp / 1000L;

    EventRecorder recorder = core.eventRecorder;
    AppMeasurementCore.requireRecorder(recorder);
    recorder.setSessionId(timestamp, sessionId, "auto", "_sid");

    session = core.sessionState;
    AppMeasurementCore.requireSessionState(session);
    // The flag is cleared only after the id is recorded, so a failure in the lines above leaves
    // the session pending.
    session.sessionFlag.set(false);

    Bundle bundle = new Bundle();
    bundle.putLong("_sid", sessionId);

    // The "_aib" entry needs both the feature and foreground true. Calls from
    // checkForegroundSession pass false, so they never add it.
    if (core.config.isEnabled(null, FeatureKeys.AUTO_SESSION_FLAG) && foreground) {
      bundle.putLong("_aib", 1L);
    }

    recorder = core.eventRecorder;
    AppMeasurementCore.requireRecorder(recorder);
    recorder.logEvent(timestamp, bundle, "auto", "_s");

    t6_2 flags = (t6_2) s6_2.s.q.a();
    flags.getClass();

    // A separate "_ssr" event follows "_s", but only when the feature is on and the stored
    // referrer is non-empty.
    if (core.config.isEnabled(null, FeatureKeys.FFR_REFERRER_FLAG)) {
      session = core.sessionState;
      AppMeasurementCore.requireSessionState(session);

      String referrer = session.referrerStore.getReferrer();
      if (!TextUtils.isEmpty(referrer)) {
        Bundle referrerBundle = new Bundle();
        referrerBundle.putString("_ffr", referrer);

        recorder = core.eventRecorder;
        AppMeasurementCore.requireRecorder(recorder);
        recorder.logEvent(timestamp, referrerBundle, "auto", "_ssr");
      }
    }
  }

  /**
   * A result whose s field is 0 goes to owner.notifyFailure with a null first argument. Any other
   * value goes to the owner's listener, and is dropped when no listener is set.
   */
  @Override
  public void onConnectionFailed(ConnectionResult result) {
    boolean success = result.s == 0;
    ConnectionOwner owner = (ConnectionOwner) delegate;
    if (!success) {
      ConnectionResultListener listener = owner.listener;
      if (listener != null) {
        listener.onResult(result);
      }
    } else {
      owner.notifyFailure(null, owner.getFailureFlags());
    }
  }

  /**
   * For a submenu, closes the whole tree from its root menu before passing the change on. The
   * presenter's callback, if one is set, is still told.
   */
  @Override
  public void onMenuModeChange(MenuBuilder menu, boolean isIconMenu) {
    if (menu instanceof SubMenuBuilder) {
      ((SubMenuBuilder) menu).mParentMenu.getRootMenu().close(false);
    }

    MenuCallback callback = ((ActionMenuPresenter) delegate).getCallback();
    if (callback != null) {
      callback.onMenuModeChange(menu, isIconMenu);
    }
  }

  /**
   * Wraps the platform ContentInfo built by the builder delegate, so callers only see
   * ContentInfoCompat.
   */
  @Override
  public ContentInfoCompat build() {
    return new ContentInfoCompat(
            new WrapperAdapter(
                    ((ContentInfo.Builder) delegate).build()
            )
    );
  }

  /**
   * Accepts only a null or empty event name; any other name throws IllegalStateException. The
   * params are logged as an "_err" error with origin "auto", stamped with the current wall-clock
   * time.
   */
  @Override
  public void logClientError(String eventName, Bundle params) {
    if (!TextUtils.isEmpty(eventName)) {
      throw new IllegalStateException("Unexpected call on client side");
    }

    EventRecorder recorder = (EventRecorder) delegate;
    AppMeasurementCore core = (AppMeasurementCore) recorder.core;
    core.clock.getClass();

    recorder.logError(
            "auto",
            "_err",
            params,
            true,
            true,
            System.currentTimeMillis()
    );
  }

  @Override
  public void onResult(ConnectionResult result) {
    ((OnConnectionFailedListener) delegate).onConnectionFailed(result);
  }

  /**
   * Keeps the insets only when the toolbar fits system windows and otherwise stores null. Layout
   * is requested only when the stored value changes, so repeated equal insets cause no relayout.
   * The insets are consumed and returned in every case.
   */
  @Override
  public WindowInsetsHelper onApplyWindowInsets(
          View view,
          WindowInsetsHelper insets
  ) {
    CollapsingToolbarLayout toolbar = (CollapsingToolbarLayout) delegate;

    WindowInsetsHelper copy =
            toolbar.getFitsSystemWindows() ? insets : null;

    if (!Objects.equals(toolbar.lastInsets, copy)) {
      toolbar.lastInsets = copy;
      toolbar.requestLayout();
    }

    return insets.impl.consume();
  }

  /**
   * Reads the current item from the passed view but moves the delegate's pager, smoothly, and only
   * when user input is enabled on it. For example, current item 2 requests item 3. It returns true
   * even when nothing moved.
   */
  @Override
  public boolean moveToNextPage(View pagerView) {
    ViewPager2 currentPager = (ViewPager2) pagerView;
    int nextItem = currentPager.getCurrentItem() + 1;

    ViewPager2 pager = (ViewPager2) ((CustomerSource) delegate).pager;
    if (pager.mUserInputEnabled) {
      pager.setCurrentItemInternal(nextItem, true);
    }

    return true;
  }

  /**
   * True only when an action bar exists and bit 4 is set in its display options.
   */
  @Override
  public boolean g() {
    Activity activity = (Activity) delegate;
    ActionBar bar = activity.getActionBar();
    return bar != null && (bar.getDisplayOptions() & 4) != 0;
  }

  @Override
  public Object createState() {
    a0_2 state = (a0_2) delegate;
    return new StateHolder((ConfigStore) state.c, (MultiModeHandler) state.d);
  }

  /**
   * Falls back to the activity itself when there is no action bar, so p always has a context to
   * read the theme from.
   */
  @Override
  public Context i() {
    Activity activity = (Activity) delegate;
    ActionBar bar = activity.getActionBar();
    return bar != null ? bar.getThemedContext() : activity;
  }

  /**
   * Like setFlags and setExtras, this passes straight through to the platform builder held as the
   * delegate.
   */
  @Override
  public void setLinkUri(Uri uri) {
    ContentInfoHelper.setLinkUri((ContentInfo.Builder) delegate, uri);
  }

  @Override
  public void setFlags(int flags) {
    ContentInfoHelper.setFlags((ContentInfo.Builder) delegate, flags);
  }

  @Override
  public void logEvent(
          String origin,
          int eventType,
          Throwable throwable,
          byte[] data,
          Map params
  ) {
    ((EventSink) delegate).logEvent(
            origin,
            eventType,
            throwable,
            data,
            params
    );
  }

  /**
   * These three page callbacks accept their arguments and do nothing.
   */
  @Override
  public void m(int position) {
  }

  @Override
  public void s(int position, float positionOffset) {
  }

  @Override
  public void r(int state) {
  }

  @Override
  public void setExtras(Bundle extras) {
    ContentInfoHelper.setExtras((ContentInfo.Builder) delegate, extras);
  }

  /**
   * Returns false for the presenter's own root menu. Any other menu is cast to SubMenuBuilder,
   * which throws for other types, and its item id is recorded as the open submenu. The callback
   * then decides the result, which is false when there is no callback.
   */
  @Override
  public boolean onMenuItemSelected(MenuBuilder menu) {
    ActionMenuPresenter holder = (ActionMenuPresenter) delegate;

    if (menu == holder.mMenu) {
      return false;
    }

    holder.mOpenSubMenuId = ((SubMenuBuilder) menu).mItem.mId;

    MenuCallback callback = holder.getCallback();
    return callback != null && callback.onMenuItemSelected(menu);
  }

  /**
   * Sets the indicator and its description together; both are skipped when there is no action bar.
   */
  @Override
  public void n(ProgressDrawable indicator, int description) {
    Activity activity = (Activity) delegate;
    ActionBar bar = activity.getActionBar();
    if (bar != null) {
      bar.setHomeAsUpIndicator(indicator);
      bar.setHomeActionContentDescription(description);
    }
  }

  /**
   * Builds a spring from 0 to the target and starts it at a value that has the target's sign and
   * the magnitude of initialVelocity. For example, velocity -3 with target 5 gives 3, with target
   * -5 gives -3, and with target 0 gives 0.
   */
  @Override
  public Object animateTo(
          AnimationScope scope,
          Float initialVelocity,
          Float targetValue,
          AnimationListener listener,
          AnimationFrame frameSink
  ) {
    float start = initialVelocity.floatValue();
    float target = targetValue.floatValue();

    AnimationState state = SpringSpecs.create(0.0F, target, 28);
    float delta = Math.abs(start);
    float resolved = Math.signum(target) * delta;

    Object result = SpringAnimator.animate(
            scope,
            resolved,
            start,
            state,
            (AnimationBounds) delegate,
            listener,
            frameSink
    );

    // The suspension marker is returned unchanged so the caller's coroutine suspends. Any other
    // value is cast to AnimationResult, which throws for a different type.
    return result == CoroutineSingletons.COROUTINE_SUSPENDED
            ? result
            : (AnimationResult) result;
  }

  /**
   * Reads homeAsUpIndicator through the actionBarStyle attribute, in the themed context that i
   * returns.
   */
  @Override
  public Drawable p() {
    Context context = i();
    
    TypedArray arr = context.obtainStyledAttributes(
            null,
            new int[]{android.R.attr.homeAsUpIndicator},
            android.R.attr.actionBarStyle,
            0
    );

    Drawable drawable = arr.getDrawable(0);
    // The drawable is taken before recycle, because a TypedArray must not be read after it is
    // recycled.
    arr.recycle();
    return drawable;
  }

  @Override
  public void q(int description) {
    Activity activity = (Activity) delegate;
    ActionBar bar = activity.getActionBar();
    if (bar != null) {
      bar.setHomeActionContentDescription(description);
    }
  }

  /**
   * Byte 1 gives tag 4294967296L and byte 2 gives 8589934592L; any other byte gives 0L.
   */
  public long readColorFromParcel() {
    Parcel parcel = (Parcel) delegate;

    // The leading byte selects a type tag kept in the upper 32 bits.
    byte colorSpaceId = parcel.readByte();
    long colorSpace;

    if (colorSpaceId == 1) {
      colorSpace = 4294967296L;
    } else {
      colorSpace = colorSpaceId == 2 ? 8589934592L : 0L;
    }

    // When compare matches the tag against 0L, the unspecified colour is returned and no float is
    // read, so the parcel is left just after the byte.
    if (ColorValue.compare(colorSpace, 0L)) {
      ColorValue[] values = ColorConstants.values;
      return ColorConstants.unspecified;
    }

    return CommonUtils.packFloatToLong(parcel.readFloat(), colorSpace);
  }

  /**
   * Same class, same key: "androidx.lifecycle.ViewModelProvider.DefaultKey:" followed by the class
   * name, so repeat calls for one class ask the session for the same entry. A class without a name
   * throws IllegalArgumentException.
   */
  public ViewModel createViewModel(KClass modelClass) {
    Intrinsics.checkNotNullParameter(modelClass, "modelClass");

    String modelName = AppUtils.getClassName(modelClass);
    if (modelName == null) {
      throw new IllegalArgumentException(
              "Local and anonymous classes can not be ViewModels"
                      .toString()
      );
    }

    String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelName;
    return ((BarcodeSession) delegate).getViewModel(modelClass, key);
  }

  /**
   * Throws AssertionError if either list holds null at the given position. Otherwise it only
   * null-checks the diff callback.
   */
  public void onItemRangeChanged(int oldItemPosition, int newItemPosition) {
    x1_2 callback = (x1_2) delegate;

    Object oldItem = callback.E.get(oldItemPosition);
    Object newItem = callback.F.get(newItemPosition);

    if (oldItem == null || newItem == null) {
      throw new AssertionError();
    }

    AsyncListDiffer wrapper = (AsyncListDiffer) callback.H;
    ((androidx.recyclerview.widget.DiffUtil.ItemCallback) wrapper.mConfig.getDiffCallback()).getClass();
  }

  /**
   * Calls the diff callback's areItemsTheSame when both items exist. Two nulls count as equal, and
   * exactly one null counts as unequal.
   */
  public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
    x1_2 callback = (x1_2) delegate;

    Object oldItem = callback.E.get(oldItemPosition);
    Object newItem = callback.F.get(newItemPosition);

    if (oldItem != null && newItem != null) {
      AsyncListDiffer wrapper = (AsyncListDiffer) callback.H;
      return ((androidx.recyclerview.widget.DiffUtil.ItemCallback) wrapper.mConfig.getDiffCallback())
              .areItemsTheSame(oldItem, newItem);
    }

    return oldItem == null && newItem == null;
  }

  /**
   * Calls the diff callback's areContentsTheSame when both items exist. Two nulls count as equal.
   */
  public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
    x1_2 callback = (x1_2) delegate;

    Object oldItem = callback.E.get(oldItemPosition);
    Object newItem = callback.F.get(newItemPosition);

    if (oldItem != null && newItem != null) {
      AsyncListDiffer wrapper = (AsyncListDiffer) callback.H;
      return ((androidx.recyclerview.widget.DiffUtil.ItemCallback) wrapper.mConfig.getDiffCallback())
              .areContentsTheSame(oldItem, newItem);
    }

    // Exactly one null item is not expected here.
    if (oldItem != null || newItem != null) {
      throw new AssertionError();
    }

    return true;
  }

  /**
   * Rejects a null bridge here, so methods cast a non-null delegate.
   */
  public DelegateHolder(SessionBridge sessionBridge) {
    Preconditions.checkNotNull(sessionBridge);
    delegate = sessionBridge;
  }

  public DelegateHolder(TivaApp context){
    // Keeps null when the lookup finds no vibrator service, which vibrate tolerates.
    delegate = (Vibrator) context.getSystemService("vibrator");
  }

  public DelegateHolder(GlideExperiments.Builder registryMap) {
    // Copies the experiments into a new HashMap before wrapping it, so later changes to the
    // builder's map do not show through.
    delegate = Collections.unmodifiableMap(
            new HashMap(registryMap.experiments)
    );
  }

  public DelegateHolder(View view) {
    // On SDK 30 or later, uses the API 30 controller with the view attached; earlier versions get
    // the legacy controller.
    if (Build.VERSION.SDK_INT >= 30) {
      InsetsControllerApi30 controller = new InsetsControllerApi30(view);
      controller.view = view;
      delegate = controller;
    } else {
      delegate = new InsetsControllerLegacy(view);
    }
  }

  public DelegateHolder(
          ViewModelStore viewModelStore,
          ViewModelProvider.Factory factory,
          CreationExtras extras
  ) {
    Intrinsics.checkNotNullParameter(viewModelStore, "store");
    Intrinsics.checkNotNullParameter(factory, "factory");
    Intrinsics.checkNotNullParameter(extras, "defaultCreationExtras");

    BarcodeSession session =
            new BarcodeSession(viewModelStore, factory, extras);

    delegate = session;
  }

  /**
   * The API 30 controller is built without a view and uses the given platform controller directly.
   */
  public DelegateHolder(WindowInsetsController controller) {
    InsetsControllerApi30 impl = new InsetsControllerApi30(null);
    impl.controller = controller;
    delegate = impl;
  }

  public DelegateHolder(String base64Data) {
    delegate = Parcel.obtain();

    // Flag 0 is Base64.DEFAULT; malformed text throws IllegalArgumentException. The position is
    // then rewound to 0 so that reads such as readColorFromParcel start at the first byte.
    byte[] decoded = Base64.decode(base64Data, 0);
    ((Parcel) delegate).unmarshall(decoded, 0, decoded.length);
    ((Parcel) delegate).setDataPosition(0);
  }

  public DelegateHolder(ClipData clipData, int flags) {
    delegate = ContentInfoHelper.create(clipData, flags);
  }
  }
}

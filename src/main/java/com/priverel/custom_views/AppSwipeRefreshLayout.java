/*
 * Swipe-to-refresh layout that registers itself as its own refresh listener and passes each
 * refresh gesture to a ProgressCallback. It calls onStart2 when the network is reachable and
 * onReset otherwise. A public contentDisabled flag makes both touch hooks consume every event.
 */
package com.priverel.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.delivery2.ProgressCallback;
import app.device.AppUtils;

/**
 * Swipe-to-refresh container that checks connectivity before refreshing and can block all touch input.
 */
public final class AppSwipeRefreshLayout extends SwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener {

  public ProgressCallback pullToRefreshListener;
  public boolean contentDisabled;

  public AppSwipeRefreshLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Calls the superclass setter directly because the overridden setOnRefreshListener ignores its
    // argument; without this call onRefresh would never fire.
    super.setOnRefreshListener(this);
  }

  public void setPullToRefreshListener(ProgressCallback listener) {
    this.pullToRefreshListener = listener;
  }

  @Override
  public void onRefresh() {
    if (!AppUtils.isNetworkAvailable()) {
      // Hides the spinner at once, since no refresh work starts while offline.
      this.setRefreshing(false);
      if (this.pullToRefreshListener != null) {
        pullToRefreshListener.onReset();
      }
    } else {
      if (this.pullToRefreshListener != null) {
        pullToRefreshListener.onStart2();
      }
    }
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    // Returning true while disabled intercepts the gesture, so child views never receive it.
    return !contentDisabled ? super.onInterceptTouchEvent(ev) : true;
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    // Consuming the event here keeps a disabled layout from starting a pull gesture of its own.
    return !contentDisabled ? super.onTouchEvent(ev) : true;
  }

  public void setContentDisabled(boolean contentDisabled) {
    this.contentDisabled = contentDisabled;
  }

  /** Refresh events go through {@link #setPullToRefreshListener}; other listeners are ignored. */
  @Override
  public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {}
}

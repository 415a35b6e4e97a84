// Members moved out of app/splash/DelegatingHandler.java unchanged: nothing in the project calls
// them (copies of Firebase, Crashlytics, Compose animation and Material internals that the
// merged class also served). This file stays pending.
package app.splash;

import kotlin.collections.CollectionsKt;
import app.sort.ReportSettings;
import app.view.ViewSupport;
import app.view.WindowInsetsHelper;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener;
import com.google.android.material.internal.ViewUtils.RelativePadding;
import com.google.android.material.navigationrail.NavigationRailView;
import app.rangeutil.RangeUtils;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.concurrent.TimeoutException;
import app.scroll.ScrollDefaults;
import app.scroll.ScrollTuning;
import app.anim.AnimVector;
import app.anim.FloatSpec;
import app.anim.SpecProvider;
import app.anim.SpringFloatSpec;
import app.anim.VectorSpec;
import app.crash.CrashController;
import app.crash.CrashTask;
import app.crash.TaskAwait;
import app.animspec.CustomerSource;
import app.content.ContextDrawables;
import app.core2.ComponentHolder;
import app.graphics.EdgeInsets;
import app.physics.FlingParams;
import app.unit.Offset;
import app.tasks.Completion;
import app.analytics.AnalyticsBridge;
import app.analytics.AnalyticsConnectorHandle;
import app.events.EventSink;
import app.ranges.IndexIterator;
import app.ranges.IndexRange;

/**
 * Wraps one object whose type is set by the constructor used: shared preferences, a
 * platform-dependent splash helper, a CustomerSource, a SpringFloatSpec or FlingParams. Each
 * method casts wrapped to the type it needs, so an instance answers only the methods that match
 * its constructor; any other call fails with a ClassCastException. The Context constructor checks
 * for a marker file in the no-backup directory and clears preferences that already hold data when
 * it creates that file. The crash handler blocks until a submitted crash task completes, and the
 * insets listener adds system-bar insets to a navigation rail's padding.
 */
public final class DelegatingHandlerCopy implements EventSink, SpecProvider, VectorSpec, OnApplyWindowInsetsListener {
    /**
     * Assigned once per constructor; its runtime type decides which methods can be called.
     */
    public final Object wrapped;

    @Override
    public final boolean isDisabled() {
        ((CustomerSource) this.wrapped).getClass();
        return false;
    }

    @Override
    public final AnimVector mapTimeRange(long j, AnimVector previous, AnimVector current, AnimVector next) {
        return ((CustomerSource) this.wrapped).mapTimeRange(j, previous, current, next);
    }

    /**
     * Shares the lock on this with the emptiness check in the Context constructor; commit writes
     * synchronously before returning.
     */
    public final synchronized void clearPreferences() {
        ((SharedPreferences) this.wrapped).edit().clear().commit();
    }


    public void handleUncaughtException(ReportSettings settings, Thread thread, Throwable e) {
        CrashController controller = (CrashController)this.wrapped;
        // Holding the controller's lock means a second uncaught exception waits until the first
        // report task has been awaited.
        synchronized (controller) {
            String message = "Handling uncaught exception \"" + e + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            // Taken before submit, so the task records the crash time, not the time the worker
            // runs it.
            long timestamp = System.currentTimeMillis();
            Completion completion = controller.worker.submit(new CrashTask(controller, timestamp, e, thread, settings));
            try {
                // Blocks the crashing thread until the task completes; a timeout only logs and
                // returns.
                TaskAwait.await(completion);
            } catch (TimeoutException unused) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e2) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e2);
            }
        }
    }

    @Override
    public void logAnalyticsEvent(Bundle bundle) {
        ((AnalyticsBridge) ((AnalyticsConnectorHandle) this.wrapped)).log("clx", "_ae", bundle);
    }

    @Override
    public FloatSpec get(int index) {
        // The index is ignored: every dimension gets the same spring spec.
        return (SpringFloatSpec) this.wrapped;
    }

    @Override
    public AnimVector mapTimeRangeFrom(long fromTimeNanos, AnimVector previous, AnimVector current, AnimVector next) {
        return ((CustomerSource)this.wrapped).mapTimeRangeFrom(fromTimeNanos, previous, current, next);
    }

    @Override
    public AnimVector computeRect(AnimVector previous, AnimVector current, AnimVector next) {
        return ((CustomerSource)this.wrapped).computeRect(previous, current, next);
    }

    @Override
    public long computeOffset(AnimVector previous, AnimVector current, AnimVector next) {
        return ((CustomerSource)wrapped).computeOffset(previous, current, next);
    }

    @Override
    public WindowInsetsHelper onApplyWindowInsets(View view, WindowInsetsHelper insets, RelativePadding padding) {
        EdgeInsets systemInsets = insets.impl.getInsets(7);
        NavigationRailView railView = (NavigationRailView) this.wrapped;
        // For each side, a non-null flag on the rail decides; null falls back to
        // getFitsSystemWindows. Example: flag null, fits true, top inset 24 gives padding.top +
        // 24.
        Boolean topFlag = railView.I;
        boolean applyTop;
        if (topFlag != null) {
            applyTop = topFlag;
        } else {
            WeakHashMap viewMap = ViewSupport.viewMap;
            applyTop = railView.getFitsSystemWindows();
        }
        if (applyTop) {
            padding.top += systemInsets.top;
        }
        Boolean bottomFlag = railView.J;
        boolean applyBottom;
        if (bottomFlag != null) {
            applyBottom = bottomFlag;
        } else {
            WeakHashMap viewMap = ViewSupport.viewMap;
            applyBottom = railView.getFitsSystemWindows();
        }
        if (applyBottom) {
            padding.bottom += systemInsets.bottom;
        }
        Boolean startFlag = railView.K;
        boolean applyStart;
        if (startFlag != null) {
            applyStart = startFlag;
        } else {
            WeakHashMap viewMap = ViewSupport.viewMap;
            applyStart = railView.getFitsSystemWindows();
        }
        if (applyStart) {
            // In right-to-left layouts the start side takes the right inset, otherwise the left;
            // the end padding never gets an inset here.
            padding.start += ViewUtils.isLayoutRtl(view) ? systemInsets.right : systemInsets.left;
        }
        int start = padding.start;
        int top = padding.top;
        int end = padding.end;
        int bottom = padding.bottom;
        WeakHashMap viewMap = ViewSupport.viewMap;
        // The RelativePadding passed in was changed in place, so these sums are what the view
        // receives.
        view.setPaddingRelative(start, top, end, bottom);
        return insets;
    }

    public DelegatingHandlerCopy(Context context) {
        this.wrapped = context.getSharedPreferences("com.google.android.gms.appid", 0);
        File noBackupDir = ContextDrawables.getNoBackupDir(context);
        File file = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
        // An existing marker means an earlier run already did the restore check, so preferences
        // are kept as they are.
        if (file.exists()) {
            return;
        }
        try {
            // createNewFile is true only when this call made the file; preferences that are
            // non-empty at that moment are treated as restored state and cleared.
            if (file.createNewFile()) {
                boolean empty;
                synchronized (this) {
                    empty = ((SharedPreferences) this.wrapped).getAll().isEmpty();
                }
                if (!empty) {
                    Log.i("FirebaseMessaging", "App restored, clearing state");
                    clearPreferences();
                }
            }
        } catch (IOException e2) {
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e2.getMessage());
            }
        }
    }

    public DelegatingHandlerCopy(Activity activity) {
        // API 31 and later get SplashScreenApi31; older versions get ComponentHolder.
        this.wrapped = Build.VERSION.SDK_INT >= 31 ? new SplashScreenApi31(activity) : new ComponentHolder(activity);
    }

    public DelegatingHandlerCopy(float first, float second, AnimVector range) {
        SpecProvider provider;
        // With a range, one SpringFloatSpec per dimension, each taking range.get(index) as its
        // third argument; a range of size 3 yields 3 specs. Without one, a single spec built with
        // 0.01f serves every index through get.
        if (range != null) {
            pelvatia.kdc.sdk.s specList = new pelvatia.kdc.sdk.s();
            provider = specList;
            IndexRange indices = RangeUtils.until(0, range.size());
            // The list is presized from the index range, or 10 when its size is unknown.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
            IndexIterator iterator = indices.iterator();
            while (iterator.hasMore) {
                int index = iterator.nextInt();
                arrayList.add(new SpringFloatSpec(first, second, range.get(index)));
            }
            specList.q = arrayList;
        } else {
            provider = new DelegatingHandlerCopy(first, second);
        }
        // The delegating methods above forward to this CustomerSource.
        this.wrapped = new CustomerSource(provider);
    }


    public DelegatingHandlerCopy(float first, float second) {
        this.wrapped = new SpringFloatSpec(first, second, 0.01f);
    }

    public DelegatingHandlerCopy(Offset offset) {
        float friction = ScrollDefaults.friction;
        FlingParams params = new FlingParams();
        params.friction = friction;
        float density = offset.getDensity();
        float factor = ScrollTuning.factor;
        // Scales with screen density: density 2 gives 2 × 386.0878 × 160 × 0.84 ≈ 103780.4.
        params.coefficient = density * 386.0878f * 160.0f * 0.84f;
        this.wrapped = params;
    }
}

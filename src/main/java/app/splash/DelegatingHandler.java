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

import com.google.android.material.internal.f0_2;
import com.google.android.material.internal.j0_2;
import com.google.android.material.internal.k0_2;
import com.google.android.material.navigationrail.NavigationRailView;

import app.rangeutil.RangeUtils;

import app.priverel.misc.DispatchHolder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.concurrent.TimeoutException;

import app.entity.PricebookItemEntity;
import app.entity.StockLevel;
import app.entity.StockStatus;

import app.ui.util.ViewUtils;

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

import app.menu.DateFormats;
import app.home.menu.AvailabilitySwitchMap;
import app.home.menu.ListSectionType;
import app.home.menu.OutOfStockItem;
import app.home.menu.ReplacementItem;
import app.home.menu.SubstituteItem;

import app.coroutine.EntityHolder;
import app.order3.OrderEntity;

import kotlin.jvm.internal.Intrinsics;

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
 * Wraps a single object and forwards each call to it; every member expects the wrapped object
 * to be of the type it works with.
 */
public final class DelegatingHandler implements EventSink, SpecProvider, VectorSpec, j0_2 {
    /**
     * The runtime type depends on the constructor used. Each method casts it to the type it needs,
     * so calling a method meant for another constructor throws ClassCastException.
     */
    public final Object wrapped;

    public DelegatingHandler(Object wrapped) {
        this.wrapped = wrapped;
    }

    /**
     * The cast only checks that the wrapped object is a CustomerSource. The result is always
     * false.
     */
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
     * Uses the same lock the constructor holds while reading the preferences, and commit() writes
     * before returning.
     */
    public final synchronized void clearPreferences() {
        ((SharedPreferences) this.wrapped).edit().clear().commit();
    }

    /**
     * With force set, a SubstituteItem is always returned, whatever the stock, with a null id when
     * the SKU is unknown. Without force, unknown SKUs and OUT_OF_STOCK items give null, and a
     * missing stock status counts as available.
     */
    public SubstituteItem resolveItem(String sku, boolean force) {
        EntityHolder entityHolder = (EntityHolder)this.wrapped;
        PricebookItemEntity entity = entityHolder.pricebook.findBySku(sku);
        if (entity == null) {
            return force ? new SubstituteItem(null, sku) : null;
        }
        if (force) {
            return new SubstituteItem(Long.valueOf(entity.itemId), sku);
        }
        StockStatus itemById = entityHolder.dispatch.getItemById(entity.itemId);
        if ((itemById != null ? itemById.getLevel() : null) == StockLevel.OUT_OF_STOCK) {
            return null;
        }
        return new SubstituteItem(Long.valueOf(entity.itemId), sku);
    }

    /**
     * Checks run in a fixed order and several return early. Unsaved items get only FIFTH, credit
     * orders get at most SIXTH, and ready orders get nothing.
     */
    public ArrayList listAvailability(PricebookItemEntity item) {
        ArrayList arrayList = new ArrayList();
        EntityHolder entityHolder = (EntityHolder)this.wrapped;
        OrderEntity order = entityHolder.orderSource.getCurrentOrder();
        if (item.isUnsaved()) {
            arrayList.add(ListSectionType.FIFTH);
            return arrayList;
        }
        if (order != null && order.isCredit()) {
            if (!item.isReturnable) {
                arrayList.add(ListSectionType.SIXTH);
            }
            return arrayList;
        }
        if (ViewUtils.isReady(order)) return arrayList;
        DispatchHolder dispatchHolder = entityHolder.dispatch;
        // A null order is handled like a non-shelf-tag order. Shelf-tag orders go straight to the
        // stock check.
        if (order != null && !order.isShelfTag() || order == null) {
            String replacementSku = item.replacementSku;
            String substituteSku = item.substituteSku;
            // Illegal items never offer the replacement. Their substitute is resolved with force,
            // so it is listed even when unknown or out of stock.
            if (replacementSku == null || item.isIllegal) {
                if (substituteSku != null) {
                    boolean illegal = item.isIllegal;
                    SubstituteItem substitute = this.resolveItem(substituteSku, illegal);
                    if (substitute != null) {
                        arrayList.add(substitute);
                    }
                }
            } else {
                boolean discontinued = item.isDiscontinued;
                PricebookItemEntity replacementEntity = entityHolder.pricebook.findBySku(replacementSku);
                ReplacementItem replacement = null;
                // A replacement found in the pricebook is listed unless it is out of stock. One
                // missing from the pricebook is listed, with a null id, only for discontinued
                // items. Without a replacement, the substitute is tried unforced.
                if (replacementEntity != null) {
                    StockStatus itemById = dispatchHolder.getItemById(replacementEntity.itemId);
                    if ((itemById != null ? itemById.getLevel() : null) != StockLevel.OUT_OF_STOCK) {
                        replacement = new ReplacementItem(Long.valueOf(replacementEntity.itemId), replacementSku);
                    }
                } else if (discontinued) {
                    replacement = new ReplacementItem(null, replacementSku);
                }
                if (replacement != null) {
                    arrayList.add(replacement);
                } else if (substituteSku != null) {
                    SubstituteItem substitute = this.resolveItem(substituteSku, false);
                    if (substitute != null) {
                        arrayList.add(substitute);
                    }
                }
            }
            // Illegal items end here and never get a stock section.
            if (item.isIllegal) {
                arrayList.add(ListSectionType.THIRD);
                return arrayList;
            }
            if (item.isDiscontinued) {
                String replacementSku2 = item.replacementSku;
                // Both branches add FIRST, but only a null or empty replacement SKU goes on to the
                // stock check.
                if (replacementSku2 == null || replacementSku2.length() == 0) {
                    arrayList.add(ListSectionType.FIRST);
                }
                else {
                    arrayList.add(ListSectionType.FIRST);
                    return arrayList;
                }
            }
        }
        // Stock sections are added only when this feature flag is on.
        if (!entityHolder.features.isEnabled("EnableWarehouseInventory")) {
            return arrayList;
        }
        StockStatus stockStatus = dispatchHolder.getItemById(item.itemId);
        StockLevel stockLevel = stockStatus != null ? stockStatus.getLevel() : null;
        if (stockLevel != null) {
            // Case 3 adds an OutOfStockItem with its ISO date reformatted as a US date, or null
            // when no date is set. Levels outside cases 1 to 3 add nothing.
            switch (AvailabilitySwitchMap.$SwitchMap$app$entity$StockLevel[stockLevel.ordinal()]) {
                case 1:
                    arrayList.add(ListSectionType.SECOND);
                    break;
                case 2:
                    arrayList.add(ListSectionType.FOURTH);
                    break;
                case 3:
                    String date = stockStatus.date;
                    arrayList.add(new OutOfStockItem(stockLevel, date != null ? DateFormats.usDate.format(DateFormats.parseDate(date, DateFormats.isoDate)) : null));
                    break;
            }
        }
        return arrayList;
    }

    /**
     * Synchronizing on the controller handles concurrent crashes one at a time. The crashing
     * thread blocks until the CrashTask completes or TaskAwait throws, and every failure is only
     * logged.
     */
    public void handleUncaughtException(ReportSettings settings, Thread thread, Throwable e) {
        CrashController controller = (CrashController)this.wrapped;
        synchronized (controller) {
            String message = "Handling uncaught exception \"" + e + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            long timestamp = System.currentTimeMillis();
            Completion completion = controller.worker.submit(new CrashTask(controller, timestamp, e, thread, settings));
            try {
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

    /**
     * The index is ignored, so every dimension shares this one spring spec.
     */
    @Override
    public FloatSpec get(int index) {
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

    /**
     * Top, bottom and start each take the inset when the rail's matching flag is true, or, when
     * that flag is null, when the rail fits system windows. End padding never gets an inset.
     */
    @Override
    public WindowInsetsHelper m(View view, WindowInsetsHelper insets, k0_2 padding) {
        EdgeInsets systemInsets = insets.impl.getInsets(7);
        NavigationRailView railView = (NavigationRailView) this.wrapped;
        Boolean topFlag = railView.I;
        boolean applyTop;
        if (topFlag != null) {
            applyTop = topFlag;
        } else {
            WeakHashMap viewMap = ViewSupport.viewMap;
            applyTop = railView.getFitsSystemWindows();
        }
        if (applyTop) {
            // The inset adds to the existing value: top padding 8 with a top inset of 24 gives 32.
            padding.b += systemInsets.top;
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
            padding.d += systemInsets.bottom;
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
            padding.a += f0_2.k(view) ? systemInsets.right : systemInsets.left;
        }
        int start = padding.a;
        int top = padding.b;
        int end = padding.c;
        int bottom = padding.d;
        WeakHashMap viewMap = ViewSupport.viewMap;
        view.setPaddingRelative(start, top, end, bottom);
        return insets;
    }

    /**
     * Only the call that first creates the marker file checks the preferences, and it clears them
     * if they already hold entries. Once the file exists, later calls return early.
     */
    public DelegatingHandler(Context context) {
        this.wrapped = context.getSharedPreferences("com.google.android.gms.appid", 0);
        File noBackupDir = ContextDrawables.getNoBackupDir(context);
        File file = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
        if (file.exists()) {
            return;
        }
        try {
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

    public DelegatingHandler(Activity activity) {
        this.wrapped = Build.VERSION.SDK_INT >= 31 ? new SplashScreenApi31(activity) : new ComponentHolder(activity);
    }

    /**
     * A non-null range gets one SpringFloatSpec per element, with that element as the third
     * argument. A null range falls back to a single 0.01f spec shared by every index.
     */
    public DelegatingHandler(float first, float second, AnimVector range) {
        SpecProvider provider;
        if (range != null) {
            pelvatia.kdc.sdk.s specList = new pelvatia.kdc.sdk.s();
            provider = specList;
            IndexRange indices = RangeUtils.until(0, range.size());
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
            IndexIterator iterator = indices.iterator();
            while (iterator.hasMore) {
                int index = iterator.nextInt();
                arrayList.add(new SpringFloatSpec(first, second, range.get(index)));
            }
            specList.q = arrayList;
        } else {
            provider = new DelegatingHandler(first, second);
        }
        this.wrapped = new CustomerSource(provider);
    }


    public DelegatingHandler(float first, float second) {
        this.wrapped = new SpringFloatSpec(first, second, 0.01f);
    }

    public DelegatingHandler(EntityHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "entityHolder");
        this.wrapped=holder;
    }

    public DelegatingHandler(Offset offset) {
        float friction = ScrollDefaults.friction;
        FlingParams params = new FlingParams();
        params.friction = friction;
        float density = offset.getDensity();
        float factor = ScrollTuning.factor;
        // For density 2.0 this gives 2 × 386.0878 × 160 × 0.84 ≈ 103780.4.
        params.coefficient = density * 386.0878f * 160.0f * 0.84f;
        this.wrapped = params;
    }

}

package app.badge;

import android.os.CountDownTimer;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Date;
import java.util.List;

import app.coroutine.EntityHolder;
import app.entity.ItemTypeInfo;
import app.home.menu.HomeMenuBuilder;
import app.home.menu.LocationInputData;
import app.menu.DayMath;
import app.settings.AppPreferences;
import kotlinx.coroutines.CoroutineScope;

/**
 * The price book screen's navigation drawer (NavigationViewModel's navigationHelper): the drawer
 * entries that HomeMenuBuilder builds for the current location and the selected entry, the cart's
 * item count, and the CGO cut-off countdown that runs while the drawer is open.
 */
public final class BadgeViewModel {
    public final CoroutineScope scope;
    public final EntityHolder entityHolder;
    /** entityHolder under the name the badge updates read. */
    public final EntityHolder repository;
    public final AppPreferences session;
    public final HomeMenuBuilder homeMenuBuilder;
    /** The drawer as first built: HomeMenuBuilder's entries before any selection or count. */
    public final NavigationDrawerState drawerMenu;
    /** The drawer state the screen shows; stateLiveData, drawerState and liveData are the same object. */
    public final MediatorLiveData badgeState = new MediatorLiveData();
    public final MediatorLiveData stateLiveData = badgeState;
    public final MediatorLiveData drawerState = badgeState;
    public final MediatorLiveData liveData = badgeState;
    /** The cut-off countdown: the milliseconds left each second while it runs, then 0. */
    public final MutableLiveData eventFlow = new MutableLiveData();
    /** The number of items in the cart (NavigationViewModel sets it when the list changes). */
    public final MutableLiveData itemCount = new MutableLiveData(0);
    /** The running countdown; null while the drawer is closed. */
    public CountDownTimer timer;
    /** The drawer entry shown as selected. */
    public DrawerItem selectedId = DrawerItem.PriceBook;

    public BadgeViewModel(CoroutineScope scope, EntityHolder entityHolder, AppPreferences session) {
        this.scope = scope;
        this.entityHolder = entityHolder;
        this.repository = entityHolder;
        this.session = session;
        this.homeMenuBuilder = new HomeMenuBuilder(entityHolder);
        this.drawerMenu = new NavigationDrawerState((List) homeMenuBuilder.cache, "", false, false);
        badgeState.setValue(drawerMenu);
    }

    /**
     * Rebuilds the drawer entries for the current location with selectedId marked, greets the
     * signed-in user by name (with the name edit button for a CL user), and publishes the new
     * state. isFirstStart tells the drawer that the screen was opened right after sign-in.
     */
    public final void loadDrawerState(boolean isFirstStart) {
        List items = (List) homeMenuBuilder.invoke(new LocationInputData(session.getLocationId(), selectedId));
        ItemTypeInfo user = entityHolder.typeInfo.value;
        String userName = user != null ? user.department + " " + user.subDepartment : "";
        boolean isEditNameRequired = user != null && user.isClType();
        badgeState.setValue(new NavigationDrawerState(items, userName, isEditNameRequired, isFirstStart));
    }

    /**
     * Starts the countdown to the earliest CGO cut-off when that cut-off is today; a countdown
     * already running is replaced. With no cut-off today nothing runs.
     */
    public final void startTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        Date cutOff = homeMenuBuilder.getEarliestFutureDate();
        if (cutOff == null || DayMath.daysFromToday(cutOff) != 0) {
            return;
        }
        long millisLeft = cutOff.getTime() - System.currentTimeMillis();
        if (millisLeft <= 0) {
            return;
        }
        timer = new CountDownTimer(millisLeft, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                eventFlow.setValue(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                eventFlow.setValue(0L);
            }
        }.start();
    }
}

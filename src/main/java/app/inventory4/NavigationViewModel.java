/*
 * Backs the navigation drawer. It collects shared services from ObjectLocator, builds a
 * BadgeViewModel on the view model scope with the repository and preferences, and re-exposes that
 * helper's badgeState and eventFlow. Several fields are one object under two names: repository and
 * repo, deviceManager and preferences, navigationHelper and badge, badgeState and menuState. As a
 * ReturnsListener it copies the cart list size into the helper's itemCount; onCleared cancels the
 * helper's timer and removes itself from the list manager. selectItem marks a message seen and
 * launches UpdateItemContinuation; navigateTo passes a NavItem to the router.
 */
package app.inventory4;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;

import android.os.CountDownTimer;

import app.badge.BadgeViewModel;
import app.badge.NavItem;
import app.badge.NavItemRouter;
import app.badge.StackHolder;
import app.coroutine.EntityHolder;
import app.coroutine.SettingsRepository;
import app.factory.ObjectLocator;
import app.sync2.SyncController;
import app.itemlist.CartItemList;
import app.itemlist.ReturnsListener;
import app.message.MessageEntity;
import app.session.StoreLocationManager;
import app.settings.AppPreferences;
import app.work.WorkScheduler;
import kotlin.jvm.internal.Intrinsics;
import model.PrintSettings;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Iterator;

public final class NavigationViewModel extends BaseEventViewModel implements ReturnsListener {
    public final StackHolder cartManager = (StackHolder) ObjectLocator.getInstance(StackHolder.class);
    public final EntityHolder repository;
    /** repository under the name the sign-out button reads it by. */
    public final EntityHolder repo;
    public final AppPreferences deviceManager;
    public final WorkScheduler itemManager;
    public final CartItemList listManager;
    public final WorkScheduler orderManager;
    public final SettingsRepository settingsManager;
    public final StoreLocationManager syncManager;
    /** The shared SyncController, which the price book reads for its sync state. */
    public final SyncController syncController = (SyncController) ObjectLocator.getInstance(SyncController.class);
    public final PrintSettings printManager;
    public final BadgeViewModel navigationHelper;
    public final NavItemRouter navItemHandler;
    public final MediatorLiveData badgeState;
    public final MutableLiveData eventFlow;
    /** badgeState (the drawer state) under the name the price book screen observes. */
    public final MediatorLiveData menuState;
    /** deviceManager (the session preferences) under the name the price book screen reads. */
    public final AppPreferences preferences;
    /** navigationHelper under the name the price book drawer listener reads. */
    public final BadgeViewModel badge;

    public NavigationViewModel() {
        Object instance = ObjectLocator.getInstance(EntityHolder.class);
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        this.repository = (EntityHolder) instance;
        this.repo = this.repository;
        this.deviceManager = (AppPreferences) ObjectLocator.getInstance(AppPreferences.class);
        this.itemManager = (WorkScheduler) ObjectLocator.getInstance(WorkScheduler.class);
        this.listManager = (CartItemList) ObjectLocator.getInstance(CartItemList.class);
        this.orderManager = (WorkScheduler) ObjectLocator.getInstance(WorkScheduler.class);
        this.settingsManager = (SettingsRepository) ObjectLocator.getInstance(SettingsRepository.class);
        this.syncManager = (StoreLocationManager) ObjectLocator.getInstance(StoreLocationManager.class);
        this.printManager = (PrintSettings) ObjectLocator.getInstance(PrintSettings.class);
        // The view model scope is cancelled when this view model is cleared, so coroutines the
        // helper starts on it end then.
        kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // Rejects a null preferences object, labelled "session", before the helper receives it.
        Intrinsics.checkNotNullExpressionValue(this.deviceManager, "session");
        BadgeViewModel badgeViewModel = new BadgeViewModel(scope, this.repository, this.deviceManager);
        this.navigationHelper = badgeViewModel;
        this.badge = badgeViewModel;
        this.preferences = this.deviceManager;
        this.navItemHandler = (NavItemRouter) ObjectLocator.getInstance(NavItemRouter.class);
        // Read once from the helper, so these are the helper's own LiveData objects and not
        // copies.
        this.badgeState = badgeViewModel.badgeState;
        this.menuState = this.badgeState;
        this.eventFlow = badgeViewModel.eventFlow;
    }

    @Override // app.itemlist.ReturnsListener
    public final void onItemsChanged() {
        // Example: three items in the cart list set itemCount to 3.
        int size = this.listManager.items.size();
        this.navigationHelper.itemCount.setValue(size);
    }

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        // After the base clear, the timer is cancelled and dropped, and the listener removed, so
        // no countdown or list callback reaches a cleared view model.
        super.onCleared();
        BadgeViewModel badgeViewModel = this.navigationHelper;
        CountDownTimer timer = badgeViewModel.timer;
        if (timer != null) {
            timer.cancel();
        }
        badgeViewModel.timer = null;
        this.listManager.removeListener(this);
    }

    public final void selectItem(long messageId) {
        // Linear search for the first message with this id; the store's list must be an ArrayList,
        // or the cast throws. Example: ids [4, 9] with messageId 9 stops at the second message.
        Iterator iterator = ((ArrayList) this.repository.messageStore.messages).iterator();
        Object next;
        do {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
        } while (((MessageEntity) next).messageId != messageId);
        MessageEntity messageEntity = (MessageEntity) next;
        // The flag is set in memory at once; the coroutine then receives the same entity. An
        // unknown id changes nothing and launches nothing.
        if (messageEntity != null) {
            messageEntity.seen = true;
        }
        if (messageEntity != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateItemContinuation(this, messageEntity));
        }
    }

    public final void navigateTo(NavItem navItem) {
        // A null navItem is rejected before routing.
        Intrinsics.checkNotNullParameter(navItem, "navItem");
        this.navItemHandler.routeNavItem(navItem);
    }
}

/*
 * Builds one of three kinds of view data, chosen by the constructor used. One is a DeliveryInfo
 * summary built from a delivery overview and cached delivery lists. Another is the side-drawer
 * item list with counters and selection, built from an EntityHolder. The third is a category
 * spinner list built from category ids. Each constructor fixes kind and stores its two
 * collaborators in the untyped state and cache fields, and invoke (also reached through apply)
 * casts those fields back according to kind. The feature and access helpers cast state to
 * EntityHolder, so they work only on instances made with the EntityHolder constructor, which also
 * prebuilds a counter-free drawer list into cache.
 */
package app.home.menu;

import kotlin.collections.CollectionsKt;
import android.text.TextUtils;

import kotlin.NoWhenBranchMatchedException;

import com.priverel.coremark.R;

import app.cache.DeliveryInfoCache;
import app.adapters.DividerItem;
import app.adapters.LocationItem;
import app.badge.CounterState;
import app.badge.CounterStatus;
import app.badge.DrawerItem;
import app.badge.MenuButton;
import usecase.BadgeUtils;
import app.cache.CgoStatusViewModel;
import app.cache.FlyerRepository;
import kotlin.jvm.internal.Intrinsics;
import app.coroutine.EntityHolder;
import entity.Location;
import app.core2.AppUtilsKt;
import app.core2.ComponentHolder;
import app.cache.CategoryCache;
import app.credit.CreditCalculator;
import app.data.entity.DeliveryInvoiceEntity;
import app.data.entity.DeliveryOverviewEntity;
import app.data.entity.ReturnContainerEntity;
import app.entity.ItemDetails;
import app.entity.ItemTypeInfo;
import app.filter2.CategoryFilter;
import app.form.ItemFormState;
import app.inventory4.DeliveryInfo;
import app.inventory4.DeliveryInvoiceInfo;
import app.inventory4.DeliveryStatus;
import app.message.MessageEntity;
import model.SpinnerLineItem;
import app.bridge.LogCategory;
import app.menu.CurrencyFormat;
import app.menu.DateFormats;
import app.menu.DayMath;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * An instance does a single job for its whole life, because kind and both holder fields are final
 * and set once by the constructor.
 */
public final class HomeMenuBuilder extends BadgeUtils {
    /**
     * Set by the constructor and never changed: 0 for the delivery-overview mapping, 1 for the
     * drawer list, 2 for the category spinner. invoke sends every value other than 0 and 1 to the
     * spinner branch.
     */
    public final int kind;
    /**
     * Holds per-kind input: a DeliveryInfoCache for kind 0, an EntityHolder for kind 1, a
     * LinkedList of category ids for kind 2. Every reader casts it, so reading it as the wrong
     * type throws ClassCastException.
     */
    public final Object state;
    /**
     * Holds a per-kind helper: a ComponentHolder of cached invoices for kind 0 and a CategoryCache
     * for kind 2. For kind 1 it holds the placeholder drawer list built by that constructor, which
     * invoke never reads.
     */
    public final Object cache;

    /**
     * Sets up the delivery-overview mapping. Both arguments are null-checked, and a null one
     * throws before any field is stored.
     */
    public HomeMenuBuilder(DeliveryInfoCache deliveryInfoCache, ComponentHolder invoicesCache) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(deliveryInfoCache, "deliveryInfoCache");
        Intrinsics.checkNotNullParameter(invoicesCache, "invoicesCache");
        this.state = deliveryInfoCache;
        this.cache = invoicesCache;
    }

    /**
     * Turns one invoice into its line item. The id and number are copied and the cents total goes
     * through formatCents. cached is true only when invoicesCache.findById returns something for
     * the invoice id, so an invoice absent from that holder gives false. Being static, it depends
     * only on its two arguments.
     */
    public static DeliveryInvoiceInfo toLineItem(DeliveryInvoiceEntity invoice, ComponentHolder invoicesCache) {
        int id = invoice.invoiceId;
        String amount = CurrencyFormat.formatCents(invoice.invoiceTotal);
        // Throws if formatCents returned null, so the line item never gets a null amount.
        Intrinsics.checkNotNullExpressionValue(amount, "getFormattedDollars(...)");
        boolean cached = invoicesCache.findById(invoice.invoiceId) != null;
        String number = invoice.invoiceNumber;
        return new DeliveryInvoiceInfo(number, cached, id, amount);
    }

    /** The mapper entry point of BadgeUtils: the same as invoke. */
    @Override
    public final Object apply(Object obj) {
        return invoke(obj);
    }

    /**
     * Returns a DeliveryInfo for kind 0, a list of drawer items for kind 1 and a list of
     * SpinnerLineItem for any other kind. obj must match: a DeliveryOverviewEntity, a
     * LocationInputData or a Number, or the cast throws. Each call builds new objects and stores
     * nothing on the instance.
     */
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                DeliveryOverviewEntity input = (DeliveryOverviewEntity) obj;
                Intrinsics.checkNotNullParameter(input, "input");
                // All five lists are fetched once, before the status switch, so every branch below
                // works from the same references within one call.
                DeliveryInfoCache cacheState = (DeliveryInfoCache) this.state;
                List containers = cacheState.getShortages();
                List lineItems = cacheState.getPickupItems();
                Iterable containersList = cacheState.getContainers();
                Iterable invoices = cacheState.getInvoices();
                List receivingLines = cacheState.getCreditedItems();
                String statusCode = input.deliveryStatusCode;
                // The status code string is parsed into an enum whose ordinal picks the branch.
                // Ordinals 0 and 1 share one branch, 2 and 3 have their own, and any other ordinal
                // throws.
                DeliveryStatus status = LogCategory.parseDeliveryStatus(statusCode);
                ComponentHolder invoicesCache = (ComponentHolder) this.cache;
                // input.containersCount feeds the constructor argument held here as invoiceCount,
                // while the shortage list size later feeds the one named containersCount; keep
                // these positions straight when editing the DeliveryInfo calls.
                int invoiceCount = input.containersCount;
                // The time zone code is passed as the last string argument in every branch, with
                // null replaced by an empty string.
                String comment = input.timeZoneCode;
                switch (status.ordinal()) {
                    case 0:
                    case 1: {
                        String dateStr = input.transactionDate;
                        // A null or empty transaction date gives a null Date without calling the
                        // parser; otherwise it is parsed with the date-only pattern. The arrival
                        // time below uses the date-time pattern instead.
                        Date transactionDate = dateStr == null || dateStr.length() == 0 ? null : DateFormats.parseDate(dateStr, DateFormats.isoDate);
                        String dateTimeStr = input.estimatedArrivalDateTime;
                        Date arrivalDateTime = dateTimeStr == null || dateTimeStr.length() == 0 ? null : DateFormats.parseDate(dateTimeStr, DateFormats.isoDateTime);
                        Integer lineItemsCount = lineItems.size();
                        // remaining sums allocated minus returned over every return container.
                        // Containers (allocated 5, returned 2) and (3, 3) give 3 + 0 = 3. A
                        // container with more returned than allocated adds a negative amount.
                        int remaining = 0;
                        for (ReturnContainerEntity container : (Iterable<ReturnContainerEntity>) containersList) {
                            remaining += container.quantityAllocated - container.quantityReturned;
                        }
                        // A second pass over the same containers. With the example above it gives
                        // 2 + 3 = 5.
                        int returned = 0;
                        for (ReturnContainerEntity container : (Iterable<ReturnContainerEntity>) containersList) {
                            returned += container.quantityReturned;
                        }
                        Integer containersCount = containers.size();
                        // Summing into a long keeps the total from overflowing int when many
                        // invoice totals are added. Totals 1250 and 300 give 1550, which
                        // formatCents turns into the display text.
                        long total = 0L;
                        for (DeliveryInvoiceEntity invoice : (Iterable<DeliveryInvoiceEntity>) invoices) {
                            total += (long) invoice.invoiceTotal;
                        }
                        String totalText = CurrencyFormat.formatCents(total);
                        Intrinsics.checkNotNullExpressionValue(totalText, "getFormattedDollars(...)");
                        // The list is pre-sized to the invoice count when invoices is a
                        // Collection, and to 10 otherwise. It gets one line item per invoice in
                        // iteration order.
                        ArrayList invoiceItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(invoices, 10));
                        for (DeliveryInvoiceEntity invoice : (Iterable<DeliveryInvoiceEntity>) invoices) {
                            invoiceItems.add(toLineItem(invoice, invoicesCache));
                        }
                        // For ordinals 0 and 1, the transaction and arrival dates, line item
                        // count, container quantities and shortage count are filled in.
                        // Accepted-by, skip reason, the available and rescheduled dates, the
                        // receiving line count and the amount due are passed as null.
                        return new DeliveryInfo(status, input.progressPercentage, (String) null, (String) null, transactionDate, arrivalDateTime, (Date) null, (Date) null, lineItemsCount, remaining, returned, (Integer) null, containersCount, invoiceCount, input.casesCount, totalText, invoiceItems, input.isTemperatureControlled, (String) null, comment == null ? "" : comment, 528844);
                    }
                    case 2: {
                        DeliveryStatus availableStatus = LogCategory.parseDeliveryStatus(statusCode);
                        // For ordinal 2 the end delivery date is parsed with the date-time pattern
                        // and passed in the available-date position. A null or empty string gives
                        // null.
                        String dateTimeStr = input.endDeliveryDate;
                        Date availableDateTime = dateTimeStr == null || dateTimeStr.length() == 0 ? null : DateFormats.parseDate(dateTimeStr, DateFormats.isoDateTime);
                        Integer lineItemsCount = lineItems.size();
                        int remaining = 0;
                        for (ReturnContainerEntity container : (Iterable<ReturnContainerEntity>) containersList) {
                            remaining += container.quantityAllocated - container.quantityReturned;
                        }
                        int returned = 0;
                        for (ReturnContainerEntity container : (Iterable<ReturnContainerEntity>) containersList) {
                            returned += container.quantityReturned;
                        }
                        // Only this branch passes a receiving line count, and it is taken from the
                        // credited-items list.
                        Integer receivingLinesCount = receivingLines.size();
                        Integer containersCount = containers.size();
                        long total = 0L;
                        for (DeliveryInvoiceEntity invoice : (Iterable<DeliveryInvoiceEntity>) invoices) {
                            total += (long) invoice.invoiceTotal;
                        }
                        String totalText = CurrencyFormat.formatCents(total);
                        Intrinsics.checkNotNullExpressionValue(totalText, "getFormattedDollars(...)");
                        ArrayList invoiceItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(invoices, 10));
                        for (DeliveryInvoiceEntity invoice : (Iterable<DeliveryInvoiceEntity>) invoices) {
                            invoiceItems.add(toLineItem(invoice, invoicesCache));
                        }
                        // A credit total of zero or less gives null amount-due text. A positive
                        // one, such as 450, is formatted with formatCents.
                        int amountDue = input.creditTotal;
                        String amountDueText = amountDue > 0 ? CurrencyFormat.formatCents(amountDue) : null;
                        // Ordinal 2 fills accepted-by, the available date, all counts and the
                        // amount due. It leaves the transaction, arrival and rescheduled dates and
                        // the skip reason null.
                        return new DeliveryInfo(availableStatus, input.progressPercentage, input.acceptedBy, (String) null, (Date) null, (Date) null, availableDateTime, (Date) null, lineItemsCount, remaining, returned, receivingLinesCount, containersCount, invoiceCount, input.casesCount, totalText, invoiceItems, input.isTemperatureControlled, amountDueText, comment == null ? "" : comment, 376);
                    }
                    case 3: {
                        DeliveryStatus rescheduledStatus = LogCategory.parseDeliveryStatus(statusCode);
                        // Ordinal 3 reads the same endDeliveryDate field as ordinal 2 but places
                        // it in the rescheduled-date position.
                        String rescheduledDateTimeStr = input.endDeliveryDate;
                        Date rescheduledDateTime = rescheduledDateTimeStr == null || rescheduledDateTimeStr.length() == 0 ? null : DateFormats.parseDate(rescheduledDateTimeStr, DateFormats.isoDateTime);
                        long total = 0L;
                        for (DeliveryInvoiceEntity invoice : (Iterable<DeliveryInvoiceEntity>) invoices) {
                            total += (long) invoice.invoiceTotal;
                        }
                        String totalText = CurrencyFormat.formatCents(total);
                        Intrinsics.checkNotNullExpressionValue(totalText, "getFormattedDollars(...)");
                        ArrayList invoiceItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(invoices, 10));
                        for (DeliveryInvoiceEntity invoice : (Iterable<DeliveryInvoiceEntity>) invoices) {
                            invoiceItems.add(toLineItem(invoice, invoicesCache));
                        }
                        // Ordinal 3 keeps only the invoice total and items, the skip reason, the
                        // rescheduled date and the comment. Progress is forced to 0, every count
                        // is null and the temperature flag is false whatever the input holds.
                        return new DeliveryInfo(rescheduledStatus, 0, (String) null, input.deliverySkipReason, (Date) null, (Date) null, (Date) null, rescheduledDateTime, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, totalText, invoiceItems, false, (String) null, comment == null ? "" : comment, 589556);
                    }
                    default:
                        // Reached for any enum ordinal outside 0 to 3, so a new status value needs
                        // its own branch above.
                        throw new NoWhenBranchMatchedException();
                }
            }
            case 1: {
                // The drawer branch adds items in display order. Each item whose DrawerItem equals
                // input.selectedItem is marked selected, and state must be an EntityHolder.
                LocationInputData input = (LocationInputData) obj;
                Intrinsics.checkNotNullParameter(input, "input");
                ArrayList list = new ArrayList<>();
                DrawerItem userLocation = DrawerItem.UserLocation;
                // multipleLocations is the negation of the shared single-location flag. It drives
                // the header here and decides whether the all-locations section is added further
                // down.
                boolean multipleLocations = !BadgeUtils.isSingleLocation;
                ItemDetails currentLoc = getCurrentLocation();
                String locationName;
                // Name and address fall back to an empty string when there is no current location
                // or the field is null. The current location is looked up separately for each of
                // them.
                if (currentLoc == null || (locationName = new Location(currentLoc).name) == null) {
                    locationName = "";
                }
                ItemDetails currentLoc2 = getCurrentLocation();
                String locationAddress;
                if (currentLoc2 == null || (locationAddress = new Location(currentLoc2).address) == null) {
                    locationAddress = "";
                }
                DrawerItem selected = input.selectedItem;
                // The location header is marked selected only when the selected drawer item is
                // UserLocation.
                list.add(new LocationItem(locationName, 32, locationAddress, multipleLocations, userLocation == selected));
                EntityHolder entityCache = (EntityHolder) this.state;
                // The retail price counter is the number of values in the visible-changes map,
                // copied into a list before taking its size.
                int size = CollectionsKt.toList((Iterable) entityCache.priceChangeStore.getVisibleChanges().values()).size();
                ArrayList messages = (ArrayList) entityCache.notificationCache.messages;
                int unProcessNotification;
                // An empty list gives zero unseen. Otherwise each message with seen false adds
                // one, and the count-overflow call throws if the counter wraps below zero.
                if (messages instanceof Collection && messages.isEmpty()) {
                    unProcessNotification = 0;
                } else {
                    unProcessNotification = 0;
                    for (MessageEntity message : (ArrayList<MessageEntity>) messages) {
                        if (!message.seen && ++unProcessNotification < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // hasMessages depends on the total message count, so the button flag is set even
                // when every message is already seen.
                boolean hasMessages = messages.size() > 0;
                boolean hasRetailPriceChanges = size > 0;
                DrawerItem notification = DrawerItem.Notification;
                boolean notificationSelected = notification == selected;
                CounterState notificationCounterState = new CounterState();
                // With unseen messages, the badge shows the unseen count in Unprocessed status.
                // With none, it shows the total count in transparent status. For 5 messages with 2
                // unseen the badge reads 2, Unprocessed; with all 5 seen it reads 5, transparent.
                notificationCounterState.count = unProcessNotification > 0 ? unProcessNotification : messages.size();
                CounterStatus unprocessedStatus = CounterStatus.Unprocessed;
                CounterStatus transparentStatus = CounterStatus.TransparentCounter;
                notificationCounterState.status = unProcessNotification > 0 ? unprocessedStatus : transparentStatus;
                list.add(new MenuButton(notification, hasMessages, notificationSelected, R.string.lbl_notifications, R.drawable.ic_notification_new, (String) null, notificationCounterState, 160));
                DrawerItem deliveryInfo = DrawerItem.DeliveryInfo;
                boolean driverAppAllowed = isDriverApplicationAllowed();
                boolean deliveryInfoSelected = deliveryInfo == selected;
                CounterState deliveryInfoCounter = new CounterState();
                // Delivery information gets an empty counter. Its flag comes from
                // isDriverApplicationAllowed, which needs both the feature flag and driver access
                // in the credentials.
                list.add(new MenuButton(deliveryInfo, driverAppAllowed, deliveryInfoSelected, R.string.lbl_delivery_information, R.drawable.ic_track, (String) null, deliveryInfoCounter, 160));
                DrawerItem newRetailPrices = DrawerItem.NewRetailPrices;
                boolean newRetailPricesSelected = newRetailPrices == selected;
                CounterState retailPriceCounter = new CounterState();
                retailPriceCounter.count = size;
                list.add(new MenuButton(newRetailPrices, hasRetailPriceChanges, newRetailPricesSelected, R.string.lbl_retail_price_changes, R.drawable.ic_retail_tag, (String) null, retailPriceCounter, 160));
                DrawerItem notificationsDivider = DrawerItem.NotificationsSectionDivider;
                // The divider flag is true when any of the three buttons above has its flag set.
                // isDriverApplicationAllowed is evaluated a second time here.
                boolean showNotificationsDivider = hasMessages || isDriverApplicationAllowed() || hasRetailPriceChanges;
                list.add(new DividerItem(notificationsDivider, (Integer) null, showNotificationsDivider, 6));
                DrawerItem priceBook = DrawerItem.PriceBook;
                boolean priceBookSelected = priceBook == selected;
                CounterState priceBookCounter = new CounterState();
                // Price book is built with its flag false, and its counter is the number of price
                // book items.
                priceBookCounter.count = ((List) entityCache.priceBookCache.items).size();
                list.add(new MenuButton(priceBook, false, priceBookSelected, R.string.title_activity_pricebook_items, R.drawable.ic_price_book_new, (String) null, priceBookCounter, 162));
                FlyerRepository flyerRepository = entityCache.flyerRepository;
                // The flyer repository is read once and reused for the flyers counter below. The
                // Online Expo flag is true only when there is at least one expo item.
                int expoCount = flyerRepository.getExpoItems().size();
                DrawerItem onlineExpo = DrawerItem.OnlineExpo;
                boolean hasExpoItems = expoCount > 0;
                boolean onlineExpoSelected = onlineExpo == selected;
                CounterState expoCounter = new CounterState();
                expoCounter.count = expoCount;
                list.add(new MenuButton(onlineExpo, hasExpoItems, onlineExpoSelected, R.string.lbl_online_expo, R.drawable.ic_online_expo_new, (String) null, expoCounter, 160));
                DrawerItem promotions = DrawerItem.Promotions;
                boolean isEnableEnablePromotion = isFeatureEnabled("EnablePromotion");
                boolean promotionsSelected = promotions == selected;
                CounterState promotionsCounter = new CounterState();
                ItemDetails currentLocation = getCurrentLocation();
                // With no current location, the promotions counter is 0 and the promotion cache is
                // not queried.
                promotionsCounter.count = currentLocation != null ? entityCache.promotionCache.promotionsFor(currentLocation).size() : 0;
                list.add(new MenuButton(promotions, isEnableEnablePromotion, promotionsSelected, R.string.lbl_promo_power, R.drawable.ic_promopowers_vector, (String) null, promotionsCounter, 160));
                DrawerItem smartSets = DrawerItem.SmartSets;
                boolean isEnableEnableSmartset = isFeatureEnabled("EnableSmartSet");
                boolean smartSetsSelected = smartSets == selected;
                CounterState smartSetsCounter = new CounterState();
                smartSetsCounter.count = entityCache.smartSetsRepository.getSmartSetsById().size();
                list.add(new MenuButton(smartSets, isEnableEnableSmartset, smartSetsSelected, R.string.lbl_smart_sets, R.drawable.ic_smart_set, (String) null, smartSetsCounter, 160));
                DrawerItem flyers = DrawerItem.Flyers;
                boolean isEnableFlyers = isFeatureEnabled("EnableFlyers");
                boolean flyersSelected = flyers == selected;
                CounterState flyersCounter = new CounterState();
                flyersCounter.count = flyerRepository.flyers.size();
                list.add(new MenuButton(flyers, isEnableFlyers, flyersSelected, R.string.lbl_flyers, R.drawable.ic_flyer_new, (String) null, flyersCounter, 160));
                DrawerItem newItems = DrawerItem.NewItems;
                // New items for the current location are fetched twice: the flag is true when that
                // list is not empty, and the counter is its size.
                boolean hasNewItems = !entityCache.newItemsCache.newItemsFor(getCurrentLocation()).isEmpty();
                boolean newItemsSelected = newItems == selected;
                CounterState newItemsCounter = new CounterState();
                newItemsCounter.count = entityCache.newItemsCache.newItemsFor(getCurrentLocation()).size();
                list.add(new MenuButton(newItems, hasNewItems, newItemsSelected, R.string.lbl_new_items, R.drawable.ic_new_items, (String) null, newItemsCounter, 160));
                DrawerItem ordersDivider = DrawerItem.OrdersSectionDivider;
                // The orders divider carries the current-location label only when there are
                // several locations. With a single location the label is null.
                Integer currentLocationLabel = !BadgeUtils.isSingleLocation ? Integer.valueOf(R.string.lbl_current_location_data) : null;
                list.add(new DividerItem(ordersDivider, currentLocationLabel, false, 12));
                LinkedList checkInEntries = entityCache.inventoryStore.getEntries();
                int locationId = input.locationId;
                // Check-in, inventory, invoice and credit counts are computed once for
                // input.locationId. Both the current-location and all-locations sections below
                // read their numbers from these two objects.
                InventoryCounts inventoryCounts = AppUtilsKt.inventoryCountsFor(locationId, checkInEntries);
                CreditCounts creditCounts = CreditCalculator.countsFor(locationId, (ArrayList) entityCache.invoiceCache.invoices);
                com.google.android.material.search.SearchOrdersController orderCache = entityCache.orderCache;
                // Current-location orders come from the active order list. The badge is
                // Unprocessed when there is at least one order, and transparent otherwise.
                int orders = ((LinkedList) orderCache._activeOrders).size();
                CounterStatus ordersBadgeStatus = orders > 0 ? unprocessedStatus : transparentStatus;
                DrawerItem ordersTab = DrawerItem.Orders;
                boolean ordersSelected = ordersTab == selected;
                CounterState ordersCounter = new CounterState();
                ordersCounter.status = ordersBadgeStatus;
                ordersCounter.count = orders;
                list.add(new MenuButton(ordersTab, false, ordersSelected, R.string.lbl_orders, R.drawable.ic_orders, (String) null, ordersCounter, 162));
                CgoStatusViewModel cgoCache = entityCache.cgoCache;
                int cgoCount = cgoCache.schedules.size();
                boolean showCgo;
                // CGO is shown only when its feature flag is on and there is at least one CGO
                // order.
                if (isFeatureEnabled("EnableComputerGeneratedOrders") && !entityCache.cgoCache.cgoOrders.isEmpty()) {
                    showCgo = true;
                } else {
                    showCgo = false;
                }
                // hasCgoSchedules also needs at least one schedule. Only then is
                // getEarliestFutureDate called, and it can still return null when no schedule date
                // lies ahead.
                boolean hasCgoSchedules = showCgo && !cgoCache.cgoOrders.isEmpty() && cgoCount > 0;
                Date earliestCgoDate;
                if (hasCgoSchedules) {
                    earliestCgoDate = getEarliestFutureDate();
                } else {
                    earliestCgoDate = null;
                }
                // The timer badge is shown only when the next CGO date falls on today
                boolean showTimer = hasCgoSchedules && earliestCgoDate != null && DayMath.daysFromToday(earliestCgoDate) == 0;
                DrawerItem cgoTab = DrawerItem.CGO;
                boolean cgoSelected = cgoTab == selected;
                CounterState cgoCounter = new CounterState();
                // A schedule due later today gives daysFromToday 0 and the Timer status. One due
                // tomorrow gives 1, and the status stays transparent.
                cgoCounter.status = showTimer ? CounterStatus.Timer : transparentStatus;
                // lastTime is set whenever a future date was found, even when the status stays
                // transparent because that date is not today.
                cgoCounter.lastTime = earliestCgoDate;
                // The CGO badge count is the number of schedules, not the number of CGO orders.
                cgoCounter.count = cgoCount;
                list.add(new MenuButton(cgoTab, showCgo, cgoSelected, R.string.lbl_cgo_, R.drawable.ic_cgo, (String) null, cgoCounter, 160));
                DrawerItem prebookedItems = DrawerItem.PrebookedItems;
                boolean prebookedSelected = prebookedItems == selected;
                CounterState prebookedCounter = new CounterState();
                // The prebooked items counter is the size of the prebook cache list.
                prebookedCounter.count = ((ArrayList) entityCache.prebookCache.prebooks).size();
                list.add(new MenuButton(prebookedItems, false, prebookedSelected, R.string.title_activity_pre_book_items, R.drawable.ic_bookmark, (String) null, prebookedCounter, 162));
                DrawerItem invoicesTab = DrawerItem.Invoices;
                boolean invoicesSelected = invoicesTab == selected;
                CounterState invoicesCounter = new CounterState();
                // Invoice and credit counts for the current location come from the CreditCounts
                // computed above.
                invoicesCounter.count = creditCounts.invoiceCount;
                list.add(new MenuButton(invoicesTab, false, invoicesSelected, R.string.lbl_invoices, R.drawable.ic_invoices, (String) null, invoicesCounter, 162));
                DrawerItem credits = DrawerItem.Credits;
                boolean creditsSelected = credits == selected;
                CounterState creditsCounter = new CounterState();
                creditsCounter.count = creditCounts.creditCount;
                list.add(new MenuButton(credits, false, creditsSelected, R.string.lbl_credits, R.drawable.ic_credits, (String) null, creditsCounter, 162));
                // Credit reconciliation is added only when its flag is on. It has no counter and
                // is never marked selected, even when it is the selected item.
                if (isFeatureEnabled("EnableCreditReconciliation")) {
                    DrawerItem creditReconciliation = DrawerItem.CreditReconciliation;
                    list.add(new MenuButton(creditReconciliation, false, false, R.string.lbl_credit_reconciliation, R.drawable.ic_money, (String) null, (CounterState) null, 230));
                }
                DrawerItem deliveryCheckIns = DrawerItem.DeliveryCheckIns;
                // Check-in and physical inventory both need inventory access in the credentials,
                // each behind its own feature flag.
                boolean checkInEnabled = isDeliveryCheckInEnabled();
                boolean checkInsSelected = deliveryCheckIns == selected;
                CounterState checkInsCounter = new CounterState();
                checkInsCounter.count = inventoryCounts.checkInCount;
                list.add(new MenuButton(deliveryCheckIns, checkInEnabled, checkInsSelected, R.string.lbl_delivery_check_in, R.drawable.ic_check_in, (String) null, checkInsCounter, 160));
                DrawerItem physicalInventories = DrawerItem.PhysicalInventories;
                boolean inventoryEnabled = isPhysicalInventoryEnabled();
                boolean inventoriesSelected = physicalInventories == selected;
                CounterState inventoriesCounter = new CounterState();
                inventoriesCounter.count = inventoryCounts.inventoryCount;
                list.add(new MenuButton(physicalInventories, inventoryEnabled, inventoriesSelected, R.string.lbl_physical_inventory, R.drawable.ic_inventories, (String) null, inventoriesCounter, 160));
                // The all-locations section is added only when there are several locations. It
                // reuses the same helpers and count objects, but its order count comes from the
                // pending order list rather than the active one.
                if (!BadgeUtils.isSingleLocation) {
                    DrawerItem multipleLocationDivider = DrawerItem.MultipleLocationSectionDivider;
                    Integer allLocationsLabel = R.string.lbl_all_locations_data;
                    list.add(new DividerItem(multipleLocationDivider, allLocationsLabel, false, 12));
                    int allOrders = ((LinkedList) orderCache._pendingOrders).size();
                    // Zero pending orders give a transparent badge, and any positive count gives
                    // Unprocessed.
                    CounterStatus allOrdersBadgeStatus = allOrders <= 0 ? transparentStatus : unprocessedStatus;
                    DrawerItem allOrdersTab = DrawerItem.AllOrders;
                    boolean allOrdersSelected = allOrdersTab == selected;
                    CounterState allOrdersCounter = new CounterState();
                    allOrdersCounter.status = allOrdersBadgeStatus;
                    allOrdersCounter.count = allOrders;
                    list.add(new MenuButton(allOrdersTab, false, allOrdersSelected, R.string.lbl_orders, R.drawable.ic_orders, (String) null, allOrdersCounter, 162));
                    DrawerItem allInvoices = DrawerItem.AllInvoices;
                    boolean allInvoicesSelected = allInvoices == selected;
                    CounterState allInvoicesCounter = new CounterState();
                    allInvoicesCounter.count = creditCounts.allInvoiceCount;
                    list.add(new MenuButton(allInvoices, false, allInvoicesSelected, R.string.lbl_invoices, R.drawable.ic_invoices, (String) null, allInvoicesCounter, 162));
                    DrawerItem allCredits = DrawerItem.AllCredits;
                    boolean allCreditsSelected = allCredits == selected;
                    CounterState allCreditsCounter = new CounterState();
                    allCreditsCounter.count = creditCounts.allCreditCount;
                    list.add(new MenuButton(allCredits, false, allCreditsSelected, R.string.lbl_credits, R.drawable.ic_credits, (String) null, allCreditsCounter, 162));
                    DrawerItem allDeliveryCheckIns = DrawerItem.AllDeliveryCheckIns;
                    boolean allCheckInEnabled = isDeliveryCheckInEnabled();
                    boolean allCheckInsSelected = allDeliveryCheckIns == selected;
                    CounterState allCheckInsCounter = new CounterState();
                    allCheckInsCounter.count = inventoryCounts.allCheckInCount;
                    list.add(new MenuButton(allDeliveryCheckIns, allCheckInEnabled, allCheckInsSelected, R.string.lbl_delivery_check_in, R.drawable.ic_check_in, (String) null, allCheckInsCounter, 160));
                    DrawerItem allPhysicalInventories = DrawerItem.AllPhysicalInventories;
                    boolean allInventoryEnabled = isPhysicalInventoryEnabled();
                    boolean allInventoriesSelected = allPhysicalInventories == selected;
                    CounterState allInventoriesCounter = new CounterState();
                    allInventoriesCounter.count = inventoryCounts.allInventoryCount;
                    list.add(new MenuButton(allPhysicalInventories, allInventoryEnabled, allInventoriesSelected, R.string.lbl_physical_inventory, R.drawable.ic_inventories, (String) null, allInventoriesCounter, 160));
                }
                DrawerItem profileDivider = DrawerItem.ProfileSectionDivider;
                // The profile and settings sections follow in a fixed order and are added in every
                // configuration.
                list.add(new DividerItem(profileDivider, (Integer) null, false, 14));
                DrawerItem myProfile = DrawerItem.MyProfile;
                boolean myProfileSelected = myProfile == selected;
                String passwordExpiryLabel;
                if (isFeatureEnabled("EnablePasswordExpiration")) {
                    // The credentials holder may hold null, and that is handled by the rank check
                    // below before any label is built.
                    app.cache.UserHolder componentHolder = entityCache.credentialsHolder;
                    ItemTypeInfo itemTypeInfo = (ItemTypeInfo) componentHolder.value;
                    // The expiry label is built only when the flag is on and the password days left
                    // (rank) are known and at most 14. Otherwise the profile button gets a null label.
                    if (itemTypeInfo != null && itemTypeInfo.rank != Integer.MIN_VALUE && itemTypeInfo.rank <= 14) {
                        ItemTypeInfo credentials = (ItemTypeInfo) componentHolder.value;
                        passwordExpiryLabel = AppUtilsKt.passwordExpiryLabel(credentials != null ? credentials.rank : 0);
                    } else {
                        passwordExpiryLabel = null;
                    }
                } else {
                    passwordExpiryLabel = null;
                }
                CounterState profileCounter = new CounterState();
                // The profile button takes the expiry label, or null, as its text argument, along
                // with an empty counter.
                list.add(new MenuButton(myProfile, false, myProfileSelected, R.string.lbl_my_profile, R.drawable.ic_user_profile, passwordExpiryLabel, profileCounter, 130));
                DrawerItem storeInfo = DrawerItem.StoreInfo;
                // Store info, and below it external devices, settings and log out, get a null
                // counter rather than an empty CounterState.
                list.add(new MenuButton(storeInfo, false, storeInfo == selected, R.string.lbl_store_info, R.drawable.ic_store, (String) null, (CounterState) null, 226));
                DrawerItem settingsDivider = DrawerItem.SettingsSectionDivider;
                list.add(new DividerItem(settingsDivider, (Integer) null, false, 14));
                DrawerItem extraDevices = DrawerItem.ExtraDevices;
                // External devices is the only item in this section built with the flag true.
                list.add(new MenuButton(extraDevices, true, extraDevices == selected, R.string.lbl_external_devices, R.drawable.ic_bluetooth, (String) null, (CounterState) null, 224));
                DrawerItem settings = DrawerItem.Settings;
                list.add(new MenuButton(settings, false, settings == selected, R.string.title_activity_settings, R.drawable.ic_settings, (String) null, (CounterState) null, 226));
                DrawerItem logOut = DrawerItem.LogOut;
                list.add(new MenuButton(logOut, false, logOut == selected, R.string.lbl_log_out, R.drawable.ic_log_out, (String) null, (CounterState) null, 226));
                // The list is new on each call, and nothing from it is kept on the instance.
                return list;
            }
            default: {
                ((Number) obj).intValue();
                // The spinner branch starts with the all-categories label under id -2, ahead of
                // any real category.
                ArrayList spinnerItems = new ArrayList<>();
                String allCategoriesName = CategoryFilter.allItemsLabel;
                Intrinsics.checkNotNullExpressionValue(allCategoriesName, "ALL_CATEGORIES_NAME");
                spinnerItems.add(new SpinnerLineItem(-2, allCategoriesName));
                // Then one entry is added per category id in LinkedList order, each named through
                // CategoryCache.getCategoryName. Duplicate ids give duplicate entries, and an
                // empty list leaves only the all-categories entry.
                Iterator iterator = ((LinkedList) this.state).iterator();
                while (iterator.hasNext()) {
                    int categoryId = ((Number) iterator.next()).intValue();
                    String categoryName = ((CategoryCache) this.cache).getCategoryName(categoryId);
                    spinnerItems.add(new SpinnerLineItem(categoryId, categoryName));
                }
                return spinnerItems;
            }
        }
    }

    /**
     * Returns the earliest schedule auto-approve date that is not before now, or null when there
     * is none. Schedules with a null or empty date are skipped. The rest are parsed with the
     * date-time pattern and shifted by DayMath.applyLocalOffset before the comparison. With now at
     * 10:00 and dates 09:00, 14:00 and 12:00, 09:00 is dropped, 14:00 is taken first and 12:00
     * then replaces it.
     */
    public Date getEarliestFutureDate() {
        CgoStatusViewModel statusCache = ((EntityHolder) this.state).cgoCache;
        statusCache.getClass();
        // The current time is read once, so every schedule is compared against the same instant.
        long currentDate = System.currentTimeMillis();
        Date resultDate = null;
        for (ItemFormState entry : (ArrayList<ItemFormState>) statusCache.schedules) {
            if (!TextUtils.isEmpty(entry.autoApproveDate)) {
                Date date1 = DayMath.applyLocalOffset(DateFormats.parseDate(entry.autoApproveDate, DateFormats.isoDateTime));
                // A date exactly equal to now still counts because the test is greater-or-equal.
                if (date1.getTime() >= currentDate) {
                    // The first qualifying date seeds the result. Later ones replace it only when
                    // strictly earlier, so a tie keeps the first one seen.
                    if (resultDate == null) {
                        resultDate = date1;
                    }
                    if (resultDate.getTime() > date1.getTime()) {
                        resultDate = date1;
                    }
                }
            }
        }
        return resultDate;
    }

    /**
     * Reads the current location from the EntityHolder in state. On instances built with the other
     * constructors, the cast throws.
     */
    public ItemDetails getCurrentLocation() {
        return ((EntityHolder) this.state).locationCache.currentLocation();
    }

    /**
     * True only when the delivery check-in flag is on and credentials are present with inventory
     * access. Missing credentials give false.
     */
    public boolean isDeliveryCheckInEnabled() {
        if (isFeatureEnabled("EnableDeliveryCheckIn")) {
            ItemTypeInfo itemTypeInfo = (ItemTypeInfo) ((EntityHolder) this.state).credentialsHolder.value;
            if (itemTypeInfo == null || !itemTypeInfo.hasInventoryAccess()) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Follows the same pattern with the driver-application flag and driver access. Missing
     * credentials give false.
     */
    public boolean isDriverApplicationAllowed() {
        if (isFeatureEnabled("AllowUseDriverApplication")) {
            ItemTypeInfo itemTypeInfo = (ItemTypeInfo) ((EntityHolder) this.state).credentialsHolder.value;
            if (itemTypeInfo == null || !itemTypeInfo.hasDriverAccess()) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Uses the same inventory-access test as delivery check-in but its own flag, so the two
     * results can differ only through their flags.
     */
    public boolean isPhysicalInventoryEnabled() {
        if (isFeatureEnabled("EnablePhysicalInventory")) {
            ItemTypeInfo itemTypeInfo = (ItemTypeInfo) ((EntityHolder) this.state).credentialsHolder.value;
            if (itemTypeInfo == null || !itemTypeInfo.hasInventoryAccess()) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Every feature check in this class goes through this lookup in the EntityHolder's flags, and
     * it needs state to be an EntityHolder.
     */
    public boolean isFeatureEnabled(String key) {
        return ((EntityHolder) this.state).featureFlags.isEnabled(key);
    }

    /**
     * Sets up the category spinner. Only categoryCache is null-checked, so a null categories list
     * fails only when invoke iterates it.
     */
    public HomeMenuBuilder(LinkedList categories, CategoryCache categoryCache) {
        this.kind = 2;
        Intrinsics.checkNotNullParameter(categoryCache, "categoryCache");
        this.state = categories;
        this.cache = categoryCache;
    }

    /**
     * Builds a placeholder drawer list and stores it in cache. It has the same section sequence as
     * the drawer branch of invoke, but no button has a counter, price book is the only item passed
     * as selected, and the location header is never selected. state is assigned first because
     * getCurrentLocation and the flag helpers below read it, and entityCache is not null-checked.
     */
    public HomeMenuBuilder(EntityHolder entityCache) {
        this.kind = 1;
        this.state = entityCache;
        ArrayList list = new ArrayList<>();
        boolean multipleLocations = !BadgeUtils.isSingleLocation;
        ItemDetails currentLoc = getCurrentLocation();
        String locationName;
        if (currentLoc == null || (locationName = new Location(currentLoc).name) == null) {
            locationName = "";
        }
        ItemDetails currentLoc2 = getCurrentLocation();
        String locationAddress;
        if (currentLoc2 == null || (locationAddress = new Location(currentLoc2).address) == null) {
            locationAddress = "";
        }
        list.add(new LocationItem(locationName, 48, locationAddress, multipleLocations, false));
        ArrayList messageList = (ArrayList) entityCache.notificationCache.messages;
        int size = CollectionsKt.toList((Iterable) entityCache.priceChangeStore.getVisibleChanges().values()).size();
        boolean hasMessages = messageList.size() > 0;
        boolean hasRetailPriceChanges = size > 0;
        DrawerItem notification = DrawerItem.Notification;
        // The notification, delivery info and retail price flags use the same tests as invoke, but
        // carry no unseen count or badge.
        list.add(new MenuButton(notification, hasMessages, false, R.string.lbl_notifications, R.drawable.ic_notification_new, (String) null, (CounterState) null, 228));
        DrawerItem deliveryInfo = DrawerItem.DeliveryInfo;
        boolean driverAppAllowed = isDriverApplicationAllowed();
        list.add(new MenuButton(deliveryInfo, driverAppAllowed, false, R.string.lbl_delivery_information, R.drawable.ic_track, (String) null, (CounterState) null, 228));
        DrawerItem newRetailPrices = DrawerItem.NewRetailPrices;
        list.add(new MenuButton(newRetailPrices, hasRetailPriceChanges, false, R.string.lbl_retail_price_changes, R.drawable.ic_retail_tag, (String) null, (CounterState) null, 228));
        DrawerItem drawerItem = DrawerItem.NotificationsSectionDivider;
        boolean showNotificationsDivider = hasMessages || isDriverApplicationAllowed() || hasRetailPriceChanges;
        list.add(new DividerItem(drawerItem, (Integer) null, showNotificationsDivider, 6));
        DrawerItem priceBook = DrawerItem.PriceBook;
        // Price book is the only button built with the selected argument true.
        list.add(new MenuButton(priceBook, false, true, R.string.title_activity_pricebook_items, R.drawable.ic_price_book_new, (String) null, (CounterState) null, 226));
        int expoCount = entityCache.flyerRepository.getExpoItems().size();
        DrawerItem onlineExpo = DrawerItem.OnlineExpo;
        list.add(new MenuButton(onlineExpo, expoCount > 0, false, R.string.lbl_online_expo, R.drawable.ic_online_expo_new, (String) null, (CounterState) null, 228));
        DrawerItem promotions = DrawerItem.Promotions;
        boolean isEnableEnablePromotion = isFeatureEnabled("EnablePromotion");
        list.add(new MenuButton(promotions, isEnableEnablePromotion, false, R.string.lbl_promo_power, R.drawable.ic_promopowers_vector, (String) null, (CounterState) null, 228));
        DrawerItem smartSets = DrawerItem.SmartSets;
        boolean isEnableEnableSmartset = isFeatureEnabled("EnableSmartSet");
        list.add(new MenuButton(smartSets, isEnableEnableSmartset, false, R.string.lbl_smart_sets, R.drawable.ic_smart_set, (String) null, (CounterState) null, 228));
        DrawerItem flyers = DrawerItem.Flyers;
        boolean isEnableFlyers = isFeatureEnabled("EnableFlyers");
        list.add(new MenuButton(flyers, isEnableFlyers, false, R.string.lbl_flyers, R.drawable.ic_flyer_new, (String) null, (CounterState) null, 228));
        DrawerItem newItems = DrawerItem.NewItems;
        // Only the new-items flag reads the cache for the current location here, and no count is
        // kept.
        boolean hasNewItems = !entityCache.newItemsCache.newItemsFor(getCurrentLocation()).isEmpty();
        list.add(new MenuButton(newItems, hasNewItems, false, R.string.lbl_new_items, R.drawable.ic_new_items, (String) null, (CounterState) null, 228));
        DrawerItem locationDivider = DrawerItem.MultipleLocationSectionDivider;
        // The current-location divider in this list is built from MultipleLocationSectionDivider,
        // and the all-locations divider below reuses that same item.
        Integer currentLocationLabel = !BadgeUtils.isSingleLocation ? Integer.valueOf(R.string.lbl_current_location_data) : null;
        list.add(new DividerItem(locationDivider, currentLocationLabel, false, 12));
        DrawerItem orders = DrawerItem.Orders;
        // Orders, CGO, prebooked items, invoices and credits are all added with their flag false
        // here, whatever the CGO flag or the counts would give in invoke.
        list.add(new MenuButton(orders, false, false, R.string.lbl_orders, R.drawable.ic_orders, (String) null, (CounterState) null, 230));
        DrawerItem cgo = DrawerItem.CGO;
        list.add(new MenuButton(cgo, false, false, R.string.lbl_cgo_, R.drawable.ic_cgo, (String) null, (CounterState) null, 228));
        DrawerItem prebookedItems = DrawerItem.PrebookedItems;
        list.add(new MenuButton(prebookedItems, false, false, R.string.title_activity_pre_book_items, R.drawable.ic_bookmark, (String) null, (CounterState) null, 230));
        DrawerItem invoices = DrawerItem.Invoices;
        list.add(new MenuButton(invoices, false, false, R.string.lbl_invoices, R.drawable.ic_invoices, (String) null, (CounterState) null, 230));
        DrawerItem credits = DrawerItem.Credits;
        list.add(new MenuButton(credits, false, false, R.string.lbl_credits, R.drawable.ic_credits, (String) null, (CounterState) null, 230));
        if (isFeatureEnabled("EnableCreditReconciliation")) {
            DrawerItem creditReconciliation = DrawerItem.CreditReconciliation;
            list.add(new MenuButton(creditReconciliation, false, false, R.string.lbl_credit_reconciliation, R.drawable.ic_money, (String) null, (CounterState) null, 230));
        }
        DrawerItem deliveryCheckIns = DrawerItem.DeliveryCheckIns;
        boolean checkInEnabled = isDeliveryCheckInEnabled();
        list.add(new MenuButton(deliveryCheckIns, checkInEnabled, false, R.string.lbl_delivery_check_in, R.drawable.ic_check_in, (String) null, (CounterState) null, 228));
        DrawerItem physicalInventories = DrawerItem.PhysicalInventories;
        boolean inventoryEnabled = isPhysicalInventoryEnabled();
        list.add(new MenuButton(physicalInventories, inventoryEnabled, false, R.string.lbl_physical_inventory, R.drawable.ic_inventories, (String) null, (CounterState) null, 228));
        // The all-locations section follows the same single-location test as in invoke.
        if (!BadgeUtils.isSingleLocation) {
            Integer allLocationsLabel = R.string.lbl_all_locations_data;
            list.add(new DividerItem(locationDivider, allLocationsLabel, false, 12));
            DrawerItem allOrders = DrawerItem.AllOrders;
            list.add(new MenuButton(allOrders, false, false, R.string.lbl_orders, R.drawable.ic_orders, (String) null, (CounterState) null, 230));
            DrawerItem allInvoices = DrawerItem.AllInvoices;
            list.add(new MenuButton(allInvoices, false, false, R.string.lbl_invoices, R.drawable.ic_invoices, (String) null, (CounterState) null, 230));
            DrawerItem allCredits = DrawerItem.AllCredits;
            list.add(new MenuButton(allCredits, false, false, R.string.lbl_credits, R.drawable.ic_credits, (String) null, (CounterState) null, 230));
            DrawerItem allDeliveryCheckIns = DrawerItem.AllDeliveryCheckIns;
            boolean allCheckInEnabled = isDeliveryCheckInEnabled();
            list.add(new MenuButton(allDeliveryCheckIns, allCheckInEnabled, false, R.string.lbl_delivery_check_in, R.drawable.ic_check_in, (String) null, (CounterState) null, 228));
            DrawerItem allPhysicalInventories = DrawerItem.AllPhysicalInventories;
            boolean allInventoryEnabled = isPhysicalInventoryEnabled();
            list.add(new MenuButton(allPhysicalInventories, allInventoryEnabled, false, R.string.lbl_physical_inventory, R.drawable.ic_inventories, (String) null, (CounterState) null, 228));
        }
        DrawerItem profileDivider = DrawerItem.ProfileSectionDivider;
        list.add(new DividerItem(profileDivider, (Integer) null, false, 14));
        DrawerItem myProfile = DrawerItem.MyProfile;
        list.add(new MenuButton(myProfile, false, false, R.string.lbl_my_profile, R.drawable.ic_user_profile, (String) null, (CounterState) null, 230));
        DrawerItem storeInfo = DrawerItem.StoreInfo;
        list.add(new MenuButton(storeInfo, false, false, R.string.lbl_store_info, R.drawable.ic_store, (String) null, (CounterState) null, 230));
        DrawerItem settingsDivider = DrawerItem.SettingsSectionDivider;
        list.add(new DividerItem(settingsDivider, (Integer) null, false, 14));
        DrawerItem extraDevices = DrawerItem.ExtraDevices;
        // External devices is built with the flag false here, while invoke builds it with true.
        list.add(new MenuButton(extraDevices, false, false, R.string.lbl_external_devices, R.drawable.ic_bluetooth, (String) null, (CounterState) null, 230));
        DrawerItem settings = DrawerItem.Settings;
        list.add(new MenuButton(settings, false, false, R.string.title_activity_settings, R.drawable.ic_settings, (String) null, (CounterState) null, 230));
        DrawerItem logOut = DrawerItem.LogOut;
        list.add(new MenuButton(logOut, false, false, R.string.lbl_log_out, R.drawable.ic_log_out, (String) null, (CounterState) null, 230));
        // cache is assigned last, after the whole list exists. The drawer branch of invoke ignores
        // it and builds a new list on each call.
        this.cache = list;
    }
}

// buildRows moved out of PickUpViewModel unchanged: its only caller is ListUpdateCallback, which
// nothing creates; it builds rows from another version's pick-up tasks. This file stays pending.
package app.inventory4;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import app.badge.NavItemRouter;
import app.cache.PromotionCache;
import app.campaign.Campaign;
import enums.EnumCodes;
import app.coroutine.EntityHolder;
import app.entity.LocationEntity;
import app.factory.ObjectLocator;
import flyer.FlyerAttachment;
import model.PrintSettings;
import app.pickup.PickUpTask;
import app.printing.BluetoothPrintManager;
import app.promotion.Promotion;
import app.session.StoreLocationManager;
import app.settings.AppPreferences;

public final class PickUpViewModelCopy {

    /**
     * Turns the tasks into list rows, keeping their order. A LocationData header row comes first
     * whenever a task's location id differs from the previous task's. Then each task gets an
     * OrderData row carrying its header's position, whether it is the current task, and, for
     * unfinished tasks, a description chosen by task type.
     */
    public static final ArrayList buildRows(PickUpViewModel pickUpViewModel, LinkedList linkedList) {
        PickUpTask currentTask = pickUpViewModel.repository.tasks.current();
        ArrayList rows = new ArrayList();
        Iterator it = linkedList.iterator();
        int index = 0;
        int lastLocationId = -1;
        int headerCount = 0;
        int headerPosition = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = index + 1;
            String description = null;
            // index can be negative only after int overflow, and throwIndexOverflow throws in that
            // case.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            PickUpTask task = (PickUpTask) next;
            int locationId = task.locationId;
            EntityHolder entityHolder = pickUpViewModel.repository;
            // A location header row starts each run of tasks at the same location
            if (lastLocationId != locationId) {
                // The header's row position is the count of tasks before it plus the count of
                // headers before it. For tasks at locations A, A, B, the headers land at 0 and 3
                // (index 2 plus 1 earlier header), and the tasks at 1, 2 and 4.
                headerPosition = index + headerCount;
                headerCount++;
                LocationEntity location = entityHolder.locations.findById(locationId);
                // If no location is stored for the id, the whole build stops with a
                // NullPointerException.
                if (location == null) {
                    throw new NullPointerException("Location not found");
                }
                String aisle = String.valueOf(location.aisle);
                String bay = String.valueOf(location.bay);
                rows.add(new LocationData(headerPosition, aisle, bay));
                lastLocationId = locationId;
            }
            // This is an identity comparison: only the exact object returned by current() marks
            // its row as current.
            boolean isCurrent = task == currentTask;
            // Completed tasks skip the lookup, so their rows carry a null description.
            if (!task.isCompleted()) {
                int type = task.type;
                int mappedType;
                // Type 0 maps to -1 and gets no description. Other types go through OrdinalMapping
                // by ordinal: mapped value 1 reads a flyer's description, 2 a promotion's title
                // and 3 a campaign's name, each found by referenceId. A missing entity leaves the
                // description null.
                if (type == 0) {
                    mappedType = -1;
                } else {
                    mappedType = OrdinalMapping.mapping[EnumCodes.ordinal(type)];
                }
                if (mappedType != 1) {
                    if (mappedType != 2) {
                        if (mappedType == 3) {
                            Campaign campaign = entityHolder.campaigns.findById(task.referenceId);
                            if (campaign != null) {
                                description = campaign.name;
                            }
                        }
                    } else {
                        PromotionCache promotions = entityHolder.promotions;
                        int referenceId = task.referenceId;
                        Promotion promotion = (Promotion) promotions.byId.get(referenceId);
                        if (promotion != null) {
                            description = promotion.title;
                        }
                    }
                } else {
                    FlyerAttachment flyer = entityHolder.flyers.findById(task.referenceId);
                    if (flyer != null) {
                        description = flyer.description;
                    }
                }
            }
            rows.add(new OrderData(headerPosition, task, isCurrent, description));
            index = nextIndex;
        }
        return rows;
    }
}

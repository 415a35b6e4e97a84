/*
 * Builds the return-reason choices for one selection. loadReturnReasons looks up the reason by
 * code in the shared SortedIntQueue and may narrow the list to reasons sharing its override and
 * non-invoice flags. It then wraps each reason in a numbered ReturnReasonLineItem and posts the
 * list, the selected line and its position to returnReasonsState. returnReasons keeps the last
 * list used, and hasReasonChoice reads it together with selectedReason.
 */
package app.inventory4;

import kotlin.collections.CollectionsKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import app.cache.SortedIntQueue;
import app.coroutine.EntityHolder;
import app.entity.ReturnReasonEntity;
import app.factory.ObjectLocator;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ReturnReasonViewModel2 extends ViewModel {

    public final EntityHolder entityHolder;
    public ReturnReasonEntity selectedReason;
    public List returnReasons;
    public final MutableLiveData returnReasonsState;
    public final MutableLiveData returnReasonsLiveData;

    /**
     * Returns false only when no EntityHolder was located. Otherwise it sets selectedReason (null
     * for an unknown code), stores the list and posts it with setValue, which LiveData allows only
     * on the main thread.
     */
    public final boolean loadReturnReasons(String returnReasonCode, boolean isInvoiceLeadTime) {
        EntityHolder entityHolder = this.entityHolder;
        if (entityHolder == null) {
            return false;
        } else {
            SortedIntQueue service = entityHolder.sortedIntQueue;
            ReturnReasonEntity selectedReason = service.findByCode(returnReasonCode);
            this.selectedReason = selectedReason;
            // List of ReturnReasonEntity
            List entities = service.items;

            // Narrowing happens only when a reason was found, isInvoiceLeadTime is true and the
            // selected reason has at least one of the two flags; a reason with neither flag keeps
            // the full list.
            if (selectedReason != null && isInvoiceLeadTime) {

                boolean isAllowNonInvoiceItems = selectedReason.isAllowNonInvoiceItems;
                boolean cause1 = selectedReason.isOverrideNonReturnable;
                if (cause1 || isAllowNonInvoiceItems) {
                    ArrayList result;
                    // keep only the reasons that have the same flags set as the selected one
                    if (cause1 && isAllowNonInvoiceItems) {
                        result = new ArrayList();
                        for(Object e:entities) {
                            ReturnReasonEntity e2 = (ReturnReasonEntity)e;
                            if(e2.isOverrideNonReturnable && e2.isAllowNonInvoiceItems) {
                                result.add(e);
                            }
                        }
                    } else if(cause1) {
                        result = new ArrayList();
                        for(Object e:entities) {
                            ReturnReasonEntity e2 = (ReturnReasonEntity)e;
                            if(e2.isOverrideNonReturnable) {
                                result.add(e);
                            }
                        }
                    } else {
                        result = new ArrayList();
                        for(Object e:entities) {
                            ReturnReasonEntity e2 = (ReturnReasonEntity)e;
                            if(e2.isAllowNonInvoiceItems) {
                                result.add(e);
                            }
                        }
                    }
                    entities = result;
                }
            }

            // Without narrowing, this is the queue's own items list, not a new list.
            this.returnReasons = entities;
            // collectionSizeOrDefault sizes the list to the source size, or 10 when the source is
            // not a Collection.
            ArrayList entityLineItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(entities, 10));
            Iterator iterator0 = entities.iterator();
            int index = 0;
            while (iterator0.hasNext()) {
                Object reasonRef = iterator0.next();
                int index2 = index + 1;
                // Guards against the index passing Integer.MAX_VALUE, as Kotlin's indexed loops
                // do. The index is each line item's position, so the third reason gets 2.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ReturnReasonEntity reason = (ReturnReasonEntity) reasonRef;
                entityLineItems.add(new ReturnReasonLineItem(index, reason));
                index = index2;
            }

            ReturnReasonEntity selectedReason2 = this.selectedReason;
            String selectedReasonCode = selectedReason2 != null ? selectedReason2.code : null;
            MutableLiveData state = this.returnReasonsState;

            // line item of the selected reason
            Iterator iterator = entityLineItems.iterator();
            Object reasonRef2;
            while (true) {
                if (!iterator.hasNext()) {
                    reasonRef2 = null;
                    break;
                }
                reasonRef2 = iterator.next();
                ReturnReasonEntity reason = (ReturnReasonEntity) ((ReturnReasonLineItem) reasonRef2).returnReason;
                // Matches by code, so with no selected reason only a reason whose code is null
                // would match, and matchingItem is then null.
                if (Intrinsics.areEqual(reason.code, selectedReasonCode)) {
                    break;
                }
            }
            ReturnReasonLineItem matchingItem = (ReturnReasonLineItem) reasonRef2;

            // position of the selected reason
            Integer id = null;
            // Repeats the first-match search above to get its index, leaving id null when nothing
            // matches.
            int i = 0;
            for (Object lineItem : entityLineItems) {
                int next = i + 1;
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ReturnReasonEntity reason = (ReturnReasonEntity) ((ReturnReasonLineItem) lineItem).returnReason;
                if (Intrinsics.areEqual(reason.code, selectedReasonCode)) {
                    id = i;
                    break;
                }
                i = next;
            }

            // The posted data holds the line items, the matching line or null, and its index or
            // null, which always refer to the same first match.
            state.setValue(new ReturnReasonData(entityLineItems, matchingItem, id));
            return true;
        }
    }

    public final boolean hasReasonChoice() {
        // More than one reason, or a single one that is not the selected reason, means there is a
        // choice; an empty list never does. For example, [A] with A selected returns false, and
        // [A, B] returns true.
        boolean condition = this.returnReasons.size() != 1;
        if (!condition) {
            condition = !CollectionsKt.contains(this.returnReasons, this.selectedReason);
        }
        return !this.returnReasons.isEmpty() ? condition : false;
    }

    public ReturnReasonViewModel2() {
        this.entityHolder = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
        // returnReasons starts as CollectionsKt.emptyList(), so hasReasonChoice can run before loadReturnReasons.
        this.returnReasons = CollectionsKt.emptyList();
        MutableLiveData state = new MutableLiveData();
        this.returnReasonsState = state;
        // Both fields refer to one LiveData, so observers of either see the same posts.
        this.returnReasonsLiveData = state;
    }
}

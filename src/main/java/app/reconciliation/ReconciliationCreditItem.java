/*
 * Holds one requested credit line from a reconciliation. Its request details are fixed at
 * construction, while the list of credited entries and the remarks string can change and both
 * start empty. It takes part in filtering by handing itself to the filter's matchesCategory. It
 * derives two summaries from the credited entries: the distinct credit numbers and the
 * lexicographically smallest credited-on string. Equality and the hash cover only the sixteen
 * constructor values, so changing items or remarks alters neither, and the hash is computed once
 * into hashCache.
 */
package app.reconciliation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import filter.FilterPredicate;
import filter.ItemFilter;


import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class ReconciliationCreditItem implements FilterPredicate {
    public final String createdBy;
    public final String createdOn;
    public final int creditQuantityRequested;
    public final String creditSizeRequested;
    public final String description;
    /**
     * Set from hashCode during construction; it stays valid because every field hashCode reads is
     * final.
     */
    public final int hashCache;
    public final int invoiceItemId;
    /**
     * A raw list expected to hold ReconciliationCreditedItem entries. Both summary methods cast
     * every element, so any other type fails with ClassCastException.
     */
    public List items;
    public final int itemId;
    public String remarks;
    public final String returnReason;
    public final Order2 status;
    public final String statusName;
    public final String sku;
    public final long totalCost;
    public final int trackingNumber;
    public final int unitSize;
    public final String userRoleCode;
    public final String userRoleName;

    /**
     * Parameter i2 becomes itemId and i3 becomes invoiceItemId. Because hashCode runs at the end
     * of construction and calls status.hashCode and userRoleName.hashCode directly, a null status
     * or userRoleName throws here.
     */
    public ReconciliationCreditItem(int i, int i2, int i3, String str, String str2, int i4, String str3, Order2 status, int i5, String creditSizeRequested, long j, String createdOn, String createdBy, String returnReason, String userRoleCode, String userRoleName) {
        this.trackingNumber = i;
        this.itemId = i2;
        this.invoiceItemId = i3;
        this.sku = str;
        this.description = str2;
        this.unitSize = i4;
        this.statusName = str3;
        this.status = status;
        this.creditQuantityRequested = i5;
        this.creditSizeRequested = creditSizeRequested;
        this.totalCost = j;
        this.createdOn = createdOn;
        this.createdBy = createdBy;
        this.returnReason = returnReason;
        this.userRoleCode = userRoleCode;
        this.userRoleName = userRoleName;
        // Computed before items and remarks are assigned, which is harmless because hashCode reads
        // neither.
        this.hashCache = hashCode();
        this.items = EmptyList.INSTANCE;
        this.remarks = "";
    }

    @Override // filter.FilterPredicate
    public final boolean accepts(ItemFilter itemFilter) {
        // A null filter throws; otherwise the filter alone decides through matchesCategory.
        Intrinsics.checkNotNullParameter(itemFilter, "filter");
        return itemFilter.matchesCategory(this);
    }

    /**
     * Collects each credited entry's credit number into a set, so repeated numbers collapse to
     * one. Empty items give an empty set.
     */
    public final Set creditNumbers() {
        List<ReconciliationCreditedItem> list = this.items;
        // Presizes the buffer to the list's size.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((ReconciliationCreditedItem) it.next()).creditNumber);
        }
        return CollectionsKt.toSet(arrayList);
    }

    /**
     * Returns the smallest creditedOn by String.compareTo, which is character order and not date
     * order. Fixed-width, year-first strings sort correctly, but "10" would come before "9".
     */
    public final String earliestCreditedOn() {
        List<ReconciliationCreditedItem> list = this.items;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((ReconciliationCreditedItem) it.next()).creditedOn);
        }
        Iterator it2 = arrayList.iterator();
        // With no credited entries, including the default empty list, this throws
        // NoSuchElementException instead of returning a value.
        if (!it2.hasNext()) {
            throw new NoSuchElementException();
        }
        String str = (String) it2.next();
        while (it2.hasNext()) {
            String str2 = (String) it2.next();
            // The strict comparison keeps the first of several equal strings.
            if (str.compareTo(str2) > 0) {
                str = str2;
            }
        }
        return str;
    }

    public final int getUnitSize() {
        return this.unitSize;
    }

    public final boolean isCreditedOrBilled() {
        Order2 order2 = this.status;
        // Three statuses count here: Credited, Billed and NotGiven.
        return order2 == Order2.Credited || order2 == Order2.Billed || order2 == Order2.NotGiven;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReconciliationCreditItem)) {
            return false;
        }
        ReconciliationCreditItem reconciliationCreditItem = (ReconciliationCreditItem) obj;
        if (this.trackingNumber != reconciliationCreditItem.trackingNumber) {
            return false;
        }
        if (this.itemId != reconciliationCreditItem.itemId) {
            return false;
        }
        if (this.invoiceItemId != reconciliationCreditItem.invoiceItemId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sku, reconciliationCreditItem.sku)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, reconciliationCreditItem.description)) {
            return false;
        }
        if (this.unitSize != reconciliationCreditItem.unitSize) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statusName, reconciliationCreditItem.statusName)) {
            return false;
        }
        // status is compared by reference, not with equals.
        if (this.status != reconciliationCreditItem.status) {
            return false;
        }
        if (this.creditQuantityRequested != reconciliationCreditItem.creditQuantityRequested) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creditSizeRequested, reconciliationCreditItem.creditSizeRequested)) {
            return false;
        }
        if (this.totalCost != reconciliationCreditItem.totalCost) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdOn, reconciliationCreditItem.createdOn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdBy, reconciliationCreditItem.createdBy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.returnReason, reconciliationCreditItem.returnReason)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userRoleCode, reconciliationCreditItem.userRoleCode)) {
            return false;
        }
        return Intrinsics.areEqual(this.userRoleName, reconciliationCreditItem.userRoleName);
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the same order that equals checks them, multiplying by 31 at each
        // step.
        int e = StringUtils.mixHash((StringUtils.mixHash(StringUtils.mixHash(((((this.trackingNumber * 31) + this.itemId) * 31) + this.invoiceItemId) * 31, 31, this.sku), 31, this.description) + this.unitSize) * 31, 31, this.statusName);
        int hashCode = StringUtils.mixHash((((this.status.hashCode() + e) * 31) + this.creditQuantityRequested) * 31, 31, this.creditSizeRequested);
        long j = this.totalCost;
        int hashCode2 = StringUtils.mixHash(StringUtils.mixHash(StringUtils.mixHash(StringUtils.mixHash((hashCode + ((int) (j ^ (j >>> 32)))) * 31, 31, this.createdOn), 31, this.createdBy), 31, this.returnReason), 31, this.userRoleCode);
        // userRoleName is hashed directly, so it must be non-null.
        return this.userRoleName.hashCode() + hashCode2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReconciliationCreditItem(trackingNumber=");
        sb.append(this.trackingNumber);
        sb.append(", itemId=");
        sb.append(this.itemId);
        sb.append(", invoiceItemId=");
        sb.append(this.invoiceItemId);
        sb.append(", sku=");
        sb.append(this.sku);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", unitSize=");
        sb.append(this.unitSize);
        sb.append(", statusName=");
        sb.append(this.statusName);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", creditQuantityRequested=");
        sb.append(this.creditQuantityRequested);
        sb.append(", creditSizeRequested=");
        sb.append(this.creditSizeRequested);
        sb.append(", totalCost=");
        sb.append(this.totalCost);
        sb.append(", createdOn=");
        sb.append(this.createdOn);
        sb.append(", createdBy=");
        sb.append(this.createdBy);
        sb.append(", returnReason=");
        sb.append(this.returnReason);
        sb.append(", userRoleCode=");
        sb.append(this.userRoleCode);
        sb.append(", userRoleName=");
        return StringUtils.appendAndBuild(sb, this.userRoleName, ")");
    }
}

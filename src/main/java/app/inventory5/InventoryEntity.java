package app.inventory5;

import java.util.Objects;

import app.menu.DateFormats;
import codes.ComeFromCodes;
import enums.EnumCodes;

import java.util.Collections;
import java.util.List;

/**
 * An inventory header with its items, invoices, fees and cached totals. Money fields are ints.
 * Counts are split into cases, eaches and their sum, pieces.
 */
public final class InventoryEntity {
    public int casesInventoriedCount;
    public int casesShippedCount;
    public int eachesInventoriedCount;
    public int eachesShippedCount;
    
    public List<InventoryFeeEntity> inventoryFeeList;
    public List inventoryFullCaseNumbers;
    public int inventoryId;
    public int inventoryNo;
    
    public List<InventoryInvoiceEntity> inventoryInvoices;
    
    public List<InventoryItemEntity> inventoryItems;
    
    public List inventoryToteNumbers;
    
    public String inventoryDate;
    public int itemsCount;
    public String submissionDate;
    public int locationId;
    public long finishDateTime;
    public long orderId;
    public int piecesInventoriedCount;
    public int piecesShippedCount;
    public int status;
    public int totalCost;
    public int totalRetail;
    public int type;
    
    public String userLogin;
    public int vendorId;

    /**
     * Adds one count to the running totals. A zero count changes nothing, and a negative count
     * subtracts. Example: count 2, srp 150, unitSize 12 and not singleUnit add 3600 to
     * totalRetail. Pieces always grow by count, whatever the unit.
     */
    public void accumulate(int count, InventoryItemEntity item, boolean singleUnit) {
        if (count == 0) return;
        totalCost += item.calcCost(count, singleUnit);
        totalRetail += (item.hasCounts() ? item.srp * count * (singleUnit ? 1 : item.unitSize) : 0);
        piecesInventoriedCount += count;
        if (singleUnit || item.isSingleUnit()) {
            eachesInventoriedCount += count;
        } else {
            casesInventoriedCount += count;
        }
    }

    /**
     * Rebuilds the shipped and inventoried counts from the items, skipping items without counts.
     * totalCost and totalRetail are left as they are.
     */
    public void recalculateTotals() {
        casesShippedCount = 0;
        casesInventoriedCount = 0;
        eachesShippedCount = 0;
        eachesInventoriedCount = 0;
        for (InventoryItemEntity entity : inventoryItems) {
            if (entity.hasCounts()) {
                eachesShippedCount += entity.eachesShipped;
                eachesInventoriedCount += entity.eachesInventoried;
                casesShippedCount += entity.casesShipped;
                casesInventoriedCount += entity.casesInventoried;
            }
        }
        // Each case counts as one piece, so 3 cases plus 5 eaches give 8.
        piecesShippedCount = casesShippedCount + eachesShippedCount;
        piecesInventoriedCount = casesInventoriedCount + eachesInventoriedCount;
    }

    /**
     * The running totals counted again from the counted items, as accumulate adds each count: the
     * total cost and retail of every counted item's cases and eaches, then the counts and pieces
     * (recalculateTotals). Items without counts add nothing.
     */
    public void recountTotals() {
        totalCost = 0;
        totalRetail = 0;
        for (InventoryItemEntity entity : inventoryItems) {
            if (entity.hasCounts()) {
                accumulate(entity.casesInventoried, entity, false);
                accumulate(entity.eachesInventoried, entity, true);
            }
        }
        recalculateTotals();
    }

    /**
     * A negative shipped value means nothing to compare for that unit. Any other mismatch is
     * pending. An empty item list gives false.
     */
    public boolean hasPendingCounts() {
        for (InventoryItemEntity entity : inventoryItems) {
            if ((entity.casesShipped >= 0 && entity.casesShipped != entity.casesInventoried) || (entity.eachesShipped >= 0 && entity.eachesShipped != entity.eachesInventoried)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether every counted unit matches what was shipped, so that submit and continue need no
     * confirmation (the inventory menus of DispatchHandler).
     */
    /** inventoryId under the name the physical inventory screen reads. */
    public int getId() {
        return inventoryId;
    }

    /** isInProgress under the name the physical inventory screen reads (scans go to an open one). */
    public boolean isOpen() {
        return isInProgress();
    }

    /** Submitted or finalized: the physical inventory screen then titles it with submissionDate. */
    public boolean isClosed() {
        return isSubmitted() || isFinalized();
    }

    /**
     * The date the physical inventory screen's title reads for a closed one: submissionDate once
     * submitted to the server, before that (finished only) the finish date, yyyy-MM-dd in UTC.
     */
    public String getCloseDate() {
        return submissionDate != null || finishDateTime == 0 ? submissionDate : DateFormats.isoDate.format(new java.util.Date(finishDateTime));
    }

    /** inventoryDate under the name the physical inventory screen's title reads for an open one. */
    public String getStartDate() {
        return inventoryDate;
    }

    /** inventoryNo under the name the physical inventory screen's title reads. */
    public int getNumber() {
        return inventoryNo;
    }

    /** isOpen under the name the delivery check-in screen reads: scans go to a check-in in progress. */
    public boolean isScanEnabled() {
        return isOpen();
    }

    public boolean isReady() {
        return !hasPendingCounts();
    }

    public boolean isInProgress() {
        return status == 1;
    }

    public boolean isSubmitted() {
        return status == 2;
    }

    /**
     * Two status codes, 3 and 4, both count as finalized. The default status 0 matches none of
     * these checks.
     */
    public boolean isFinalized() {
        return status == 3 || status == 4;
    }

    public boolean hasOrder() {
        // -1 is the constructor's marker for no order.
        return orderId != -1;
    }

    /**
     * The ids start at -1 as markers. The lists start as immutable empty lists, so callers must
     * assign new lists rather than add to them.
     */
    public InventoryEntity() {
        inventoryId = -1;
        orderId = -1;
        totalCost = 0;
        totalRetail = 0;
        piecesShippedCount = 0;
        piecesInventoriedCount = 0;
        casesShippedCount = 0;
        casesInventoriedCount = 0;
        eachesShippedCount = 0;
        eachesInventoriedCount = 0;
        inventoryItems = Collections.emptyList();
        inventoryInvoices = Collections.emptyList();
        inventoryFeeList = Collections.emptyList();
        inventoryToteNumbers = Collections.emptyList();
        inventoryFullCaseNumbers = Collections.emptyList();
    }

    /**
     * Compares only the header fields and the two money totals. inventoryId, status, orderId, the
     * counts and the lists are ignored.
     */
    public boolean equals(Object object) {
        boolean z = true;
        if (object == null) {
            return false;
        }
        if (this == object) {
            return true;
        }
        if (InventoryEntity.class != object.getClass()) {
            return false;
        }
        InventoryEntity inventoryEntity = (InventoryEntity) object;
        if (!Objects.equals(userLogin, inventoryEntity.userLogin) || inventoryNo != inventoryEntity.inventoryNo || !Objects.equals(inventoryDate, inventoryEntity.inventoryDate) || locationId != inventoryEntity.locationId || type != inventoryEntity.type || itemsCount != inventoryEntity.itemsCount || totalCost != inventoryEntity.totalCost || totalRetail != inventoryEntity.totalRetail) {
            z = false;
        }
        return z;
    }

    public int hashCode() {
        // Hashes the same fields that equals compares, so entities that are equal hash alike.
        return Objects.hash(userLogin, Integer.valueOf(inventoryNo), inventoryDate, Integer.valueOf(locationId), EnumCodes.hashOf(type), Integer.valueOf(itemsCount), Integer.valueOf(totalCost), Integer.valueOf(totalRetail));
    }

    public String toString() {
        // Prints every nested list element by element, so the output grows with the inventory.
        return "InventoryEntity{" +
                "inventoryId=" + inventoryId +
                ", inventoryNo=" + inventoryNo +
                ", type=" + ComeFromCodes.typeName(type) +
                ", status=" + ComeFromCodes.statusName(status) +
                ", inventoryDate='" + inventoryDate + '\'' +
                ", submissionDate='" + submissionDate + '\'' +
                ", finishDateTime=" + finishDateTime +
                ", locationId=" + locationId +
                ", vendorId=" + vendorId +
                ", orderId=" + orderId +
                ", itemsCount=" + itemsCount +
                ", totalCost=" + totalCost +
                ", totalRetail=" + totalRetail +
                ", userLogin='" + userLogin + '\'' +
                ", piecesShippedCount=" + piecesShippedCount +
                ", piecesInventoriedCount=" + piecesInventoriedCount +
                ", casesShippedCount=" + casesShippedCount +
                ", casesInventoriedCount=" + casesInventoriedCount +
                ", eachesShippedCount=" + eachesShippedCount +
                ", eachesInventoriedCount=" + eachesInventoriedCount +
                ", inventoryItems=" + inventoryItems +
                ", inventoryInvoices=" + inventoryInvoices +
                ", inventoryFeeList=" + inventoryFeeList +
                ", inventoryToteNumbers=" + inventoryToteNumbers +
                ", inventoryFullCaseNumbers=" + inventoryFullCaseNumbers +
                '}';
    }
}

package app.order3;

import android.text.TextUtils;
import android.util.SparseArray;

import model.Pricing;
import model.SubmitStatus;
import model.OrderType;

import shared.ComeFromCodes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * orderId -1 means no id yet. marketingId also defaults to -1, and the status, origin and
 * came-from codes default to 1.
 */
public final class OrderEntity {
    public List<OrderItem> items = new ArrayList();
    public final SparseArray itemsById = new SparseArray();
    public long orderId = -1;
    public String userLogin;
    public int locationId;
    public String dateIssued;
    public String dateSubmission;
    public String releaseDate;
    public String poNumber;
    public String creditReference;
    public String originalInvoiceNumber;
    public boolean doesOriginalInvoiceNumberExist;
    public String sic1;
    public String sic2;
    public String returnReasonCode;
    public boolean isSeparateInvoice;
    public byte[] signatureImage;
    public String fullName;
    public int orderNo;
    public int itemsCount;
    public int cartonsCount;
    public int packCount;
    public long totalPrice;
    public int totalSaving;
    public int totalQuantity;
    public long lastModifiedTime;
    public String memo;
    public int marketingId = -1;
    public String toteNumber;
    public long creationTimestamp;
    public SubmitStatus orderState;
    public OrderType orderType = OrderType.UNKNOWN;
    /** The order_type code the order was read with (OrderMapper), which an UNKNOWN type keeps. */
    public String typeCode;
    public int orderEditableStatus = 1;
    public int orderOrigin = 1;
    public int cameFrom = 1;
    /**
     * The line a workflow step is working on, which ClearAction (mode 0) clears before the step
     * refreshes; not stored, not copied.
     */
    public OrderItem activeItem;

    /** The type's code to store and send: an UNKNOWN order's own code as read, else its label. */
    public final String typeCodeToSave() {
        return this.orderType == OrderType.UNKNOWN && this.typeCode != null ? this.typeCode : this.orderType.label;
    }

    /** orderType under the name the preference checks read it by. */
    public OrderType getType() {
        return this.orderType;
    }

    public OrderEntity(String userLogin, int locationId) {
        this.userLogin = userLogin;
        this.locationId = locationId;
    }

    public final boolean anyItemMatches(ItemPredicate predicate) {
        return findItem(predicate) != null;
    }

    /**
     * Removes through the iterator, so matches can be dropped mid-loop. itemsById is not updated
     * here, but its size then differs and the next hash lookup rebuilds it.
     */
    public final void removeItems(ItemPredicate predicate) {
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            if (predicate.test((OrderItem) it.next())) {
                it.remove();
            }
        }
    }

    public final OrderItem findItem(ItemPredicate predicate) {
        for (OrderItem item : (List<OrderItem>) this.items) {
            if (predicate.test(item)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Looks items up by hashCode. The index is rebuilt only when its size differs from the item
     * count. An index of matching size is reused as is, and items sharing a hashCode keep only the
     * last one.
     */
    public final OrderItem findItemByHash(OrderItem item) {
        SparseArray sparseArray = this.itemsById;
        if (sparseArray.size() != this.items.size()) {
            sparseArray.clear();
            for (OrderItem orderItem : (List<OrderItem>) this.items) {
                sparseArray.put(orderItem.hashCode(), orderItem);
            }
        }
        return (OrderItem) sparseArray.get(item.hashCode());
    }

    /**
     * With no tote number this is always false. Otherwise it is true if any item on the same tote
     * has no seal id.
     */
    public final boolean hasToteItem() {
        if (TextUtils.isEmpty(this.toteNumber)) {
            return false;
        }
        for (OrderItem orderItem : (List<OrderItem>) this.items) {
            if (this.toteNumber.equals(orderItem.toteNumber) && !orderItem.hasSealId()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality uses the exact class and orderId only, so two orders both still at -1 compare
        // equal.
        return obj != null && OrderEntity.class == obj.getClass() && this.orderId == ((OrderEntity) obj).orderId;
    }

    @Override
    public final int hashCode() {
        return (int) (this.orderId ^ (this.orderId >>> 32));
    }

    public final boolean isCredit() {
        return this.orderType == OrderType.CREDIT;
    }

    public final boolean isRegularOrPreBook() {
        return isRegularOrSmart() || this.orderType == OrderType.PRE_BOOK;
    }

    public final boolean hasOrderId() {
        return this.orderId != -1;
    }

    /**
     * Origins 2, 3 and 4 count as special.
     */
    public final boolean isSpecialOrigin() {
        int origin = this.orderOrigin;
        return origin == 2 || origin == 3 || origin == 4;
    }

    public final boolean isPreBook() {
        return this.orderType == OrderType.PRE_BOOK;
    }

    public final boolean isRegular() {
        return this.orderType == OrderType.REGULAR;
    }

    public final boolean isShelfTag() {
        return this.orderType == OrderType.SHELF_TAG;
    }

    public final boolean isRegularOrSmart() {
        OrderType orderType = this.orderType;
        return orderType == OrderType.REGULAR || orderType == OrderType.SMART;
    }

    public final boolean isSmart() {
        return this.orderType == OrderType.SMART;
    }

    public final boolean isSubmitted() {
        return this.orderState == SubmitStatus.SUBMITTED;
    }

    /**
     * Every total is reset first, so calling this twice gives the same result.
     */
    public final void recalculateTotals() {
        this.itemsCount = this.items.size();
        this.cartonsCount = 0;
        this.totalQuantity = 0;
        this.packCount = 0;
        this.totalPrice = 0L;
        this.totalSaving = 0;
        for (OrderItem orderItem : (List<OrderItem>) this.items) {
            // The product is widened to long before adding, so large cost times quantity does not
            // overflow int. Cost 250 and quantity 4 add 1000.
            this.totalPrice = ((long) orderItem.cost * orderItem.quantity) + this.totalPrice;
            this.totalQuantity += orderItem.quantity;
            // Only category 2 items count toward packs or cartons. They count as packs when isBc
            // or unitSize is 1, otherwise as cartons.
            if (orderItem.nacsCategoryId == 2) {
                if (orderItem.isBc || orderItem.unitSize == 1) {
                    this.packCount += orderItem.quantity;
                } else {
                    this.cartonsCount += orderItem.quantity;
                }
            }
            int allowance = orderItem.allowance;
            // Savings need a positive allowance and non-zero cost. Items with isBc and non-zero
            // unitSize use the per-unit allowance instead.
            if (allowance > 0 && orderItem.cost != 0) {
                if (orderItem.isBc && orderItem.unitSize != 0) {
                    allowance = Pricing.allowancePerUnit(orderItem);
                }
                this.totalSaving = (allowance * orderItem.quantity) + this.totalSaving;
            }
        }
    }

    /** recalculateTotals under the name OrderAction uses. */
    public final void refreshItems() {
        recalculateTotals();
    }

    /** isRegularOrPreBook under the spelling PricebookItemAdapter uses. */
    public final boolean isRegularOrPrebook() {
        return isRegularOrPreBook();
    }

    /**
     * Null becomes a new empty list. Any other list is stored as given, not copied.
     */
    public final void setItems(List list) {
        this.itemsById.clear();
        if (list == null) {
            this.items = new ArrayList();
        } else {
            this.items = list;
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OrderEntity{orderItems=");
        sb.append(this.items);
        sb.append(", orderItemsMap=");
        sb.append(this.itemsById);
        sb.append(", orderId=");
        sb.append(this.orderId);
        sb.append(", orderNo=");
        sb.append(this.orderNo);
        sb.append(", locationId=");
        sb.append(this.locationId);
        sb.append(", userLogin='");
        sb.append(this.userLogin);
        sb.append("', dateIssued='");
        sb.append(this.dateIssued);
        sb.append("', dateSubmission='");
        sb.append(this.dateSubmission);
        sb.append("', releaseDate='");
        sb.append(this.releaseDate);
        sb.append("', poNumber='");
        sb.append(this.poNumber);
        sb.append("', creditReference='");
        sb.append(this.creditReference);
        sb.append("', originalInvoiceNumber='");
        sb.append(this.originalInvoiceNumber);
        sb.append("', doesOriginalInvoiceNumberExist=");
        sb.append(this.doesOriginalInvoiceNumberExist);
        sb.append(", sic1='");
        sb.append(this.sic1);
        sb.append("', sic2='");
        sb.append(this.sic2);
        sb.append("', itemsCount=");
        sb.append(this.itemsCount);
        sb.append(", cartonsCount=");
        sb.append(this.cartonsCount);
        sb.append(", packCount=");
        sb.append(this.packCount);
        sb.append(", totalPrice=");
        sb.append(this.totalPrice);
        sb.append(", totalSaving=");
        sb.append(this.totalSaving);
        sb.append(", returnReasonCode='");
        sb.append(this.returnReasonCode);
        sb.append("', isSeparateInvoice=");
        sb.append(this.isSeparateInvoice);
        sb.append(", signatureImage=");
        sb.append(Arrays.toString(this.signatureImage));
        sb.append(", fullName='");
        sb.append(this.fullName);
        sb.append("', totalQuantity=");
        sb.append(this.totalQuantity);
        sb.append(", lastModifiedTime=");
        sb.append(this.lastModifiedTime);
        sb.append(", memo='");
        sb.append(this.memo);
        sb.append("', marketingId=");
        sb.append(this.marketingId);
        sb.append(", toteNumber='");
        sb.append(this.toteNumber);
        sb.append("', creationTimestamp=");
        sb.append(this.creationTimestamp);
        sb.append(", orderType=");
        sb.append(this.orderType);
        sb.append(", orderState=");
        sb.append(this.orderState);
        sb.append(", orderEditableStatus=");
        sb.append(ComeFromCodes.editableStatusName(this.orderEditableStatus));
        sb.append(", orderOrigin=");
        sb.append(ComeFromCodes.originName(this.orderOrigin));
        sb.append(", cameFrom=");
        sb.append(ComeFromCodes.cameFromName(this.cameFrom));
        sb.append('}');
        return sb.toString();
    }

    /**
     * The copy starts with an empty item list and index. dateSubmission, packCount and
     * totalQuantity keep their defaults, while itemsCount is copied.
     */
    public OrderEntity(OrderEntity orderEntity) {
        this.orderId = orderEntity.orderId;
        this.locationId = orderEntity.locationId;
        this.orderType = orderEntity.orderType;
        this.typeCode = orderEntity.typeCode;
        this.orderState = orderEntity.orderState;
        this.returnReasonCode = orderEntity.returnReasonCode;
        this.userLogin = orderEntity.userLogin;
        this.originalInvoiceNumber = orderEntity.originalInvoiceNumber;
        this.isSeparateInvoice = orderEntity.isSeparateInvoice;
        this.poNumber = orderEntity.poNumber;
        this.sic1 = orderEntity.sic1;
        this.sic2 = orderEntity.sic2;
        this.creditReference = orderEntity.creditReference;
        this.dateIssued = orderEntity.dateIssued;
        this.releaseDate = orderEntity.releaseDate;
        this.doesOriginalInvoiceNumberExist = orderEntity.doesOriginalInvoiceNumberExist;
        this.itemsCount = orderEntity.itemsCount;
        this.cartonsCount = orderEntity.cartonsCount;
        this.totalPrice = orderEntity.totalPrice;
        this.totalSaving = orderEntity.totalSaving;
        this.orderNo = orderEntity.orderNo;
        this.fullName = orderEntity.fullName;
        // The signature array is shared with the source, not duplicated.
        this.signatureImage = orderEntity.signatureImage;
        this.orderEditableStatus = orderEntity.orderEditableStatus;
        this.lastModifiedTime = orderEntity.lastModifiedTime;
        this.memo = orderEntity.memo;
        this.orderOrigin = orderEntity.orderOrigin;
        this.cameFrom = orderEntity.cameFrom;
        this.marketingId = orderEntity.marketingId;
        this.toteNumber = orderEntity.toteNumber;
        this.creationTimestamp = orderEntity.creationTimestamp;
    }

    /** The item list (items) under the name Kotlin readers use (order.orderItems). */
    /** The date shown for the order: its submission date once it has one, else its issue date. */
    public String getDisplayDate() {
        return TextUtils.isEmpty(this.dateSubmission) ? this.dateIssued : this.dateSubmission;
    }

    public List<OrderItem> getOrderItems() {
        return items;
    }

    /** orderId, as Kotlin readers read it (order.id). */
    public long getId() {
        return orderId;
    }

    /**
     * The device that numbered the order (OrderAction step 12). The orders table has no column for
     * it, so a stored order reads back without it.
     */
    public String deviceId;
    // ---- inventory ----

    /** anyItemMatches under the name OrderActionHandler 15 calls. */
    public final boolean accepts(ItemPredicate predicate) {
        return anyItemMatches(predicate);
    }

    /**
     * Whether a receipt can be printed: only for a submitted order, as the order screen's menu
     * shows its print action (the order list's popup reads this).
     */
    public final boolean isPrintable() {
        return isSubmitted();
    }

    /**
     * The item screen's scan test (PricebookItemDetailsActivity): a smart order, whose scans count
     * the shelf's quantity on hand (qoh, as SmartOrderFragment keeps it) instead of ordering one.
     */
    public final boolean isAlreadyOrdered() {
        return isSmart();
    }

    // inventory-2
    /** recalculateTotals under the name the cost dialog's submit (ActionClickListener 12) uses. */
    public final void recalculate() {
        recalculateTotals();
    }

    /**
     * Whether the order is final, so that its lines are no longer replaced (OrderActionHandler 20's
     * substitutes): it has been submitted. A guess from the caller; no source says more.
     */
    public final boolean isFinalized() {
        return isSubmitted();
    }

    /**
     * Whether the order's lines are sealed (a credit order's totes with their seal ids), so that
     * they are no longer replaced (OrderActionHandler 20): a line carries a seal id. A guess from
     * the caller and OrderItem.hasSealId; no source says more.
     */
    public final boolean isSealed() {
        for (OrderItem orderItem : this.items) {
            if (orderItem.hasSealId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * recalculateTotals under the name OrderActionHandler 16 uses before it saves the current order
     * (its totals reset and counted again from the lines). A guess from the caller.
     */
    public final void reset() {
        recalculateTotals();
    }

    // the flags that pick the order graphs pager's pages (com.priverel.fragments.GraphsFragment).
    /**
     * Whether the order's lines are locked: its editable status is 3, the last of the three
     * statuses (1 the user's own order, 2 read-only, 3 locked), which the promotion's order
     * (OrderAction 8) takes. A guess from the callers; no source names the statuses.
     */
    public final boolean isLocked() {
        return this.orderEditableStatus == 3;
    }

    /**
     * Whether the order is read-only: its editable status is 2, which the orders that a workflow
     * fills take (the smart order screen's regular order, OrderAction 10; a rebate's credit). A
     * guess from the callers; no source names the statuses.
     */
    public final boolean isReadOnly() {
        return this.orderEditableStatus == 2;
    }

    /**
     * Whether the location's critical items count for the order (the graphs' critical items page): a
     * regular or smart order, the orders that restock the store. A guess; no source says more.
     */
    public final boolean isCriticalEnabled() {
        return isRegularOrSmart();
    }

    /**
     * Whether the items' par levels count for the order (the graphs' par page): a smart order, which
     * orders up to the par levels. A guess; no source says more.
     */
    public final boolean isParEnabled() {
        return isSmart();
    }

    /**
     * Whether the order carries return reason codes (the graphs' credit reasons page, with the
     * EnableEditRRC feature): a credit order, which takes a return reason.
     */
    public final boolean isRrcEnabled() {
        return isCredit();
    }

    // the order summary sheet's release date and savings rows
    /**
     * Whether the order's release date is fixed, not picked: a pre-book order carries its flyer
     * set's release date (OrderAction 13), which the order attributes show read-only.
     */
    public final boolean hasFixedReleaseDate() {
        return isPreBook();
    }

    /**
     * Whether the order takes a delivery date (the EnableDlvrDate setting aside): the order
     * attributes offer the field to every type but credit and shelf tag orders.
     */
    public final boolean allowsDeliveryDate() {
        return !isCredit() && !isShelfTag();
    }

    /** Whether this is a return order: this version's order types (OrderType) have none. */
    public final boolean isReturn() {
        return false;
    }

    /** Whether this is a transfer order: this version's order types (OrderType) have none. */
    public final boolean isTransfer() {
        return false;
    }
}

/*
 * Immutable snapshot of one delivery: its status and progress, who accepted it and why it was
 * skipped, five timestamps, seven counts of items and containers, price strings, per-invoice
 * entries and a time zone. The full constructor assigns all 21 fields without checks. The shorter
 * one takes a bit mask that nulls chosen optional arguments and passes the rest through. equals,
 * hashCode and toString cover every field. ReportFilterLambda builds a new instance by copying
 * every field and swapping in a rebuilt invoice list.
 */
package app.inventory4;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class DeliveryInfo {
    /**
     * Must be non-null, since hashCode dereferences it.
     */
    public final DeliveryStatus status;
    public final int progress;
    public final String acceptedBy;
    public final String skipReason;
    public final Date deliveryDD;
    public final Date deliveryETA;
    public final Date deliveryEndDate;
    public final Date deliveredOn;
    public final Date skippedOn;
    public final Integer pickupItems;
    public final Integer emptyContainersToReturn;
    public final Integer emptyContainersReturned;
    public final Integer creditedItems;
    public final Integer knownShortages;
    public final Integer containers;
    public final Integer fullCases;
    /**
     * Must be non-null: hashCode calls totalPrice.hashCode() directly.
     */
    public final String totalPrice;
    /**
     * Raw list whose elements ReportFilterLambda reads as DeliveryInvoiceInfo; it may be null,
     * which hashCode maps to 0.
     */
    public final List invoicesPrices;
    public final boolean isTemperatureControlEnabled;
    public final String totalCreditedPrice;
    /**
     * Must be non-null: hashCode calls timeZone.hashCode() directly.
     */
    public final String timeZone;

    // Each set bit in the mask replaces the matching optional argument with null; deliveryEndDate is always null here.
    public DeliveryInfo(DeliveryStatus deliveryStatus,
            int i,
            String str,
            String str2,
            Date date,
            Date date2,
            Date date3,
            Date date4,
            Integer num,
            Integer num2,
            Integer num3,
            Integer num4,
            Integer num5,
            Integer num6,
            Integer num7,
            String str3,
            ArrayList list,
            boolean z,
            String str4,
            String str5,
            int i2
    ) {
        // Bits 4 and 8 null acceptedBy and skipReason, 16 and 32 the first two dates, 128 and 256
        // the last two (deliveredOn and skippedOn), 512 through 32768 the seven Integer counts in
        // order, and 524288 totalCreditedPrice. Bits 1, 2, 64, 65536, 131072, 262144 and 1048576
        // are never tested, so status, progress, totalPrice, the list, the flag and timeZone
        // always pass through. For example, mask 516 (4 + 512) nulls only acceptedBy and
        // pickupItems. date3 here lands in deliveredOn, not deliveryEndDate.
        this(deliveryStatus, i, (i2 & 4) != 0 ? null : str, (i2 & 8) != 0 ? null : str2, (i2 & 16) != 0 ? null : date, (i2 & 32) != 0 ? null : date2, null, (i2 & 128) != 0 ? null : date3, (i2 & 256) != 0 ? null : date4, (i2 & 512) != 0 ? null : num, (i2 & 1024) != 0 ? null : num2, (i2 & 2048) != 0 ? null : num3, (i2 & 4096) != 0 ? null : num4, (i2 & 8192) != 0 ? null : num5, (i2 & 16384) != 0 ? null : num6, (i2 & 32768) != 0 ? null : num7, str3, list, z, (i2 & 524288) != 0 ? null : str4, str5);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeliveryInfo)) {
            return false;
        }
        DeliveryInfo deliveryInfo = (DeliveryInfo) obj;
        // status is compared with ==, by reference, like the primitive progress and the flag.
        // Every other field goes through Intrinsics.areEqual.
        if (this.status != deliveryInfo.status) {
            return false;
        }
        if (this.progress != deliveryInfo.progress) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the left
        // value, so nullable fields compare without throwing.
        if (!Intrinsics.areEqual(this.acceptedBy, deliveryInfo.acceptedBy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.skipReason, deliveryInfo.skipReason)) {
            return false;
        }
        // Date equality is by millisecond value, so two distinct Date objects for the same instant
        // match.
        if (!Intrinsics.areEqual(this.deliveryDD, deliveryInfo.deliveryDD)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deliveryETA, deliveryInfo.deliveryETA)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deliveryEndDate, deliveryInfo.deliveryEndDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deliveredOn, deliveryInfo.deliveredOn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.skippedOn, deliveryInfo.skippedOn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pickupItems, deliveryInfo.pickupItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emptyContainersToReturn, deliveryInfo.emptyContainersToReturn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emptyContainersReturned, deliveryInfo.emptyContainersReturned)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creditedItems, deliveryInfo.creditedItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.knownShortages, deliveryInfo.knownShortages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.containers, deliveryInfo.containers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullCases, deliveryInfo.fullCases)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalPrice, deliveryInfo.totalPrice)) {
            return false;
        }
        // List equality is element by element in order, so it relies on
        // DeliveryInvoiceInfo.equals; the same entries in a different order make the snapshots
        // unequal.
        if (!Intrinsics.areEqual(this.invoicesPrices, deliveryInfo.invoicesPrices)) {
            return false;
        }
        if (this.isTemperatureControlEnabled != deliveryInfo.isTemperatureControlEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalCreditedPrice, deliveryInfo.totalCreditedPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeZone, deliveryInfo.timeZone)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, with 0 for
        // a null field. For example, a status hashing to 10 and progress 3 give (10 * 31 + 3) * 31
        // = 9703 before acceptedBy is added.
        int i = ((this.status.hashCode() * 31) + this.progress) * 31;
        String str = this.acceptedBy;
        int iHashCode = (i + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.skipReason;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Date date = this.deliveryDD;
        int iHashCode3 = (iHashCode2 + (date == null ? 0 : date.hashCode())) * 31;
        Date date2 = this.deliveryETA;
        int iHashCode4 = (iHashCode3 + (date2 == null ? 0 : date2.hashCode())) * 31;
        Date date3 = this.deliveryEndDate;
        int iHashCode5 = (iHashCode4 + (date3 == null ? 0 : date3.hashCode())) * 31;
        Date date4 = this.deliveredOn;
        int iHashCode6 = (iHashCode5 + (date4 == null ? 0 : date4.hashCode())) * 31;
        Date date5 = this.skippedOn;
        int iHashCode7 = (iHashCode6 + (date5 == null ? 0 : date5.hashCode())) * 31;
        Integer num = this.pickupItems;
        int iHashCode8 = (iHashCode7 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.emptyContainersToReturn;
        int iHashCode9 = (iHashCode8 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.emptyContainersReturned;
        int iHashCode10 = (iHashCode9 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.creditedItems;
        int iHashCode11 = (iHashCode10 + (num4 == null ? 0 : num4.hashCode())) * 31;
        Integer num5 = this.knownShortages;
        int iHashCode12 = (iHashCode11 + (num5 == null ? 0 : num5.hashCode())) * 31;
        Integer num6 = this.containers;
        int iHashCode13 = (iHashCode12 + (num6 == null ? 0 : num6.hashCode())) * 31;
        Integer num7 = this.fullCases;
        int iHashCode14 = (iHashCode13 + (num7 == null ? 0 : num7.hashCode())) * 31;
        // totalPrice is hashed without a null check, unlike the fields around it.
        int iHashCode15 = (iHashCode14 + this.totalPrice.hashCode()) * 31;
        List list = this.invoicesPrices;
        // The flag contributes 1231 for true and 1237 for false, the same constants
        // Boolean.hashCode uses.
        int iHashCode16 = (((iHashCode15 + (list == null ? 0 : list.hashCode())) * 31) + (this.isTemperatureControlEnabled ? 1231 : 1237)) * 31;
        String str3 = this.totalCreditedPrice;
        int iHashCode17 = (iHashCode16 + (str3 != null ? str3.hashCode() : 0)) * 31;
        // timeZone is added last with no trailing multiply; it must be non-null.
        return this.timeZone.hashCode() + iHashCode17;
    }

    public String toString() {
        // Lists every field in declaration order. The Dates print through Date.toString in the JVM
        // default time zone, not in the timeZone field.
        return "DeliveryInfo(status=" + this.status + ", progress=" + this.progress + ", acceptedBy=" + this.acceptedBy + ", skipReason=" + this.skipReason + ", deliveryDD=" + this.deliveryDD + ", deliveryETA=" + this.deliveryETA + ", deliveryEndDate=" + this.deliveryEndDate + ", deliveredOn=" + this.deliveredOn + ", skippedOn=" + this.skippedOn + ", pickupItems=" + this.pickupItems + ", emptyContainersToReturn=" + this.emptyContainersToReturn + ", emptyContainersReturned=" + this.emptyContainersReturned + ", creditedItems=" + this.creditedItems + ", knownShortages=" + this.knownShortages + ", containers=" + this.containers + ", fullCases=" + this.fullCases + ", totalPrice=" + this.totalPrice + ", invoicesPrices=" + this.invoicesPrices + ", isTemperatureControlEnabled=" + this.isTemperatureControlEnabled + ", totalCreditedPrice=" + this.totalCreditedPrice + ", timeZone=" + this.timeZone + ")";
    }

    /**
     * Assigns all 21 fields as given, with no null checks, so callers must supply non-null status,
     * totalPrice and timeZone themselves, as ReportFilterLambda does before calling it.
     */
    public DeliveryInfo(DeliveryStatus deliveryStatus, int i, String str, String str2, Date date, Date date2, Date date3, Date date4, Date date5, Integer num, Integer num2, Integer num3, Integer num4, Integer num5, Integer num6, Integer num7, String str3, List list, boolean z, String str4, String str5) {
        this.status = deliveryStatus;
        this.progress = i;
        this.acceptedBy = str;
        this.skipReason = str2;
        this.deliveryDD = date;
        this.deliveryETA = date2;
        this.deliveryEndDate = date3;
        this.deliveredOn = date4;
        this.skippedOn = date5;
        this.pickupItems = num;
        this.emptyContainersToReturn = num2;
        this.emptyContainersReturned = num3;
        this.creditedItems = num4;
        this.knownShortages = num5;
        this.containers = num6;
        this.fullCases = num7;
        this.totalPrice = str3;
        this.invoicesPrices = list;
        this.isTemperatureControlEnabled = z;
        this.totalCreditedPrice = str4;
        this.timeZone = str5;
    }
}

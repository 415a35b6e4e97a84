/*
 * Immutable summary of one delivery: date and time strings with a time zone code, who accepted it,
 * status code and name, progress percentage, temperature-control flag, container and case counts,
 * credit total and a skip reason. Every string field and casesCount may be null. equals compares
 * them with Intrinsics.areEqual. hashCode turns a null into 0 for all of them except the two
 * status strings, which go through StringUtils.combineHash. The int and boolean fields are
 * compared directly. All three methods visit the thirteen fields in declaration order.
 */
package app.data.entity;

import text.StringUtils;

import kotlin.jvm.internal.Intrinsics;


public final class DeliveryOverviewEntity {
    /**
     * Dates and times are kept as raw strings; this class neither parses them nor applies
     * timeZoneCode.
     */
    public final String transactionDate;
    public final String estimatedArrivalDateTime;
    public final String endDeliveryDate;
    public final String timeZoneCode;
    public final String acceptedBy;
    public final String deliveryStatusCode;
    public final String deliveryStatusName;
    /**
     * Stored as given; this class does not clamp it to 0–100.
     */
    public final int progressPercentage;
    public final boolean isTemperatureControlled;
    public final int containersCount;
    /**
     * Boxed, unlike containersCount, so it can be null. Both equals and hashCode handle the null
     * case.
     */
    public final Integer casesCount;
    public final int creditTotal;
    public final String deliverySkipReason;

    public DeliveryOverviewEntity(String transactionDate, String estimatedArrivalDateTime, String endDeliveryDate, String timeZoneCode, String acceptedBy, String deliveryStatusCode, String deliveryStatusName, int progressPercentage, boolean isTemperatureControlled, int containersCount, Integer casesCount, int creditTotal, String deliverySkipReason) {
        this.transactionDate = transactionDate;
        this.estimatedArrivalDateTime = estimatedArrivalDateTime;
        this.endDeliveryDate = endDeliveryDate;
        this.timeZoneCode = timeZoneCode;
        this.acceptedBy = acceptedBy;
        this.deliveryStatusCode = deliveryStatusCode;
        this.deliveryStatusName = deliveryStatusName;
        this.progressPercentage = progressPercentage;
        this.isTemperatureControlled = isTemperatureControlled;
        this.containersCount = containersCount;
        this.casesCount = casesCount;
        this.creditTotal = creditTotal;
        this.deliverySkipReason = deliverySkipReason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeliveryOverviewEntity)) {
            return false;
        }
        // Fields are checked in declaration order, and the first mismatch returns false.
        DeliveryOverviewEntity deliveryOverviewEntity = (DeliveryOverviewEntity)obj;
        if(!Intrinsics.areEqual(this.transactionDate, deliveryOverviewEntity.transactionDate)){
            return false;
        }
        if(!Intrinsics.areEqual(this.estimatedArrivalDateTime, deliveryOverviewEntity.estimatedArrivalDateTime)){
            return false;
        }
        if(!Intrinsics.areEqual(this.endDeliveryDate, deliveryOverviewEntity.endDeliveryDate)){
            return false;
        }
        if(!Intrinsics.areEqual(this.timeZoneCode, deliveryOverviewEntity.timeZoneCode)){
            return false;
        }
        if(!Intrinsics.areEqual(this.acceptedBy, deliveryOverviewEntity.acceptedBy)){
            return false;
        }
        if(!Intrinsics.areEqual(this.deliveryStatusCode, deliveryOverviewEntity.deliveryStatusCode)){
            return false;
        }
        if(!Intrinsics.areEqual(this.deliveryStatusName, deliveryOverviewEntity.deliveryStatusName)){
            return false;
        }
        if(this.progressPercentage != deliveryOverviewEntity.progressPercentage){
            return false;
        }
        if(this.isTemperatureControlled != deliveryOverviewEntity.isTemperatureControlled){
            return false;
        }
        if(this.containersCount != deliveryOverviewEntity.containersCount){
            return false;
        }
        // areEqual compares the boxed counts by value, so two distinct Integer objects holding 12
        // match, which == would not promise.
        if(!Intrinsics.areEqual(this.casesCount, deliveryOverviewEntity.casesCount)){
            return false;
        }
        if(this.creditTotal != deliveryOverviewEntity.creditTotal){
            return false;
        }
        if(!Intrinsics.areEqual(this.deliverySkipReason, deliveryOverviewEntity.deliverySkipReason)){
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode;
        // i keeps the skip reason's hash and stays 0 when that field is null. hashCode is reused
        // for each nullable field in turn.
        int i = 0;
        // Each step adds the next field's hash, 0 for null, and multiplies by 31. Example: with
        // transactionDate null and estimatedArrivalDateTime hashing to 5, result is 0*31 = 0 here
        // and then (0 + 5)*31 = 155 after the next step.
        int result = (this.transactionDate == null ? 0 : this.transactionDate.hashCode()) * 31;
        if (this.estimatedArrivalDateTime == null) {
            hashCode = 0;
        } else {
            hashCode = this.estimatedArrivalDateTime.hashCode();
        }
        result = (result + hashCode) * 31;
        if (this.endDeliveryDate == null) {
            hashCode = 0;
        } else {
            hashCode = this.endDeliveryDate.hashCode();
        }
        result = (result + hashCode) * 31;
        if (this.timeZoneCode == null) {
            hashCode = 0;
        } else {
            hashCode = this.timeZoneCode.hashCode();
        }
        result = (result + hashCode) * 31;
        if (this.acceptedBy == null) {
            hashCode = 0;
        } else {
            hashCode = this.acceptedBy.hashCode();
        }
        // The two status strings go through StringUtils.combineHash, and progress and container
        // count are added as plain ints. The boolean adds 1231 for true or 1237 for false, the
        // same values Boolean.hashCode uses.
        result = (((StringUtils.combineHash(StringUtils.combineHash((result + hashCode) * 31, 31, this.deliveryStatusCode), 31, this.deliveryStatusName) + this.progressPercentage) * 31 + (this.isTemperatureControlled ? 1231 : 1237)) * 31 + this.containersCount) * 31;
        if (this.casesCount == null) {
            hashCode = 0;
        } else {
            hashCode = this.casesCount.hashCode();
        }
        // casesCount's hash, 0 when null, is added, then creditTotal, before the final factor of
        // 31 ahead of the skip reason.
        result = ((result + hashCode) * 31 + this.creditTotal) * 31;
        if (this.deliverySkipReason != null) {
            i = this.deliverySkipReason.hashCode();
        }
        return result + i;
    }

    /**
     * Null fields print as the text null through StringBuilder.append, and the temperature flag
     * prints as true or false.
     */
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("DeliveryOverviewEntity(transactionDate=");
        stringBuilder.append(this.transactionDate);
        stringBuilder.append(", estimatedArrivalDateTime=");
        stringBuilder.append(this.estimatedArrivalDateTime);
        stringBuilder.append(", endDeliveryDate=");
        stringBuilder.append(this.endDeliveryDate);
        stringBuilder.append(", timeZoneCode=");
        stringBuilder.append(this.timeZoneCode);
        stringBuilder.append(", acceptedBy=");
        stringBuilder.append(this.acceptedBy);
        stringBuilder.append(", deliveryStatusCode=");
        stringBuilder.append(this.deliveryStatusCode);
        stringBuilder.append(", deliveryStatusName=");
        stringBuilder.append(this.deliveryStatusName);
        stringBuilder.append(", progressPercentage=");
        stringBuilder.append(this.progressPercentage);
        stringBuilder.append(", isTemperatureControlled=");
        stringBuilder.append(this.isTemperatureControlled);
        stringBuilder.append(", containersCount=");
        stringBuilder.append(this.containersCount);
        stringBuilder.append(", casesCount=");
        stringBuilder.append(this.casesCount);
        stringBuilder.append(", creditTotal=");
        stringBuilder.append(this.creditTotal);
        stringBuilder.append(", deliverySkipReason=");
        return StringUtils.appendAndBuild(stringBuilder, this.deliverySkipReason, ")");
    }
}

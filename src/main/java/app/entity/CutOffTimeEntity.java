/*
 * Immutable record of four ints: location id, day of week, hours and look-back hours. equals,
 * hashCode and toString all walk the fields in that declaration order.
 */
package app.entity;

/**
 * Ordering cut-off time for a location and day of week.
 */
public final class CutOffTimeEntity {
   public final int locationId;
   public final int dayOfWeek;
   public final int hours;
   public final int lookBackHours;

   public CutOffTimeEntity(int locationId, int dayOfWeek, int hours, int lookBackHours) {
      this.locationId = locationId;
      this.dayOfWeek = dayOfWeek;
      this.hours = hours;
      this.lookBackHours = lookBackHours;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof CutOffTimeEntity) {
            CutOffTimeEntity that = (CutOffTimeEntity)other;
            // The fields are checked in order, and the first mismatch returns false. Only when
            // locationId, dayOfWeek, hours and lookBackHours all agree does it reach true.
            if(this.locationId != that.locationId) {
               return false;
            } else if(this.dayOfWeek != that.dayOfWeek) {
               return false;
            } else if(this.hours != that.hours) {
               return false;
            } else if(this.lookBackHours != that.lookBackHours) {
               return false;
            }

            return true;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Each field is folded in with the factor 31. For example, locationId 1, dayOfWeek 2, hours
      // 3 and lookBackHours 4 give ((1*31+2)*31+3)*31+4 = 31810.
      return ((this.locationId * 31 + this.dayOfWeek) * 31 + this.hours) * 31 + this.lookBackHours;
   }

   @Override
   public String toString() {
      return "CutOffTimeEntity(locationId=" + this.locationId + ", dayOfWeek=" + this.dayOfWeek + ", hours=" + this.hours + ", lookBackHours=" + this.lookBackHours + ')';
   }
}

/*
 * Immutable customer record of an int id, a name and a code. It has value equality and hashing
 * over all three fields, checked in declaration order.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerEntity {
   public final int customerId;
   public final String customerName;
   public final String customerCode;

   public CustomerEntity(int customerId, String customerName, String customerCode) {
      super();
      this.customerId = customerId;
      this.customerName = customerName;
      this.customerCode = customerCode;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof CustomerEntity) {
            CustomerEntity that = (CustomerEntity)other;
            if(this.customerId == that.customerId) {
               // Names and codes are compared through Intrinsics.areEqual, which is null-safe, so
               // two customers whose names are both null can still be equal here.
               if(Intrinsics.areEqual(this.customerName, that.customerName)) {
                  if(Intrinsics.areEqual(this.customerCode, that.customerCode)) {
                     return true;
                  }

                  return false;
               }

               return false;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Unlike equals, this calls hashCode on customerName and customerCode directly, so it
      // expects both to be non-null. The result is (id * 31 + name hash) * 31 + code hash, with
      // int overflow wrapping.
      return (this.customerId * 31 + this.customerName.hashCode()) * 31 + this.customerCode.hashCode();
   }

   @Override
   public String toString() {
      return "CustomerEntity(customerId=" + this.customerId + ", customerName=" + this.customerName + ", customerCode=" + this.customerCode + ')';
   }
}

package app.device3;

/**
 * Holds one fixed owner reference, set once in the constructor.
 */
public final class OwnerHolder {
   public final com.google.android.material.datepicker.c_2 owner;

   public OwnerHolder(com.google.android.material.datepicker.c_2 owner) {
      super();
      this.owner = owner;
   }
}

/*
 * Holds one fixed KdcScanSession reference for code that needs it.
 */
package app.device3;

public final class OwnerHolder {
   public final KdcScanSession owner;

   public OwnerHolder(KdcScanSession owner) {
      super();
      this.owner = owner;
   }
}

package app.inventory4;

/**
 * A DownloadPhase that carries one SkuValidationError, with equality and hashing based on that
 * error alone.
 */
public final class ErrorValue extends DownloadPhase {

   public final SkuValidationError error;

   public ErrorValue(SkuValidationError skuValidationError) {
      this.error = skuValidationError;
   }

   public String toString() {
      StringBuilder sb = new StringBuilder("ErrorValue(error=");
      sb.append(this.error);
      sb.append(")");
      return sb.toString();
   }

   public int hashCode() {
      return this.error.hashCode();
   }

   public boolean equals(Object obj) {
      if(this == obj) {
         return true;
      } else if(!(obj instanceof ErrorValue)) {
         return false;
      } else {
         ErrorValue errorValue = (ErrorValue)obj;
         // Compares the two errors by reference rather than with equals.
         if(this.error != errorValue.error) {
            return false;
         }

         return true;
      }
   }
}

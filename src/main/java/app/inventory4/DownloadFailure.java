/*
 * Download state that carries an error message and compares equal by that message. toString gives,
 * for example, "DownloadError(message=timeout)".
 */
package app.inventory4;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class DownloadFailure extends DownloadState {
   public final String message;

   public DownloadFailure(String message) {
      super();
      this.message = message;
   }

   @Override
   public final String toString() {
      return StringUtils.appendAndBuild(new StringBuilder("DownloadError(message="), this.message, ")");
   }

   @Override
   public final int hashCode() {
      // This dereferences message, so an instance used as a hash key needs a non-null message.
      // equals compares through Intrinsics.areEqual and accepts null.
      return this.message.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DownloadFailure) {
            DownloadFailure failure = (DownloadFailure)other;
            if (Intrinsics.areEqual(this.message, failure.message)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}

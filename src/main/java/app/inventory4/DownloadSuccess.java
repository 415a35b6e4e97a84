/*
 * Download state that carries the Uri of the downloaded file and compares equal by that Uri.
 * toString gives "DownloadSuccessful(file=<uri>)".
 */
package app.inventory4;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadSuccess extends DownloadState {
   public final Uri file;

   public DownloadSuccess(Uri file) {
      super();
      this.file = file;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("DownloadSuccessful(file=");
      builder.append(this.file);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      // This dereferences file, so a null Uri fails here, while equals still accepts null through
      // Intrinsics.areEqual.
      return this.file.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DownloadSuccess) {
            DownloadSuccess success = (DownloadSuccess)other;
            if (Intrinsics.areEqual(this.file, success.file)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}

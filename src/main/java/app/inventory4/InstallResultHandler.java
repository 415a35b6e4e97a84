/*
 * One Function1 class serving as three callbacks for a ProfileViewModel, chosen by the variant
 * given at construction. Variant 0 turns a VersionData into an update status, variant 1 turns a
 * Throwable's message into an error status, and any other variant turns an Exception into a dialog
 * value. The first two write to the view model's mutableStatus and the rest to mutableDialog,
 * always with setValue, so each must be invoked on the main thread.
 */
package app.inventory4;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function1;
import app.version.VersionData;
import com.google.android.play.core.install.InstallException;
import kotlin.jvm.internal.Intrinsics;

public final class InstallResultHandler extends Lambda implements Function1 {
   // selects which of the three callbacks this instance handles
   public final int variant;
   public final ProfileViewModel viewModel;

   public InstallResultHandler(ProfileViewModel viewModel, int variant) {
      super(1);
      this.variant = variant;
      this.viewModel = viewModel;
   }

   /**
    * Casts its argument to the type the variant expects, so a value of the wrong kind throws
    * ClassCastException before the null check; each path returns Unit.
    */
   @Override
   public final Object invoke(Object value) {
      switch(this.variant) {
      case 0: {
         VersionData versionData = (VersionData) value;
         Intrinsics.checkNotNullParameter(versionData, "it");
         ProfileViewModel installViewModel = this.viewModel;

         // The received version record is stored on the view model before the status is chosen,
         // whichever status that is.
         installViewModel.selectedEntity = versionData;
         MutableLiveData status = installViewModel.mutableStatus;
         // isVisible is checked first and wins over isEnabled: a visible record gives
         // FilterHeader.second even when disabled, a hidden disabled one gives NoFilter.instance,
         // and only a hidden enabled record produces an AppUpdate with its version and release
         // notes.
         if (versionData.isVisible) {
            status.setValue(FilterHeader.second);
         } else if (!versionData.isEnabled) {
            status.setValue(NoFilter.instance);
         } else {
            status.setValue(new AppUpdate(versionData.newAppVersion, versionData.releaseNotes));
         }

         return Unit.INSTANCE;
      }
      case 1: {
         Throwable throwable = (Throwable) value;
         Intrinsics.checkNotNullParameter(throwable, "it");
         MutableLiveData status = this.viewModel.mutableStatus;
         String message = throwable.getMessage();
         // A throwable without a message clears the status to null instead of setting an
         // ErrorState.
         status.setValue(message != null ? new ErrorState(message) : null);

         return Unit.INSTANCE;
      }
      default: {
         Exception exception = (Exception) value;
         Intrinsics.checkNotNullParameter(exception, "it");
         ProfileViewModel installViewModel = this.viewModel;
         // An exception that is not an InstallException always yields LorvaRioError, with
         // "Unknown error occurred." when its message is null.
         if (exception instanceof InstallException) {
            InstallException installException = (InstallException) exception;
            installViewModel.getClass();
            int errorCode = installException.getErrorCode();
            MutableLiveData dialog;
            // Only codes -6, -9 and -10 show SyncState2. Every other code, including -100, -3, -4,
            // -5 and -7, shows LorvaRioError with the exception message. For example, -9 gives
            // SyncState2, while -3 with a null message gives LorvaRioError("Unknown error
            // occurred.").
            if (errorCode != -100) {
               String message;
               // Each listed code has its own branch, but those for -100, -7, -5, -4 and -3 repeat
               // the fallback exactly, as do the three SyncState2 branches, so changing the dialog
               // for one outcome means editing every copy of it.
               if (errorCode != -10) {
                  if (errorCode != -9) {
                     if (errorCode != -7) {
                        if (errorCode != -6) {
                           if (errorCode != -5) {
                              if (errorCode != -4) {
                                 if (errorCode != -3) {
                                    dialog = installViewModel.mutableDialog;
                                    message = installException.getMessage();
                                    String text = message;
                                    if (message == null) {
                                       text = "Unknown error occurred.";
                                    }

                                    dialog.setValue(new LorvaRioError(text));
                                 } else {
                                    dialog = installViewModel.mutableDialog;
                                    message = installException.getMessage();
                                    String text = message;
                                    if (message == null) {
                                       text = "Unknown error occurred.";
                                    }

                                    dialog.setValue(new LorvaRioError(text));
                                 }
                              } else {
                                 dialog = installViewModel.mutableDialog;
                                 message = installException.getMessage();
                                 String text = message;
                                 if (message == null) {
                                    text = "Unknown error occurred.";
                                 }

                                 dialog.setValue(new LorvaRioError(text));
                              }
                           } else {
                              dialog = installViewModel.mutableDialog;
                              message = installException.getMessage();
                              String text = message;
                              if (message == null) {
                                 text = "Unknown error occurred.";
                              }

                              dialog.setValue(new LorvaRioError(text));
                           }
                        } else {
                           dialog = installViewModel.mutableDialog;
                           // Code -6 ends here.
                           dialog.setValue(SyncState2.ACCOUNT_NOT_FOUND);
                        }
                     } else {
                        dialog = installViewModel.mutableDialog;
                        message = installException.getMessage();
                        String text = message;
                        if (message == null) {
                           text = "Unknown error occurred.";
                        }

                        dialog.setValue(new LorvaRioError(text));
                     }
                  } else {
                     dialog = installViewModel.mutableDialog;
                     // Code -9 ends here.
                     dialog.setValue(SyncState2.ACCOUNT_NOT_FOUND);
                  }
               } else {
                  dialog = installViewModel.mutableDialog;
                  // Code -10 ends here.
                  dialog.setValue(SyncState2.ACCOUNT_NOT_FOUND);
               }
            } else {
               dialog = installViewModel.mutableDialog;
               String message = installException.getMessage();
               String text = message;
               if (message == null) {
                  text = "Unknown error occurred.";
               }

               dialog.setValue(new LorvaRioError(text));
            }
         } else {
            MutableLiveData dialog = installViewModel.mutableDialog;
            String message = exception.getMessage();
            String text = message;
            if (message == null) {
               text = "Unknown error occurred.";
            }

            dialog.setValue(new LorvaRioError(text));
         }

         return Unit.INSTANCE;
      }
      }
   }
}

/*
 * Runs the success step of a callbacks.Action on one of four targets chosen by kind: it refreshes
 * a thumbnail in its ImageView, or sets a value on a view model's MutableLiveData. onSuccess casts
 * target to the type that kind names, so a mismatched pair throws ClassCastException.
 */
package app.badge;

import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;

import app.inventory4.FlyerViewModel;
import app.inventory4.MessagingFileViewModel;
import app.inventory4.SmartSetViewModel2;
import app.message.MessageEntity;
import callbacks.Action;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind picks the target type: 0 is a ThumbnailLoader, 1 a FlyerViewModel (the flyer menus'
 * download), 2 a MessagingFileViewModel, and any other value a SmartSetViewModel2.
 */
public final class ActionHandler implements Action {
    /**
     * Held as Object and cast on each onSuccess call; it must be non-null for kinds 1 and above,
     * where checkNotNullParameter throws on null.
     */
    public final Object target;
    public final int kind;
    public ActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSuccess() {
        // Each branch touches a view or calls LiveData.setValue, so onSuccess must be called on
        // the main thread.
        switch (this.kind) {
            case 0:
                // Only applies the result if the view still shows the same image url.
                ThumbnailLoader loader = (ThumbnailLoader) this.target;
                ImageView imageView = (ImageView) loader.target;
                Object tag = imageView.getTag();
                // A null tag means no url was recorded on the view, so nothing is applied.
                if (tag != null && tag.equals(loader.imageUrl)) {
                    loader.applyToView();
                }
         break;
            case 1:
                FlyerViewModel flyerViewModel = (FlyerViewModel) this.target;
                Intrinsics.checkNotNullParameter(flyerViewModel, "this$0");
                flyerViewModel.sectionsLiveData.setValue(Boolean.valueOf(true));
         break;
            case 2:
                MessagingFileViewModel fileViewModel = (MessagingFileViewModel) this.target;
                Intrinsics.checkNotNullParameter(fileViewModel, "this$0");
                // Publishes the selected file's pdf file name; checkNotNull throws
                // NullPointerException when no file is selected or it has no pdf name, before any
                // value is set.
                MutableLiveData errorState = fileViewModel.mutableErrorState;
                MessageEntity selectedFile = fileViewModel.selectedFile;
                Intrinsics.checkNotNull(selectedFile);
                String pdfFileName = selectedFile.pdfFileName;
                Intrinsics.checkNotNull(pdfFileName);
                errorState.setValue(pdfFileName);
         break;
         default:
                SmartSetViewModel2 smartSetViewModel = (SmartSetViewModel2) this.target;
                Intrinsics.checkNotNullParameter(smartSetViewModel, "this$0");
                MutableLiveData smartSetErrorState = smartSetViewModel.errorState ;
                Boolean value = Boolean.valueOf(true);
                smartSetErrorState.setValue(value);
                break;
        }
    }

    @Override
    public void onError() {
        int kind = this.kind;
    }
}

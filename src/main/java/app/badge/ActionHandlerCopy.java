// Kind 1 of ActionHandler (a FlyerViewModel target) moved out unchanged: no file builds the
// handler with it (ThumbnailLoader passes 0, MessagingFileViewModel 2, SmartSetDetailsFragment 3).
// This file stays pending.
package app.badge;

import app.inventory4.FlyerViewModel;
import kotlin.jvm.internal.Intrinsics;

final class ActionHandlerCopy {
    public Object target;
    public int kind;

    public final void onSuccess() {
        switch (this.kind) {
            case 1:
                FlyerViewModel flyerViewModel = (FlyerViewModel) this.target;
                Intrinsics.checkNotNullParameter(flyerViewModel, "this$0");
                flyerViewModel.displayFlyerErrorPageTurningSections.j(Boolean.valueOf(true));
         break;
        }
    }
}

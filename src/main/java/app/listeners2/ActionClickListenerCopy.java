package app.listeners2;

import com.priverel.activity.NotificationDetailsActivity;
import com.priverel.activity.MelreMexDetailsActivity;
import app.adapters.MelreMexViewHolder;
import app.dispatch2.SwitchingCallback;
import app.ui.MelreMexFragment;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

/**
 * The case of ActionClickListener.onClick whose kind number no caller passes (kind 1, a
 * NotificationDetailsActivity target; that screen sets up no such listener), moved out unchanged
 * (with the method head it sits in, for reading), and kind 20 (a Melre Mex row's tap, opening its
 * details through another version's MelreMexFragment): only MelreMexViewHolder passes it, which
 * only MelreMexAdapter2 builds, which no file creates. Kept out of the build (pending-sources.txt).
 */
abstract class ActionClickListenerCopy {
    public int kind;
    public Object target;

    public final void onClick(android.view.View view) {
        switch (this.kind) {
            case 1:
                int i2 = NotificationDetailsActivity.DEFAULT_FLAGS;
                NotificationDetailsActivity notificationDetailsActivity = (NotificationDetailsActivity) this.target;
                Intrinsics.checkNotNullParameter(notificationDetailsActivity, "this$0");
                notificationDetailsActivity.getViewModel().onActionClick(notificationDetailsActivity);
                return;
            case 20:
                MelreMexViewHolder melreMexViewHolder = (MelreMexViewHolder) this.target;
                SwitchingCallback switchingCallback = melreMexViewHolder.adapter.clickCallback;
                // With no click callback set, the tap does nothing.
                if (switchingCallback != null) {
                    int i8 = melreMexViewHolder.melreMex.melreMexId;
                    // The callback's target must be a MelreMexFragment. The promo id travels as
                    // an int extra under pp_id.
                    MelreMexFragment melreMexFragment = (MelreMexFragment) switchingCallback.target;
                    Intrinsics.checkNotNullParameter(melreMexFragment, "this$0");
                    Context requireActivity = melreMexFragment.requireActivity();
                    int i9 = MelreMexDetailsActivity.DEFAULT_STATE;
                    Intent intent = new Intent(requireActivity, (Class<?>) MelreMexDetailsActivity.class);
                    intent.putExtra("pp_id", i8);
                    requireActivity.startActivity(intent);
                }
                return;
        }
    }
}

/*
 * Handles clicks on a notification row: $r8$classId 0 opens NotificationDetailsActivity for the
 * row's message, and any other value shows the row's popup menu. The message is read from the
 * holder's notificationEntity at click time, so it must be set before a click. Both paths cast the
 * stored ListMarker to NotificationsFragment, so it must be that fragment.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.priverel.activity.NotificationDetailsActivity;
import com.priverel.coremark.R;

import app.core2.DialogManager;
import app.dispatch.DispatchHandler;
import app.message.MessageEntity;
import app.ui.NotificationsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationClickListener implements View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final ListMarker fragment;
    public final /* synthetic */ NotificationViewHolder this$0;

    public /* synthetic */ NotificationClickListener(NotificationViewHolder notificationViewHolder, ListMarker listMarker, int i) {
        this.$r8$classId = i;
        this.this$0 = notificationViewHolder;
        this.fragment = listMarker;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        NotificationViewHolder this$0 = this.this$0;
        switch (this.$r8$classId) {
            case 0:
                long j = this$0.notificationEntity.messageId;
                NotificationsFragment notificationsFragment = (NotificationsFragment) this.fragment;
                int defaultFlags = NotificationDetailsActivity.DEFAULT_FLAGS;
                Context requireContext = notificationsFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                Intent intent = new Intent(requireContext, (Class<?>) NotificationDetailsActivity.class);
                // The message id travels as the long extra EXTRA_MESSAGE_ID, and the activity is
                // started from the fragment's context.
                intent.putExtra("EXTRA_MESSAGE_ID", j);
                requireContext.startActivity(intent);
                return;
            default:
                MessageEntity notificationEntity = this$0.notificationEntity;
                NotificationsFragment notificationsFragment2 = (NotificationsFragment) this.fragment;
                notificationsFragment2.getClass();
                // Both the anchor view and the message must be non-null; otherwise
                // checkNotNullParameter throws NullPointerException.
                Intrinsics.checkNotNullParameter(v, "anchorView");
                Intrinsics.checkNotNullParameter(notificationEntity, "messageEntity");
                Context requireContext2 = notificationsFragment2.requireContext();
                androidx.appcompat.widget.PopupMenu popup = new androidx.appcompat.widget.PopupMenu(requireContext2, v);
                // The menu comes from R.menu.notification_item and is anchored at the clicked
                // view.
                popup.getMenuInflater().inflate(R.menu.notification_item, popup.getMenu());
                // Menu choices go to a DispatchHandler holding the fragment, the code 5 and the
                // message.
                popup.setOnMenuItemClickListener(new DispatchHandler(notificationsFragment2, 5, notificationEntity));
                popup.show();
                return;
        }
    }
}

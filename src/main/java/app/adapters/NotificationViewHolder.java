/*
 * Holds the views of one notification row and wires its two click targets. A click anywhere on the
 * row opens the message details, and the menu button shows the popup menu. Both listeners share
 * listMarker and read notificationEntity from this holder when clicked.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.priverel.coremark.R;

import app.message.MessageEntity;

public final class NotificationViewHolder extends ViewHolder {
    public final TextView bodyView;
    public final TextView datetimeView;
    public final ImageView imageView;
    /**
     * Not final and not set here; it must be assigned before any click on the row.
     */
    public MessageEntity notificationEntity;
    public final TextView titleView;
    public final View unreadIndicator;

    public NotificationViewHolder(View view, ListMarker listMarker) {
        super(view);
        this.titleView = (TextView) view.findViewById(R.id.tv_title);
        this.imageView = (ImageView) view.findViewById(R.id.iv_notification_image);
        this.bodyView = (TextView) view.findViewById(R.id.tv_notification_body);
        this.datetimeView = (TextView) view.findViewById(R.id.tv_notification_datetime);
        this.unreadIndicator = view.findViewById(R.id.ic_unread_notification);
        AppCompatImageButton button = (AppCompatImageButton) view.findViewById(R.id.ib_notification_menu);
        view.setOnClickListener(new NotificationClickListener(this, listMarker, 0));
        button.setOnClickListener(new NotificationClickListener(this, listMarker, 1));
    }
}

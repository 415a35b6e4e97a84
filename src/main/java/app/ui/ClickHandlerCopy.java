package app.ui;

import android.app.Activity;
import android.content.Intent;
import com.priverel.activity.YouTubeActivity;

/**
 * The kind-1 handler of ClickHandler (open a video) and the constructor that fixes kind 1: no
 * caller builds it, moved out unchanged (with the onClick head they sit in, for reading). Kept
 * out of the build (pending-sources.txt).
 */
abstract class ClickHandlerCopy {
    /**
     * Fixes kind 1. second holds the item description, and third holds the video id.
     */
    public ClickHandler(VideoFragment videoFragment, String string, String string2) {
        this.kind = 1;
        this.first = videoFragment;
        this.second = string;
        this.third = string2;
    }

    @Override
    public final void onClick(View view) {
        Object object = second;
        Object object2 = third;
        Object object3 = first;
        switch (kind) {
            case 1:
                {
                    Activity activity = ((VideoFragment) object3).requireActivity();
                    int flag = YouTubeActivity.DEFAULT_FLAG;
                    Intent intent = new Intent(activity, YouTubeActivity.class);
                    intent.putExtra("EXTRA_ITEM_DESCRIPTION", (String) object);
                    intent.putExtra("EXTRA_VIDEO_ID", (String) object2);
                    activity.startActivity(intent);
                    return;
                }
        }
    }
}

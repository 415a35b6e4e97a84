package app.ui.util;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.recyclerview.widget.RecyclerView;

import app.menu.SpanCountLayoutManager;
import app.sheet.BaseBottomSheetDialog;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.priverel.coremark.R;

/**
 * Small helpers shared by the screens, sheets and dialogs.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /**
     * Emits one empty layout node whose size comes only from the modifier. The screens use it for
     * gaps between rows.
     */
    public static void ContentBox(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /**
     * Returns null when the dialog has no R.id.container view, or when that view is not a
     * FrameLayout.
     */
    public static FrameLayout findContainerView(BaseBottomSheetDialog dialog) {
        View view = dialog.findViewById(R.id.container);
        return view instanceof FrameLayout ? (FrameLayout) view : null;
    }

    /**
     * Returns false for a null view. Only height is compared, so a view clipped only on its sides
     * still counts as fully visible.
     */
    public static boolean isSheetContentVisible(BaseBottomSheetDialog dialog, View view) {
        if (view == null)
            return false;
        Rect rect = new Rect();
        // The rect receives the on-screen part of the view; clipped rows make it shorter.
        view.getGlobalVisibleRect(rect);
        return rect.height() >= view.getHeight();
    }

    /**
     * Builds a rect from a packed offset and a packed size: right = left + width and
     * bottom = top + height.
     */
    public static androidx.compose.ui.geometry.Rect rectOf(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        return new androidx.compose.ui.geometry.Rect(left, top, left + width, top + height);
    }

    /**
     * Returns a task that is already complete with value, which may be null.
     */
    public static <T> Task<T> completedTask(T value) {
        return Tasks.forResult(value);
    }

    /**
     * Smoothly scrolls the list so that the item at position starts at its top. Nothing happens
     * when the list has no layout manager.
     */
    public static void scrollRecyclerTo(int position, RecyclerView recyclerView) {
        SpanCountLayoutManager scroller = new SpanCountLayoutManager(-1, recyclerView.getContext());
        scroller.setTargetPosition(position);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null)
            layoutManager.startSmoothScroll(scroller);
    }
}

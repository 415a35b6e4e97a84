package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.s1_2;

/**
 * Holder with no bound fields; it only wraps the given view.
 */
public final class SimpleViewHolder3 extends s1_2 {
    public SimpleViewHolder3(View view) {
        super(view);
    }
}

/*
 * Stand-in for com.tonicartos.superslim.LayoutManager (TonicArtos SuperSLiM, the sectioned list
 * layout manager), which the registry does not serve. Sections are laid out one after another as
 * a plain vertical list; only the members the code calls, under the names it calls them by.
 */
package com.tonicartos.superslim;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LayoutManager extends LinearLayoutManager {

    public LayoutManager(Context context) {
        super(context);
    }

    /** Per-row section data: the section's layout kind and the adapter position of its first row. */
    public static class LayoutParams extends RecyclerView.LayoutParams {
        /** Section layout kind (1 = linear). */
        public int N = 1;
        public int firstPosition;

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) source;
                setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
            }
        }

        /** The row's params as section params (from). */
        public static LayoutParams c(ViewGroup.LayoutParams source) {
            if (source == null) {
                throw new IllegalArgumentException("Null layout params");
            }
            return source instanceof LayoutParams ? (LayoutParams) source : new LayoutParams(source);
        }

        public static LayoutParams from(ViewGroup.LayoutParams source) {
            return c(source);
        }

        /** Sets the adapter position of the first row of this row's section (setFirstPosition). */
        public void h(int position) {
            firstPosition = position;
        }
    }
}

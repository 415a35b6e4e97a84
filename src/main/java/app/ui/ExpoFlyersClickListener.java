package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import app.listeners2.DrawerToggleClickListener;

/**
 * The expo flyers list's clicks. Kind 0, the search bar's clear button: drops the text filter
 * (205) and closes the keyboard; the list's observer then empties the field (updateSearchHint).
 * Kind 1, the toolbar's menu icon: opens or closes the price book's drawer, the root of the
 * activity's content.
 */
public final class ExpoFlyersClickListener implements View.OnClickListener {
    public final ExpoFlyersListFragment fragment;
    public final int kind;

    public ExpoFlyersClickListener(ExpoFlyersListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                com.bumptech.glide.c_2.N(fragment.getViewModel().getSource(), 205);
                app.db.helpers.AppUtils.hideKeyboard(fragment.requireActivity());
                return;
            default:
                ViewGroup content = fragment.requireActivity().findViewById(android.R.id.content);
                View root = content.getChildAt(0);
                // Outside a drawer screen the icon does nothing.
                if (root instanceof DrawerLayout) {
                    new DrawerToggleClickListener((DrawerLayout) root).onClick(view);
                }
                return;
        }
    }
}

package com.priverel.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Attaches a tab mediator for as long as the fragment's view lives. The mediator watches the
 * pager's adapter, which lives as long as the fragment; detached with the view, it lets the old
 * tab strip and pager go.
 */
public final class ViewTabMediator {

    private ViewTabMediator() {
    }

    public static void attach(Fragment fragment, TabLayoutMediator mediator) {
        mediator.attach();
        fragment.getViewLifecycleOwner().getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                mediator.detach();
            }
        });
    }
}

package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The producers that a fragment's view model and navigation argument delegates call, chosen by
 * kind: the fragment itself as owner (13, 19, 20), the activity's view model store (6, 9, 15), its
 * default creation extras (7, 10, 16) or its default factory (0, 8, 11, 17), and the fragment's
 * arguments (1, 18).
 */
public final class FragmentViewModelProvider extends Lambda implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public FragmentViewModelProvider(Fragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
            case 18: {
                // The navigation arguments; a fragment started without any has none to read.
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            }
            case 6:
            case 9:
            case 15:
                return fragment.requireActivity().getViewModelStore();
            case 7:
            case 10:
            case 16:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 0:
            case 8:
            case 11:
            case 17:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return fragment;
        }
    }
}

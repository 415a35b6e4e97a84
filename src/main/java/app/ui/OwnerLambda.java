/*
 * Kotlin no-argument supplier that gives one of a fragment's view-model ingredients, chosen by the
 * int given at construction. Depending on that int it returns the host activity's view-model
 * store, creation extras or default factory, the fragment's arguments, or the fragment itself. The
 * activity-based cases call requireActivity, so they throw IllegalStateException while the
 * fragment is not attached.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import text.StringUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerLambda extends Lambda implements Function0 {
    /**
     * Selects what invoke returns; 0 through 28 are listed explicitly and any other value yields
     * the activity's creation extras.
     */
    public final int which;
    public final Fragment fragment;

    public OwnerLambda(Fragment owner, int i) {
        super(0);
        this.which = i;
        this.fragment = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.which) {
            case 0:
                // Cases 0, 4, 8, 11, 17 and 24 return the activity's default view-model factory,
                // so view models made with it belong to the activity.
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 1:
                // Cases 1, 5 and 18 return the fragment's arguments and refuse to return null; a
                // fragment created without setArguments fails here with a message naming it.
                Bundle arguments = this.fragment.getArguments();
                if (arguments == null) {
                    throw new IllegalStateException(StringUtils.concat("Fragment ", this.fragment, " has null arguments"));
                }
                return arguments;
            case 2:
                // Cases 2, 6, 9, 15, 22 and 28 return the activity's view-model store, so
                // fragments using them share view models through the activity.
                return this.fragment.requireActivity().getViewModelStore();
            case 3:
                // Cases 3, 7, 10, 16 and 23, and the default branch, return the activity's default
                // creation extras.
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 4:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 5:
                Bundle arguments2 = this.fragment.getArguments();
                if (arguments2 == null) {
                    throw new IllegalStateException(StringUtils.concat("Fragment ", this.fragment, " has null arguments"));
                }
                return arguments2;
            case 6:
                return this.fragment.requireActivity().getViewModelStore();
            case 7:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 8:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 9:
                return this.fragment.requireActivity().getViewModelStore();
            case 10:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 11:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 12:
                // Cases 12 to 14, 19 to 21 and 25 to 27 return the fragment itself, for callers
                // that need the fragment as owner.
                return this.fragment;
            case 13:
                return this.fragment;
            case 14:
                return this.fragment;
            case 15:
                return this.fragment.requireActivity().getViewModelStore();
            case 16:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 17:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 18:
                Bundle arguments3 = this.fragment.getArguments();
                if (arguments3 == null) {
                    throw new IllegalStateException(StringUtils.concat("Fragment ", this.fragment, " has null arguments"));
                }
                return arguments3;
            case 19:
                return this.fragment;
            case 20:
                return this.fragment;
            case 21:
                return this.fragment;
            case 22:
                return this.fragment.requireActivity().getViewModelStore();
            case 23:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 24:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 25:
                return this.fragment;
            case 26:
                return this.fragment;
            case 27:
                return this.fragment;
            case 28:
                return this.fragment.requireActivity().getViewModelStore();
            // Any which not listed above, including negative values, ends up here.
            default:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }
}

/*
 * Reacts to update-check states by reconfiguring LorvaRioFragment's screen. For kind 0, invoke
 * casts its receiver to the fragment and its argument to an UpdateState. It then sets text,
 * visibility and loading for that state in one pass and picks the status icon in a second. A null
 * state leaves the screen untouched, and any other kind returns Unit without touching anything.
 */
package app.lorvario;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;
import android.widget.ImageView;

import kotlin.NoWhenBranchMatchedException;

import com.priverel.coremark.R;
import com.priverel.fragments.OrderDetailsFragment;
import com.priverel.fragments.updates.LorvaRioFragment;

import app.menu.Services;


import app.settings.AppPreferences;

import app.inventory4.LorvaRioError;
import app.inventory4.OrderViewModel;
import app.inventory4.SyncState2;
import app.inventory4.UpdateState;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

import app.order3.OrderEntity;

/**
 * One invoke serves two callbacks. Kind 0 renders an UpdateState onto LorvaRioFragment; any
 * other kind handles a LinkedList of OrderEntity for OrderDetailsFragment.
 */
public final class UpdateStateHandler extends FunctionReferenceImpl implements Function1 {
    /**
     * Chooses the branch in invoke; only 0 has behaviour, and every other value falls through to
     * return Unit.
     */
    public final int kind;

    /**
     * The first six arguments go to FunctionReferenceImpl; obj becomes the receiver that invoke
     * casts to LorvaRioFragment when kind is 0.
     */
    public UpdateStateHandler(int i, Object obj, Class cls, String name, String signature, int i2, int kind) {
        super(i, obj, cls, name, signature, i2);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every path that does not throw returns this Unit.
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        switch (this.kind) {
            case 0: {
                UpdateState p0 = (UpdateState) obj;
                // For kind 0 the receiver must be a LorvaRioFragment, or this cast throws.
                LorvaRioFragment lorvaRioFragment = (LorvaRioFragment) receiver;
                // A null state skips both passes and leaves the views as they were.
                if (p0 != null) {
                    // AVAILABLE, CHECKING and IN_PROGRESS share one layout. The title, retry,
                    // alternative-update and common-issues views are hidden, the start button and
                    // the Google Play section are shown, and loading is turned on.
                    if (Intrinsics.areEqual(p0, SyncState2.AVAILABLE) || Intrinsics.areEqual(p0, SyncState2.CHECKING) || Intrinsics.areEqual(p0, SyncState2.IN_PROGRESS)) {
                        // Visibility 8 is View.GONE and 0 is View.VISIBLE.
                        lorvaRioFragment.getBinding().tvLorvaRioTitle.setVisibility(8);
                        lorvaRioFragment.getBinding().tvLorvaRioDescription.setText(lorvaRioFragment.getString(R.string.lbl_google_update_available));
                        lorvaRioFragment.getBinding().btnTryAgain.setVisibility(8);
                        lorvaRioFragment.getBinding().btnAlternativeUpdate.setVisibility(8);
                        lorvaRioFragment.getBinding().btnStartLorvaRio.setVisibility(0);
                        lorvaRioFragment.getBinding().tvCommonIssues.setVisibility(8);
                        lorvaRioFragment.getBinding().tvTryAlternative.setVisibility(0);
                        lorvaRioFragment.getBinding().vDivider.setVisibility(0);
                        lorvaRioFragment.getBinding().lblDivider.setVisibility(0);
                        lorvaRioFragment.getBinding().btnGoToGooglePlay.setVisibility(0);
                        lorvaRioFragment.setLoading(true);
                    } else if (Intrinsics.areEqual(p0, SyncState2.UNAVAILABLE)) {
                        lorvaRioFragment.getBinding().tvLorvaRioTitle.setVisibility(0);
                        lorvaRioFragment.getBinding().btnAlternativeUpdate.setVisibility(0);
                        lorvaRioFragment.getBinding().btnTryAgain.setVisibility(8);
                        lorvaRioFragment.getBinding().btnStartLorvaRio.setVisibility(8);
                        lorvaRioFragment.getBinding().tvCommonIssues.setVisibility(8);
                        lorvaRioFragment.getBinding().tvTryAlternative.setVisibility(8);
                        lorvaRioFragment.getBinding().vDivider.setVisibility(8);
                        lorvaRioFragment.getBinding().lblDivider.setVisibility(8);
                        lorvaRioFragment.getBinding().btnGoToGooglePlay.setVisibility(8);
                        lorvaRioFragment.getBinding().tvLorvaRioTitle.setText(lorvaRioFragment.getString(R.string.lbl_auto_update_unavailable));
                        lorvaRioFragment.getBinding().tvLorvaRioDescription.setText(lorvaRioFragment.getString(R.string.lbl_google_update_unavailable));
                        lorvaRioFragment.setLoading(false);
                    } else if (p0 instanceof LorvaRioError) {
                        lorvaRioFragment.getBinding().tvLorvaRioTitle.setVisibility(0);
                        lorvaRioFragment.getBinding().btnAlternativeUpdate.setVisibility(8);
                        lorvaRioFragment.getBinding().btnTryAgain.setVisibility(0);
                        lorvaRioFragment.getBinding().btnStartLorvaRio.setVisibility(8);
                        lorvaRioFragment.getBinding().tvCommonIssues.setVisibility(0);
                        lorvaRioFragment.getBinding().tvTryAlternative.setVisibility(0);
                        lorvaRioFragment.getBinding().vDivider.setVisibility(0);
                        lorvaRioFragment.getBinding().lblDivider.setVisibility(0);
                        lorvaRioFragment.getBinding().btnGoToGooglePlay.setVisibility(0);
                        lorvaRioFragment.getBinding().tvLorvaRioTitle.setText(lorvaRioFragment.getString(R.string.lbl_auto_update_unavailable_right_now));
                        lorvaRioFragment.getBinding().tvLorvaRioDescription.setText(lorvaRioFragment.getString(R.string.lbl_google_update_unavailable_right_now));
                        lorvaRioFragment.setLoading(false);
                    } else if (Intrinsics.areEqual(p0, SyncState2.ACCOUNT_NOT_FOUND)) {
                        lorvaRioFragment.getBinding().tvLorvaRioTitle.setVisibility(0);
                        lorvaRioFragment.getBinding().btnAlternativeUpdate.setVisibility(8);
                        lorvaRioFragment.getBinding().btnTryAgain.setVisibility(0);
                        lorvaRioFragment.getBinding().btnStartLorvaRio.setVisibility(8);
                        lorvaRioFragment.getBinding().tvCommonIssues.setVisibility(8);
                        lorvaRioFragment.getBinding().tvTryAlternative.setVisibility(0);
                        lorvaRioFragment.getBinding().vDivider.setVisibility(0);
                        lorvaRioFragment.getBinding().lblDivider.setVisibility(0);
                        lorvaRioFragment.getBinding().btnGoToGooglePlay.setVisibility(0);
                        lorvaRioFragment.getBinding().tvLorvaRioTitle.setText(lorvaRioFragment.getString(R.string.lbl_auto_update_account_not_found));
                        lorvaRioFragment.getBinding().tvLorvaRioDescription.setText(lorvaRioFragment.getString(R.string.lbl_auto_update_account_not_found_hint));
                        lorvaRioFragment.setLoading(false);
                    }
                    // A state that matches none of the four checks above leaves the views
                    // unchanged, but the icon pass below then throws for it.
                    ImageView ivLorvaRio = lorvaRioFragment.getBinding().ivLorvaRio;
                    // Pick the icon for the state; a state without an icon is an error
                    int i;
                    // The icon pass tests states in a different order but covers the same cases.
                    // AVAILABLE gets the available icon; CHECKING and IN_PROGRESS get the plain
                    // checking icon; LorvaRioError gets the warning icon; UNAVAILABLE and
                    // ACCOUNT_NOT_FOUND get the error icon. For example, IN_PROGRESS fails the
                    // AVAILABLE and UNAVAILABLE tests, is not an error, and so gets
                    // ic_checking_update.
                    if (Intrinsics.areEqual(p0, SyncState2.AVAILABLE)) {
                        i = R.drawable.ic_checking_update_available;
                    } else if (!Intrinsics.areEqual(p0, SyncState2.UNAVAILABLE)) {
                        if (p0 instanceof LorvaRioError) {
                            i = R.drawable.ic_checking_update_warning;
                        } else if (Intrinsics.areEqual(p0, SyncState2.CHECKING) || Intrinsics.areEqual(p0, SyncState2.IN_PROGRESS)) {
                            i = R.drawable.ic_checking_update;
                        } else {
                            if (!Intrinsics.areEqual(p0, SyncState2.ACCOUNT_NOT_FOUND)) {
                                // Thrown after the text pass has already run, so an unhandled
                                // state fails the call while the views stay as they were.
                                throw new NoWhenBranchMatchedException();
                            }
                            i = R.drawable.ic_checking_update_error;
                        }
                    } else {
                        i = R.drawable.ic_checking_update_error;
                    }
                    // Set last, so the icon changes only once the state has matched one of the
                    // handled cases.
                    ivLorvaRio.setImageResource(i);
                }
                return unit;
            }
        }
        // Kind 0 is the only kind passed (LorvaRioFragment); the order details list's kind is in UpdateStateHandlerCopy.
        return unit;
    }
}

/*
 * Holds the store update screen's views, copied once from a LorvaRioBinding in the constructor
 * into final fields under the names the fragment and its state handler read. Six of the views can
 * be reached under two field names each, a generic button name and a screen-specific one, so code
 * that styles or listens on one name also changes the other.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.ui.binding.LorvaRioBinding;

import com.google.android.material.button.MaterialButton;
import com.priverel.custom_views.CircularProgress;

/**
 * The store update screen's views (fragment_google_update, bound by LorvaRioBindingFactory) under
 * the names LorvaRioFragment and its state handler (UpdateStateHandler kind 0) use: the buttons
 * by the actions LorvaRioClickListener gives them (0 and 3 the manual updates, 1 and 2 the store
 * update again and started, 4 the common issues, 5 the store page).
 */
public final class FragmentGoogleUpdateBinding implements ViewBinding {
    public final CircularProgress circularProgress;
    public final ImageView ivBlurBackground;
    public final View vButtonBackground;
    public final MaterialButton btnBack;
    public final MaterialButton btnRetry;
    public final MaterialButton btnManualUpdate;
    public final TextView btnLater;
    public final TextView btnUpdate;
    public final MaterialButton btnClose;
    public final TextView tvLorvaRioTitle;
    public final TextView tvLorvaRioDescription;
    public final MaterialButton btnTryAgain;
    public final MaterialButton btnAlternativeUpdate;
    public final MaterialButton btnStartLorvaRio;
    public final TextView tvCommonIssues;
    public final TextView tvTryAlternative;
    public final View vDivider;
    public final TextView lblDivider;
    public final MaterialButton btnGoToGooglePlay;
    public final ImageView ivLorvaRio;

    public FragmentGoogleUpdateBinding(LorvaRioBinding views) {
        this.circularProgress = views.circularProgress;
        this.ivBlurBackground = views.ivBlurBackground;
        this.vButtonBackground = views.vButtonBackground;
        // btnBack and btnAlternativeUpdate hold the same button.
        this.btnBack = views.btnAlternativeUpdate;
        // btnRetry and btnTryAgain hold the same button.
        this.btnRetry = views.btnTryAgain;
        // btnManualUpdate and btnStartLorvaRio both hold the start update button.
        this.btnManualUpdate = views.btnStartGoogleUpdate;
        // btnLater and btnUpdate are TextViews, the same views as tvTryAlternative and
        // tvCommonIssues, so they take text calls, not MaterialButton ones.
        this.btnLater = views.tvTryAlternative;
        this.btnUpdate = views.tvCommonIssues;
        // btnClose and btnGoToGooglePlay hold the same store page button.
        this.btnClose = views.btnGoToGooglePlay;
        // The title and description come from the layout's title and hint texts.
        this.tvLorvaRioTitle = views.tvGoogleUpdateTitle;
        this.tvLorvaRioDescription = views.tvGoogleUpdateHint;
        this.btnTryAgain = views.btnTryAgain;
        this.btnAlternativeUpdate = views.btnAlternativeUpdate;
        this.btnStartLorvaRio = views.btnStartGoogleUpdate;
        this.tvCommonIssues = views.tvCommonIssues;
        this.tvTryAlternative = views.tvTryAlternative;
        this.vDivider = views.vDivider;
        this.lblDivider = views.lblDivider;
        this.btnGoToGooglePlay = views.btnGoToGooglePlay;
        this.ivLorvaRio = views.ivGoogleUpdate;
    }
}

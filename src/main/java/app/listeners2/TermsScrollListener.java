package app.listeners2;

import android.view.View;

import com.priverel.activity.TermsActivity;

public final class TermsScrollListener implements View.OnScrollChangeListener {

    public final /* synthetic */ TermsActivity activity;

    public /* synthetic */ TermsScrollListener(TermsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollChange(View view, int i, int scrollY, int i2, int i3) {
        // Enable the accept button once the terms have been scrolled to (almost) the bottom
        if (scrollY >= (int) Math.floor(this.activity.termsWebView.getContentHeight() * this.activity.getResources().getDisplayMetrics().density)
                - this.activity.termsWebView.getHeight() - 10) {
            this.activity.acceptButton.setEnabled(true);
        }
    }
}

/*
 * Builds a dialog whose view is a WebView showing the license HTML argument (an empty page when it
 * is missing), titled from the title argument, with an OK button that has no listener of its own.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;

import com.priverel.coremark.R;

import builders.DialogFactory;

/**
 * Shows one license: the title from "dialog_title" and the HTML text from "license_html_data".
 */
public class LicenseWebDialogFragment extends DialogFragment {

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = requireArguments();
        WebView webView = new WebView(requireContext());
        // With a null base URL the page loads as about:blank, so relative links in the HTML have
        // nothing to resolve against.
        webView.loadDataWithBaseURL(null, arguments.getString("license_html_data", ""), "text/html", "utf-8", null);
        return DialogFactory.builder(requireActivity())
                .setTitle(arguments.getString("dialog_title"))
                .setView(webView)
                .setPositiveButton(R.string.lbl_ok, null)
                .create();
    }
}

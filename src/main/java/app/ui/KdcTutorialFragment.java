/*
 * A single tutorial page whose title, image and extra label depend on an int type passed in the
 * arguments. Type 0 shows the enable-SPP text, type 1 the pairing text, and type 2 the connect
 * text, with the bluetooth-menu hint in a second label and the image hidden.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.util.CommonUtils;
import com.priverel.coremark.R;

public class KdcTutorialFragment extends Fragment {
    /**
     * Use this factory rather than the constructor, because the framework restores arguments when
     * it recreates a fragment but not fields.
     */
    public static KdcTutorialFragment newInstance(int type) {
        KdcTutorialFragment kdcTutorialFragment = new KdcTutorialFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("EXTRA_FRAGMENT_TYPE", type);
        kdcTutorialFragment.setArguments(bundle);
        return kdcTutorialFragment;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_kdc_tutorial, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        TextView textView = (TextView) view.findViewById(R.id.tv_title);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_barcode);
        // Missing arguments give type 0, as does a missing key, since Bundle.getInt returns 0 when
        // the key is absent.
        int type = 0;
        if (getArguments() != null) {
            type = getArguments().getInt("EXTRA_FRAGMENT_TYPE");
        }
        // A type other than 0, 1 or 2 leaves the layout's default text and image untouched.
        if (type == 0) {
            textView.setText(getString(R.string.lbl_kdc_tutorial_enable_spp));
            imageView.setImageDrawable(CommonUtils.getDrawable(R.drawable.ic_spp_vector));
        } else if (type == 1) {
            textView.setText(getString(R.string.lbl_kdc_tutorial_start_pairing));
            imageView.setImageDrawable(CommonUtils.getDrawable(R.drawable.ic_pairing_vector));
        } else if (type == 2) {
            textView.setText(getString(R.string.lbl_kdc_tutorial_connect_to_kdc));
            ((TextView) view.findViewById(R.id.tv_2d_imager_models)).setText(getString(R.string.lbl_kdc_tutorial_go_to_bluetooth_menu));
            imageView.setVisibility(8);
        }
    }
}

/*
 * Shows one flyer image chosen by the EXTRA_FLYER_ID argument. onCreate fetches the repository
 * holder and the download queue from ObjectLocator, and onCreateView inflates the layout.
 * onViewCreated loads the image by file name and attaches a click handler that carries the
 * attachment and that name.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.factory.ObjectLocator;
import app.coroutine.EntityHolder;
import oi.DownloadQueue;
import app.util.CommonUtils;
import com.priverel.coremark.R;
import flyer.FlyerAttachment;

public final class FlyerImageFragment extends Fragment {
    public EntityHolder flyerRepository;
    public DownloadQueue shareHelper;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.flyerRepository = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
        this.shareHelper = (DownloadQueue) ObjectLocator.getInstance(DownloadQueue.class);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_flyer_image, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // With no arguments, or with EXTRA_FLYER_ID absent so that getInt returns -1, the image
        // view stays empty and gets no click listener.
        if (getArguments() == null) {
            return;
        }
        int flyerId = getArguments().getInt("EXTRA_FLYER_ID", -1);
        if (flyerId == -1) {
            return;
        }
        ImageView iv = (ImageView) view.findViewById(R.id.iv_flyer_image);
        // flyerRepository is set in onCreate, which always runs before onViewCreated.
        FlyerAttachment attachment = this.flyerRepository.flyerRepository.findById(flyerId);
        String fileName = attachment.getFileName();
        CommonUtils.loadImageUrl(iv, fileName);
        iv.setOnClickListener(new ClickHandler(this, attachment, fileName, 0));
    }
}

/*
 * A pager adapter that shows one or two pages for a FlyerAttachment: an image page keyed by
 * flyerId and a YouTube page whose video ID is parsed from localPath. The constructor extracts the
 * ID and decides the video page's index: 0 when there is no image, otherwise 1. a() reports 2
 * pages only when both an image name and a localPath exist, and createFragment puts the video at
 * videoPosition and the image everywhere else.
 */
package app.adapters;

import app.pager.FragmentPageAdapter;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import app.ui.FlyerImageFragment;
import app.ui.YoutubeThumbnailFragment;

import flyer.FlyerAttachment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Adapter for viewing {@link FlyerAttachment} media and video
 */
public final class ProductMediaPagerAdapter extends FragmentPageAdapter {
    /**
     * Bundle keys under which createFragment stores the fragment arguments.
     */
    private static final String EXTRA_ITEM_DESCRIPTION = "EXTRA_ITEM_DESCRIPTION";
    private static final String EXTRA_VIDEO_ID = "EXTRA_VIDEO_ID";
    private static final String EXTRA_FLYER_ID = "EXTRA_FLYER_ID";

    /**
     * Youtube regex; group 1 is the video ID
     */
    private static final String YOUTUBE_REGEX = "^(?:(?:\\w*.?://)?\\w*.?\\w*-?.?\\w*/(?:embed|e|v|watch|.*/)?\\??(?:feature=\\w*\\.?\\w*)?&?(?:v=)?/?)([\\w\\d_-]+).*";

    /**
     * A video page is shown only when {@link FlyerAttachment#localPath} is not empty
     */
    public final FlyerAttachment product;
    /**
     * 0 when fileName and remoteFileName are both empty, so the video is the only page; otherwise
     * 1, after the image.
     */
    public final int videoPosition;
    /**
     * Null when localPath does not match YOUTUBE_REGEX in full.
     */
    public final String videoId;

    public ProductMediaPagerAdapter(final FragmentManager fm,
                                    final Lifecycle lifecycle,
                                    final FlyerAttachment product) {
        super(fm, lifecycle);
        this.product = product;

        Matcher youtubeMatcher;
        // Compiled on each construction; localPath must not be null, since Pattern.matcher rejects
        // null input.
        youtubeMatcher = Pattern.compile(YOUTUBE_REGEX, Pattern.CASE_INSENSITIVE)
                .matcher(product.localPath);
        videoId = youtubeMatcher.matches() ? youtubeMatcher.group(1) : null;

        videoPosition = (TextUtils.isEmpty(product.fileName) && TextUtils
                .isEmpty(product.remoteFileName))
                ? 0
                : 1;
    }

    @Override
    public final int a() {
        final boolean hasVideoId = !TextUtils.isEmpty(product.localPath);
        final boolean hasMediaImage = !TextUtils.isEmpty(product.fileName)
                || !TextUtils.isEmpty(product.remoteFileName);

        // For example, fileName set and localPath set gives 2 pages; only one of them gives 1.
        return (hasMediaImage && hasVideoId) ? 2 : 1;
    }

    @Override
    public final Fragment createFragment(final int position) {
        final Fragment productImage;
        final Bundle args;

        // A position equal to videoPosition still falls through to the image fragment when
        // localPath is empty.
        if (position == videoPosition && !TextUtils.isEmpty(product.localPath)) {
            final String itemDescription = product.title;
            args = new Bundle();
            args.putString(EXTRA_ITEM_DESCRIPTION, itemDescription);
            args.putString(EXTRA_VIDEO_ID, videoId);

            productImage = new YoutubeThumbnailFragment();
        } else {
            final int flyerId = product.flyerId;
            args = new Bundle();
            args.putInt(EXTRA_FLYER_ID, flyerId);

            productImage = new FlyerImageFragment();
        }

        productImage.setArguments(args);
        return productImage;
    }
}

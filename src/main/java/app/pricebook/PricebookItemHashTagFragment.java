/*
 * Shows the hash tags of the currently selected pricebook item, each as a chip paired with a tag
 * image loaded from the server. onCreateView inflates the layout and binds its hash-tag group and
 * top separator; the binding lives until onDestroyView clears it. onViewCreated then reads the
 * item's tags from the order-item view model's hash-tag cache and adds one small layout per tag.
 * When there are no tags the separator is hidden and nothing is added. On tablets the group is
 * switched to vertical orientation with extra spacing.
 */
package app.pricebook;

import kotlin.jvm.internal.Reflection;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelLazy;

import app.ui.binding.StickyHeaderBinding;

import com.google.android.material.chip.Chip;
import com.priverel.coremark.R;
import com.priverel.utils.ui.HashTagViewGroup;

import androidx.core.content.ContextCompat;

import app.coroutine.EntityHolder;

import app.device.AppUtils;

import androidx.viewbinding.ViewBindings;

import data.hashtag.HashTagEntity;

import app.inventory4.OrderItemViewModel;

import model.ApiUrl;

import app.ui.FragmentViewModelProviderLambda;

import app.util.CommonUtils;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class PricebookItemHashTagFragment extends Fragment {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public StickyHeaderBinding binding;
    public final ViewModelLazy viewModel;

    {
        // Resolved lazily on the first getValue. ViewModelLazy takes its producers in the order
        // store, factory, creation extras, and each lambda's kind selects what it returns.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(OrderItemViewModel.class),
                new FragmentViewModelProviderLambda(this, 25),
                new FragmentViewModelProviderLambda(this, 27),
                new FragmentViewModelProviderLambda(this, 26)
        );
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");

        final View rootView = inflater.inflate(R.layout.fragment_pricebook_item_hash_tags,
                container,false);

        // id holds the last view looked up, so the exception below names whichever required child
        // was missing.
        int id;
        HashTagViewGroup hashTagViewGroup =
                (HashTagViewGroup) ViewBindings.findChildViewById(rootView, id = R.id.hash_tags);

        if (hashTagViewGroup != null) {
            View separatorView = ViewBindings.findChildViewById(rootView, id = R.id.separator_top);
            if (separatorView != null) {
                binding = new StickyHeaderBinding((RelativeLayout)rootView, hashTagViewGroup, separatorView);
                Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
                return rootView;
            }
        }
        // Reached when either the hash_tags group or separator_top is absent from the inflated
        // layout.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }

    @Override
    public void onDestroyView() {
        // Dropping the binding once the view is torn down stops the fragment holding the destroyed
        // view hierarchy.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(final View rootView, final Bundle savedInstanceState) {
        // URLEncoder.encode with a charset name declares the checked UnsupportedEncodingException;
        // the catch rethrows it, and anything else, unchanged through sneakyThrow.
        try {
            Intrinsics.checkNotNullParameter(rootView, "view");

            final StickyHeaderBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            // firstView is the hash-tag group and secondView is the top separator, matching the
            // order passed to the binding in onCreateView.
            final HashTagViewGroup hashTagViewGroup = (HashTagViewGroup) binding.firstView;

            if (AppUtils.tablet) {
                hashTagViewGroup.setOrientation(LinearLayout.VERTICAL);
                hashTagViewGroup.setVerticalSpacing(
                        getResources().getDimensionPixelOffset(R.dimen.margin_standard));
            }

            final OrderItemViewModel viewModel = (OrderItemViewModel) this.viewModel.getValue();
            final EntityHolder entityHolder = viewModel.entityHolder;

            final List<HashTagEntity> tagList;
            // Tags are keyed by the pricebook item's itemId. A missing holder or cache is treated
            // the same as an empty tag list.
            if (entityHolder != null && entityHolder.hashTagCache != null) {
                tagList = entityHolder.hashTagCache.getHashTagsForItem(viewModel.getPricebookItem().itemId);
            } else {
                tagList = null;
            }

            if (tagList == null || tagList.isEmpty()) {
                View view = (View) binding.secondView;
                Intrinsics.checkNotNullExpressionValue(view, "separatorTop");
                view.setVisibility(View.GONE);
                return;
            }

            for (final HashTagEntity tag : tagList) {
                Intrinsics.checkNotNullParameter(tag.tagName, "fileName");
                // The tag name is URL-encoded as UTF-8 and passed as the fileName pair when
                // building the HashTagImage address.
                final String tagImageUrl = ApiUrl.buildUrl("HashTagImage",
                        new Pair("fileName", URLEncoder.encode(tag.tagName, StandardCharsets.UTF_8.name())));

                // Each tag is laid out across the group's orientation
                final int orientation = hashTagViewGroup.orientation == LinearLayout.HORIZONTAL
                                        ? LinearLayout.VERTICAL
                                        : LinearLayout.HORIZONTAL;

                // For example, on a tablet the group is vertical, so each tag layout is
                // horizontal, matches the parent width and uses the full standard divider between
                // chip and image. In a horizontal group, each tag layout is vertical, wraps its
                // width and uses the half divider.
                LinearLayout linearLayout = new LinearLayout(hashTagViewGroup.getContext());
                linearLayout.setOrientation(orientation);
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(
                        orientation == LinearLayout.HORIZONTAL ? ViewGroup.LayoutParams.MATCH_PARENT
                                : ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                linearLayout.setGravity(16);
                linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
                linearLayout.setDividerDrawable(
                        ContextCompat.getDrawable(hashTagViewGroup.getContext(),
                                orientation != LinearLayout.HORIZONTAL ? R.drawable.divider_standard_half
                                        : R.drawable.divider_standard));

                ImageView image = new ImageView(hashTagViewGroup.getContext());
                image.setAdjustViewBounds(true);
                // The height is fixed to a dimension, larger on tablets. adjustViewBounds with
                // FIT_START keeps the image's aspect ratio and aligns it to the start.
                image.setLayoutParams(new LinearLayout.LayoutParams(
                        orientation == LinearLayout.HORIZONTAL ? ViewGroup.LayoutParams.MATCH_PARENT
                                : ViewGroup.LayoutParams.WRAP_CONTENT,
                        hashTagViewGroup.getResources().getDimensionPixelOffset(
                                AppUtils.tablet ? R.dimen.margin_standard_x4
                                        : R.dimen.margin_standard_x3)));
                image.setScaleType(ImageView.ScaleType.FIT_START);
                CommonUtils.loadImage(image, tagImageUrl);
                // Inflated with the group as parent but not attached, so the chip gets layout
                // params from that parent before being added to the tag layout.
                Chip chip = (Chip) LayoutInflater.from(hashTagViewGroup.getContext())
                        .inflate(R.layout.chip_hash_tag, hashTagViewGroup, false);
                chip.setText(tag.tagName);

                // The chip is added before the image, so the name comes first along the tag
                // layout's orientation.
                linearLayout.addView(chip);
                linearLayout.addView(image);

                hashTagViewGroup.addView(linearLayout);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is and no
        // value is ever returned.
        throw (T) thrown;
    }
}

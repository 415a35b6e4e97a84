/*
 * Shows a full-screen, zoomable preview of a price book item's images. onCreate binds the layout's
 * views by hand, throwing with the missing view's resource name if one is absent, looks the item
 * up by EXTRA_ITEM_ID in the view model's repository, and finishes when it cannot be found.
 * Otherwise it titles the toolbar with the item description, resolves which kind of image the item
 * has for the current order, and loads it starting at EXTRA_POSITION. Price book images with two
 * or more previews also fill a carousel, and a back callback registered last also handles up
 * navigation.
 */
package com.priverel.activity;

import androidx.activity.OnBackPressedDispatcherKt;
import app.view.finder.UiHelpers;
import androidx.lifecycle.ViewModelLazy;

import app.device.AppUtils;

import app.badge.InvisibleImage;
import app.badge.ItemImageResolver;
import app.badge.MarketingImage;
import app.badge.NewItemImage;
import app.badge.PlaceHolderImage;
import app.badge.PriceBookImage;

import app.delivery2.ImagesData;

import app.entity.ItemImagesEntity;
import app.entity.PricebookItemEntity;

import app.inventory4.SelectionViewModel;

import app.listeners2.ImagePreviewVisibilityLambda;
import app.listeners2.ViewModelSource;

import app.money.LongKey;

import app.send.DispatchLambda;

import app.ui.binding.FlyerDetailsBinding;

import app.util.CommonUtils;

import androidx.appcompat.app.ActionBar;

import selection.MultiLambda;

import app.coroutine.EntityHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.image.ItemImage;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ortiz.touchview.TouchImageView;
import com.priverel.TivaApp;
import com.priverel.autofittextview.AutofitTextView;
import com.priverel.custom_views.CircularProgress;
import com.priverel.custom_views.ImagesCarouselView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import java.util.ArrayList;
import java.util.Iterator;

import com.priverel.coremark.R;

public final class PriceBookImagePreviewActivity extends AppCompatActivity {
    public static final int stabilityFlags = 0;
    public final ViewModelLazy viewModel;
    /**
     * Assigned in onCreate once every required view is found; its fields are read back by cast:
     * toolbar holds the title text, dataContainer the toolbar, fabOrder the preview image,
     * appBarLayout the zoomable image and root the carousel.
     */
    public FlyerDetailsBinding binding;
    /**
     * Default for EXTRA_POSITION when the carousel selection is read; the image loads use the
     * literal 0 as their default, with the same effect.
     */
    public static final int NO_POSITION = 0;

    /** Opens the preview of the price book item with this id at its first image. */
    public static void startActivity(Context context, long itemId) {
        // No EXTRA_POSITION is added, so every position read in onCreate falls back to 0.
        context.startActivity(new Intent(context, PriceBookImagePreviewActivity.class).putExtra("EXTRA_ITEM_ID", itemId));
    }

    public PriceBookImagePreviewActivity() {
        // ViewModelLazy builds SelectionViewModel on first getValue from the store, factory and
        // extras producers, passed in that order.
        ViewModelSource extrasProducer = new ViewModelSource(this, 16);
        ViewModelSource vmProducer = new ViewModelSource(this, 17);

        viewModel =
                new ViewModelLazy(Reflection.getOrCreateKotlinClass(SelectionViewModel.class), vmProducer, extrasProducer,
                        new ViewModelSource(this, 18));
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up goes through the back dispatcher rather than finish(), so the back callback added at
        // the end of onCreate handles the toolbar arrow as well as the system back.
        this.getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    public final SelectionViewModel getViewModel() {
        return (SelectionViewModel) this.viewModel.getValue();
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        Context context = AppUtils.applyScreenConfig(newBase);
        super.attachBaseContext(context);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        AppUtils.setOrientationLock(this);
        super.onCreate(bundle);

        // Inflated without a parent; it becomes the content view only after every required child
        // is found.
        View rootView = this.getLayoutInflater().inflate(R.layout.activity_image_preview, null, false);
        // id tracks the view being looked up, set just before each lookup, so the fall-through at
        // the end names the first missing view; for example, a layout without iv_progress ends
        // with id R.id.iv_progress.
        int id = R.id.group_no_image;
        Group thGroup = (Group) UiHelpers.findChildViewById(rootView, R.id.group_no_image);

        if (thGroup != null) {
            id = R.id.images_carousel;
            ImagesCarouselView thImagesCarouselView = (ImagesCarouselView) UiHelpers
                    .findChildViewById(rootView, R.id.images_carousel);

            if (thImagesCarouselView != null) {
                id = R.id.iv_item_logo;
                TouchImageView thTouchImageView = (TouchImageView) UiHelpers
                        .findChildViewById(rootView, R.id.iv_item_logo);

                if (thTouchImageView != null) {
                    id = R.id.iv_item_logo_preview;
                    ImageView thImageView = (ImageView) UiHelpers.findChildViewById(rootView,
                            R.id.iv_item_logo_preview);

                    if (thImageView != null) {
                        id = R.id.iv_no_image;
                        // iv_no_image and tv_no_image are checked for presence but not kept in the
                        // binding.
                        ImageView noImageView = (ImageView) UiHelpers.findChildViewById(rootView, R.id.iv_no_image);

                        if (noImageView != null) {
                            id = R.id.iv_progress;
                            CircularProgress thCircularProgress = (CircularProgress) UiHelpers
                                    .findChildViewById(rootView, R.id.iv_progress);

                            if (thCircularProgress != null) {
                                id = R.id.toolbar_image_preview;
                                Toolbar thToolbar = (Toolbar) UiHelpers.findChildViewById(rootView,
                                        R.id.toolbar_image_preview);

                                if (thToolbar != null) {
                                    id = R.id.tv_no_image;
                                    TextView thTextView3 = (TextView) UiHelpers.findChildViewById(rootView,
                                            R.id.tv_no_image);

                                    if (thTextView3 != null) {
                                        id = R.id.tv_toolbar_title;
                                        AutofitTextView thToolbarTitleTextView = (AutofitTextView) UiHelpers
                                                .findChildViewById(rootView, R.id.tv_toolbar_title);

                                        if (thToolbarTitleTextView != null) {
                                            ConstraintLayout thCL = (ConstraintLayout) rootView;
                                            this.binding = new FlyerDetailsBinding(thCL, thGroup,
                                                    thImagesCarouselView, thTouchImageView, thImageView,
                                                    thCircularProgress, thToolbar, thToolbarTitleTextView);
                                            // The layout is shown before the item lookup, so a
                                            // missing item finishes the activity after its content
                                            // is set.
                                            this.setContentView(thCL);

                                            Intent intent = this.getIntent();
                                            // -1 when the extra is absent; findByItemId is then
                                            // asked for that id, and a null result finishes the
                                            // screen below.
                                            long itemId = intent.getLongExtra("EXTRA_ITEM_ID", -1L);

                                            SelectionViewModel viewModel = this.getViewModel();
                                            EntityHolder repository = viewModel.repository;
                                            PricebookItemEntity item = null;
                                            // The item is only looked up once the repository is ready
                                            if (repository.initialized.get()) {
                                                item = repository.itemStore.findByItemId(itemId);
                                            }

                                            if (item != null) {
                                                // The item is stored on the view model, and the
                                                // steps below read it back from there.
                                                viewModel.selectedItem = item;
                                                FlyerDetailsBinding binding = this.binding;
                                                // binding was assigned above, so this and the later
                                                // null checks on it do not fire;
                                                // throwUninitializedPropertyAccessException throws,
                                                // so the throw null after it is not reached.
                                                if (binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }

                                                PricebookItemEntity selectedItem = this.getViewModel().selectedItem;
                                                Intrinsics.checkNotNull(selectedItem);
                                                // description is required to be non-null and is
                                                // shown as the toolbar title in the AutofitTextView
                                                // held by binding.toolbar.
                                                String description = selectedItem.description;
                                                Intrinsics.checkNotNullExpressionValue(description, "getDescription(...)");
                                                ((AutofitTextView) binding.toolbar).setText(description);

                                                binding = this.binding;
                                                if (binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }

                                                Toolbar toolbar = (Toolbar) binding.dataContainer;
                                                // binding.dataContainer holds the Toolbar, which
                                                // becomes the support action bar so the up arrow
                                                // reaches onSupportNavigateUp.
                                                this.setSupportActionBar(toolbar);

                                                ActionBar actionBar = this.getSupportActionBar();
                                                if (actionBar != null) {
                                                    actionBar.setDisplayHomeAsUpEnabled(true);
                                                    actionBar.setHomeButtonEnabled(true);
                                                    actionBar.setDisplayShowHomeEnabled(true);
                                                }

                                                EntityHolder services = ItemImageResolver.appServices;
                                                selectedItem = this.getViewModel().selectedItem;
                                                Intrinsics.checkNotNull(selectedItem);
                                                // The item is resolved against the repository's
                                                // current order; the returned ItemImage subtype
                                                // picks the loading branch below.
                                                ItemImage resolveItemImage =
                                                        ItemImageResolver.resolveItemImage(selectedItem,
                                                                this.getViewModel().repository.orders.getCurrentOrder(), true);

                                                // Computed once because the price book case controls
                                                // three steps: the preview load, the full-image
                                                // branch and the carousel.
                                                boolean isPriceBookImage = resolveItemImage instanceof PriceBookImage;

                                                if (isPriceBookImage) {
                                                    binding = this.binding;
                                                    if (binding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }

                                                    // binding.fabOrder is the small preview image; it
                                                    // gets the preview at the requested position with
                                                    // no-op callbacks, while the full image loads
                                                    // separately below.
                                                    ImageView pbImageView = (ImageView) binding.fabOrder;
                                                    Intrinsics.checkNotNullExpressionValue(pbImageView, "ivItemLogoPreview");
                                                    PriceBookImage bookImage = (PriceBookImage) resolveItemImage;
                                                    int position = this.getIntent().getIntExtra("EXTRA_POSITION", 0);

                                                    ItemImagesEntity imageEntity = bookImage.imageEntity;
                                                    // position must be a valid index into imagePreviews,
                                                    // since ArrayList.get throws
                                                    // IndexOutOfBoundsException otherwise; the same
                                                    // index is used for images below.
                                                    CommonUtils.loadTouchImage(pbImageView, (String) imageEntity.imagePreviews.get(position), imageEntity.timeStamp, () -> null, () -> null);
                                                    Iterator previewIterator =
                                                            ((ArrayList) imageEntity.imagePreviews).iterator();

                                                    // Prefetch every preview so the carousel shows them at once
                                                    while (previewIterator.hasNext()) {
                                                        String url = (String) previewIterator.next();
                                                        Intrinsics.checkNotNullParameter(url, "url");
                                                        // Preloads use the application-wide Glide instance
                                                        // from TivaApp.instance rather than this activity,
                                                        // and are keyed by URL plus a LongKey of the image
                                                        // timestamp, so a new timestamp makes Glide fetch
                                                        // again instead of reusing the cached image.
                                                        RequestBuilder signedUrl = Glide.with(TivaApp.instance).load(url)
                                                                .signature(new LongKey(imageEntity.timeStamp));
                                                        // preload() fetches into the cache without a target
                                                        // view.
                                                        signedUrl.preload();
                                                    }
                                                }

                                                binding = this.binding;
                                                TouchImageView itemImageView;
                                                if (binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                } else {
                                                    // binding.appBarLayout holds the zoomable
                                                    // TouchImageView that shows the full image.
                                                    itemImageView = (TouchImageView) binding.appBarLayout;
                                                    Intrinsics.checkNotNullExpressionValue(itemImageView, "ivItemLogo");
                                                    int position = this.getIntent().getIntExtra("EXTRA_POSITION", 0);
                                                    // visibilityListener and errorListener are passed to
                                                    // the loaders below; visibilityListener is also
                                                    // invoked directly when there is nothing to load.
                                                    ImagePreviewVisibilityLambda visibilityListener =
                                                            new ImagePreviewVisibilityLambda(this, 0);
                                                    ImagePreviewVisibilityLambda errorListener =
                                                            new ImagePreviewVisibilityLambda(this, 1);

                                                    // Each image kind loads differently: a new item by
                                                    // its URL with only the error callback, a price book
                                                    // image by images at the requested position with
                                                    // both callbacks, a marketing image through
                                                    // loadImageIfAttached; invisible and placeholder
                                                    // images load nothing and run visibilityListener at
                                                    // once. Any other subtype leaves the image view
                                                    // untouched.
                                                    if (resolveItemImage instanceof NewItemImage) {
                                                        CommonUtils.loadImageWithCallback(itemImageView,
                                                                ((NewItemImage) resolveItemImage).url,
                                                                errorListener);
                                                    } else if (isPriceBookImage) {
                                                        ItemImagesEntity entity =
                                                                ((PriceBookImage) resolveItemImage).imageEntity;
                                                        CommonUtils.loadTouchImage(itemImageView,
                                                                (String) entity.images.get(position), entity.timeStamp,
                                                                visibilityListener, errorListener);
                                                    } else if (resolveItemImage instanceof MarketingImage) {
                                                        CommonUtils.loadImageIfAttached(itemImageView,
                                                                ((MarketingImage) resolveItemImage).url);
                                                    } else if (resolveItemImage instanceof InvisibleImage
                                                            || resolveItemImage instanceof PlaceHolderImage) {
                                                        visibilityListener.invoke();
                                                    }

                                                    if (isPriceBookImage) {
                                                        ItemImagesEntity entity =
                                                                ((PriceBookImage) resolveItemImage).imageEntity;
                                                        // The carousel is shown only for two or more
                                                        // previews: an empty list fails the first test and a
                                                        // single preview the second, so three previews show
                                                        // it while one leaves it as the layout set it.
                                                        if (!entity.imagePreviews.isEmpty()
                                                                && entity.imagePreviews.size() != 1) {
                                                            binding = this.binding;
                                                            int start;
                                                            if (binding == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            } else {
                                                                ImagesCarouselView previewImages =
                                                                        (ImagesCarouselView) binding.root;
                                                                Intrinsics.checkNotNullExpressionValue(previewImages, "imagesCarousel");
                                                                previewImages.setVisibility(View.VISIBLE);
                                                                binding = this.binding;
                                                                if (binding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }

                                                                ArrayList urls = entity.imagePreviews;
                                                                long time = entity.timeStamp;
                                                                // The carousel gets all preview URLs with the same
                                                                // timestamp used for the preload keys.
                                                                ImagesData imagesData = new ImagesData(urls, time);
                                                                ((ImagesCarouselView) binding.root).setImages(imagesData);
                                                                binding = this.binding;
                                                                if (binding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                } else {
                                                                    // Clicks on the carousel go to a MultiLambda holding
                                                                    // this activity and the resolved image.
                                                                    MultiLambda listener =
                                                                            new MultiLambda(this, 6, resolveItemImage);
                                                                    ((ImagesCarouselView) binding.root).setOnClickListener(listener);
                                                                    binding = this.binding;
                                                                    if (binding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    } else {
                                                                        // The carousel starts at the same EXTRA_POSITION as
                                                                        // the images above, defaulting to NO_POSITION, which
                                                                        // is 0.
                                                                        start = this.getIntent()
                                                                                .getIntExtra("EXTRA_POSITION",
                                                                                        NO_POSITION);
                                                                        ((ImagesCarouselView) binding.root).setSelection(start);
                                                                    }
                                                                }
                                                            }

                                                        }
                                                    }

                                                    DispatchLambda lambda = new DispatchLambda(5, this);
                                                    // The callback is tied to this activity's lifecycle
                                                    // and enabled at once, so it receives back presses,
                                                    // including those routed from onSupportNavigateUp,
                                                    // until the activity is destroyed; it is added only
                                                    // when the item was found.
                                                    OnBackPressedDispatcherKt.addCallback(this.getOnBackPressedDispatcher(), this, true, lambda);
                                                }
                                            } else {
                                                // Unknown id or repository not yet initialized: the
                                                // preview closes without showing an image.
                                                this.finish();
                                            }

                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached when any required view is missing; id holds the one that failed.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }


}

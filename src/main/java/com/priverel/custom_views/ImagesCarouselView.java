/*
 * Inflates a constraint layout holding three image previews and two guidelines, checks that each
 * one exists, and keeps the three images in display order. setImages, setOnClickListener and
 * setSelection each walk imageViews in that order. List position N is therefore the index used for
 * the URL, for the click callback and for the selection state.
 */
package com.priverel.custom_views;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import indicator.IndicatorClickListener;
import app.delivery2.ImagesData;
import app.money.LongKey;
import app.view.finder.UiHelpers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;
import com.priverel.coremark.R;

import java.util.ArrayList;



/**
 * Row of up to three image previews.
 */
public final class ImagesCarouselView extends FrameLayout {

  public static final int DEFAULT_INDEX = 0;

  /**
   * Holds the previews ordered one, two, three, and is assigned only when every lookup in the
   * constructor succeeds; otherwise the constructor throws.
   */
  public final ArrayList imageViews;

  public ImagesCarouselView(Context context, AttributeSet attrs) {
    super(context, attrs);

    // Inflated with attachToRoot false, so the root is added only after all children are
    // validated.
    View view = LayoutInflater.from(context).inflate(R.layout.layout_images_previews, this, false);

    // missingId is moved forward before each lookup so that on failure it names the view that was
    // not found; the lookups run first guideline, image one, image three, image two, second
    // guideline.
    int missingId = R.id.first_guideline;
    if ((Guideline) UiHelpers.findChildViewById(view, R.id.first_guideline) != null) {
      missingId = R.id.iv_image_one_preview;
      AppCompatImageView imageOne =
              (AppCompatImageView) UiHelpers.findChildViewById(view, R.id.iv_image_one_preview);
      if (imageOne != null) {
        missingId = R.id.iv_image_three_preview;
        AppCompatImageView imageThree =
                (AppCompatImageView) UiHelpers.findChildViewById(view, R.id.iv_image_three_preview);
        if (imageThree != null) {
          missingId = R.id.iv_image_two_preview;
          AppCompatImageView imageTwo =
                  (AppCompatImageView) UiHelpers.findChildViewById(view, R.id.iv_image_two_preview);
          if (imageTwo != null) {
            missingId = R.id.second_guideline;
            if ((Guideline) UiHelpers.findChildViewById(view, R.id.second_guideline) != null) {
              ConstraintLayout layout = (ConstraintLayout) view;

              // List order is one, two, three even though image three is looked up before image
              // two, and this order defines each slot's index.
              imageViews = CollectionsKt.arrayListOf(new AppCompatImageView[]{imageOne, imageTwo, imageThree});

              addView(layout);
              return;
            }
          }
        }
      }
    }

    // A required child view is missing from the inflated layout
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public final void setImages(final ImagesData imagesData) {
    int index = 0;

    for (Object item : imageViews) {
      // Post-increment yields slot indexes 0, 1 and 2; the negative check can only trip on int
      // overflow.
      int it = index++;
      if (it < 0) {
        CollectionsKt.throwIndexOverflow();
      }

      ImageView imageView = (ImageView) item;
      // getOrNull returns null past the end of urls, so with two URLs the third preview is hidden.
      String imageUrl = (String) CollectionsKt.getOrNull(imagesData.urls, it);

      if (imageUrl == null) {
        imageView.setVisibility(GONE);
      } else {
        imageView.setVisibility(VISIBLE);

        if (imageView.getContext() != null) {
            // The timestamp signature makes Glide treat the same URL as a new image whenever
            // timeStamp changes; ic_no_image shows while loading and after an error.
            Glide.with(imageView.getContext())
                    .load(imageUrl)
                    .signature(new LongKey(imagesData.timeStamp))
                    .placeholder(R.drawable.ic_no_image)
                    .centerCrop()
                    .error(R.drawable.ic_no_image)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(imageView);
        }
      }
    }
  }

  public final void setOnClickListener(final Function1 onClickListener) {

    int index = 0;

    for (Object item : imageViews) {
      int it = index++;
      if (it < 0) {
        CollectionsKt.throwIndexOverflow();
      }

      ((ImageView) item).setOnClickListener(new IndicatorClickListener(it, 3, onClickListener));
    }
  }

  public final void setSelection(final int index) {
    int sel = 0;

    for (Object item : imageViews) {
      int it = sel++;
      if (it < 0) {
        CollectionsKt.throwIndexOverflow();
      }

      ((ImageView) item).setSelected(it == index);
    }
  }
}

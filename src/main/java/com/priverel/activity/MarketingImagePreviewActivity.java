/*
 * Shows one marketing image full screen. The image URL and the toolbar title come in as intent
 * extras set by start, and the toolbar's up arrow closes the screen.
 */
package com.priverel.activity;

import androidx.appcompat.app.ActionBar;

import app.device.AppUtils;

import app.util.CommonUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class MarketingImagePreviewActivity extends AppCompatActivity {

    /**
     * Puts the URL and title under the two keys that onCreate reads back.
     */
    public static void start(Context context, String imageUrl, String title) {
        Intent intent = new Intent(context, MarketingImagePreviewActivity.class);
        intent.putExtra("EXTRA_IMAGE_URL", imageUrl);
        intent.putExtra("EXTRA_TOOLBAR_TITLE", title);
        context.startActivity(intent);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(AppUtils.applyScreenConfig(context));
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        AppUtils.setOrientationLock(this);
        super.onCreate(savedInstanceState);
        setContentView(com.priverel.coremark.R.layout.activity_marketing_image_preview);

        Toolbar toolbar = (Toolbar) findViewById(com.priverel.coremark.R.id.toolbar);
        // A missing or empty title leaves the layout's own toolbar title text in place.
        String title = getIntent().getStringExtra("EXTRA_TOOLBAR_TITLE");
        if (!TextUtils.isEmpty(title)) {
            ((TextView) findViewById(com.priverel.coremark.R.id.tv_toolbar_title)).setText(title);
        }
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // The up arrow it enables leads to onSupportNavigateUp, which finishes.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        String imageUrl = getIntent().getStringExtra("EXTRA_IMAGE_URL");
        // With no image URL there is nothing to show, so the screen finishes at once.
        if (TextUtils.isEmpty(imageUrl)) {
            finish();
        } else {
            CommonUtils.loadImageUrl((ImageView) findViewById(com.priverel.coremark.R.id.iv_item_logo), imageUrl);
        }
    }
}

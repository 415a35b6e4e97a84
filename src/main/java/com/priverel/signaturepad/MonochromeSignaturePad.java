package com.priverel.signaturepad;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.gcacace.signaturepad.views.SignaturePad;

import ar.com.hjg.pngj.FilterType;
import ar.com.hjg.pngj.ImageInfo;
import ar.com.hjg.pngj.ImageLineInt;
import ar.com.hjg.pngj.PngWriter;

import java.io.ByteArrayOutputStream;

public final class MonochromeSignaturePad extends SignaturePad {
    public MonochromeSignaturePad(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Encodes the current signature as a 1-bit grayscale, non-interlaced PNG held in memory, with
     * pngj (the PNG writer that the app carried inlined): a pixel whose red channel is
     * below 128 is black (0), any other white (1). Rows are unfiltered and compressed at level 9.
     */
    public byte[] getMonochromePng() {
        Bitmap signatureBitmap = getSignatureBitmap();
        int width = signatureBitmap.getWidth();
        int height = signatureBitmap.getHeight();
        ImageInfo imageInfo = new ImageInfo(width, height, 1, false, true, false);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        PngWriter writer = new PngWriter(png, imageInfo);
        writer.setFilterType(FilterType.FILTER_NONE);
        writer.setCompLevel(9);
        ImageLineInt line = new ImageLineInt(imageInfo);
        int[] pixels = line.getScanline();
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[x] = Color.red(signatureBitmap.getPixel(x, y)) < 128 ? 0 : 1;
            }
            writer.writeRow(line);
        }
        writer.end();
        return png.toByteArray();
    }
}

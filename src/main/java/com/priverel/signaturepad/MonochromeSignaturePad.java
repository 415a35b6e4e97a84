package com.priverel.signaturepad;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.gcacace.signaturepad.views.SignaturePad;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class MonochromeSignaturePad extends SignaturePad {
    public MonochromeSignaturePad(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Encodes the current signature as a 1-bit grayscale, non-interlaced PNG held in memory: a pixel
     * whose red channel is below 128 is black (0), any other white (1). Rows are unfiltered and
     * compressed at level 9.
     */
    public byte[] getMonochromePng() {
        Bitmap signatureBitmap = getSignatureBitmap();
        int width = signatureBitmap.getWidth();
        int height = signatureBitmap.getHeight();
        int rowBytes = (width + 7) / 8;
        // Each row is its filter byte (0, none) followed by the pixels packed eight to a byte,
        // leftmost pixel in the high bit.
        byte[] raw = new byte[(rowBytes + 1) * height];
        for (int y = 0; y < height; y++) {
            int rowStart = y * (rowBytes + 1);
            for (int x = 0; x < width; x++) {
                if (Color.red(signatureBitmap.getPixel(x, y)) >= 128) {
                    raw[rowStart + 1 + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }
        Deflater deflater = new Deflater(9);
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!deflater.finished()) {
            compressed.write(buffer, 0, deflater.deflate(buffer));
        }
        deflater.end();
        // IHDR: width, height, bit depth 1, colour type 0 (grayscale), compression, filter and
        // interlace methods 0.
        ByteBuffer header = ByteBuffer.allocate(13);
        header.putInt(width).putInt(height).put((byte) 1).put((byte) 0).put((byte) 0).put((byte) 0).put((byte) 0);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{-119, 80, 78, 71, 13, 10, 26, 10}, 0, 8);
        writeChunk(png, "IHDR", header.array());
        writeChunk(png, "IDAT", compressed.toByteArray());
        writeChunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    /** Writes one PNG chunk: length, type, data and the CRC-32 of type and data. */
    private static void writeChunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        ByteBuffer chunk = ByteBuffer.allocate(12 + data.length);
        chunk.putInt(data.length).put(typeBytes).put(data).putInt((int) crc.getValue());
        out.write(chunk.array(), 0, chunk.capacity());
    }
}

// Stand-in for the printer SDK's AEMPrinter (AEM Scrybe SDK, which can't be had): writes text, font settings,
// line feeds and raster images to a connected thermal printer as ESC/POS commands.
package com.telnovia.v2.blueprinter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class AEMPrinter {

    private static final byte ESC = 0x1B;
    private static final byte GS = 0x1D;

    private final OutputStream out;

    AEMPrinter(OutputStream out) {
        this.out = out;
    }

    public void print(String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    public void setCarriageReturn() throws IOException {
        out.write('\n');
        out.flush();
    }

    /** ESC ! n: the print mode byte (size and emphasis). */
    public void setFontSize(byte size) throws IOException {
        out.write(new byte[]{ESC, '!', size});
    }

    /** ESC M n: the character font. */
    public void setFontType(byte type) throws IOException {
        out.write(new byte[]{ESC, 'M', type});
    }

    /**
     * GS v 0: the image as one bit per pixel, a pixel printed when its brightness is under the
     * threshold (0-255 scaled from 0-100 for the given percentage).
     */
    public void printImage(Bitmap image, Context context, byte threshold) throws IOException {
        int width = image.getWidth(), height = image.getHeight(), rowBytes = (width + 7) / 8;
        int limit = threshold * 255 / 100;
        out.write(new byte[]{GS, 'v', '0', 0, (byte) rowBytes, (byte) (rowBytes >> 8), (byte) height, (byte) (height >> 8)});
        byte[] row = new byte[rowBytes];
        for (int y = 0; y < height; y++) {
            java.util.Arrays.fill(row, (byte) 0);
            for (int x = 0; x < width; x++) {
                int pixel = image.getPixel(x, y);
                int brightness = (Color.red(pixel) + Color.green(pixel) + Color.blue(pixel)) / 3;
                if (Color.alpha(pixel) > 127 && brightness < limit) {
                    row[x / 8] |= 0x80 >> (x % 8);
                }
            }
            out.write(row);
        }
        out.flush();
    }
}

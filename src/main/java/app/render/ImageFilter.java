/*
 * Returns a mutable copy of a bitmap. When greyed is set, the copy is first drawn through a
 * zero-saturation colour filter. It is then rewritten pixel by pixel so that pure black becomes
 * navy (0,0,128). The filter argument is only checked for null.
 */
package app.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import java.util.Objects;

public final class ImageFilter {
    // Returns a mutable copy, optionally desaturated, with pure black pixels turned navy
    public static final Bitmap desaturate(ImageFilter filter, Bitmap bitmap, boolean greyed) {
        Objects.requireNonNull(filter);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap resultBitmap = bitmap.copy(bitmap.getConfig(), true);
        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        // Saturation 0 turns the colour into grey, but only when greyed is true.
        colorMatrix.setSaturation(0.0f);
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(colorMatrix);
        if (greyed) {
            paint.setColorFilter(f);
        }
        // The copy is drawn onto itself, so when the grey filter is set it replaces the copy's own
        // colours in place.
        new Canvas(resultBitmap).drawBitmap(resultBitmap, 0.0f, 0.0f, paint);
        // Every pixel is read into one int array, row by row with a stride equal to the width, and
        // written back the same way.
        int pixelCount = resultBitmap.getWidth() * resultBitmap.getHeight();
        int[] pixels = new int[pixelCount];
        resultBitmap.getPixels(pixels, 0, resultBitmap.getWidth(), 0, 0, resultBitmap.getWidth(), resultBitmap.getHeight());
        int i = 0;
        while (i < pixelCount) {
            // Only the exact value Color.BLACK matches, meaning alpha 255 with RGB 0. Near-black
            // or translucent black pixels keep their colour.
            if (pixels[i] == Color.BLACK) {
                pixels[i] = Color.rgb(0, 0, 128);
            }
            i++;
        }
        resultBitmap.setPixels(pixels, 0, resultBitmap.getWidth(), 0, 0, resultBitmap.getWidth(), resultBitmap.getHeight());
        return resultBitmap;
    }
}

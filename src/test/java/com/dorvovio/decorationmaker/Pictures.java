/*
 * Builds an ARGB_8888 bitmap of the given size, fills it with the one colour, compresses it
 * losslessly to PNG in the app's cache directory and returns a file Uri to it.
 */
package com.dorvovio.decorationmaker;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Writes a small one-colour picture for a test to pick. */
final class Pictures {

    static Uri file(Context context, int width, int height, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // The file name is fixed, so each call overwrites the picture the previous call wrote.
        File file = new File(context.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }
}

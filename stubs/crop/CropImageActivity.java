/*
 * Stand-in for an image-cropping library's activity: crops the picture at the intent's data uri
 * to the smallest rectangle that holds every pixel differing from its top-left pixel, writes it as
 * PNG in the cache and returns RESULT_OK with a CropActivityResult under
 * "CROP_IMAGE_EXTRA_RESULT". A picture that cannot be read returns RESULT_CANCELED.
 */
package crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try (InputStream in = getContentResolver().openInputStream(getIntent().getData())) {
            Bitmap picture = BitmapFactory.decodeStream(in);
            // The bounds are found without any screen, unlike the cropping library, where the user
            // picks the rectangle.
            Bitmap cropped = crop(picture);
            File file = new File(getCacheDir(), "cropped-" + System.currentTimeMillis() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            setResult(RESULT_OK, new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT",
                    new CropActivityResult(Uri.fromFile(file))));
        } catch (IOException | RuntimeException e) {
            // A failure gives a bare RESULT_CANCELED, whereas the library returns its own error
            // code with the exception.
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /** A picture whose pixels all match the top-left one is returned whole. */
    static Bitmap crop(Bitmap picture) {
        int width = picture.getWidth();
        int height = picture.getHeight();
        int[] pixels = new int[width * height];
        picture.getPixels(pixels, 0, width, 0, 0, width, height);
        int left = width, top = height, right = -1, bottom = -1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (pixels[y * width + x] != pixels[0]) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        if (right < 0) {
            return picture;
        }
        return Bitmap.createBitmap(picture, left, top, right - left + 1, bottom - top + 1);
    }
}

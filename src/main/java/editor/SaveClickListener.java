/*
 * Writes a PNG of the picture to the device's images when the save dialog's button is clicked.
 * onClick picks the bitmap and reports success or failure with a toast, while open chooses how to
 * store it by API level.
 */
package editor;

import android.app.Dialog;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.dorvovio.decorationmaker.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Saves the picture shown in the save dialog's preview (the cropped one after a crop) as a PNG in
 * the device's Pictures, then closes the dialog.
 */
public final class SaveClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Bitmap bitmap;
    public final Dialog dialog;
    public final int action;

    public SaveClickListener(MainActivity activity, Bitmap bitmap, Dialog dialog, int action) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        Drawable shown = activity.previewImage.getDrawable();
        // Any drawable in the preview that is not a BitmapDrawable, or no drawable at all, falls
        // back to the bitmap given at construction.
        Bitmap picture = shown instanceof BitmapDrawable ? ((BitmapDrawable) shown).getBitmap() : bitmap;
        String name = MainActivity.generateFileName();
        // try-with-resources closes the stream even when the write fails, and an IOException from
        // open or close leads to the failure toast.
        try (OutputStream out = open(name)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            activity.showToast("تم حفظ الصورة في الاستوديو");
        } catch (IOException e) {
            activity.showToast("تعذر حفظ الصورة");
        }
        // The dialog closes whether or not the save succeeded.
        dialog.dismiss();
    }

    // From API 29 through MediaStore, below straight into the public Pictures folder.
    private OutputStream open(String name) throws IOException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            // The insert creates the gallery entry. The resolver returns null when it cannot, and
            // that null is turned into an IOException so that onClick shows the failure toast.
            Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                throw new IOException("MediaStore refused " + name);
            }
            return activity.getContentResolver().openOutputStream(uri);
        }
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The result of mkdirs is ignored, since it is also false when the folder already exists;
        // if the folder really cannot be made, the FileOutputStream below throws
        // FileNotFoundException.
        pictures.mkdirs();
        return new FileOutputStream(new File(pictures, name));
    }
}

/*
 * Robolectric tests of the save dialog and the paths out of it. Each test first puts a text label
 * on the canvas, then taps save, which shows a dialog whose image view holds the captured picture.
 * The tests read that preview back as a bitmap and compare it with what the save button writes. On
 * API 29 and up the picture is read through MediaStore; below that it is read as a file in the
 * public Pictures folder. The crop button starts CropImageActivity for a result, and the test
 * feeds that result back into MainActivity by hand.
 */
package com.dorvovio.decorationmaker;

import static com.dorvovio.decorationmaker.Apps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import crop.CropImageActivity;

/**
 * Native graphics mode makes bitmaps hold real pixels, so getPixel, PNG compression and decoding
 * reflect the picture's content and the size and pixel checks mean something.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SavePictureTest {
    /**
     * The one permission that the deny, request and grant steps of the pre-29 test all refer to.
     */
    private static final String WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    private MainActivity activity;

    @Before
    public void launch() throws Exception {
        // Opens the text panel, types Arabic text and puts it on the canvas, so every test starts
        // with one label on the workspace and the panel closed.
        activity = Apps.launch();
        tap(activity.findViewById(R.id.add));
        activity.mainFragment.textInput.setText("زخرفة");
        tap(activity.mainFragment.mView.findViewById(R.id.editBt));
    }

    /** Taps save in the save dialog and reads back the PNG it wrote through MediaStore. */
    private Bitmap saveThroughMediaStore(Dialog dialog) throws IOException {
        tap(dialog.findViewById(R.id.sv));
        // Tapping sv must close the dialog as well as save.
        assertFalse(dialog.isShowing());
        ContentResolver resolver = activity.getContentResolver();
        Uri pictures = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME};
        // With no selection the query returns every image row, so a count of 1 shows that the save
        // wrote exactly one image.
        try (Cursor row = resolver.query(pictures, columns, null, null, null)) {
            assertEquals(1, row.getCount());
            row.moveToFirst();
            // Column 1 is DISPLAY_NAME, as ordered in columns, and the name must look like
            // Image-<digits>.png.
            assertTrue(row.getString(1).matches("Image-\\d+\\.png"));
            // Column 0 is the row _ID. Appending it to the collection Uri gives the stored image,
            // whose bytes are decoded back into a bitmap.
            try (InputStream in = resolver.openInputStream(ContentUris.withAppendedId(pictures, row.getLong(0)))) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    /**
     * Reads the bitmap behind the dialog's image view. The cast throws ClassCastException if the
     * preview is not a BitmapDrawable.
     */
    private static Bitmap shown(Dialog dialog) {
        return ((BitmapDrawable) ((android.widget.ImageView) dialog.findViewById(R.id.imageView)).getDrawable()).getBitmap();
    }

    @Test
    public void saveWritesTheShownPictureAsPngIntoPictures() throws Exception {
        tap(activity.findViewById(R.id.save));
        Dialog dialog = ShadowDialog.getLatestDialog();
        Bitmap preview = shown(dialog);
        // The captured preview is as wide as masterBackground, so the whole background is captured
        // and not just the label.
        assertEquals(activity.masterBackground.getWidth(), preview.getWidth());
        // After the capture the label view must have no background.
        assertNull(activity.labelView.getBackground());

        Bitmap saved = saveThroughMediaStore(dialog);
        assertEquals(preview.getWidth(), saved.getWidth());
        assertEquals(preview.getHeight(), saved.getHeight());
        // PNG is lossless, so the pixel at (5, 5) of the decoded file must equal the preview's
        // exactly.
        assertEquals(preview.getPixel(5, 5), saved.getPixel(5, 5));
        assertEquals("تم حفظ الصورة في الاستوديو", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cropReplacesThePreviewAndALaterSaveWritesTheCroppedPicture() throws Exception {
        tap(activity.findViewById(R.id.save));
        Dialog dialog = ShadowDialog.getLatestDialog();
        Bitmap captured = shown(dialog);
        // ct is the crop button. It must start CropImageActivity for a result with request code
        // 203.
        tap(dialog.findViewById(R.id.ct));
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(203, request.requestCode);
        assertEquals(CropImageActivity.class.getName(), request.intent.getComponent().getClassName());

        // setup() takes the cropper through create, start and resume with the same intent. The
        // test expects it to finish with RESULT_OK by itself, with no user input.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, request.intent).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        // Hands the cropper's result intent to MainActivity as its activity result, which should
        // swap the preview for the cropped picture.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        Bitmap cropped = shown(dialog);
        // The crop must shrink both sides, so a later save can be told apart from saving the
        // uncropped capture.
        assertTrue(cropped.getWidth() < captured.getWidth());
        assertTrue(cropped.getHeight() < captured.getHeight());

        Bitmap saved = saveThroughMediaStore(dialog);
        assertEquals(cropped.getWidth(), saved.getWidth());
        assertEquals(cropped.getHeight(), saved.getHeight());
    }

    @Test
    public void aCancelledCropLeavesThePreview() {
        tap(activity.findViewById(R.id.save));
        Dialog dialog = ShadowDialog.getLatestDialog();
        Drawable before = ((android.widget.ImageView) dialog.findViewById(R.id.imageView)).getDrawable();
        tap(dialog.findViewById(R.id.ct));
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // A cancelled crop returns no data. assertSame then proves the very same drawable object
        // is still shown, not just an equal one.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertSame(before, ((android.widget.ImageView) dialog.findViewById(R.id.imageView)).getDrawable());
    }

    @Test
    public void belowApi29SavingWaitsForTheStoragePermission() {
        int sdk = Build.VERSION.SDK_INT;
        // Forcing SDK_INT to 28 takes the pre-29 path. The finally block restores the real value
        // even when an assertion fails.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            // With the permission denied, a save tap must ask for it instead of showing the
            // dialog.
            shadowOf(activity.getApplication()).denyPermissions(WRITE);
            Dialog before = ShadowDialog.getLatestDialog();
            tap(activity.findViewById(R.id.save));
            // No new dialog appeared, so the latest dialog is still whatever it was before the
            // tap.
            assertSame(before, ShadowDialog.getLatestDialog());
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            assertEquals(1, request.requestCode);
            assertEquals(WRITE, request.requestedPermissions[0]);

            // A denied result shows a toast and still opens no dialog.
            activity.onRequestPermissionsResult(1, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Write External Storage permission"));
            assertSame(before, ShadowDialog.getLatestDialog());

            // A granted result for request code 1 opens the save dialog at once. It is dismissed
            // so the next tap opens a fresh one.
            activity.onRequestPermissionsResult(1, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertNotNull(dialog);
            dialog.dismiss();

            // Once the permission is granted, the next save tap skips the request and shows the
            // dialog directly.
            shadowOf(activity.getApplication()).grantPermissions(WRITE);
            tap(activity.findViewById(R.id.save));
            dialog = ShadowDialog.getLatestDialog();
            tap(dialog.findViewById(R.id.sv));
            // Below 29 the picture goes straight into the public Pictures directory. The folder
            // must then hold exactly that one decodable PNG.
            File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
            assertEquals(1, saved.length);
            assertTrue(saved[0].getName().matches("Image-\\d+\\.png"));
            assertNotNull(BitmapFactory.decodeFile(saved[0].getPath()));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}

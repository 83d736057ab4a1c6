/*
 * Launches the app, checks that the tools panel of the first screen and its fields are visible,
 * and renders the window into a PNG file. NATIVE graphics mode makes Robolectric draw real pixels,
 * so the saved picture shows the actual layout.
 */
package com.dorvovio.decorationmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** Starts the app through its launcher intent and writes a picture of its window to target/. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLaunchTest {

    @Test
    public void startsWithTheToolsPanelShowingTextFieldAndKeyboard() throws Exception {
        MainActivity activity = Apps.launch();

        RelativeLayout container = activity.findViewById(R.id.lyly);
        // At start the container holds only the panel.
        assertEquals(1, container.getChildCount());
        View panel = container.getChildAt(0);
        assertTrue(panel.isShown());
        EditText text = panel.findViewById(R.id.mainTxt);
        assertTrue(text.isShown());
        assertTrue(panel.findViewById(R.id.lt0).isShown());
        assertTrue(panel.findViewById(R.id.num0).isShown());

        View window = activity.getWindow().getDecorView();
        // The bitmap has the size of the laid-out decor view; a width or height of zero would make
        // createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        // The path is relative to the working directory, so target/ must already exist there.
        try (FileOutputStream out = new FileOutputStream("target/main-window.png")) {
            assertTrue(picture.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
    }
}

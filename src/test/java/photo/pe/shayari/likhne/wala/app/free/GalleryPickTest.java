/*
 * Checks the editor's gallery button. A 160x80 red PNG is saved to the cache, and a cursor is
 * registered for a content URI whose DATA column holds that path. For both the content URI and a
 * file URI of the PNG, the picked URI goes back to the chooser request, and the editor is expected
 * to write a scaled copy to cache/temps.png and open C854574587454 with that path in "uri".
 * Pressing done there returns RESULT_OK, and on that result the editor shows a picture as wide as
 * the screen. The test also covers an undecodable file and storage that isn't mounted.
 */
package photo.pe.shayari.likhne.wala.app.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;

import com.collage.mytext.C854574587454;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The editor's gallery button: a picked photo, scaled to the screen width, becomes the picture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryPickTest {

    @Test
    public void pickedPhotoBecomesThePictureAtScreenWidth() throws Exception {
        // The second test shows that with storage unmounted, the chooser never opens.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        Bitmap source = Bitmap.createBitmap(160, 80, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A gallery content URI whose DATA column holds the path; a file URI has no cursor.
        Uri content = Uri.parse("content://gallery.test/images/7");
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(Collections.singletonList(MediaStore.Images.ImageColumns.DATA));
        cursor.setResults(new Object[][] {{photo.getPath()}});
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).setCursor(content, cursor);

        for (Uri picked : new Uri[] {content, Uri.fromFile(photo)}) {
            // Cleared so a bitmap left from the previous pass can't satisfy this pass's asserts.
            C854574587454.editedBitmap = null;
            TextLibTestActivity editor = Robolectric.buildActivity(TextLibTestActivity.class).setup().get();
            editor.findViewById(R.id.btngallery).performClick();
            Intent chooser = shadowOf(editor).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            // The chooser intent is passed back so it can be matched to its request code.
            shadowOf(editor).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));

            Intent opened = shadowOf(editor).getNextStartedActivity();
            assertEquals(C854574587454.class.getName(), opened.getComponent().getClassName());
            File scaled = new File(opened.getStringExtra("uri"));
            assertTrue(scaled.getPath().endsWith("/cache/temps.png"));
            C854574587454 viewer = Robolectric.buildActivity(C854574587454.class, opened).setup().get();
            viewer.findViewById(R.id.mytext_done).performClick();
            assertEquals(Activity.RESULT_OK, shadowOf(viewer).getResultCode());
            assertTrue(viewer.isFinishing());

            // The result carries no data, so the editor must take the picture from the scaled file
            // it wrote itself.
            shadowOf(editor).receiveResult(opened, Activity.RESULT_OK, null);
            Bitmap shown = ((BitmapDrawable) editor.galleryImageView.getDrawable()).getBitmap();
            DisplayMetrics metrics = new DisplayMetrics();
            editor.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // The picked URI is the assert message, so a failure names which pass broke.
            assertEquals(picked.toString(), metrics.widthPixels, shown.getWidth());
            // The source is 2:1, so its height scales to half the width; e.g. a 480-pixel width
            // gives 240.
            assertEquals(metrics.widthPixels / 2, shown.getHeight());
            assertEquals(Color.RED, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
            // The assert both checks that the scaled file existed and removes it, so the next pass
            // must write it again.
            assertTrue(scaled.delete());
        }

        // A picked file that can't be decoded opens no editor.
        TextLibTestActivity editor = Robolectric.buildActivity(TextLibTestActivity.class).setup().get();
        editor.findViewById(R.id.btngallery).performClick();
        // none.png is never written, so decoding it must fail.
        Uri missing = Uri.fromFile(new File(photo.getParent(), "none.png"));
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(missing));
        assertNull(shadowOf(editor).getNextStartedActivity());
        assertEquals("Image not loaded", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutMountedStorageTheChooserDoesNotOpen() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        TextLibTestActivity editor = Robolectric.buildActivity(TextLibTestActivity.class).setup().get();
        editor.findViewById(R.id.btngallery).performClick();
        assertNull(shadowOf(editor).getNextStartedActivity());
    }
}

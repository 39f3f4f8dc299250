/*
 * Checks the saved-photos screens. Before each test, one JPEG and one text file are written into
 * the Pictures/ShayariOnPhoto folder. MyPhotos is expected to list only the JPEG and to open
 * LargeImageActivity on a tap. The viewer, click and press helpers drive LargeImageActivity:
 * viewer starts it on the saved path through the "iimage" extra, click taps a button and returns
 * the dialog it raised, and press answers that dialog and drains the main looper so the chosen
 * action has run before any assert.
 */
package com.collage.creationlibrary;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import photo.pe.shayari.likhne.wala.app.free.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyPhotosTest {
    /** Robolectric 4.18.1's own WallpaperManager shadow needs an SDK 36 class; this one records the bitmap. */
    @Implements(WallpaperManager.class)
    public static class WallpaperShadow {
        /**
         * Static so the test can read what the activity passed in; savePhoto clears it because
         * static state outlives a single test.
         */
        static Bitmap wallpaper;

        @Implementation
        protected int setBitmap(Bitmap bitmap, Rect crop, boolean allowBackup, int which) {
            wallpaper = bitmap;
            // A nonzero return is the id the platform API gives for a successful set, so the
            // caller goes down its success path.
            return 1;
        }
    }

    /**
     * Recreated before every test, since the delete test removes it.
     */
    private File photo;

    @Before
    public void savePhoto() throws Exception {
        WallpaperShadow.wallpaper = null;
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // As on a device, Pictures lies under the external storage root that provider_paths shares.
        ShadowEnvironment.setExternalStorageDirectory(pictures.getParentFile().toPath());
        File dir = new File(pictures, "ShayariOnPhoto");
        dir.mkdirs();
        photo = new File(dir, "100.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A blank 40x30 image is enough, because the tests only check that a picture decodes
            // and is shown, not its pixels.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // A non-image file in the same folder, so the grid's count of 1 shows that it filters
        // entries rather than listing everything.
        new File(dir, "notes.txt").createNewFile();
    }

    private LargeImageActivity viewer() {
        Intent intent = new Intent().putExtra("iimage", photo.getAbsolutePath());
        return Robolectric.buildActivity(LargeImageActivity.class, intent).setup().get();
    }

    private AlertDialog click(LargeImageActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Returns the most recently shown dialog, so it relies on the click having raised one;
        // otherwise an older dialog comes back.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Button handlers may post work, and idling runs it before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void gridListsSavedJpegsAndTapOpensViewerThatLoadsIt() throws Exception {
        MyPhotos photos = Robolectric.buildActivity(MyPhotos.class).setup().get();
        GridView grid = photos.findViewById(R.id.photos_grid);
        // Only 100.jpg counts; notes.txt is left out.
        assertEquals(1, grid.getAdapter().getCount());
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.img_id).performClick();
        Intent started = shadowOf(photos).getNextStartedActivity();
        assertEquals(LargeImageActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(photo.getAbsolutePath(), started.getStringExtra("iimage"));
        // The grid finishes itself when it opens the viewer.
        assertTrue(photos.isFinishing());

        LargeImageActivity viewer = Robolectric.buildActivity(LargeImageActivity.class, started).setup().get();
        // The picture appears later, so the loop idles and sleeps 20 ms up to 100 times (about two
        // seconds) until a drawable is set.
        for (int i = 0; i < 100 && viewer.imageView.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(viewer.imageView.getDrawable());
    }

    @Test
    @Config(shadows = WallpaperShadow.class)
    public void wallpaperAndDeleteAskFirst() {
        LargeImageActivity activity = viewer();
        // Cancelling must leave the wallpaper unset, which is why null is checked before
        // confirming.
        press(click(activity, R.id.photos_wallpaper), AlertDialog.BUTTON_NEGATIVE);
        assertNull(WallpaperShadow.wallpaper);
        press(click(activity, R.id.photos_wallpaper), AlertDialog.BUTTON_POSITIVE);
        assertNotNull(WallpaperShadow.wallpaper);
        assertEquals("Wallpaper set Successfully", ShadowToast.getTextOfLatestToast());

        AlertDialog delete = click(activity, R.id.photos_delete);
        assertEquals("Are you sure want to delete this image?", shadowOf(delete).getMessage().toString());
        // Cancelling a delete keeps both the file and the open viewer.
        press(delete, AlertDialog.BUTTON_NEGATIVE);
        assertTrue(photo.exists());
        assertFalse(activity.isFinishing());
        press(click(activity, R.id.photos_delete), AlertDialog.BUTTON_POSITIVE);
        assertFalse(photo.exists());
        // A confirmed delete goes back to the grid and closes the viewer.
        assertEquals(MyPhotos.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareSendsContentUriWithReadGrant() {
        LargeImageActivity activity = viewer();
        activity.findViewById(R.id.photos_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share image using", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        // The read grant is carried on the chooser, so whichever app is picked can open the
        // content URI.
        assertTrue((chooser.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        Uri uri = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        // The photo is shared as a content URI from the app's provider, not as a file path.
        assertEquals("content", uri.getScheme());
        assertEquals("photo.pe.shayari.likhne.wala.app.free.provider", uri.getAuthority());
    }
}

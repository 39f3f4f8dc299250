/*
 * Tests the editor, TextLibTestActivity, using a fresh activity built for each test by the field
 * initializer. centre reads a view's middle pixel, and click taps a view and drains the main
 * looper so posted work has finished before the asserts. saveOpens fakes online or offline network
 * state, taps save and reports which file, if any, LargeImageActivity was opened on. The save test
 * resets the static state in SaveAdFlow and InterstitialAdManager first, because that state is
 * shared across tests.
 */
package photo.pe.shayari.likhne.wala.app.free;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import app.ads.InterstitialAdManager;
import app.ads.SaveAdFlow;
import com.collage.creationlibrary.LargeImageActivity;
import com.collage.sticker.Utility;
import helpers.TextureIds;
import interstitial.FullScreenAd;
import java.io.File;
import java.io.FileInputStream;
import palette.ColorPalette;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The editor: picture, textures, colour overlay, back, save and its interstitial flow. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {

    /**
     * JUnit creates a new test instance per method, so no two tests share an activity.
     */
    private final TextLibTestActivity a = Robolectric.buildActivity(TextLibTestActivity.class).setup().get();

    private static int centre(ImageView view) {
        // Assumes the view holds a BitmapDrawable; the centre is at integer halves, e.g. (20, 15)
        // for a 40x30 bitmap.
        Bitmap b = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    private void click(int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensWithImage1AndATextureTapReplacesIt() {
        assertEquals(0xFF4A7FB5, centre(a.galleryImageView));
        ViewGroup textures = a.findViewById(R.id.linear_texure);
        // One child view per texture id.
        assertEquals(TextureIds.pictureIds.length, textures.getChildCount());
        click(R.id.btnbackground);
        // Opening the background panel first, then tapping child 1 (the second texture), must
        // replace the picture and make it the shared Utility.sourceBitmap.
        textures.getChildAt(1).performClick();
        assertEquals(0xFF7DAE7A, centre(a.galleryImageView));
        assertSame(Utility.sourceBitmap, ((BitmapDrawable) a.galleryImageView.getDrawable()).getBitmap());
    }

    @Test
    public void colourLineAndAlphaBarTintTheOverlay() {
        click(R.id.btncoloroverlays);
        View line = a.findViewById(R.id.line_color_picker);
        // Splitting the line into n equal bands, x = width·2.5/n falls in the middle of band 2;
        // e.g. width 500 with 10 colours gives x = 125, inside band 2 (100 to 150).
        float x = line.getWidth() * 2.5f / ColorPalette.colors.length;
        long t = SystemClock.uptimeMillis();
        line.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
        assertEquals(ColorPalette.colors[2], a.overlayColor);
        assertEquals(ColorPalette.colors[2], centre(a.colorImageView));
        ((SeekBar) a.findViewById(R.id.seekcoloralpha)).setProgress(200);
        assertEquals(200, a.colorImageView.getImageAlpha());
    }

    @Test
    public void backOpensTheMenu() {
        // Goes through the dispatcher so any registered back callback handles the press.
        a.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(ActivityMain_Launcher.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    private String saveOpens(boolean online) {
        ConnectivityManager cm = a.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        // Only the validated capability counts as online, so leaving it out makes the same network
        // look offline.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        click(R.id.btnSave);
        // Whatever happens, no ad dialog may be left on screen once save returns.
        assertTrue(SaveAdFlow.adDialog == null || !SaveAdFlow.adDialog.isShowing());
        Intent next = shadowOf(a).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        assertEquals(LargeImageActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("iimage");
    }

    @Test
    public void saveWritesTheJpegThenOnlineOpensIt() throws Exception {
        // AsyncTask work runs inline, so the save has finished by the time click returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        SaveAdFlow.pendingAction = null;
        InterstitialAdManager.instance = null;
        // Offline, no viewer opens, the progress dialog is closed and no action is left pending.
        assertNull(saveOpens(false));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(SaveAdFlow.pendingAction);

        String path = saveOpens(true);
        assertTrue(path.contains("/Pictures/" + a.getString(R.string.directory) + "/"));
        Bitmap jpeg = BitmapFactory.decodeStream(new FileInputStream(path));
        // image1 fills the picture, so the crop keeps all of it.
        assertEquals(a.galleryImageView.getWidth(), Utility.croppedBitmap.getWidth());
        assertEquals(a.galleryImageView.getHeight(), Utility.croppedBitmap.getHeight());
        // The JPEG is written at twice the crop in each dimension; e.g. a 400x300 crop gives an
        // 800x600 file.
        assertEquals(2 * Utility.croppedBitmap.getWidth(), jpeg.getWidth());
        assertEquals(2 * Utility.croppedBitmap.getHeight(), jpeg.getHeight());

        // A loaded ad: its dismissal (InterstitialAdCallback 3) ends the flow the same way.
        InterstitialAdManager.instance.listener.ad = new FullScreenAd() {
            @Override
            public void show(Activity activity) {
                callback.onAdDismissed();
            }
        };
        assertTrue(new File(saveOpens(true)).isFile());
        assertNull(InterstitialAdManager.instance.listener.ad);

        // A file where the folder should be: nothing is written, the user is told, no viewer opens.
        File folder = new File(path).getParentFile();
        // The folder is emptied so it can be deleted, and a plain file with the same name then
        // blocks the save from creating the folder.
        for (File f : folder.listFiles()) f.delete();
        assertTrue(folder.delete() && folder.createNewFile());
        assertNull(saveOpens(true));
        assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
    }
}

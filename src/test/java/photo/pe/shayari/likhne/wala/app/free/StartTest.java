/*
 * Covers the startup path: splash, storage permission, app-open ad, main menu entries, rating and
 * exit. open builds and sets up an activity, and next drains the main looper and takes the next
 * started intent. next returns the short class name of an explicit intent, or "action data"
 * otherwise. click presses a button on the latest AlertDialog and drains the looper, so its
 * handler's effects can be asserted right after.
 */
package photo.pe.shayari.likhne.wala.app.free;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.app.AlertDialog.BUTTON_NEGATIVE;
import static android.app.AlertDialog.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.RatingBar;

import app.callbacks.SplashAdLoader;
import appopen.AppOpenAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The start: splash, storage permission, main menu, rate and exit. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** The next started screen's short name, or its action and data. */
    static String next(Activity a) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent i = shadowOf(a).getNextStartedActivity();
        // If nothing was started, i is null and this throws, failing the test at that point. The
        // short name keeps a leading dot for this package's classes and is the full name for
        // others.
        return i.getComponent() != null ? i.getComponent().getShortClassName() : i.getAction() + " " + i.getData();
    }

    static void click(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void splashAsksTwiceOnlineAndGoesAtOnceOffline() {
        Activity_Splash s = open(Activity_Splash.class);
        // Without the storage permission, the splash goes to ActPermission and finishes.
        assertEquals(".ActPermission", next(s));
        assertTrue(s.isFinishing());
        new SplashAdLoader(s).loadAds();
        // With the default network up, the first queued task starts nothing and only the second
        // starts a screen.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertNull(shadowOf(s).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertNotNull(shadowOf(s).getNextStartedActivity());
        Application app = RuntimeEnvironment.getApplication();
        // Offline with the permission already held, loadAds goes straight to the menu without any
        // looper run.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE);
        new SplashAdLoader(s).loadAds();
        assertEquals(".ActivityMain_Launcher", shadowOf(s).getNextStartedActivity().getComponent().getShortClassName());
    }

    @Test
    public void appOpenAdShowsOnAScreenStartThenFetchesAnother() {
        open(Activity_Splash.class);
        // Opening the splash sets up the shared manager; planting an ad in it means the next
        // screen to start shows it.
        AppOpenManager manager = AppOpenStarter.manager;
        AppOpenAd ad = new AppOpenAd();
        manager.appOpenAd = ad;
        open(ActivityMain_Launcher.class);
        app.callbacks.InterstitialAdCallback shown = (app.callbacks.InterstitialAdCallback) ad.callback;
        // The callback type given to the ad's callback is 5.
        assertEquals(5, shown.type);
        shown.onAdShown();
        assertTrue(AppOpenManager.isShowingAd);
        shown.onAdDismissed();
        assertFalse(AppOpenManager.isShowingAd);
        // Dismissal clears the ad flag and drops the used ad from the manager.
        assertNull(manager.appOpenAd);
    }

    @Test
    public void permissionGrantedDeniedAndDeniedForGood() {
        ActPermission a = open(ActPermission.class);
        int code = shadowOf(a).getLastRequestedPermission().requestCode;
        String[] asked = shadowOf(a).getLastRequestedPermission().requestedPermissions;
        assertEquals(WRITE_EXTERNAL_STORAGE, asked[0]);
        // 0 is PERMISSION_GRANTED and -1 is PERMISSION_DENIED.
        a.onRequestPermissionsResult(code, asked, new int[]{0});
        assertEquals(".ActivityMain_Launcher", next(a));
        assertTrue(a.isFinishing());
        a = open(ActPermission.class);
        // A denial without a rationale counts as permanent: a dialog offers this app's details
        // page in system settings, and a toast is shown.
        a.onRequestPermissionsResult(code, asked, new int[]{-1});
        Dialog forGood = ShadowDialog.getLatestDialog();
        forGood.findViewById(R.id.start_settings).performClick();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS package:" + a.getPackageName(), next(a));
        assertNotNull(ShadowToast.getTextOfLatestToast());
        // With a rationale due, a denial raises an AlertDialog whose positive button finishes the
        // screen.
        shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE, true);
        a.onRequestPermissionsResult(code, asked, new int[]{-1});
        click(BUTTON_POSITIVE);
        assertTrue(a.isFinishing());
    }

    @Test
    public void menuEntriesOpenTheirScreensAndDialogs() {
        // The first three ENTRIES, in order, open these screens; MyPhotos is in another package,
        // so its full name appears.
        String[] screens = {".TextLibTestActivity", "com.collage.creationlibrary.MyPhotos", ".PrivacyPolicy"};
        for (int i = 0; i < 3; i++) {
            ActivityMain_Launcher m = open(ActivityMain_Launcher.class);
            m.findViewById(ActivityMain_Launcher.ENTRIES[i]).performClick();
            assertEquals(screens[i], next(m));
            assertTrue(m.isFinishing());
        }
        ActivityMain_Launcher m = open(ActivityMain_Launcher.class);
        m.findViewById(R.id.start_share).performClick();
        // Share asks first; confirming sends ACTION_SEND with no data URI.
        click(BUTTON_POSITIVE);
        assertEquals("android.intent.action.SEND null", next(m));
        m.findViewById(R.id.start_more).performClick();
        click(BUTTON_POSITIVE);
        assertTrue(next(m).startsWith("android.intent.action.VIEW market://search"));
        // Once checkActivities is on, a start that nothing can handle throws, so confirming again
        // must end in a toast rather than a crash.
        shadowOf(m.getApplication()).checkActivities(true);
        click(BUTTON_POSITIVE);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Google Play"));
    }

    @Test
    public void rateOpensStoreOrThanksAndStopsAsking() {
        ActivityMain_Launcher m = open(ActivityMain_Launcher.class);
        // A 4-star rating opens the store page and a 3-star rating only thanks the user; both
        // submissions close the dialog.
        for (int stars : new int[]{4, 3}) {
            m.findViewById(R.id.start_rate).performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            ((RatingBar) d.findViewById(R.id.start_rate_stars)).setRating(stars);
            d.findViewById(R.id.start_rate_submit).performClick();
            assertFalse(d.isShowing());
        }
        assertEquals("android.intent.action.VIEW market://details?id=" + m.getPackageName(), next(m));
        // Only the 4-star rating started anything.
        assertNull(shadowOf(m).getNextStartedActivity());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Thanks"));
        SharedPreferences rate = m.getSharedPreferences("SP_RATE_LIBRARY", 0);
        // Either path stops future prompts: the rate flag is false and the remind date is set to
        // -1.
        assertFalse(rate.getBoolean("SP_KEY_RATE_APP", true));
        assertEquals(-1L, rate.getLong("SP_KEY_REMIND_DATE", 0));
    }

    @Test
    public void backAsksBeforeExit() {
        ActivityMain_Launcher m = open(ActivityMain_Launcher.class);
        // Back asks before exiting: the negative button keeps the menu open and the positive
        // button finishes it.
        m.onBackPressed();
        click(BUTTON_NEGATIVE);
        assertFalse(m.isFinishing());
        m.onBackPressed();
        click(BUTTON_POSITIVE);
        assertTrue(m.isFinishing());
    }
}

/*
 * PrivacyPolicy loads the bundled videomixer.html asset into its webView and keeps progressBar
 * visible until its WebViewClient's onPageFinished hides it; the back image opens the main menu
 * and finishes the activity.
 */
package photo.pe.shayari.likhne.wala.app.free;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {

    @Test
    public void loadsBundledPolicyAndHidesProgressWhenFinished() throws Exception {
        PrivacyPolicy activity = Robolectric.buildActivity(PrivacyPolicy.class).setup().get();
        ShadowWebView web = shadowOf(activity.webView);
        assertEquals("file:///android_asset/videomixer.html", web.getLastLoadedUrl());
        // Reads the asset directly to show the file exists and holds the policy, since the test
        // WebView does not render pages.
        try (InputStream in = activity.getAssets().open("videomixer.html")) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Privacy Policy"));
        }
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        // The activity's own client is called by hand, as nothing in the test finishes loading the
        // page.
        web.getWebViewClient().onPageFinished(activity.webView, web.getLastLoadedUrl());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
    }

    @Test
    public void backImageOpensMenuAndFinishes() {
        PrivacyPolicy activity = Robolectric.buildActivity(PrivacyPolicy.class).setup().get();
        activity.findViewById(R.id.imgBackApps).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("photo.pe.shayari.likhne.wala.app.free.ActivityMain_Launcher", next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}

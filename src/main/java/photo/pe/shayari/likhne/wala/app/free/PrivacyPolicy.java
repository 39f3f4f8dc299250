/*
 * Full-screen activity that shows the bundled asset page videomixer.html in a WebView and makes a
 * progress bar visible when loading starts. onCreate wires up the views and calls loadPolicyPage.
 * Pause and resume are forwarded to the WebView, and both the back key and the home menu item
 * return to ActivityMain_Launcher.
 */
package photo.pe.shayari.likhne.wala.app.free;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import clicks.BackClickListener;

import web.AppWebViewClient;

public class PrivacyPolicy extends FragmentActivity {
    public ImageView backImage;

    public ProgressBar progressBar;
    public WebView webView;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onBackPressed() {
        // Back always lands on ActivityMain_Launcher, whatever opened this screen, because this
        // activity is finished right after the launch.
        startActivity(new Intent(this, ActivityMain_Launcher.class));
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calling this after super.onCreate but before setContentView is still in time for
        // requestWindowFeature.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.ly_activity_privacy_policy);
        this.backImage = findViewById(R.id.imgBackApps);
        this.progressBar = findViewById(R.id.prgLoading);
        this.webView = findViewById(R.id.webView1);
        this.backImage.setOnClickListener(new BackClickListener(5, this));
        // Any exception thrown while configuring the WebView or starting the load is caught and
        // dropped; the screen then opens without the page.
        try {
            this.webView.setClickable(true);
            this.webView.setFocusableInTouchMode(true);
            this.webView.getSettings().setJavaScriptEnabled(true);
            loadPolicyPage();
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the home item is handled here, and it behaves exactly like the back key.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }

    @Override
    public final void onPause() {
        // The WebView is paused before the activity pauses and resumed after the activity resumes.
        this.webView.onPause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.webView.onResume();
    }

    public final void loadPolicyPage() {
        // The bar is made visible only if it is not already on screen; nothing in this class hides
        // it again.
        if (!this.progressBar.isShown()) {
            this.progressBar.setVisibility(View.VISIBLE);
        }
        this.webView.getSettings().setJavaScriptEnabled(true);
        // Wide viewport plus overview mode lays the page out at its own viewport width and then
        // zooms out so the page fits the screen width.
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.setWebViewClient(new AppWebViewClient(2, this));
        this.webView.loadUrl("file:///android_asset/videomixer.html");
    }
}

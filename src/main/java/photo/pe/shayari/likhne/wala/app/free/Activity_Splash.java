/*
 * Launch screen that starts a SplashAdLoader as soon as it is created. proceed() is the way out:
 * it picks the permission screen or the main menu from the current storage grant, then finishes
 * the splash.
 */
package photo.pe.shayari.likhne.wala.app.free;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import app.callbacks.SplashAdLoader;

/**
 * The launch screen: asks for the splash interstitial, then proceeds to the permission screen or
 * the main menu.
 */
public class Activity_Splash extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Loading keeps running after onCreate returns; the splash moves on only when proceed() is
        // called.
        new SplashAdLoader(this).loadAds();
    }

    /**
     * Opens ActPermission while storage is not granted, else the main menu, and ends the splash.
     */
    public final void proceed() {
        // The grant is checked again at each call, so storage allowed outside the app skips the
        // permission screen.
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            startActivity(new Intent(this, ActPermission.class));
        } else {
            startActivity(new Intent(this, ActivityMain_Launcher.class));
        }
        // Finishing keeps back from the next screen from landing on the splash.
        finish();
    }
}

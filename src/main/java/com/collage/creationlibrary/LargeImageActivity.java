/*
 * Full-screen viewer for one saved file. onCreate reads the path, loads it into imageView with
 * Glide, and gives each of the three buttons its own ImageActionClickListener, told apart by 0, 1
 * and 2. The listener receives the activity, whose imagePath, imageView and dialogBuilder are
 * public. Back always goes to MyPhotos, and getFileUri makes a content URI under the app's
 * provider authority for sharing.
 */
package com.collage.creationlibrary;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;

import java.io.File;

import app.collage.viewer.ImageActionClickListener;
import photo.pe.shayari.likhne.wala.app.free.R;

/**
 * Shows the saved picture from the extra "iimage" large, with wallpaper, delete and share buttons.
 */
public class LargeImageActivity extends Activity {
    public String imagePath;
    /** Built by ImageActionClickListener for the delete confirmation. */
    public AlertDialog.Builder dialogBuilder;
    public ImageView imageView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate and setContentView, because window features must be
        // requested before the content exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photos_large_image);
        imagePath = getIntent().getStringExtra("iimage");
        imageView = findViewById(R.id.photos_image);
        Glide.with(this).load(imagePath).into(imageView);
        findViewById(R.id.photos_wallpaper).setOnClickListener(new ImageActionClickListener(this, 0));
        findViewById(R.id.photos_delete).setOnClickListener(new ImageActionClickListener(this, 1));
        findViewById(R.id.photos_share).setOnClickListener(new ImageActionClickListener(this, 2));
    }

    @Override
    public final void onBackPressed() {
        // Opens the grid and then finishes, so back never returns to the screen that opened this
        // one after a save.
        startActivity(new Intent(this, MyPhotos.class));
        finish();
    }

    /** The FileProvider content URI of file, for sharing. */
    public static Uri getFileUri(Context context, File file) {
        return FileProvider.getUriForFile(context, "photo.pe.shayari.likhne.wala.app.free.provider", file);
    }
}
